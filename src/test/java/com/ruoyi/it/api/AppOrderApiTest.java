/*
 * Exercises the app's loan endpoints: quote, apply with its gates, the repayment page and the
 * order list. Each test signs in a fresh user through AppAccountApiTest and maps the token to a
 * user id with the session service. It then seeds loan orders, items and applies directly through
 * the services, so the endpoints see known amounts and dates. The helpers day() and shown() derive
 * every date from today, so the expected strings match whatever day the test runs. The
 * apply-switch test edits a shared sys_config row and restores it in finally.
 */
package com.ruoyi.it.api;

import static com.ruoyi.it.api.AppAccountApiTest.mobile;
import static com.ruoyi.it.api.AppAccountApiTest.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.ProductInfo;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.IAppSessionService;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IProductInfoService;
import com.ruoyi.system.service.IUserService;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

/**
 * App loan endpoints of OrderRelatedAppController: quote, apply and its gates, repayment page, my orders.
 */
@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
public class AppOrderApiTest
{
    /**
     * Reply text the apply endpoint returns when it accepts a request without creating a new
     * apply; two of the gate checks expect it.
     */
    private static final String RECEIVED = "Your's apply is received, we are doing. Please back to the home page, and wait for a cup of seconds, then do a refresh / Swipe down.";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IAppSessionService appSessionService;

    @Autowired
    private IProductInfoService productInfoService;

    @Autowired
    private ILoanApplyService loanApplyService;

    @Autowired
    private ILoanOrderService loanOrderService;

    @Autowired
    private ILoanOrderItemService loanOrderItemService;

    @Autowired
    private IUserService userService;

