/*
 * Drives the admin screens for repayment records and three per-channel repayment tables through
 * MockMvc, then checks the outcome in the database or through the list endpoint. Each test signs
 * in as admin before it runs, and each flow keeps one order: open the list and add pages, post an
 * add, find the new row by its order id, open and post its edit, export, remove, and confirm the
 * row is gone. Replies go through the call helper shared with LoanOrderAdminTest, which returns
 * the reply as JSON, and code 0 means the request succeeded.
 */
package com.ruoyi.it.loan;

import com.alibaba.fastjson.JSONObject;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.it.TestSupport;
import com.ruoyi.system.service.IRepaymentRecordService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static com.ruoyi.it.loan.LoanOrderAdminTest.call;
import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class RepaymentRecordAdminTest
{
    /**
     * With addFilters = false the requests reach the controllers without the servlet filter chain.
     */
    @Autowired
    private MockMvc mvc;

    @Autowired
    private IRepaymentRecordService repaymentRecordService;

    /**
     * Runs before every test, so every screen request below is made as the admin user.
     */
    @BeforeEach
    void signIn()
    {
        TestSupport.signIn("admin");
    }

    @Test
    void repaymentRecordScreenCrud() throws Exception
    {
        // A new order id on each run means the list filtered by it returns only this row, so
        // get(0) is the row just added.
        String orderId = "RT" + SnowflakeIdUtils.getId();
        mvc.perform(get("/system/repayment")).andExpect(status().isOk());
        mvc.perform(get("/system/repayment/add")).andExpect(status().isOk());
        assertEquals(0, call(mvc, post("/system/repayment/add").param("orderId", orderId).param("channelCode", "FUNPAY")
            .param("totalAmount", "12.5").param("overdueDay", "1").param("status", "CREATED")).getIntValue("code"));
        // The add reply doesn't give the new row's id, so the id is read from the first list row
        // and reused for the edit page, the edit and the remove.
        JSONObject row = call(mvc, post("/system/repayment/list").param("orderId", orderId)).getJSONArray("rows").getJSONObject(0);
        mvc.perform(get("/system/repayment/edit/" + row.get("id"))).andExpect(content().string(containsString(orderId)));
        // Only id and status are posted; the service read after it shows the change reached the
        // table.
        assertEquals(0, call(mvc, post("/system/repayment/edit").param("id", row.getString("id")).param("status", "SUCCEEDED")).getIntValue("code"));
        assertEquals("SUCCEEDED", repaymentRecordService.selectRepaymentRecordByOrderId(orderId).getStatus());
        assertEquals(0, call(mvc, post("/system/repayment/export").param("orderId", orderId)).getIntValue("code"));
        assertEquals(0, call(mvc, post("/system/repayment/remove").param("ids", row.getString("id"))).getIntValue("code"));
        // After the remove, the lookup by order id finds nothing.
        assertNull(repaymentRecordService.selectRepaymentRecordByOrderId(orderId));
    }

    @Test
    void sunnyTopstandAndUpiScreensListWhatTheyAdd() throws Exception
    {
        // The three bases share one route layout; the "SY" prefix is used for all three, while the
        // snowflake part keeps each order id unique.
        for (String base : new String[] {"/system/sunny", "/system/topstand", "/system/upi"})
        {
            String orderId = "SY" + SnowflakeIdUtils.getId();
            mvc.perform(get(base)).andExpect(status().isOk());
            mvc.perform(get(base + "/add")).andExpect(status().isOk());
            assertEquals(0, call(mvc, post(base + "/add").param("orderId", orderId).param("status", "CREATED")).getIntValue("code"));
            JSONObject row = call(mvc, post(base + "/list").param("orderId", orderId)).getJSONArray("rows").getJSONObject(0);
            mvc.perform(get(base + "/edit/" + row.get("id"))).andExpect(content().string(containsString(orderId)));
            assertEquals(0, call(mvc, post(base + "/edit").param("id", row.getString("id")).param("status", "FAILED")).getIntValue("code"));
            // The status is checked through the list endpoint, since this class has no service for
            // these three tables.
            assertEquals("FAILED", call(mvc, post(base + "/list").param("orderId", orderId)).getJSONArray("rows").getJSONObject(0).getString("status"));
            assertEquals(0, call(mvc, post(base + "/export").param("orderId", orderId)).getIntValue("code"));
            assertEquals(0, call(mvc, post(base + "/remove").param("ids", row.getString("id"))).getIntValue("code"));
            // total is the count of rows matching the filter; 0 means no row with this order id
            // remains.
            assertEquals(0, call(mvc, post(base + "/list").param("orderId", orderId)).getIntValue("total"));
        }
    }
}
