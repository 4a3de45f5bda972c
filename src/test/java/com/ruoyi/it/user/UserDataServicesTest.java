/*
 * Calls the system services directly against the database on rows it inserts itself, and reaches
 * two endpoints through MockMvc with servlet filters left out. Every key it writes (user ids,
 * order ids, mobiles) starts with one tag taken from System.nanoTime. This keeps each test's rows
 * apart from the others and from data left by earlier runs, and nothing is deleted afterwards. The
 * user helper derives every field from that tag and a suffix, and later asserts check those
 * derived values back.
 */
package com.ruoyi.it.user;

import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.domain.TUserUserblacklist;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.domain.UserBankCard;
import com.ruoyi.system.domain.UserContact;
import com.ruoyi.system.domain.UserPhoneBook;
import com.ruoyi.system.domain.UserSmsRecord;
import com.ruoyi.system.service.ITPayPayoutrecordService;
import com.ruoyi.system.service.ITUserUserblacklistService;
import com.ruoyi.system.service.IUserBankCardService;
import com.ruoyi.system.service.IUserContactService;
import com.ruoyi.system.service.IUserPhoneBookService;
import com.ruoyi.system.service.IUserService;
import com.ruoyi.system.service.IUserSmsRecordService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** The services other areas call on the app users' data, on rows made here. */
@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class UserDataServicesTest
{
    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private IUserService userService;
    @Autowired
    private ITPayPayoutrecordService payoutrecordService;
    @Autowired
    private IUserBankCardService bankCardService;
    @Autowired
    private ITUserUserblacklistService blacklistService;
    @Autowired
    private IUserContactService contactService;
    @Autowired
    private IUserPhoneBookService phoneBookService;
    @Autowired
    private IUserSmsRecordService smsRecordService;

    /**
     * Prefix for every key this instance writes; JUnit makes a new instance for each test method,
     * so each test gets its own tag.
     */
    private final String tag = "u6" + System.nanoTime();

    /**
     * Inserts and returns a user keyed tag plus suffix, with mobile "m" plus that key, full name
     * "name " plus suffix and PAN "PAN" plus suffix. With suffix k, for example, the blacklist
     * test expects PANk and "name k" back.
     */
    private User user(String suffix, String androidId)
    {
        User user = new User();
        user.setUserId(tag + suffix);
        user.setMobile("m" + tag + suffix);
        user.setAndroidId(androidId);
        user.setFullName("name " + suffix);
        user.setPanCardNo("PAN" + suffix);
        userService.insertUser(user);
        return user;
    }

    @Test
    void payoutRecordKeepsItsIdAndListsByExactOrder()
    {
        TPayPayoutrecord record = new TPayPayoutrecord();
        record.setOrderId(tag);
        record.setReqSerialNumber("S" + tag);
        record.setPayStatuz("PROCESSING");
        record.setAmountReq(new BigDecimal("1500.50"));
        payoutrecordService.insertTPayPayoutrecord(record);
        // The insert writes the generated id back into record, and the update below needs that id.
        assertNotNull(record.getId());
        TPayPayoutrecord third = new TPayPayoutrecord();
        third.setId(record.getId());
        third.setOrderIdThird("T" + tag);
        // An update with only id and orderIdThird set changes one row. The asserts below show that
        // status and amount stay as inserted.
        assertEquals(1, payoutrecordService.updateTPayPayoutrecord(third));

        // Two near misses for the lookup: order id tag plus "1", and the same order id with status
        // FAILED.
        TPayPayoutrecord other = new TPayPayoutrecord();
        other.setOrderId(tag + "1");
        other.setPayStatuz("PROCESSING");
        payoutrecordService.insertTPayPayoutrecord(other);
        TPayPayoutrecord again = new TPayPayoutrecord();
        again.setOrderId(tag);
        again.setPayStatuz("FAILED");
        payoutrecordService.insertTPayPayoutrecord(again);

        TPayPayoutrecord query = new TPayPayoutrecord();
        query.setOrderId(tag);
        query.setPayStatuz("PROCESSING");
        List<TPayPayoutrecord> found = payoutrecordService.selectTPayPayoutrecordList(query);
        // Exactly one hit means orderId matches whole, since tag plus "1" would pass a prefix
        // match, and the status filter drops the FAILED row.
        assertEquals(1, found.size());
        assertEquals("T" + tag, found.get(0).getOrderIdThird());
        assertEquals("PROCESSING", found.get(0).getPayStatuz());
        // compareTo ignores scale, so 1500.50 still counts as equal if the column gives the amount
        // back as 1500.5.
        assertEquals(0, new BigDecimal("1500.50").compareTo(found.get(0).getAmountReq()));

        // Lists order ids by status. The FAILED row sharing the order id must not add a second
        // copy of tag, and rows from other data may also be in the list.
        List<String> processing = payoutrecordService.selectTPayPayoutrecordByPayStatuz("PROCESSING");
        assertEquals(1, Collections.frequency(processing, tag));
        assertTrue(processing.contains(tag + "1"));
    }

    @Test
    void defaultBankCardIsTheOneCardMadeDefault()
    {
        UserBankCard first = new UserBankCard();
        first.setUserId(tag);
        first.setCardNo("1111");
        first.setIfscCode("IFSC1");
        first.setIsDefault("1");
        bankCardService.insertUserBankCard(first);
        UserBankCard second = new UserBankCard();
        second.setUserId(tag);
        second.setCardNo("2222");
        second.setIfscCode("IFSC2");
        second.setIsDefault("0");
        bankCardService.insertUserBankCard(second);
        // Card 1111 is marked 1 and card 2222 is marked 0, so the default lookup gives 1111.
        assertEquals("1111", bankCardService.selectDefUserBankCardByUserId(tag).getCardNo());

        UserBankCard choose = new UserBankCard();
        choose.setId(second.getId());
        // Only the id is given. The count of 2 covers the old default being cleared and the chosen
        // card being set, which the asserts that follow check.
        assertEquals(2, bankCardService.updateUserDefaultCard(choose));
        UserBankCard def = bankCardService.selectDefUserBankCardByUserId(tag);
        assertEquals("2222", def.getCardNo());
        assertEquals("IFSC2", def.getIfscCode());
        assertEquals("0", bankCardService.selectUserBankCardById(first.getId()).getIsDefault());
        // A user with no cards gives null rather than an error.
        assertNull(bankCardService.selectDefUserBankCardByUserId(tag + "x"));
    }

    @Test
    void userLookupsNeedAValueAndKeepRegistrationOrder()
    {
        User a = user("a", "and" + tag);
        User b = user("b", "and" + tag);
        // An empty filter lists nothing, so listing users needs at least one value.
        assertTrue(userService.selectUserList(new User()).isEmpty());

        User byDevice = new User();
        byDevice.setAndroidId("and" + tag);
        List<User> found = userService.selectUserList(byDevice);
        // Both users share one android id and come back in insert order, a before b.
        assertEquals(Arrays.asList(a.getUserId(), b.getUserId()), found.stream().map(User::getUserId).collect(Collectors.toList()));
        assertNotNull(found.get(1).getId());
        assertEquals(2, userService.queryUserByAndroidIdNum("and" + tag));

        User byMobile = new User();
        byMobile.setMobile(b.getMobile());
        assertEquals(b.getUserId(), userService.selectUserList(byMobile).get(0).getUserId());
        assertEquals(a.getMobile(), userService.selectUserByUserId(a.getUserId()).getMobile());
    }

    /** The collection screen's user page: the user of the order, the first two contacts, the phone book. */
    @Test
    void collectionUserPageShowsTheUserOfTheOrder() throws Exception
    {
        User user = user("c", null);
        // The loan order is inserted by plain SQL with only user_id and order_id set, giving the
        // page an order through which it finds its user.
        jdbc.update("insert into t_loan_order (user_id, order_id) values (?, ?)", user.getUserId(), "O" + tag);
        // Three contacts are inserted in this order; the page must show only the first two, father
        // and then friend.
        for (String relation : new String[] {"father", "friend", "brother"})
        {
            UserContact contact = new UserContact();
            contact.setUserId(user.getUserId());
            contact.setRelation(relation);
            contactService.insertUserContact(contact);
        }
        List<UserPhoneBook> book = new ArrayList<>();
        for (int i = 0; i < 3; i++)
        {
            UserPhoneBook entry = new UserPhoneBook();
            entry.setUserId(user.getUserId());
            entry.setMobile("p" + i);
            book.add(entry);
        }
        // The batch insert returns its row count, 3, and the limited lookup after it returns only
        // the first 2.
        assertEquals(3, phoneBookService.batchAddUserPhoneBook(book));
        assertEquals(2, phoneBookService.selectUserPhoneBookByUserIdWithALimit(user.getUserId(), 2).size());
        // Phone book mobiles come back in insert order.
        assertEquals(Arrays.asList("p0", "p1", "p2"), phoneBookService.queryPhoneBookMobileByUserId(user.getUserId()));
        // An unknown order id gives null.
        assertNull(userService.selectUserByorderId("O" + tag + "x"));

        // orderIdItem is sent with the request, but no assert reads it.
        mvc.perform(get("/system/collectionorder/go_cuishoudang_xiangxi_about_user").param("orderId", "O" + tag).param("orderIdItem", "I" + tag))
                .andExpect(status().isOk())
                .andExpect(model().attribute("userInfo", org.hamcrest.Matchers.hasProperty("userId", org.hamcrest.Matchers.is(user.getUserId()))))
                .andExpect(model().attribute("contact1", org.hamcrest.Matchers.hasProperty("relation", org.hamcrest.Matchers.is("father"))))
                .andExpect(model().attribute("contact2", org.hamcrest.Matchers.hasProperty("relation", org.hamcrest.Matchers.is("friend"))))
                .andExpect(model().attribute("phoneBooks", org.hamcrest.Matchers.hasSize(3)));
    }

    @Test
    void blacklistFixCompletesOnlyTheMissingIdentity() throws Exception
    {
        User user = user("k", "dev" + tag);
        // One blacklist row holds only the user id and a name of its own; the other holds only the
        // mobile. The fix endpoint must fill each one from the user table without overwriting what
        // is already set.
        TUserUserblacklist byUserId = new TUserUserblacklist();
        byUserId.setUserId(user.getUserId());
        byUserId.setFullName("kept name");
        blacklistService.insertTUserUserblacklist(byUserId);
        TUserUserblacklist byMobile = new TUserUserblacklist();
        byMobile.setMobile(user.getMobile());
        blacklistService.insertTUserUserblacklist(byMobile);

        mvc.perform(get("/api/fix/makePerfectUserUserblacklistInfo")).andExpect(status().isOk());

        TUserUserblacklist first = blacklistService.selectTUserUserblacklistById(byUserId.getId());
        // The name given at insert is kept, not replaced by the user's "name k".
        assertEquals("kept name", first.getFullName());
        assertEquals(user.getMobile(), first.getMobile());
        assertEquals("PANk", first.getPanCardNo());
        assertEquals("dev" + tag, first.getAndroidId());
        TUserUserblacklist second = blacklistService.selectTUserUserblacklistById(byMobile.getId());
        // The row known only by its mobile gets the user id and the user's name.
        assertEquals(user.getUserId(), second.getUserId());
        assertEquals("name k", second.getFullName());
    }

    /** SMS records carry the column `read`, a reserved word. */
    @Test
    void smsRecordsKeepTheirReadFlag()
    {
        UserSmsRecord one = new UserSmsRecord();
        one.setUserId(tag);
        one.setContent("hello");
        one.setRead("1");
        UserSmsRecord two = new UserSmsRecord();
        two.setUserId(tag);
        two.setRead("0");
        // The batch returns 2; row two has no content and read 0.
        assertEquals(2, smsRecordService.batchAddUserSmsRecord(Arrays.asList(one, two)));
        UserSmsRecord query = new UserSmsRecord();
        query.setUserId(tag);
        query.setRead("1");
        // Filtering on read 1 finds only the row with content hello.
        assertEquals("hello", smsRecordService.selectUserSmsRecordList(query).get(0).getContent());
        // queryLastSmsByUserId returns two, the row inserted second.
        UserSmsRecord last = smsRecordService.queryLastSmsByUserId(tag);
        assertEquals("0", last.getRead());
        last.setRead("1");
        // Writing read back as 1 makes both rows match read 1, which shows that the update writes
        // that column.
        smsRecordService.updateUserSmsRecord(last);
        assertEquals(2, smsRecordService.selectUserSmsRecordList(query).size());
    }
}
