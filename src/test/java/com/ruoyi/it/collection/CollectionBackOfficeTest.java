/*
 * Checks the collection back office through its controllers and services: plain CRUD screens, the
 * day-filtered workbench list, per-collector visibility, reassignment, locking, remarks, follow-up
 * tags and the detail pages. Every collection row created here shares orderId = tag, a
 * per-instance value from the nano clock, so list queries filtered by orderId see only this test's
 * rows. Before each test, the collector account is signed in to capture its user record, and then
 * admin is signed in. That leaves admin as the acting user until a test signs in someone else.
 * Replies are read through call(), which requires HTTP 200 and parses the JSON body.
 */
package com.ruoyi.it.collection;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.it.TestSupport;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.TCollectionCollectionorder;
import com.ruoyi.system.domain.TCollectionCollectionorderAssignRecord;
import com.ruoyi.system.domain.TCollectionCollectionorderLock;
import com.ruoyi.system.domain.TCollectionCollectionremark;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.domain.UserContact;
import com.ruoyi.system.mapper.SysUserMapper;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ITCollectionCollectionorderAssignRecordService;
import com.ruoyi.system.service.ITCollectionCollectionorderLockService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;
import com.ruoyi.system.service.ITCollectionCollectionremarkService;
import com.ruoyi.system.service.IUserContactService;
import com.ruoyi.system.service.IUserService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static com.ruoyi.it.shop.ShopAndSmsTest.crud;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class CollectionBackOfficeTest
{
    /**
     * One day in milliseconds, 86,400,000, used to place a row on yesterday's date.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired
    private MockMvc mvc;

    @Autowired
    private ITCollectionCollectionorderService orderService;

    @Autowired
    private ITCollectionCollectionorderLockService lockService;

    @Autowired
    private ITCollectionCollectionremarkService remarkService;

    @Autowired
    private ITCollectionCollectionorderAssignRecordService assignRecordService;

    @Autowired
    private ILoanOrderService loanOrderService;

    @Autowired
    private SysUserMapper sysUserMapper;

    @Autowired
    private IUserService userService;

    @Autowired
    private IUserContactService userContactService;

    /**
     * JUnit creates a new instance per test by default, so every test gets a fresh tag.
     */
    private final String tag = "c" + System.nanoTime();

    private SysUser collector;

    @BeforeEach
    void signIn()
    {
        collector = TestSupport.signIn("collector");
        TestSupport.signIn("admin");
    }

    /**
     * Inserts a collection row under the shared orderId with status FAILED; the caller sets the
     * item, type, creation time and assigned collector name.
     */
    private TCollectionCollectionorder order(String item, String type, Date generatorTime, String sysUserName)
    {
        TCollectionCollectionorder order = new TCollectionCollectionorder();
        order.setOrderId(tag);
        order.setOrderIdItem(item);
        order.setCollectionType(type);
        order.setCollectionStatus("FAILED");
        order.setGeneratorTime(generatorTime);
        order.setSysUserName(sysUserName);
        orderService.insertTCollectionCollectionorder(order);
        return order;
    }

    private JSONObject call(MockHttpServletRequestBuilder request) throws Exception
    {
        // Fails the test on any non-200 status before parsing.
        return JSON.parseObject(mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
    }

    private static String day(Date d)
    {
        // Date as yyyy-MM-dd, the form the generatorTime parameter and model attribute use.
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    @Test
    void crudScreens() throws Exception
    {
        // crud from ShopAndSmsTest drives each screen with its base path, a list suffix
        // ("/querytable" for collection orders) and field name/value pairs carrying tag, so the
        // rows are this test's own.
        crud(mvc, "/system/team", "", "teamName", tag, "status", "0");
        crud(mvc, "/system/collectionorderassignrecord", "", "orderIdItem", tag, "sysUserName", "a");
        crud(mvc, "/system/collectionordercontinuetype", "", "continueType", tag);
        crud(mvc, "/system/CollectionorderLock", "", "orderIdItem", tag, "lockStatus", "LOCKED");
        crud(mvc, "/system/collectionremark", "", "orderIdItem", tag, "remark", "r");
        crud(mvc, "/system/collectionorder", "/querytable", "orderIdItem", tag, "collectionType", "T1");
    }

    @Test
    void workbenchListsByDayPagedAndByTypes() throws Exception
    {
        Date now = new Date();
        // Two rows today and one yesterday, all assigned to "x", so the day filter alone decides
        // what each list returns.
        order(tag + "-1", "T1", now, "x");
        order(tag + "-2", "T-1", now, "x");
        order(tag + "-3", "T1", new Date(now.getTime() - DAY), "x");
        // The workbench page defaults its date filter to today, and the signed-in admin is not
        // flagged as a collection manager.
        mvc.perform(get("/system/collectionorder")).andExpect(model().attribute("isCollectionManager", false))
            .andExpect(model().attribute("generatorTime", day(now)));
        // With pageSize 1, total still counts both of today's rows while rows holds one page.
        JSONObject today = call(post("/system/collectionorder/listV1").param("orderId", tag).param("generatorTime", day(now))
            .param("pageNum", "1").param("pageSize", "1"));
        assertEquals(2, today.getIntValue("total"));
        assertEquals(1, today.getJSONArray("rows").size());
        JSONObject yesterday = call(post("/system/collectionorder/listV1").param("orderId", tag).param("generatorTime", day(new Date(now.getTime() - DAY))));
        assertEquals(tag + "-3", yesterday.getJSONArray("rows").getJSONObject(0).getString("orderIdItem"));
        assertEquals(1, yesterday.getIntValue("total"));

        TCollectionCollectionorder req = new TCollectionCollectionorder();
        req.setOrderId(tag);
        // The type filter takes a ready-quoted, comma-separated list; only this order's T-1 row
        // matches.
        req.setCollectionTypeIn("'T-1','T-2','T-3'");
        List<TCollectionCollectionorder> before = orderService.selectTCollectionCollectionorderListKuoZhang(req);
        assertEquals(1, before.size());
        assertEquals("T-1", before.get(0).getCollectionType());
        // A value with stray quotes and an OR clause must match nothing rather than widen the
        // result to every row.
        req.setCollectionTypeIn("T1') or ('1'='1");
        assertEquals(0, orderService.selectTCollectionCollectionorderListKuoZhang(req).size());
        assertEquals(0, call(post("/system/collectionorder/exportlistV1_tomorrow").param("orderId", tag)).getIntValue("code"));
    }

    @Test
    void collectorSeesOnlyOwnOrders() throws Exception
    {
        // One row belongs to the collector and one to another name; admin sees both, while the
        // collector sees only its own.
        order(tag + "-1", "T1", new Date(), collector.getLoginName());
        order(tag + "-2", "T1", new Date(), "someone-else");
        assertEquals(2, call(post("/system/collectionorder/listV1").param("orderId", tag)).getIntValue("total"));
        TestSupport.signIn(collector.getLoginName());
        JSONObject own = call(post("/system/collectionorder/listV1").param("orderId", tag));
        assertEquals(1, own.getIntValue("total"));
        assertEquals(tag + "-1", own.getJSONArray("rows").getJSONObject(0).getString("orderIdItem"));
    }

    @Test
    void reassignMovesOrderToChosenCollector() throws Exception
    {
        order(tag + "-1", "T1", new Date(), "someone-else");
        // The reassign page opens for the item, the collector list behind it must be non-empty,
        // and the confirm call then moves the item to the chosen sys user.
        mvc.perform(get("/system/collectionorder/chongxinfendang_radio").param("orderIdItems", tag + "-1")).andExpect(status().isOk());
        assertTrue(call(post("/system/collectionorder/chongxinfendang_radio_data_list")).getIntValue("total") > 0);
        assertEquals(0, call(post("/system/collectionorder/chongxinfendang_radio_data_list_Confirm")
            .param("orderIdItems", tag + "-1").param("sysUserId", String.valueOf(collector.getUserId()))).getIntValue("code"));
        // The item's newest record now names the collector, and exactly one assignment record has
        // been written.
        assertEquals(collector.getLoginName(), orderService.selectLastRecordByOrderIdItem(tag + "-1").getSysUserName());
        TCollectionCollectionorderAssignRecord assigned = new TCollectionCollectionorderAssignRecord();
        assigned.setOrderIdItem(tag + "-1");
        assertEquals(1, assignRecordService.selectTCollectionCollectionorderAssignRecordList(assigned).size());
    }

    @Test
    void collectorLocksRemarksAndTagsFollowUp() throws Exception
    {
        String item = tag + "-1";
        TCollectionCollectionorder order = order(item, "T1", new Date(), collector.getLoginName());
        // Signed in as the owning collector, all three action pages must render for the item
        // before the actions run.
        TestSupport.signIn(collector.getLoginName());
        for (String page : new String[] {"toPageOrderContinueType_go", "chongxinfendang_tianjiacuiji_go", "chongxinfendang_lock_order_go"})
        {
            mvc.perform(get("/system/collectionorder/" + page).param("orderId", tag).param("orderIdsItem", item)).andExpect(status().isOk());
        }
        // Locking writes one LOCKED row stamped with the collector's login name.
        assertEquals(0, call(post("/system/collectionorder/chongxinfendang_lock_order_do").param("orderId", tag).param("orderIdItem", item)).getIntValue("code"));
        TCollectionCollectionorderLock lock = new TCollectionCollectionorderLock();
        lock.setOrderIdItem(item);
        List<TCollectionCollectionorderLock> locks = lockService.selectTCollectionCollectionorderLockList(lock);
        assertEquals(1, locks.size());
        assertEquals("LOCKED", locks.get(0).getLockStatus());
        assertEquals(collector.getLoginName(), locks.get(0).getSysUserName());

        assertEquals(0, call(post("/system/collectionorder/chongxinfendang_tianjiacuiji_do").param("orderId", tag).param("orderIdItem", item)
            .param("remark", "promised").param("audioUrl", "http://voice/" + tag)).getIntValue("code"));
        TCollectionCollectionremark remark = new TCollectionCollectionremark();
        remark.setOrderIdItem(item);
        TCollectionCollectionremark saved = remarkService.selectTCollectionCollectionremarkList(remark).get(0);
        assertEquals("http://voice/" + tag, saved.getCollectionCallVoiceUrl());
        assertEquals("promised", saved.getRemark());
        // The remark is tied to the collection row's id and to the collector's user id, both
        // stored as strings.
        assertEquals(String.valueOf(order.getId()), saved.getOrderIdCollection());
        assertEquals(String.valueOf(collector.getUserId()), saved.getSysUserId());

        assertEquals(0, call(post("/system/collectionorder/toPageOrderContinueType_do").param("orderId", tag).param("orderIdItem", item)
            .param("continueType", "callback")).getIntValue("code"));
        // The follow-up type is written to the item's latest record.
        assertEquals("callback", orderService.selectLastRecordByOrderIdItem(item).getContinueType());

        // Marks the item SUCCESS after it started as FAILED; the call with null must not throw.
        orderService.calc_collection_order_num_SUCCESS(item);
        orderService.calc_collection_order_num_SUCCESS((String) null);
        assertEquals("SUCCESS", orderService.selectLastRecordByOrderIdItem(item).getCollectionStatus());
    }

    @Test
    void remarkIsRefusedToUsersNeitherCollectorNorAdmin() throws Exception
    {
        // A plain system user with no role, inserted straight through the mapper, so it is neither
        // collector nor admin.
        SysUser clerk = new SysUser();
        clerk.setLoginName(tag);
        clerk.setUserName(tag);
        clerk.setStatus("0");
        sysUserMapper.insert(clerk);
        TestSupport.signIn(tag);
        JSONObject refused = call(post("/system/collectionorder/chongxinfendang_tianjiacuiji_do").param("orderId", tag).param("orderIdItem", tag + "-1")
            .param("remark", "r").param("audioUrl", "a"));
        assertEquals("Only Collector/Admin can add collector remark", refused.getString("msg"));
        TCollectionCollectionremark remark = new TCollectionCollectionremark();
        remark.setOrderIdItem(tag + "-1");
        // The refusal leaves no remark behind.
        assertEquals(0, remarkService.selectTCollectionCollectionremarkList(remark).size());
    }

    @Test
    void detailIsKeyedOnTheLoanOrder() throws Exception
    {
        LoanOrder loanOrder = new LoanOrder();
        loanOrder.setOrderId(tag);
        loanOrder.setUserId("U" + tag);
        loanOrder.setAmount(new BigDecimal("1000"));
        loanOrder.setStatus("OVERDUE");
        // Only a loan order exists at first, so the detail data is found by its orderId alone,
        // with no collection row present.
        loanOrderService.insertLoanOrder(loanOrder);
        JSONObject data = call(get("/system/collectionorder/go_cuishoudang_xiangxi_data").param("orderId", tag)).getJSONObject("data");
        assertEquals("OVERDUE", data.getString("status"));
        // compareTo ignores scale, so 1000 and 1000.00 compare equal.
        assertEquals(0, new BigDecimal("1000").compareTo(data.getBigDecimal("amount")));
        mvc.perform(get("/system/collectionorder/go_cuishoudang_xiangxi").param("orderId", tag).param("orderIdItem", tag + "-1"))
            .andExpect(status().isOk()).andExpect(model().attributeExists("hashMap"));

        User user = new User();
        user.setUserId("U" + tag);
        user.setFullName("Name " + tag);
        // The first ten characters of tag serve as the mobile number.
        user.setMobile(tag.substring(0, 10));
        userService.insertUser(user);
        for (String name : new String[] {"First " + tag, "Second " + tag})
        {
            UserContact contact = new UserContact();
            contact.setUserId("U" + tag);
            contact.setFullName(name);
            userContactService.insertUserContact(contact);
        }
        // Once the user row exists, the detail data carries its full name, and the about-user page
        // shows the user and both contacts.
        assertEquals("Name " + tag, call(get("/system/collectionorder/go_cuishoudang_xiangxi_data").param("orderId", tag)).getJSONObject("data").getString("fullName"));
        String page = mvc.perform(get("/system/collectionorder/go_cuishoudang_xiangxi_about_user").param("orderId", tag).param("orderIdItem", tag + "-1"))
            .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        assertTrue(page.contains("Name " + tag) && page.contains("First " + tag) && page.contains("Second " + tag));
    }
}
