/*
 * Integration tests of the admin screens for single repayment terms (items) of loan orders: CRUD,
 * the waiting and settled lists, manual settlement and the repayment-rate rows and chart. order()
 * inserts a LOANED repeat-loan order under a per-instance channel code, and item() adds one term
 * of 500 to it with the id "orderId-term". settle() posts a manual settlement with a fixed time,
 * an overdue amount of 7 and a third-party id built from the item. Tests chain these helpers, call
 * the endpoints through LoanOrderAdminTest's call and orderIds, and read the effect back through
 * the services.
 */
package com.ruoyi.it.loan;

import cn.hutool.core.date.DateUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.it.TestSupport;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IUserService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import static com.ruoyi.it.loan.LoanOrderAdminTest.call;
import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class LoanOrderItemAdminTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private ILoanOrderService loanOrderService;

    @Autowired
    private ILoanOrderItemService itemService;

    @Autowired
    private IUserService userService;

    /**
     * Same per-instance channel code as in LoanOrderAdminTest, so channel-filtered lists see only
     * this test's orders.
     */
    private final String ch = "H4" + System.nanoTime();

    @BeforeEach
    void signIn()
    {
        TestSupport.signIn("admin");
    }

    /**
     * The order carries only its term count; its amounts are built up later from item settlements.
     */
    private LoanOrder order(int terms)
    {
        LoanOrder o = new LoanOrder();
        o.setOrderId("ORDER-" + SnowflakeIdUtils.getId());
        o.setUserId("U" + SnowflakeIdUtils.getId());
        o.setChannelCode(ch);
        o.setFirstLoan("NO");
        o.setTerm(terms);
        o.setStatus("LOANED");
        loanOrderService.insertLoanOrder(o);
        return o;
    }

    /**
     * A null repay time means now, so the term falls due on the day of the run; a null real repay
     * time leaves the term unpaid.
     */
    private LoanOrderItem item(LoanOrder o, int term, String status, String repayTime, String realRepayTime, int overdueDay)
    {
        LoanOrderItem i = new LoanOrderItem();
        i.setOrderId(o.getOrderId());
        i.setUserId(o.getUserId());
        // Built from order id and term, so settle() and the lookups can address a term without
        // storing its database id.
        i.setItemId(o.getOrderId() + "-" + term);
        i.setTerm(term);
        i.setAmount(new BigDecimal("500"));
        i.setStatus(status);
        i.setRepayTime(repayTime == null ? new Date() : DateUtil.parse(repayTime));
        i.setRealRepayTime(realRepayTime == null ? null : DateUtil.parse(realRepayTime));
        i.setOverdueDay(overdueDay);
        itemService.insertLoanOrderItem(i);
        return i;
    }

    private JSONObject settle(LoanOrderItem i, String type, String amount) throws Exception
    {
        // Every settlement uses the same settle time and an overdue amount of 7, so the checks
        // below can predict the stored amount and the settle-day filter.
        return call(mvc, post("/system/item/repaymentOrder/manuSettle").param("itemId", i.getItemId()).param("settleType", type)
            .param("settleTime", "2026-01-02 03:04:05").param("repayAmount", amount).param("overdueAmount", "7").param("repaymentChannel", "MANUAL")
            .param("thirdOrderId", "T" + i.getItemId()));
    }

    @Test
    void itemCrudAndScreens() throws Exception
    {
        String itemId = "ITEM-" + SnowflakeIdUtils.getId();
        mvc.perform(get("/system/item")).andExpect(status().isOk());
        mvc.perform(get("/system/item/add")).andExpect(status().isOk());
        // The parent order "O1" need not exist for the add to succeed.
        assertEquals(0, call(mvc, post("/system/item/add").param("itemId", itemId).param("orderId", "O1").param("term", "1").param("status", "LOANED")).getIntValue("code"));
        JSONObject row = call(mvc, post("/system/item/list").param("itemId", itemId)).getJSONArray("rows").getJSONObject(0);
        mvc.perform(get("/system/item/edit/" + row.get("id"))).andExpect(content().string(containsString(itemId)));
        assertEquals(0, call(mvc, post("/system/item/edit").param("id", row.getString("id")).param("status", "OVERDUE")).getIntValue("code"));
        assertEquals("OVERDUE", itemService.selectLoanOrderItemByItemId(itemId).getStatus());
        assertEquals(0, call(mvc, post("/system/item/export").param("itemId", itemId)).getIntValue("code"));
        assertEquals(0, call(mvc, post("/system/item/remove").param("ids", row.getString("id"))).getIntValue("code"));
        // After removal the id filter must find no rows at all.
        assertEquals(0, call(mvc, post("/system/item/list").param("itemId", itemId)).getIntValue("total"));
        for (String v : new String[] {"waitOrderView", "settleOrderView", "repayOrderView"})
        {
            // Each item view needs the channel list in its model and a known channel name on the
            // page.
            mvc.perform(get("/system/item/" + v)).andExpect(model().attributeExists("channelList")).andExpect(content().string(containsString("Google Play")));
        }
    }

    @Test
    void manualSettlementOfTheLastTermSettlesTheOrderByItsOverdueDays() throws Exception
    {
        // A two-term order whose first term has 2 overdue days and whose last has none; the
        // order's final status depends on that difference.
        LoanOrder o = order(2);
        LoanOrderItem first = item(o, 1, "LOANED", null, null, 2);
        LoanOrderItem last = item(o, 2, "LOANED", null, null, 0);
        // A unique mobile lets the mobile filter of the waiting list match only this user, joined
        // to the order through the user id.
        User user = new User();
        user.setUserId(o.getUserId());
        user.setMobile("9" + System.nanoTime());
        userService.insertUser(user);
        JSONObject waiting = call(mvc, post("/system/item/waitOrderList").param("channelCode", ch).param("mobile", user.getMobile()));
        // Both unpaid terms are listed, so the same order id appears twice.
        assertEquals(List.of(o.getOrderId(), o.getOrderId()), LoanOrderAdminTest.orderIds(waiting));
        // The mobile comes from the user row, not from the item.
        assertEquals(user.getMobile(), waiting.getJSONArray("rows").getJSONObject(0).getString("mobile"));
        // The path carries order id, item id and mobile; the model's status is the item's LOANED
        // status.
        mvc.perform(get("/system/item/repaymentOrder/toManuSettle/" + o.getOrderId() + "/" + last.getItemId() + "/" + user.getMobile()))
            .andExpect(model().attribute("status", "LOANED")).andExpect(content().string(containsString(last.getItemId())));

        // only the first unpaid term may be settled
        assertEquals(301, settle(last, "settle", "500").getIntValue("code"));
        // Code 301 refuses the settlement and leaves the term untouched.
        assertEquals("LOANED", itemService.selectLoanOrderItemByItemId(last.getItemId()).getStatus());

        assertEquals(0, settle(first, "overdue", "510").getIntValue("code"));
        LoanOrderItem firstNow = itemService.selectLoanOrderItemByItemId(first.getItemId());
        // An "overdue" settlement marks the term OVERDUE_SETTLE and stores the posted overdue
        // amount; compareTo ignores the scale of the stored decimal.
        assertEquals("OVERDUE_SETTLE", firstNow.getStatus());
        assertEquals(0, new BigDecimal("7").compareTo(firstNow.getOverdueAmount()));
        // The order stays LOANED while any term remains unpaid.
        assertEquals("LOANED", loanOrderService.selectLoanOrderByOrderId(o.getOrderId()).getStatus());

        // plain "settle" of the last term: the order still ends OVERDUE_SETTLE, since its items have overdue days
        assertEquals(0, settle(last, "settle", "500").getIntValue("code"));
        // The term itself takes the plain SETTLE status it was sent with.
        assertEquals("SETTLE", itemService.selectLoanOrderItemByItemId(last.getItemId()).getStatus());
        LoanOrder settled = loanOrderService.selectLoanOrderByOrderId(o.getOrderId());
        assertEquals("OVERDUE_SETTLE", settled.getStatus());
        // 1010 is 510 from the first settlement plus 500 from the last; the overdue amounts of 7
        // are not part of this sum.
        assertEquals(0, new BigDecimal("1010").compareTo(settled.getRealRepayAmount()));
        assertNotNull(settled.getRealRepayTime());
        // Both settlements share one settle time, so a one-day range on that day lists both terms.
        assertEquals(2, call(mvc, post("/system/item/settleOrderList").param("channelCode", ch)
            .param("beginDate", "2026-01-02").param("endDate", "2026-01-02")).getIntValue("total"));

        // A single-term order whose item has OVERDUE status but 0 overdue days, settled by
        // "annul": the order ends SETTLE, so overdue days decide the order's status, not the
        // item's status or the settle type.
        LoanOrder clean = order(1);
        assertEquals(0, settle(item(clean, 1, "OVERDUE", null, null, 0), "annul", "100").getIntValue("code"));
        assertEquals("SETTLE", loanOrderService.selectLoanOrderByOrderId(clean.getOrderId()).getStatus());
    }

    @Test
    void repaymentRateRowsAndChart() throws Exception
    {
        // Four terms with one due date: paid the day before, paid late on the due day, paid five
        // days late with 5 overdue days, and unpaid with 9.
        LoanOrder o = order(4);
        item(o, 1, "SETTLE", "2001-02-03 00:00:00", "2001-02-02 10:00:00", 0);
        item(o, 2, "SETTLE", "2001-02-03 00:00:00", "2001-02-03 23:00:00", 0);
        item(o, 3, "OVERDUE_SETTLE", "2001-02-03 00:00:00", "2001-02-08 10:00:00", 5);
        item(o, 4, "OVERDUE", "2001-02-03 00:00:00", null, 9);
        JSONObject row = call(mvc, post("/system/item/repayOrderList").param("channelCode", ch).param("isFirstLoan", "NO")
            .param("beginTime", "2001-02-01").param("endTime", "2001-02-28")).getJSONArray("rows").getJSONObject(0);
        // Rows are grouped by due date, so all four terms land in one row.
        assertEquals("2001-02-03", row.getString("dateTime"));
        // Shares of the four terms paid by each point: 1 of 4 by the day before is 25%, 2 of 4 by
        // the due day (the late-hour payment still counts) is 50%, and 3 of 4 within seven days is
        // 75%; the unpaid term never counts.
        assertEquals("25.00%", row.getString("T-1"));
        assertEquals("50.00%", row.getString("T0"));
        assertEquals("75.00%", row.getString("T7"));
        // The chart reply is not read through call, so no HTTP status or "code" is required of it,
        // and no first-loan filter is sent.
        String chart = mvc.perform(post("/system/item/repayOrder/chart").param("channelCode", ch).param("beginTime", "2001-02-01")
            .param("endTime", "2001-02-28")).andReturn().getResponse().getContentAsString();
        JSONObject json = JSON.parseObject(chart);
        // The single due date is the only point on the date axis.
        assertEquals("[\"2001-02-03\"]", json.getJSONArray("dateList").toJSONString());
        // The third series' first point carries the same 75 share as the T7 column, as a number
        // rather than a percentage string.
        assertEquals(75.0, json.getJSONArray("dataList").getJSONObject(2).getJSONArray("data").getDoubleValue(0));
        // With only the first-loan filter set to YES, the test expects no rows at all; the
        // repeat-loan order above is left out.
        assertEquals(0, call(mvc, post("/system/item/repayOrderList").param("channelCode", ch).param("isFirstLoan", "YES")).getIntValue("total"));
    }
}
