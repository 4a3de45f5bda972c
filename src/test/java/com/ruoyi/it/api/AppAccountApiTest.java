/*
 * Integration tests that drive the app API through MockMvc with servlet filters off, then check
 * Redis, the user table and a recording SMS stub. The static helpers chain: mobile() makes a fresh
 * number and post() sends JSON and parses the reply. signIn() uses both to request an OTP, read it
 * back from Redis under SMS_CODE_STR: plus the number, and log in. Random numbers and device ids
 * keep each test's rows apart from earlier runs.
 */
package com.ruoyi.it.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ruoyi.stubs.TianYiHongSmsStub;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.IUserService;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * App sign-in, OTP, session and verification endpoints of LLxController.
 */
@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
public class AppAccountApiTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private IUserService userService;

    /**
     * Builds a 10-digit number starting with 7: nextInt gives 0 to 899999999, and adding 100000000
     * gives 100000000 to 999999999. For example, 23 becomes "7100000023".
     */
    static String mobile()
    {
        return "7" + (100000000 + ThreadLocalRandom.current().nextInt(900000000));
    }

    static JSONObject post(MockMvc mvc, String url, Object body) throws Exception
    {
        // The HTTP status is never checked; tests compare only the code and msg inside the JSON
        // body.
        String text = mvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON)
                .content(JSONObject.toJSONString(body))).andReturn().getResponse().getContentAsString();
        return JSONObject.parseObject(text);
    }

    /** Asks for an OTP and signs in with the code the program stored for it; answers the session token. */
    static String signIn(MockMvc mvc, StringRedisTemplate redis, String mobile, String androidId) throws Exception
    {
        assertEquals(0, post(mvc, "/api/getSmsCode", new JSONObject().fluentPut("mobile", mobile)).getIntValue("code"));
        // Reads the code the program stored rather than an SMS, which is what lets the test
        // complete sign-in.
        String otp = redis.opsForValue().get("SMS_CODE_STR:" + mobile);
        JSONObject r = post(mvc, "/api/loginOrRegister", new JSONObject().fluentPut("mobile", mobile)
                .fluentPut("smsCode", otp).fluentPut("androidId", androidId).fluentPut("version", "1.0.0"));
        assertEquals(0, r.getIntValue("code"), r.toJSONString());
        assertEquals(mobile, r.getJSONObject("data").getString("mobile"));
        return r.getJSONObject("data").getString("token");
    }

    @Test
    void signInWithStoredOtpMakesUserAndSession() throws Exception
    {
        String mobile = mobile();
        // Before sign-in the random number is unknown, so isOld must be NO; after it, YES.
        assertEquals("NO", post(mvc, "/api/checkIsOldUser", new JSONObject().fluentPut("mobile", mobile)).getJSONObject("data").getString("isOld"));
        String token = signIn(mvc, redis, mobile, "and-" + mobile);
        // the OTP is used up
        assertEquals(null, redis.opsForValue().get("SMS_CODE_STR:" + mobile));
        User query = new User();
        query.setMobile(mobile);
        // Works only because mobile is set; selectUserList returns an empty list when no lookup
        // field is filled.
        List<User> users = userService.selectUserList(query);
        assertEquals(1, users.size());
        assertEquals("APP", users.get(0).getChannelCode());
        assertEquals("and-" + mobile, users.get(0).getAndroidId());
        assertEquals("YES", post(mvc, "/api/checkIsOldUser", new JSONObject().fluentPut("mobile", mobile)).getJSONObject("data").getString("isOld"));
        assertEquals(0, post(mvc, "/api/checkIsLogin", new JSONObject().fluentPut("token", token)).getIntValue("code"));
        assertEquals(0, post(mvc, "/api/repaymentYuAndGetToken", new JSONObject().fluentPut("token", token)).getIntValue("code"));
        // signing in again finds the same user
        signIn(mvc, redis, mobile, "and-" + mobile);
        assertEquals(1, userService.selectUserList(query).size());
    }

    @Test
    void wrongOtpIsRefused() throws Exception
    {
        String mobile = mobile();
        post(mvc, "/api/getSmsCode", new JSONObject().fluentPut("mobile", mobile));
        String otp = redis.opsForValue().get("SMS_CODE_STR:" + mobile);
        // Appending a digit makes the code differ from the stored one. This request also omits
        // androidId and version, yet the reply is the OTP error, not a missing-field error.
        JSONObject r = post(mvc, "/api/loginOrRegister", new JSONObject().fluentPut("mobile", mobile).fluentPut("smsCode", otp + "1"));
        assertEquals(500, r.getIntValue("code"));
        assertEquals("Invalid OTP sms", r.getString("msg"));
        // A failed attempt leaves the stored OTP in place, so the same code can still be used.
        assertEquals(otp, redis.opsForValue().get("SMS_CODE_STR:" + mobile));
    }

    @Test
    void missingFieldGetsTheApiError() throws Exception
    {
        // Sends only mobile; compared with wrongOtpIsRefused, the missing smsCode is what produces
        // the missing-field error.
        JSONObject r = post(mvc, "/api/loginOrRegister", new JSONObject().fluentPut("mobile", mobile()));
        assertEquals(500, r.getIntValue("code"));
        assertEquals("Missing required field", r.getString("msg"));
        assertEquals(500, post(mvc, "/api/shop/getPageShopInfoDetail", new JSONObject()).getIntValue("code"));
    }

    @Test
    void unknownTokenIsRefused() throws Exception
    {
        JSONObject r = post(mvc, "/api/checkIsLogin", new JSONObject().fluentPut("token", "no-such-session"));
        // A token with no stored session gets code 500 instead of 0.
        assertEquals(500, r.getIntValue("code"));
    }

    @Test
    void deviceRegistersAtMostTwoUsersAndNoDeviceIdIsNoDevice() throws Exception
    {
        // A fresh device id per run, so users from earlier runs do not count against it.
        String device = "dev-" + mobile();
        signIn(mvc, redis, mobile(), device);
        signIn(mvc, redis, mobile(), device);
        // The first two sign-ins must succeed, since signIn asserts code 0. Only this third number
        // on the same device is refused, so the limit is two users per androidId.
        String third = mobile();
        post(mvc, "/api/getSmsCode", new JSONObject().fluentPut("mobile", third));
        JSONObject r = post(mvc, "/api/loginOrRegister", new JSONObject().fluentPut("mobile", third)
                .fluentPut("smsCode", redis.opsForValue().get("SMS_CODE_STR:" + third)).fluentPut("androidId", device));
        assertEquals("The system controls the number of users to suspend registration", r.getString("msg"));
        // an app that sends no device id is not counted against every user
        signIn(mvc, redis, mobile(), null);
    }

    @Test
    void otpIsSentThroughTheSmsGatewayTest() throws Exception
    {
        String mobile = mobile();
        // The GET's own reply is ignored; only what the stub received is checked.
        mvc.perform(MockMvcRequestBuilders.get("/api/testsms").param("mobile", mobile).param("msg", "hello " + mobile));
        // The stub is looked up under the number with "91" in front, so the program adds that
        // prefix before handing the text to the gateway.
        assertEquals("hello " + mobile, TianYiHongSmsStub.lastContent("91" + mobile));
    }

    @Test
    void panAndBankCardAreCheckedByTheVerificationServer() throws Exception
    {
        // fastjson leaves null values out of the body by default, so this user signs in with no
        // androidId sent.
        String token = signIn(mvc, redis, mobile(), null);
        // A PAN of five letters, four digits and one letter, with a 12-digit aadhaar, is accepted.
        JSONObject ok = post(mvc, "/api/checkPanIsTrue", new JSONObject().fluentPut("token", token).fluentPut("panCode", "ABCDE1234F").fluentPut("aadhaar", "123412341234"));
        assertEquals("true", ok.getJSONObject("data").getString("isOK"));
        // A four-digit PAN gets isOK false together with the message asking to check the number.
        JSONObject bad = post(mvc, "/api/checkPanIsTrue", new JSONObject().fluentPut("token", token).fluentPut("panCode", "1234").fluentPut("aadhaar", "123412341234"));
        assertEquals("false", bad.getJSONObject("data").getString("isOK"));
        assertEquals("Please double check your pan card number", bad.getString("msg"));
        assertEquals("true", post(mvc, "/api/checkPanIsTrueTEST", new JSONObject()).getJSONObject("data").getString("isOK"));
        JSONObject card = post(mvc, "/api/checkBankCardIsTrue", new JSONObject().fluentPut("token", token).fluentPut("ifscCode", "HDFC0001234").fluentPut("bankAccount", "123456789012"));
        assertEquals("true", card.getJSONObject("data").getString("isOK"));
        // An account number containing letters gets the bank-card message; its isOK is not
        // checked.
        JSONObject badCard = post(mvc, "/api/checkBankCardIsTrue", new JSONObject().fluentPut("token", token).fluentPut("ifscCode", "HDFC0001234").fluentPut("bankAccount", "12ab"));
        assertEquals("Please double check your bank card number", badCard.getString("msg"));
        assertNotNull(post(mvc, "/api/checkServerOrNetworkIsOK", new JSONObject()).getJSONObject("data"));
        assertTrue(post(mvc, "/api/checkServerOrNetworkIsOK", new JSONObject()).getJSONObject("data").getBooleanValue("isOK"));
    }
}