    /**
     * Midnight of today plus fromToday days in the system zone, so seeded times line up with the
     * whole-day counts the endpoints compute.
     */
    private static Date day(int fromToday)
    {
        return Date.from(LocalDate.now().plusDays(fromToday).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * The same day rendered as dd/MM/yyyy, the form the endpoints send dates in; shown(-3) is the
     * date three days ago.
     */
    private static String shown(int fromToday)
    {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    /**
     * Order of 1000 over 2 terms of 7 days at rate 0.001, with a fixed overdue amount of 30,
     * loaned 12 days ago and due in 2 days; the mobile() suffix keeps order ids unique.
     */
    private LoanOrder order(String userId, String status)
    {
        LoanOrder order = new LoanOrder();
        order.setUserId(userId);
        order.setOrderId("ORDER-IT-" + mobile());
        order.setAmount(new BigDecimal("1000"));
        order.setTerm(2);
        order.setDays(7);
        order.setInterestRate(new BigDecimal("0.001"));
        order.setOverdueDay(0);
        order.setOverdueAmount(new BigDecimal("30"));
        order.setLoanTime(day(-12));
        order.setRepayTime(day(2));
        order.setStatus(status);
        loanOrderService.insertLoanOrder(order);
        return order;
    }

    /**
     * Adds one instalment of order with the given principal, interest and dates. The overdue rate
     * of 0.02 combined with a stored overdue amount of zero lets the repayment page's own overdue
     * figure be checked.
     */
    private void item(LoanOrder order, int term, String amount, String interest, Date repayTime, Date realRepayTime, String status)
    {
        LoanOrderItem item = new LoanOrderItem();
        item.setUserId(order.getUserId());
        item.setOrderId(order.getOrderId());
        item.setItemId(order.getOrderId() + "-" + term);
        item.setTerm(term);
        item.setDays(7);
        item.setAmount(new BigDecimal(amount));
        item.setInterest(new BigDecimal(interest));
        item.setOverdueRate(new BigDecimal("0.02"));
        item.setOverdueDay(0);
        item.setOverdueAmount(BigDecimal.ZERO);
        item.setRepayTime(repayTime);
        item.setRealRepayTime(realRepayTime);
        item.setStatus(status);
        loanOrderItemService.insertLoanOrderItem(item);
    }

    @Test
    void loanQuoteForNewUserFromTheEnabledProduct() throws Exception
    {
        String token = AppAccountApiTest.signIn(mvc, redis, mobile(), null);
        // Reads the same enabled product the endpoint quotes from, so expected values follow its
        // configuration rather than fixed numbers.
        ProductInfo product = productInfoService.selectProductInfoByEnable(Collections.singletonMap("status", "ENABLE"));
        JSONObject data = post(mvc, "/api/order_loan_info", new JSONObject().fluentPut("token", token)).getJSONObject("data");
        BigDecimal amount = product.getAmount().setScale(2);
        assertEquals(amount.toString(), data.getString("loanAmount"));
        // Received is amount less amount × serviceRate, rounded half up to 2 places; with amount
        // 1000.00 and rate 0.2 that gives 800.00.
        assertEquals(amount.subtract(amount.multiply(product.getServiceRate())).setScale(2, BigDecimal.ROUND_HALF_UP).toString(), data.getString("received"));
        assertEquals(shown(0), data.getString("applicationDate"));
        // The loan ends days × term − 1 days after today, counting today as day one. Two 7-day
        // terms give today + 13, and the first plan entry ends at today + 6.
        assertEquals(shown(product.getDays() * product.getTerm() - 1), data.getString("expireDate"));
        JSONArray plan = data.getJSONArray("planList");
        assertEquals(product.getTerm().intValue(), plan.size());
        assertEquals(shown(product.getDays() - 1), plan.getJSONObject(0).getString("expireDate"));
        assertEquals(data.getString("expireDate"), plan.getJSONObject(plan.size() - 1).getString("expireDate"));
    }

    @Test
    void loanApplyAndItsGates() throws Exception
    {
        String token = AppAccountApiTest.signIn(mvc, redis, mobile(), null);
        String userId = appSessionService.selectUserIdAppVersionById(token);
        // Location and app version from the body are stored on the apply, as the asserts below
        // check.
        JSONObject body = new JSONObject().fluentPut("token", token).fluentPut("longitudeG", "77.1").fluentPut("latitudeG", "28.6").fluentPut("version", "1.2.3");
        assertEquals(0, post(mvc, "/api/order_loan_apply", body).getIntValue("code"));
        LoanApply apply = loanApplyService.queryUserLastApply(userId);
        assertEquals("CREATED", apply.getStatus());
        assertEquals("YES", apply.getFirstApply());
        assertEquals("77.1", apply.getLongitudeG());
        assertEquals("1.2.3", apply.getAppVersion());
        // A user's first apply is marked YES and gets a generated order id starting "ORDER-".
        assertTrue(apply.getOrderId().startsWith("ORDER-"));

        // an apply still CREATED: received, no second apply
        JSONObject again = post(mvc, "/api/order_loan_apply", body);
        assertEquals(RECEIVED, again.getString("msg"));
        assertEquals(1, loanApplyService.selectLoanApplyList(byUser(userId)).size());

        // decided apply, but applied within 300 s: received
        apply.setStatus("SYS_DENIED");
        loanApplyService.updateLoanApply(apply);
        assertEquals(RECEIVED, post(mvc, "/api/order_loan_apply", body).getString("msg"));

        // an unsettled order refuses a new apply
        redis.delete("LIMIT_APPLY_ORDER_STR:" + userId);
        LoanOrder order = order(userId, "LOANED");
        assertEquals("Duplicate applications are not allowed", post(mvc, "/api/order_loan_apply", body).getString("msg"));

        // once settled, the next apply is a repeat one
        order.setStatus("SETTLE");
        loanOrderService.updateLoanOrder(order);
        assertEquals(0, post(mvc, "/api/order_loan_apply", body).getIntValue("code"));
        // After a settled order the user is no longer a first applicant, so FirstApply becomes NO.
        assertEquals("NO", loanApplyService.queryUserLastApply(userId).getFirstApply());
    }

    /**
     * Query object that matches every apply of one user.
     */
    private static LoanApply byUser(String userId)
    {
        LoanApply query = new LoanApply();
        query.setUserId(userId);
        return query;
    }

    @Test
    void loanApplySwitchOff() throws Exception
    {
        String token = AppAccountApiTest.signIn(mvc, redis, mobile(), null);
        String userId = appSessionService.selectUserIdAppVersionById(token);
        // The current value, if any, is captured first so that finally can put the shared config
        // row back for other tests.
        List<Map<String, Object>> before = jdbc.queryForList("SELECT config_value FROM sys_config WHERE config_key = 'sys.loan.apply.switch'");
        // MySQL upsert: inserts the switch row, or overwrites an existing one with 'no'.
        jdbc.update("INSERT INTO sys_config (config_name, config_key, config_value) VALUES ('apply switch', 'sys.loan.apply.switch', 'no') ON DUPLICATE KEY UPDATE config_value = 'no'");
        try
        {
            assertEquals("No quota today, please try again in a week", post(mvc, "/api/order_loan_apply", new JSONObject().fluentPut("token", token)).getString("msg"));
            // The switch refuses before any apply row is written.
            assertEquals(null, loanApplyService.queryUserLastApply(userId));
        }
        finally
        {
            // If there was no row before, the test's own row is deleted; otherwise the old value
            // is written back.
            if (before.isEmpty())
            {
                jdbc.update("DELETE FROM sys_config WHERE config_key = 'sys.loan.apply.switch'");
            }
            else
            {
                jdbc.update("UPDATE sys_config SET config_value = ? WHERE config_key = 'sys.loan.apply.switch'", before.get(0).get("config_value"));
            }
        }
    }

    @Test
    void repaymentPageAndMyOrders() throws Exception
    {
        String token = AppAccountApiTest.signIn(mvc, redis, mobile(), null);
        String userId = appSessionService.selectUserIdAppVersionById(token);
        LoanOrder order = order(userId, "LOANED");
        // Term 1 is settled and term 2 fell due three days ago and is still unpaid, so the page
        // reports one settled and one waiting.
        item(order, 1, "500", "3.5", day(-5), day(-1), "SETTLE");
        item(order, 2, "500", "3.5", day(-3), null, "LOANED");

        JSONObject data = post(mvc, "/api/order_repay_info", new JSONObject().fluentPut("token", token).fluentPut("orderId", order.getOrderId())).getJSONObject("data");
        assertEquals("false", data.getString("isAll"));
        assertEquals("1", data.getString("settleNum"));
        assertEquals("500.00", data.getString("settleAmount"));
        assertEquals("1", data.getString("waitNum"));
        // interest for 7 - 2 remaining days = 5.00, less 3.50 paid
        assertEquals("1.50", data.getString("realInterest"));
        JSONObject next = data.getJSONArray("planList").getJSONObject(0);
        // Overdue is counted in whole days from the repay time, so day(-3) gives 3. The endpoint
        // then computes 500 × 0.02 × 3 = 30.00 itself, since the item stores zero.
        assertEquals("3", next.getString("overdueDay"));
        assertEquals("30.00", next.getString("overdueAmount"));
        assertEquals(shown(-3), next.getString("repayTime"));
        // 500 principal + 1.50 interest + 30.00 overdue = 531.50; with a single unpaid term, the
        // part amount equals the full one.
        assertEquals("531.50", data.getString("allRepayAmount"));
        assertEquals("531.50", data.getString("partRepayAmount"));

        assertEquals("Order information does not exist", post(mvc, "/api/order_repay_info", new JSONObject().fluentPut("token", token).fluentPut("orderId", "none")).getString("msg"));
        // A SETTLE order exists but is refused for repayment by its status.
        LoanOrder settled = order(userId, "SETTLE");
        assertEquals("Order status does not allow repayment", post(mvc, "/api/order_repay_info", new JSONObject().fluentPut("token", token).fluentPut("orderId", settled.getOrderId())).getString("msg"));

        // The list holds both of this user's orders in no order the test relies on, so the LOANED
        // one is picked by id.
        JSONArray orders = post(mvc, "/api/order_loan_record", new JSONObject().fluentPut("token", token)).getJSONArray("data");
        assertEquals(2, orders.size());
        JSONObject mine = orders.getJSONObject(0).getString("orderId").equals(order.getOrderId()) ? orders.getJSONObject(0) : orders.getJSONObject(1);
        // 1030.00 matches the order's 1000 principal plus its 30 overdue amount, and the due date
        // is the order's repay time two days ahead.
        assertEquals("1030.00", mine.getString("amount"));
        assertEquals(shown(2), mine.getString("repayTime"));
        assertEquals(2, mine.getJSONArray("planList").size());
        // An unknown session token makes the list endpoint answer code 500.
        assertEquals(500, post(mvc, "/api/order_loan_record", new JSONObject().fluentPut("token", "no-such-session")).getIntValue("code"));
    }

    /**
     * Builds a user with the given PAN who holds a LENDING order and a PASS apply, the state the
     * PAN-cleaning endpoint inspects.
     */
    private LoanOrder lendingOrderOfUserWithPan(String pan) throws Exception
    {
        String token = AppAccountApiTest.signIn(mvc, redis, mobile(), null);
        User user = userService.selectUserByUserId(appSessionService.selectUserIdAppVersionById(token));
        user.setPanCardNo(pan);
        userService.updateUser(user);
        LoanOrder order = order(user.getUserId(), "LENDING");
        LoanApply apply = new LoanApply();
        apply.setUserId(user.getUserId());
        apply.setOrderId(order.getOrderId());
        apply.setStatus("PASS");
        loanApplyService.insertLoanApply(apply);
        return order;
    }

    @Test
    void lendingOrdersOfInvalidPanAreDenied() throws Exception
    {
        // The two users differ only in PAN: ABCDE1234F is five letters, four digits and a letter,
        // while BAD-PAN is not.
        LoanOrder valid = lendingOrderOfUserWithPan("ABCDE1234F");
        LoanOrder invalid = lendingOrderOfUserWithPan("BAD-PAN");
        assertEquals(0, post(mvc, "/api/qingxishuju/panisinvaild/letlendingorderbedeined", new JSONObject()).getIntValue("code"));
        assertEquals("LENDING", loanOrderService.selectLoanOrderByOrderId(valid.getOrderId()).getStatus());
        // The order with the bad PAN is removed and its apply becomes SYS_DENIED with a reason,
        // while the valid one stays LENDING.
        assertEquals(null, loanOrderService.selectLoanOrderByOrderId(invalid.getOrderId()));
        LoanApply denied = loanApplyService.selectLoanApplyByOrderId(invalid.getOrderId());
        assertEquals("SYS_DENIED", denied.getStatus());
        assertEquals("pan is invalid", denied.getReason());
    }
}
