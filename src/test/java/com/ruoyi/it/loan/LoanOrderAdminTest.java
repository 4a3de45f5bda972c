/*
 * Integration tests of the admin loan-order screens and their JSON endpoints, with the filter
 * chain left out and the admin signed in before every test. Each test instance makes its own
 * channel code, and order() inserts rows through the service under that code. Every list, export
 * and statistics call then filters by the same code and sees only this test's rows. The static
 * helpers call, which sends a request, demands HTTP 200 and parses the JSON body, and orderIds,
 * which pulls the sorted order ids from a page, are reused by LoanOrderItemAdminTest. Results are
 * checked both in the web reply and by reading rows back through the services.
 */
package com.ruoyi.it.loan;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ruoyi.common.config.RuoYiConfig;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.it.TestSupport;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ITPayPayoutrecordService;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * addFilters = false leaves out the filter chain, which FoundationTest shows refusing every
 * request when no licence is present.
 */
@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class LoanOrderAdminTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private ILoanOrderService loanOrderService;

    @Autowired
    private ITPayPayoutrecordService payoutrecordService;

    /** a channel code of this test run only, so the channel filter isolates our rows */
    private final String ch = "H4" + System.nanoTime();

    @BeforeEach
    void signIn()
    {
        // Runs before every test so that each request is handled as the admin user.
        TestSupport.signIn("admin");
    }

    static JSONObject call(MockMvc mvc, MockHttpServletRequestBuilder req) throws Exception
    {
        // Only the HTTP status is checked here; an application error still arrives as 200, so
        // callers assert the body's "code" themselves (0 means success).
        return JSON.parseObject(mvc.perform(req).andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
    }

    static List<String> orderIds(JSONObject page)
    {
        // Sorting makes comparisons independent of the list's order; a page with two rows of one
        // order yields that id twice, which LoanOrderItemAdminTest relies on.
        return page.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("orderId")).sorted().collect(Collectors.toList());
    }

    /**
     * Inserts an order through the service rather than the web layer: amount 1000, one term, first
     * loan, with Snowflake ids so orders never collide across tests.
     */
    private LoanOrder order(String status)
    {
        LoanOrder o = new LoanOrder();
        o.setOrderId("ORDER-" + SnowflakeIdUtils.getId());
        o.setUserId("U" + SnowflakeIdUtils.getId());
        o.setChannelCode(ch);
        o.setAmount(new BigDecimal("1000"));
        o.setTerm(1);
        o.setFirstLoan("YES");
        o.setStatus(status);
        loanOrderService.insertLoanOrder(o);
        return o;
    }

    @Test
    void screensOpenWithTheirModel() throws Exception
    {
        // Each status view must put the channel list and the default date range into the model,
        // and its rendered page must show a known channel name.
        for (String v : new String[] {"channelView", "allOrderView", "orderWaitToLoanView", "orderWaitRepaymentView", "orderRepaymentSucceedView"})
        {
            mvc.perform(get("/system/order/" + v)).andExpect(status().isOk()).andExpect(model().attributeExists("channelList", "beginDate", "endDate"))
                .andExpect(content().string(containsString("Google Play")));
        }
        // The all-orders page must also carry this status code in its text.
        mvc.perform(get("/system/order/allOrderView")).andExpect(content().string(containsString("OVERDUE_ANNUL_SETTLE")));
        // The empty suffix hits the bare /system/order mapping; for these pages only the 200
        // status is checked.
        for (String v : new String[] {"", "/add", "/orderLoanOrderView", "/orderRepaymentOrderView", "/gotoOrderListForWaitToLoanConfirm"})
        {
            mvc.perform(get("/system/order" + v)).andExpect(status().isOk());
        }
        // The comma-joined ids sent in must be echoed into the confirm page unchanged.
        mvc.perform(get("/system/order/goto_orderWaitToLoan_confirm").param("orderIds", "A1,B2")).andExpect(content().string(containsString("A1,B2")));
    }

    @Test
    void orderCrudAndExport() throws Exception
    {
        String orderId = "ORDER-" + SnowflakeIdUtils.getId();
        // The add form is posted as plain request parameters, as the browser form would send them.
        assertEquals(0, call(mvc, post("/system/order/add").param("orderId", orderId).param("userId", "U1").param("channelCode", ch)
            .param("amount", "1000").param("term", "1").param("status", "LENDING")).getIntValue("code"));
        // Order ids are unique, so filtering by one must return exactly the new row.
        JSONArray rows = call(mvc, post("/system/order/list").param("orderId", orderId)).getJSONArray("rows");
        assertEquals(1, rows.size());
        // money the callers add to starts at 0, not null
        assertEquals(0, rows.getJSONObject(0).getBigDecimal("realRepayAmount").signum());
        // The database id, not the order id, is what the edit and remove endpoints take.
        String id = rows.getJSONObject(0).getString("id");
        mvc.perform(get("/system/order/edit/" + id)).andExpect(content().string(containsString(orderId)));
        // The edit sends only id, status and repay time; the status check further down shows the
        // partial update kept the other fields.
        assertEquals(0, call(mvc, post("/system/order/edit").param("id", id).param("status", "LOANED").param("repayTime", "2026-01-02 03:04:05"))
            .getIntValue("code"));
        // The edit page must show the saved repay time in the same text form in which it was
        // entered.
        mvc.perform(get("/system/order/edit/" + id)).andExpect(content().string(containsString("2026-01-02 03:04:05")));
        // a time entered is listed on its own day, whatever the machine's zone
        call(mvc, post("/system/order/edit").param("id", id).param("loanTime", "2026-12-05 16:30:00"));
        // The time is in the late afternoon, so a shift of eight hours or more would push it to
        // the next day and change the listed date.
        assertEquals("2026-12-05", call(mvc, post("/system/order/list").param("orderId", orderId)).getJSONArray("rows").getJSONObject(0).getString("loanTime"));
        assertEquals("LOANED", loanOrderService.selectLoanOrderByOrderId(orderId).getStatus());
        // On success the export's file name comes back in "msg", as the status-list test below
        // uses.
        assertEquals(0, call(mvc, post("/system/order/export").param("orderId", orderId)).getIntValue("code"));
        assertEquals(0, call(mvc, post("/system/order/remove").param("ids", id)).getIntValue("code"));
        // Removal deletes the row outright, so the lookup by order id finds nothing.
        assertNull(loanOrderService.selectLoanOrderByOrderId(orderId));
    }

    @Test
    void waitToLoanListHidesOrdersWhosePayoutIsProcessing() throws Exception
    {
        // Two LENDING orders differ only by the payout record added below, and the LOANED one is
        // shut out by its status.
        LoanOrder paying = order("LENDING");
        LoanOrder waiting = order("LENDING");
        order("LOANED");
        // The payout record is linked only by order id and carries the PROCESSING status; its
        // serial number is unique so repeated runs don't clash.
        TPayPayoutrecord record = new TPayPayoutrecord();
        record.setReqSerialNumber("R" + SnowflakeIdUtils.getId());
        record.setOrderId(paying.getOrderId());
        record.setPayStatuz("PROCESSING");
        payoutrecordService.insertTPayPayoutrecord(record);
        // An exact one-element list also shows that the LOANED order and the order with a
        // processing payout are both left out.
        assertEquals(List.of(waiting.getOrderId()), orderIds(call(mvc, post("/system/order/allOrderListForWaitToLoan").param("channelCode", ch))));
    }

    @Test
    void statusListsExportAndChannelStatistics() throws Exception
    {
        // One order in each of four statuses, so every list below can be checked against a known
        // split.
        LoanOrder loaned = order("LOANED");
        LoanOrder overdue = order("OVERDUE");
        LoanOrder settled = order("SETTLE");
        LoanOrder lending = order("LENDING");
        // Sorted because orderIds returns sorted ids.
        List<String> wait = List.of(loaned.getOrderId(), overdue.getOrderId()).stream().sorted().collect(Collectors.toList());
        // The wait-repayment list takes LOANED and OVERDUE orders and leaves out SETTLE and
        // LENDING.
        assertEquals(wait, orderIds(call(mvc, post("/system/order/orderWaitRepaymentList").param("channelCode", ch))));
        assertEquals(List.of(settled.getOrderId()), orderIds(call(mvc, post("/system/order/orderRepaymentSucceedList").param("channelCode", ch))));
        // With no status filter, all four orders of this channel are counted.
        assertEquals(4, call(mvc, post("/system/order/allOrderList").param("channelCode", ch)).getIntValue("total"));
        assertEquals(List.of(lending.getOrderId()), orderIds(call(mvc, post("/system/order/allOrderList").param("channelCode", ch).param("status", "LENDING"))));
        JSONObject export = call(mvc, post("/system/order/orderWaitRepaymentListExport").param("channelCode", ch));
        assertEquals(0, export.getIntValue("code"));
        StringBuilder cells = new StringBuilder();
        // The export writes an xlsx file under the profile's download folder, named in "msg";
        // try-with-resources closes the workbook.
        try (Workbook wb = new XSSFWorkbook(new File(RuoYiConfig.getProfile() + "/download/" + export.getString("msg"))))
        {
            // Every cell is turned into its displayed text and followed by '|', so neighbouring
            // columns can be matched as one string.
            wb.getSheetAt(0).forEach(r -> r.forEach(c -> cells.append(new DataFormatter().formatCellValue(c)).append('|')));
        }
        // The order id must be followed directly by a user id cell starting with "U", which fixes
        // that column order; the message prints all cells on failure.
        assertTrue(cells.toString().contains(loaned.getOrderId() + "|U"), cells.toString());
        // The channel statistics filtered by this code are read from their first row.
        JSONObject row = call(mvc, post("/system/order/channelList").param("channelCode", ch)).getJSONArray("rows").getJSONObject(0);
        // Of the four orders, only the SETTLE one counts as settled and only the OVERDUE one as
        // overdue; LOANED and LENDING fall into neither.
        assertEquals(4, row.getIntValue("orderNum"));
        assertEquals(1, row.getIntValue("settleNum"));
        assertEquals(1, row.getIntValue("overdueNum"));
    }
}
