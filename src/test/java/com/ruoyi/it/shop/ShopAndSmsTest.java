/*
 * Exercises the admin CRUD screens for banners, pay, templates, shops and images, the app-facing
 * shop API and SMS sending, all through MockMvc with filters off and an admin sign-in before every
 * test. The static crud helper runs a whole add, search, edit, search, remove, search cycle
 * against one screen and is reused for each of them. Every test uses its own tag, taken from
 * System.nanoTime(), as the search value, so a list filtered by it returns only the rows this test
 * made. The SMS test checks the same send from both sides: the content the stub gateway received
 * and the record the service logged.
 */
package com.ruoyi.it.shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ruoyi.common.enums.SmsTemplateCode;
import com.ruoyi.it.TestSupport;
import com.ruoyi.stubs.TianYiHongSmsStub;
import com.ruoyi.system.domain.SmsRecord;
import com.ruoyi.system.service.ISmsRecordService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
public class ShopAndSmsTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private ISmsRecordService smsRecordService;

    /**
     * By default JUnit creates a new instance for each test method, so each test gets its own tag.
     */
    private final String tag = "t" + System.nanoTime();

    @BeforeEach
    void signIn()
    {
        TestSupport.signIn("admin");
    }

    private JSONObject call(MockHttpServletRequestBuilder request) throws Exception
    {
        // Fails the test unless the HTTP status is 200, then parses the body as a JSON object.
        return JSON.parseObject(mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
    }

    /** The CRUD screen at base: page, add, list (searching field=value), edit page and save, remove. */
    public static JSONObject crud(MockMvc mvc, String base, String listView, String field, String value, String... addParams) throws Exception
    {
        mvc.perform(get(base + listView)).andExpect(status().isOk());
        MockHttpServletRequestBuilder add = post(base + "/add").param(field, value);
        // addParams must come as name, value pairs: index 0 is a name, index 1 its value, and so
        // on.
        for (int i = 0; i < addParams.length; i += 2)
        {
            add.param(addParams[i], addParams[i + 1]);
        }
        // Unlike call(), these requests check only the JSON code, not the HTTP status.
        assertEquals(0, JSON.parseObject(mvc.perform(add).andReturn().getResponse().getContentAsString()).getIntValue("code"));
        JSONObject page = JSON.parseObject(mvc.perform(post(base + "/list").param(field, value)).andReturn().getResponse().getContentAsString());
        // Exactly one hit means value must be unique to this run. A value already in the table
        // would make the total 2 and fail here.
        assertEquals(1, page.getIntValue("total"));
        JSONObject row = page.getJSONArray("rows").getJSONObject(0);
        // The edit page must show the stored value, which proves the row was loaded by its id.
        mvc.perform(get(base + "/edit/" + row.get("id"))).andExpect(status().isOk()).andExpect(content().string(org.hamcrest.Matchers.containsString(value)));
        // The edit saves value + "e", so t123 becomes t123e. The search that follows on the new
        // value must find exactly that one row.
        JSONObject edited = JSON.parseObject(mvc.perform(post(base + "/edit").param("id", row.getString("id")).param(field, value + "e"))
            .andReturn().getResponse().getContentAsString());
        assertEquals(0, edited.getIntValue("code"));
        assertEquals(1, JSON.parseObject(mvc.perform(post(base + "/list").param(field, value + "e")).andReturn().getResponse().getContentAsString()).getIntValue("total"));
        assertEquals(0, JSON.parseObject(mvc.perform(post(base + "/remove").param("ids", row.getString("id"))).andReturn().getResponse().getContentAsString()).getIntValue("code"));
        // After removal, the search on the edited value must find nothing.
        assertEquals(0, JSON.parseObject(mvc.perform(post(base + "/list").param(field, value + "e")).andReturn().getResponse().getContentAsString()).getIntValue("total"));
        // The returned row is the one listed before the edit, so its field still holds the
        // original value and its id no longer exists.
        return row;
    }

    @Test
    void bannerPayAndTemplateScreens() throws Exception
    {
        // An empty listView means the screen's page is fetched at the base path itself.
        crud(mvc, "/system/banner", "", "title", tag, "status", "ONLINE", "sort", "3");
        crud(mvc, "/system/pay", "", "payName", tag, "sort", "1");
        crud(mvc, "/system/template", "", "code", tag, "content", "code ${captcha}");
    }

    @Test
    void shopScreenGivesShopIdAndImagesHangOnIt() throws Exception
    {
        call(post("/system/shop/add").param("name", tag).param("status", "ONLINE").param("sort", "1"));
        JSONObject shop = call(post("/system/shop/list").param("name", tag)).getJSONArray("rows").getJSONObject(0);
        // The list row carries a generated shopId beginning with SHOP-, which the image pages and
        // image rows then refer to.
        String shopId = shop.getString("shopId");
        assertTrue(shopId.startsWith("SHOP-"));
        mvc.perform(get("/system/image/detail/" + shopId)).andExpect(content().string(org.hamcrest.Matchers.containsString(shopId)));
        mvc.perform(get("/system/image/add/" + shopId)).andExpect(content().string(org.hamcrest.Matchers.containsString(shopId)));
        crud(mvc, "/system/image", "", "imageUrl", "http://img/" + tag, "shopId", shopId, "sort", "2");
        // The shop cycle searches for tag + "x", a value distinct from the shop added at the start
        // of this test.
        crud(mvc, "/system/shop", "", "name", tag + "x", "status", "OFFLINE");
    }

    @Test
    void appShopApiPagesOnlineGoodsAndGivesDetail() throws Exception
    {
        call(post("/system/shop/add").param("name", tag + "a").param("status", "ONLINE").param("sort", "100000"));
        call(post("/system/shop/add").param("name", tag + "b").param("status", "OFFLINE").param("sort", "100001"));
        // With page size 1, the single row returned must be the ONLINE shop tag + "a". The test
        // relies on sort 100000 ranking it first and on the OFFLINE shop at 100001 being left out.
        JSONObject page = call(post("/api/shop/getPageShopInfo").contentType(MediaType.APPLICATION_JSON).content("{\"currentPage\":1,\"pageSize\":1}"));
        JSONArray list = page.getJSONObject("data").getJSONArray("list");
        assertEquals(1, list.size());
        assertEquals(tag + "a", list.getJSONObject(0).getString("name"));
        String shopId = list.getJSONObject(0).getString("shopId");
        call(post("/system/image/add").param("shopId", shopId).param("imageUrl", "http://img/" + tag));
        // The detail request names the shop through the goodsId field.
        JSONObject detail = call(post("/api/shop/getPageShopInfoDetail").contentType(MediaType.APPLICATION_JSON).content("{\"goodsId\":\"" + shopId + "\"}"));
        assertEquals(tag + "a", detail.getJSONObject("data").getJSONObject("shopInfo").getString("name"));
        assertEquals("http://img/" + tag, detail.getJSONObject("data").getJSONArray("images").getJSONObject(0).getString("imageUrl"));
        assertEquals(0, call(post("/api/shop/getPayInfo")).getIntValue("code"));
    }

    @Test
    void sendSmsReachesTheGatewayAndLogsTheSend() throws Exception
    {
        // The mobile is the first ten digits of the nanosecond clock, giving a number with no
        // earlier sends.
        String mobile = String.valueOf(System.nanoTime()).substring(0, 10);
        assertEquals(1, smsRecordService.sendSms(mobile, SmsTemplateCode.SEND_CODE, Collections.singletonMap("captcha", "4321")));
        // The stub keys the content by destination number, which is the mobile with 91 in front.
        assertTrue(TianYiHongSmsStub.lastContent("91" + mobile).contains("4321"));
        SmsRecord req = new SmsRecord();
        req.setMobile(mobile);
        List<SmsRecord> records = smsRecordService.selectSmsRecordList(req);
        assertEquals(1, records.size());
        assertEquals("SUCCESS", records.get(0).getStatus());
        // The logged content must equal what the gateway received, that is, the rendered template
        // containing the captcha.
        assertEquals(TianYiHongSmsStub.lastContent("91" + mobile), records.get(0).getContent());
        // Right after the single send, query10FzSmsNum reports 1 for this mobile.
        assertEquals(1, smsRecordService.query10FzSmsNum(mobile));
    }
}
