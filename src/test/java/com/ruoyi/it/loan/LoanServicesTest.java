/*
 * Integration tests that write rows through the loan services in the running Spring context and
 * read them back through the query methods that the app, the payouts and the callbacks use. Each
 * test instance takes its own user id from the snowflake generator. Every apply, order, item and
 * record it makes is keyed by that id or by a fresh snowflake id, so per-user counts see only this
 * test's rows. One test instead relies on seeded rows: an enabled product, an ANDROID app version
 * and a set of config keys. The rest insert first, sometimes update, and then check status
 * filters, ordering, zero defaults and lookups by third-party order id.
 */
package com.ruoyi.it.loan;

import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.BaseUserInfo;
import com.ruoyi.system.domain.CashfreeRepay;
import com.ruoyi.system.domain.ChannelRecord;
import com.ruoyi.system.domain.FourthRepay;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.RepaymentRecord;
import com.ruoyi.system.domain.SunnyRepay;
import com.ruoyi.system.domain.TopstandRepay;
import com.ruoyi.system.domain.UpiRepay;
import com.ruoyi.system.service.IAppVersionService;
import com.ruoyi.system.service.IBaseUserInfoService;
import com.ruoyi.system.service.ICashfreeRepayService;
import com.ruoyi.system.service.IChannelRecordService;
import com.ruoyi.system.service.IFourthRepayService;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IProductInfoService;
import com.ruoyi.system.service.IRepaymentRecordService;
import com.ruoyi.system.service.ISunnyRepayService;
import com.ruoyi.system.service.ISysConfigService;
import com.ruoyi.system.service.ITopstandRepayService;
import com.ruoyi.system.service.IUpiRepayService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/** The services the app API, the payouts and the gateway callbacks call on the loan tables. */
@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class LoanServicesTest
{
    @Autowired private ILoanApplyService applyService;
    @Autowired private ILoanOrderService orderService;
    @Autowired private ILoanOrderItemService itemService;
    @Autowired private IProductInfoService productInfoService;
    @Autowired private IAppVersionService appVersionService;
    @Autowired private ISysConfigService configService;
    @Autowired private IRepaymentRecordService repaymentRecordService;
    @Autowired private ISunnyRepayService sunnyRepayService;
    @Autowired private ITopstandRepayService topstandRepayService;
    @Autowired private IUpiRepayService upiRepayService;
    @Autowired private ICashfreeRepayService cashfreeRepayService;
    @Autowired private IFourthRepayService fourthRepayService;
    @Autowired private IChannelRecordService channelRecordService;
    @Autowired private IBaseUserInfoService baseUserInfoService;

    /**
     * JUnit creates a new instance for each test method, so every test gets a new user id, and
     * counts such as the processing-order count rely on no other row sharing it.
     */
    private final String user = "U" + SnowflakeIdUtils.getId();

    /**
     * Inserts an order with only its id, the user, term 3 and the given status set, and returns
     * the same object so callers can reuse its order id.
     */
    private LoanOrder order(String status)
    {
        LoanOrder o = new LoanOrder();
        o.setOrderId("ORDER-" + SnowflakeIdUtils.getId());
        o.setUserId(user);
        o.setTerm(3);
        o.setStatus(status);
        orderService.insertLoanOrder(o);
        return o;
    }

    @Test
    void seededProductVersionAndSettings()
    {
        // Takes an enabled product from existing data and re-reads it by id, so both lookups must
        // agree; this test inserts nothing and fails on a database without that data.
        String productId = productInfoService.selectProductInfoByEnable(Map.of("status", "ENABLE")).getProductId();
        assertEquals("ENABLE", productInfoService.selectProductInfoByProductId(productId).getStatus());
        assertNotNull(appVersionService.selectAppVersionByClientType("ANDROID").getVersion());
        // Each key must already be present in the config table; passing the key as the assertion
        // message names the missing one on failure.
        for (String key : new String[] {"qianhaiyouai.loan.channel", "qianhaiyouai.product.amount", "qianhaiyouai.app.repayChannel",
            "qianhaiyouai.pay.after.wait.page", "sys.loan.apply.switch", "sys.user.use.switch"})
        {
            assertNotNull(configService.selectConfigByKey(key), key);
        }
    }

    @Test
    void applyAndOrderQueriesOfTheApp()
    {
        // CREATED is inserted before SYS_DENIED, so queryUserLastApply has to return the later
        // apply, not the first.
        for (String status : new String[] {"CREATED", "SYS_DENIED"})
        {
            LoanApply apply = new LoanApply();
            apply.setUserId(user);
            apply.setOrderId("ORDER-" + SnowflakeIdUtils.getId());
            apply.setStatus(status);
            applyService.insertLoanApply(apply);
        }
        assertEquals("SYS_DENIED", applyService.queryUserLastApply(user).getStatus());

        // Of the three orders only LOANED counts as processing, which gives 1, while SETTLE and
        // OVERDUE_SETTLE are the two that queryUserIsFirstLoan counts, which gives 2.
        LoanOrder loaned = order("LOANED");
        order("SETTLE");
        order("OVERDUE_SETTLE");
        assertEquals(1, orderService.queryProcessingOrderNumByUserId(user));
        assertEquals(2, orderService.queryUserIsFirstLoan(user));
        // The probe sets both the user and the order id, so it matches this user's LOANED order
        // and nothing else.
        LoanOrder probe = new LoanOrder();
        probe.setUserId(user);
        probe.setOrderId(loaned.getOrderId());
        assertEquals("LOANED", orderService.selectLoanOrder(probe).getStatus());

        // installments come back by term, filtered by status; unset money columns read 0
        for (int term : new int[] {3, 1, 2})
        {
            // Terms are inserted as 3, 1, 2, so the list check below shows that the query orders
            // by term and not by insertion; term 1 is SETTLE and falls outside the status filter.
            LoanOrderItem item = new LoanOrderItem();
            item.setOrderId(loaned.getOrderId());
            item.setUserId(user);
            item.setItemId(loaned.getOrderId() + "-" + term);
            item.setTerm(term);
            item.setStatus(term == 1 ? "SETTLE" : "LOANED");
            itemService.insertLoanOrderItem(item);
        }
        // statusList is a String array split from the comma list, so the filter gets three
        // separate statuses; only terms 2 and 3 are LOANED, which gives [2, 3].
        List<LoanOrderItem> open = itemService.queryLoanOrderItemList(Map.of("userId", user, "orderId", loaned.getOrderId(),
            "statusList", "LOANED,OVERDUE,BAD_DEBT".split(",")));
        assertEquals(List.of(2, 3), open.stream().map(LoanOrderItem::getTerm).collect(Collectors.toList()));
        // Item ids follow the orderId + "-" + term pattern used at insert, so this reads term 1
        // directly.
        LoanOrderItem first = itemService.selectLoanOrderItemByItemId(loaned.getOrderId() + "-1");
        // None of these fields were set; signum() would throw on a null value, so this also shows
        // the read returns numbers, and with each at zero and overdueDay 0 the sum is 0.
        assertEquals(0, first.getInterest().signum() + first.getOverdueAmount().signum() + first.getRealRepayAmount().signum() + first.getOverdueDay());
        // Unlike the filtered list, this returns every item of the order whatever its status, so
        // all 3 come back.
        assertEquals(3, itemService.selectLoanOrderItemByOrderId(loaned.getOrderId()).size());
        // No item was given overdue days, so the total comes to 0.
        assertEquals(0, itemService.querySumOverdueDay(loaned.getOrderId()));
    }

    @Test
    void repaymentRecordsGiveTheirIdBackAndAreFoundByThirdOrderId()
    {
        // One third-party id is shared by every table in this test; each lookup below is scoped to
        // its own table, so they don't clash.
        String third = "T" + SnowflakeIdUtils.getId();
        RepaymentRecord record = new RepaymentRecord();
        record.setChannelCode("FUNPAY");
        record.setOrderId("RT" + SnowflakeIdUtils.getId());
        record.setStatus("CREATED");
        // Inserted without a third order id; the update on the same object then adds it, moves the
        // record to PROCESSING and must touch exactly one row.
        repaymentRecordService.insertRepaymentRecord(record);
        record.setThirdOrderId(third);
        record.setStatus("PROCESSING");
        assertEquals(1, repaymentRecordService.updateRepaymentRecord(record));
        RepaymentRecord probe = new RepaymentRecord();
        probe.setChannelCode("FUNPAY");
        probe.setThirdOrderId(third);
        assertEquals(record.getOrderId(), repaymentRecordService.selectRepaymentRecord(probe).getOrderId());
        // The same third id under another channel code finds nothing, so the lookup matches on
        // channel and third id together.
        probe.setChannelCode("XJDPAY");
        assertNull(repaymentRecordService.selectRepaymentRecord(probe));

        // Each per-channel table goes through the same steps: insert with an order id, update with
        // the shared third id, then find the row again by that third id.
        SunnyRepay sunny = new SunnyRepay();
        sunny.setOrderId("SY" + SnowflakeIdUtils.getId());
        sunnyRepayService.insertSunnyRepay(sunny);
        sunny.setThirdOrderId(third);
        sunnyRepayService.updateSunnyRepay(sunny);
        assertEquals(sunny.getOrderId(), sunnyRepayService.selectSunnyRepayByThirdOrderId(third).getOrderId());
        TopstandRepay topstand = new TopstandRepay();
        topstand.setOrderId("TS" + SnowflakeIdUtils.getId());
        topstandRepayService.insertTopstandRepay(topstand);
        topstand.setThirdOrderId(third);
        topstandRepayService.updateTopstandRepay(topstand);
        assertEquals(topstand.getOrderId(), topstandRepayService.selectTopstandRepayByThirdOrderId(third).getOrderId());
        UpiRepay upi = new UpiRepay();
        upi.setOrderId("UP" + SnowflakeIdUtils.getId());
        upiRepayService.insertUpiRepay(upi);
        upi.setThirdOrderId(third);
        upiRepayService.updateUpiRepay(upi);
        assertEquals(upi.getOrderId(), upiRepayService.selectUpiRepayByThirdOrderId(third).getOrderId());
        // This table is looked up by its own order id instead, and what the update changes here is
        // the status.
        CashfreeRepay cashfree = new CashfreeRepay();
        cashfree.setOrderId("CF" + SnowflakeIdUtils.getId());
        cashfreeRepayService.insertCashfreeRepay(cashfree);
        cashfree.setStatus("SUCCEEDED");
        cashfreeRepayService.updateCashfreeRepay(cashfree);
        assertEquals("SUCCEEDED", cashfreeRepayService.selectCashfreeRepayByOrderId(cashfree.getOrderId()).getStatus());
    }

    @Test
    void channelRecordsAndBaseUserContacts()
    {
        ChannelRecord record = new ChannelRecord();
        // The android id and the media source both carry the test's unique user id, so the list
        // query by android id can only find this row.
        record.setAndroidId(user);
        record.setMediaSource("media_source=fb&android_id=" + user);
        channelRecordService.insertChannelRecord(record);
        ChannelRecord probe = new ChannelRecord();
        probe.setAndroidId(user);
        assertEquals(record.getMediaSource(), channelRecordService.selectChannelRecordList(probe).get(0).getMediaSource());

        BaseUserInfo info = new BaseUserInfo();
        info.setUsercode(user);
        info.setPhone("911");
        info.setDingding("dd");
        info.setWechat("wx");
        baseUserInfoService.insertBaseUserInfo(info);
        // getContact chooses the column by the label it is given: this label returns the phone
        // value, and a null label returns the wechat value, not phone or dingding.
        assertEquals("911", baseUserInfoService.getContact(user, "手机"));
        assertEquals("wx", baseUserInfoService.getContact(user, null));
        // The delete uses the userid that the insert filled into info, and it must report one row
        // removed.
        assertEquals(1, baseUserInfoService.deleteBaseUserInfoByUserids(new Long[] {info.getUserid()}));
    }

    @Test
    void onlyAProcessingFourthRepaymentIsReused()
    {
        String loanOrderId = "ORDER-" + SnowflakeIdUtils.getId();
        FourthRepay failed = new FourthRepay();
        failed.setUserId(user);
        failed.setLoanOrderId(loanOrderId);
        failed.setOrderId("FR" + SnowflakeIdUtils.getId());
        failed.setStatus("FAILED");
        fourthRepayService.insertFourthRepay(failed);
        // The lookup matches user and loan order id together; a FAILED record for that pair is not
        // returned as waiting.
        Map<String, Object> params = Map.of("userId", user, "loanOrderId", loanOrderId);
        assertNull(fourthRepayService.queryFourthUserWaitRepayRecord(params));
        // The same row is moved to PROCESSING, after which the identical query returns it.
        failed.setStatus("PROCESSING");
        fourthRepayService.updateFourthRepay(failed);
        assertEquals(failed.getOrderId(), fourthRepayService.queryFourthUserWaitRepayRecord(params).getOrderId());
        // Compares the id held by the inserted object with the id read back by order id.
        assertEquals(failed.getId(), fourthRepayService.selectFourthRepayByOrderId(failed.getOrderId()).getId());
    }
}
