/*
 * Drives the loan risk and collection scheduler jobs of riskBusinessService against the real
 * database and checks the rows they leave behind. The helpers build fixtures: apply() writes
 * phone-book contacts and a CREATED application, and order() and item() write a loan order and its
 * repayment items. Every id carries System.nanoTime(), so a lookup by id finds only the rows its
 * own test made. Each test seeds rows, calls one task method directly, then reads the results back
 * through the services or JdbcTemplate. Rows made here stay in the database; only the collector
 * user of the collection test is deleted afterwards.
 */
package com.ruoyi.it.risk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.TCollectionCollectionorder;
import com.ruoyi.system.domain.TCollectionCollectionorderAssignRecord;
import com.ruoyi.system.domain.TCollectionCollectionorderLock;
import com.ruoyi.system.domain.TRiskOriginalRiskInvokeRecord;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IOriginalRiskBusinessService;
import com.ruoyi.system.service.ISysUserService;
import com.ruoyi.system.service.ITCollectionCollectionorderAssignRecordService;
import com.ruoyi.system.service.ITCollectionCollectionorderLockService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;
import com.ruoyi.system.service.ITRiskOriginalRiskInvokeRecordService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class LoanTaskTest
{
    /**
     * Milliseconds in one day, 86,400,000. The 24L keeps the arithmetic in long, and item()
     * multiplies it by a day count to place repay times.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired
    private MockMvc mockMvc;
    /**
     * Used for raw SQL: the phone-book and sys_user fixtures, and columns the tests force
     * afterwards, such as create_time and overdue_day.
     */
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private IOriginalRiskBusinessService riskBusinessService;
    @Autowired
    private ILoanApplyService loanApplyService;
    @Autowired
    private ILoanOrderService loanOrderService;
    @Autowired
    private ILoanOrderItemService loanOrderItemService;
    @Autowired
    private ITRiskOriginalRiskInvokeRecordService invokeRecordService;
    @Autowired
    private ITCollectionCollectionorderService collectionorderService;
    @Autowired
    private ITCollectionCollectionorderLockService lockService;
    @Autowired
    private ITCollectionCollectionorderAssignRecordService assignRecordService;
    @Autowired
    private ISysUserService sysUserService;

    private static String uid(String prefix)
    {
        // Appends the nanosecond clock so that repeated runs against the same database create
        // fresh user, order and item ids.
        return prefix + System.nanoTime();
    }

    /** A CREATED application two minutes old, of a user with the given number of contacts. */
    private LoanApply apply(int contacts)
    {
        String userId = uid("it-risk-user-");
        for (int i = 0; i < contacts; i++)
        {
            // Each contact gets name c<i> and mobile "900000"+i, so i = 12 gives "90000012". The
            // contact count is what separates the passing case (70) from the low-score case (5)
            // below.
            jdbc.update("INSERT INTO t_user_phone_book (user_id, name, mobile, create_time) VALUES (?, ?, ?, NOW())", userId, "c" + i, "900000" + i);
        }
        LoanApply apply = new LoanApply();
        apply.setUserId(userId);
        apply.setProductId("PRODUCT-0001");
        apply.setOrderId(uid("ORDER-IT-RISK-"));
        apply.setFirstApply("YES");
        apply.setStatus("CREATED");
        loanApplyService.insertLoanApply(apply);
        // The backdating is a separate UPDATE keyed on order_id, so it must run after the insert
        // has written the row.
        jdbc.update("UPDATE t_loan_apply SET create_time = NOW() - INTERVAL 2 MINUTE WHERE order_id = ?", apply.getOrderId());
        return apply;
    }

    private LoanOrderItem item(String orderId, String userId, String status, long dueInDays)
    {
        LoanOrderItem item = new LoanOrderItem();
        item.setUserId(userId);
        item.setOrderId(orderId);
        item.setItemId(uid("ORDER-ITEM-IT-"));
        item.setAmount(new BigDecimal("1000.00"));
        item.setTerm(1);
        item.setDays(7);
        // Amount 1000.00 with overdue rate 0.01 is the basis of the fee numbers asserted in
        // itemsPastDueBecomeOverdueWithCappedFee.
        item.setOverdueRate(new BigDecimal("0.01"));
        // A negative dueInDays places the repay time in the past. For example, -30 puts it 30 ×
        // 86,400,000 ms before now, which is how the overdue and collection tests make items
        // already due.
        item.setRepayTime(new Date(System.currentTimeMillis() + dueInDays * DAY));
        item.setStatus(status);
        loanOrderItemService.insertLoanOrderItem(item);
        return item;
    }

    private LoanOrder order(String status)
    {
        LoanOrder order = new LoanOrder();
        // Each order gets its own user id, so orders from different tests never share a user.
        order.setUserId(uid("it-risk-user-"));
        order.setOrderId(uid("ORDER-IT-RISK-"));
        order.setAmount(new BigDecimal("2000.00"));
        order.setStatus(status);
        loanOrderService.insertLoanOrder(order);
        return order;
    }

    @Test
    void applicationPassingRiskBecomesLendingOrder()
    {
        LoanApply apply = apply(70);
        // Runs one pass of the risk task; the test expects that pass to process the application
        // just created.
        riskBusinessService.taskFindOneOrderIdAndDoRisk();

        LoanOrder order = loanOrderService.selectLoanOrderByOrderId(apply.getOrderId());
        assertEquals("LENDING", order.getStatus());
        // BigDecimal.compareTo is used rather than equals because equals also compares scale, so
        // 1000 and 1000.00 would not be equal.
        assertEquals(0, new BigDecimal("1000").compareTo(order.getAmount()));
        assertEquals(0, new BigDecimal("14.00").compareTo(order.getInterest()));
        // the loan's total days: 2 terms of 7 days
        assertEquals(14, order.getDays());
        assertEquals(0, new BigDecimal("900.00").compareTo(order.getRealAmount()));
        LoanApply after = loanApplyService.selectLoanApplyByOrderId(apply.getOrderId());
        assertEquals("SYS_PASS", after.getStatus());
        TRiskOriginalRiskInvokeRecord query = new TRiskOriginalRiskInvokeRecord();
        query.setOrderId(apply.getOrderId());
        // Sorting the record kinds makes the check independent of the order in which the risk
        // calls were recorded. The expected list demands exactly one record of each of the five
        // kinds.
        List<String> types = invokeRecordService.selectTRiskOriginalRiskInvokeRecordList(query).stream()
                .map(TRiskOriginalRiskInvokeRecord::getTypz).sorted().collect(Collectors.toList());
        assertEquals(List.of("album", "app", "model", "msg", "txl"), types);
    }

    @Test
    void applicationWithLowScoreIsDenied()
    {
        LoanApply apply = apply(5);
        riskBusinessService.taskFindOneOrderIdAndDoRisk();

        // A denied application must not produce a loan order at all.
        assertNull(loanOrderService.selectLoanOrderByOrderId(apply.getOrderId()));
        LoanApply after = loanApplyService.selectLoanApplyByOrderId(apply.getOrderId());
        assertEquals("SYS_DENIED", after.getStatus());
        assertEquals("risk score too low", after.getReason());
    }

    @Test
    void lowCreditUserIsDeniedWhateverTheScore()
    {
        LoanApply apply = apply(70);
        // The earlier item belongs to the same user but to another order, with status
        // OVERDUE_SETTLE and a repay time 30 days back.
        LoanOrderItem old = item(uid("ORDER-IT-OLD-"), apply.getUserId(), "OVERDUE_SETTLE", -30);
        // overdue_day is forced to 8 directly in the table. With 70 contacts the score alone
        // passes, as in the first test, so the denial here has to come from this repayment
        // history.
        jdbc.update("UPDATE t_loan_order_item SET overdue_day = 8 WHERE item_id = ?", old.getItemId());
        riskBusinessService.taskFindOneOrderIdAndDoRisk();

        LoanApply after = loanApplyService.selectLoanApplyByOrderId(apply.getOrderId());
        assertEquals("SYS_DENIED", after.getStatus());
        assertEquals("low credit user", after.getReason());
    }

    @Test
    void itemsPastDueBecomeOverdueWithCappedFee()
    {
        LoanOrder order = order("LOANED");
        LoanOrderItem five = item(order.getOrderId(), order.getUserId(), "LOANED", -5);
        // Two items of one order, due 5 and 30 days ago, let the test check an uncapped fee, a
        // capped fee and the order totals.
        LoanOrderItem thirty = item(order.getOrderId(), order.getUserId(), "LOANED", -30);
        riskBusinessService.taskOverdueorder();

        LoanOrderItem a = loanOrderItemService.selectLoanOrderItemByItemId(five.getItemId());
        assertEquals("OVERDUE", a.getStatus());
        assertEquals(5, a.getOverdueDay());
        // 50.00 = 1000.00 × 0.01 × 5 days, the uncapped fee.
        assertEquals(0, new BigDecimal("50.00").compareTo(a.getOverdueAmount()));
        LoanOrderItem b = loanOrderItemService.selectLoanOrderItemByItemId(thirty.getItemId());
        // Uncapped, 30 days would give 1000.00 × 0.01 × 30 = 300.00; the task must store 180.00
        // instead.
        assertEquals(0, new BigDecimal("180.00").compareTo(b.getOverdueAmount()));
        LoanOrder after = loanOrderService.selectLoanOrderByOrderId(order.getOrderId());
        assertEquals("OVERDUE", after.getStatus());
        // The order totals add up its items: 5 + 30 = 35 overdue days, and 50.00 + 180.00 = 230.00
        // overdue amount.
        assertEquals(35, after.getOverdueDay());
        assertEquals(0, new BigDecimal("230.00").compareTo(after.getOverdueAmount()));
    }

    @Test
    void collectionOrdersAreGeneratedAssignedAndReassigned()
    {
        // The collector id is 900000000 plus the last eight digits of System.nanoTime(), giving a
        // fresh sys_user id for each run.
        long collectorId = 900000000L + System.nanoTime() % 100000000L;
        String loginName = "it-collector-" + collectorId;
        jdbc.update("INSERT INTO sys_user (user_id, login_name, user_name, status, del_flag, create_time) VALUES (?, ?, ?, '0', '0', NOW())",
                collectorId, loginName, loginName);
        // The collector is linked to role 3. The reassignment later must resolve this id to the
        // user's name.
        jdbc.update("INSERT INTO sys_user_role (user_id, role_id) VALUES (?, 3)", collectorId);
        // The body sits in try so that the finally block removes the role link and the user even
        // when an assertion fails. The link is deleted before the user row.
        try
        {
            generateAssignAndReassign(collectorId, loginName);
        }
        finally
        {
            jdbc.update("DELETE FROM sys_user_role WHERE user_id = ?", collectorId);
            jdbc.update("DELETE FROM sys_user WHERE user_id = ?", collectorId);
        }
    }

    private void generateAssignAndReassign(long collectorId, String loginName)
    {
        LoanOrder order = order("LOANED");
        LoanOrderItem soon = item(order.getOrderId(), order.getUserId(), "LOANED", 2);
        // One item is due in two days and still LOANED; the other has been OVERDUE for three days.
        // The generator therefore sees both a pre-due item and an overdue item.
        LoanOrderItem late = item(order.getOrderId(), order.getUserId(), "OVERDUE", -3);
        TCollectionCollectionorderLock lock = new TCollectionCollectionorderLock();
        lock.setOrderId(order.getOrderId());
        lock.setOrderIdItem(late.getItemId());
        lock.setUserId(order.getUserId());
        lock.setLockStatus("LOCKED");
        lock.setLockStartTime(new Date());
        lock.setSysUserId("it-locker");
        lock.setSysUserName("it-locker");
        // A LOCKED lock on the overdue item names it-locker. The assertions below expect that
        // item's collection order to go to the locker rather than to a picked collector.
        lockService.insertTCollectionCollectionorderLock(lock);

        riskBusinessService.taskGenerationofcollectionorder();
        // Running the generator twice checks that a second pass adds no duplicate: the item due in
        // two days must still have exactly one collection order.
        riskBusinessService.taskGenerationofcollectionorder();

        TCollectionCollectionorder query = new TCollectionCollectionorder();
        query.setOrderIdItem(soon.getItemId());
        List<TCollectionCollectionorder> soonOrders = collectionorderService.selectTCollectionCollectionorderList(query);
        assertEquals(1, soonOrders.size());
        assertEquals("T-2", soonOrders.get(0).getCollectionType());
        List<String> collectorIds = sysUserService.selectActiveCuishouyuanUser().stream()
                .map(u -> String.valueOf(u.getUserId())).collect(Collectors.toList());
        // The pre-due order must be assigned to one of the users that selectActiveCuishouyuanUser
        // returns. Ids are compared as strings because sysUserId holds a string.
        assertTrue(collectorIds.contains(soonOrders.get(0).getSysUserId()));
        TCollectionCollectionorder lateOrder = collectionorderService.selectLastRecordByOrderIdItem(late.getItemId());
        assertEquals("T1", lateOrder.getCollectionType());
        assertEquals("it-locker", lateOrder.getSysUserId());

        // Item ids are passed as one comma-separated string, so both items are reassigned in a
        // single call.
        riskBusinessService.collectionorderReNewCollector(soon.getItemId() + "," + late.getItemId(), String.valueOf(collectorId));
        TCollectionCollectionorder moved = collectionorderService.selectLastRecordByOrderIdItem(late.getItemId());
        assertEquals(String.valueOf(collectorId), moved.getSysUserId());
        // user_name was inserted equal to loginName, so this checks that the name was read from
        // the new collector's sys_user row.
        assertEquals(loginName, moved.getSysUserName());
        TCollectionCollectionorderAssignRecord recordQuery = new TCollectionCollectionorderAssignRecord();
        recordQuery.setOrderIdItem(late.getItemId());
        List<TCollectionCollectionorderAssignRecord> records = assignRecordService.selectTCollectionCollectionorderAssignRecordList(recordQuery);
        // The overdue item ends with two assign records, and at least one of them records the move
        // from it-locker to the new collector.
        assertEquals(2, records.size());
        assertTrue(records.stream().anyMatch(r -> "it-locker".equals(r.getOldSysUserId()) && String.valueOf(collectorId).equals(r.getSysUserId())));
    }

    @Test
    void riskTestEndpointsAnswer() throws Exception
    {
        // The three test endpoints are only checked for answering: code 0, and data.score equal to
        // the string "300" from the model endpoint.
        mockMvc.perform(post("/api/testOriginalRisk_txl")).andExpect(jsonPath("$.code").value(0));
        mockMvc.perform(post("/api/testOriginalRisk_neibu_model")).andExpect(jsonPath("$.data.score").value("300"));
        mockMvc.perform(post("/api/testOriginalRisk_riskScoreCheck")).andExpect(jsonPath("$.code").value(0));
    }
}
