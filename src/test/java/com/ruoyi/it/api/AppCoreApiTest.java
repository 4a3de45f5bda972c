/*
 * Drives the app's core endpoints through MockMvc with servlet filters off. Rows are seeded
 * through the services or JdbcTemplate, and each test then checks both the JSON reply and what
 * reached storage. The shared helpers post() and mobile() come from AppAccountApiTest: post()
 * sends a JSON body and returns the parsed reply, and mobile() supplies the suffix that keeps each
 * test's rows apart in a shared database. Uploads are verified by reading the object back from the
 * stub server on stubs.port. Attribution is verified by reading channel records and users after
 * the call.
 */
package com.ruoyi.it.api;

import static com.ruoyi.it.api.AppAccountApiTest.mobile;
import static com.ruoyi.it.api.AppAccountApiTest.post;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ruoyi.common.enums.GenderEnum;
import com.ruoyi.common.enums.RelationEnum;
import com.ruoyi.system.domain.AppVersion;
import com.ruoyi.system.domain.ChannelRecord;
import com.ruoyi.system.domain.ShopBannerInfo;
import com.ruoyi.system.domain.ShopInfo;
import com.ruoyi.system.domain.ShopPayInfo;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.IAppVersionService;
import com.ruoyi.system.service.IChannelRecordService;
import com.ruoyi.system.service.IShopBannerInfoService;
import com.ruoyi.system.service.IShopInfoService;
import com.ruoyi.system.service.IShopPayInfoService;
import com.ruoyi.system.service.IUserService;

import java.math.BigDecimal;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * App core endpoints: version, parameters, dictionaries, upload, shop, attribution, no-op tests.
 */
@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
public class AppCoreApiTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private IAppVersionService appVersionService;

    @Autowired
    private IShopBannerInfoService bannerService;

    @Autowired
    private IShopPayInfoService payInfoService;

    @Autowired
    private IShopInfoService shopInfoService;

    @Autowired
    private IChannelRecordService channelRecordService;

    @Autowired
    private IUserService userService;

    /**
     * Port of the local stub server whose /s3/ path serves the stored uploads.
     */
    @Value("${stubs.port}")
    private int stubsPort;

    @Test
    void appVersionByClientType() throws Exception
    {
        // A unique client type means the lookup can only hit this row; the second call uses a type
        // with no row to get the not-found message.
        AppVersion version = new AppVersion();
        version.setClientType("IT-" + mobile());
        version.setVersion("9.9.9");
        appVersionService.insertAppVersion(version);
        JSONObject r = post(mvc, "/api/app_version", new JSONObject().fluentPut("clientType", version.getClientType()));
        assertEquals("9.9.9", r.getJSONObject("data").getString("version"));
        assertEquals("Version info does not exist", post(mvc, "/api/app_version", new JSONObject().fluentPut("clientType", "none-" + mobile())).getString("msg"));
    }

    @Test
    void systemParamByKey() throws Exception
    {
        String key = "it.h7.param." + mobile();
        // Inserted straight into sys_config with type 'N'; the endpoint must read the value back
        // by config_key, and an unknown key (key + ".none") yields the not-found message.
        jdbc.update("INSERT INTO sys_config (config_name, config_key, config_value, config_type) VALUES (?, ?, ?, 'N')", key, key, "v-" + key);
        assertEquals("v-" + key, post(mvc, "/api/get_param", new JSONObject().fluentPut("configKey", key)).getJSONObject("data").getString("value"));
        assertEquals("Param does not exist", post(mvc, "/api/get_param", new JSONObject().fluentPut("configKey", key + ".none")).getString("msg"));
    }

    @Test
    void dictionariesByName() throws Exception
    {
        // Names are comma-separated and "unknown" has no dictionary, so it is left out. Only the
        // two known keys come back, each as a list of code/value pairs built from the enum
        // constants in declaration order.
        JSONObject data = post(mvc, "/api/get_dictionary", new JSONObject().fluentPut("paramName", "gender,relation,unknown")).getJSONObject("data");
        assertArrayEquals(new String[] { "gender", "relation" }, data.keySet().toArray());
        JSONArray gender = data.getJSONArray("gender");
        assertEquals(GenderEnum.values().length, gender.size());
        assertEquals(GenderEnum.values()[0].getCode(), gender.getJSONObject(0).getString("code"));
        assertEquals(GenderEnum.values()[0].getMsg(), gender.getJSONObject(0).getString("value"));
        assertEquals(RelationEnum.values().length, data.getJSONArray("relation").size());
    }

    @Test
    void uploadImageGoesToTheBucket() throws Exception
    {
        // The payload is arbitrary text rather than a real image, so the test checks byte-for-byte
        // storage, not decoding; the suffix makes the stored bytes unique.
        byte[] image = ("image-" + mobile()).getBytes(StandardCharsets.UTF_8);
        JSONObject r = post(mvc, "/api/upload_img", new JSONObject().fluentPut("imgType", "face").fluentPut("imgFile", Base64.getEncoder().encodeToString(image)));
        assertEquals("face", r.getJSONObject("data").getString("type"));
        String url = r.getJSONObject("data").getString("url");
        // Keeps the "/picshop/<name>" tail, which is the object key under the bucket on the stub
        // server.
        String file = url.substring(url.lastIndexOf("/picshop/"));
        assertTrue(url.matches("https://loan-bucket\\.[\\w.-]+(:\\d+)?/picshop/[\\w.-]+"), url);
        HttpResponse<byte[]> stored = null;
        // The stored object may appear only after the reply returns, so this polls up to 50 times
        // at 100 ms, about 5 s in all; if it never answers 200, the body compare below fails.
        for (int i = 0; i < 50; i++)
        {
            stored = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + stubsPort + "/s3/loan-bucket" + file)).build(), HttpResponse.BodyHandlers.ofByteArray());
            if (stored.statusCode() == 200)
            {
                break;
            }
            Thread.sleep(100);
        }
        assertArrayEquals(image, stored.body());
        // Without imgFile the endpoint answers code 500 instead of storing anything.
        assertEquals(500, post(mvc, "/api/upload_img", new JSONObject().fluentPut("imgType", "face")).getIntValue("code"));
    }

    @Test
    void shopPagesSortedAndOnline() throws Exception
    {
        String tag = mobile();
        // Sorts are inserted out of order (1, 3, 2), so the reply order proves the endpoint sorts
        // rather than echoing insertion order.
        for (int sort : new int[] { 1, 3, 2 })
        {
            ShopBannerInfo banner = new ShopBannerInfo();
            banner.setTitle("banner-" + tag + "-" + sort);
            banner.setStatus("ONLINE");
            banner.setSort(sort);
            bannerService.insertShopBannerInfo(banner);
            ShopPayInfo pay = new ShopPayInfo();
            pay.setPayName("pay-" + tag + "-" + sort);
            pay.setSort(sort);
            payInfoService.insertShopPayInfo(pay);
        }
        // An OFFLINE banner with the highest sort (9) would come first if status were ignored; its
        // absence from "[3, 2, 1]" shows only ONLINE banners are listed.
        ShopBannerInfo offline = new ShopBannerInfo();
        offline.setTitle("banner-" + tag + "-off");
        offline.setStatus("OFFLINE");
        offline.setSort(9);
        bannerService.insertShopBannerInfo(offline);
        // Both lists come back in descending sort; pay rows set no status and all three still
        // appear.
        assertEquals("[3, 2, 1]", sortsOf(post(mvc, "/api/shop/getShopBannerInfo", new JSONObject()).getJSONArray("data"), "title", "banner-" + tag));
        assertEquals("[3, 2, 1]", sortsOf(post(mvc, "/api/shop/getPayInfo", new JSONObject()).getJSONArray("data"), "payName", "pay-" + tag));

        ShopInfo shop = new ShopInfo();
        shop.setShopId("SHOP-" + tag);
        shop.setName("goods " + tag);
        shop.setPrice(new BigDecimal("99.00"));
        shop.setStatus("ONLINE");
        shop.setSort(1);
        shopInfoService.insertShopInfo(shop);
        JSONObject detail = post(mvc, "/api/shop/getPageShopInfoDetail", new JSONObject().fluentPut("goodsId", shop.getShopId()));
        assertEquals("goods " + tag, detail.getJSONObject("data").getJSONObject("shopInfo").getString("name"));
        // Only the page size is checked, since shop rows left by other tests share the table and
        // the exact content is not fixed.
        JSONObject page = post(mvc, "/api/shop/getPageShopInfo", new JSONObject().fluentPut("currentPage", 1).fluentPut("pageSize", 2));
        assertTrue(page.getJSONObject("data").getJSONArray("list").size() <= 2);
    }

    /**
     * Keeps only rows whose field starts with prefix, which drops rows left by other tests, and
     * joins their sort values in reply order. For example, sorts 3, 2, 1 give "[3, 2, 1]", which
     * compares directly with the expected string.
     */
    private static String sortsOf(JSONArray rows, String field, String prefix)
    {
        StringBuilder sorts = new StringBuilder();
        for (int i = 0; i < rows.size(); i++)
        {
            if (rows.getJSONObject(i).getString(field).startsWith(prefix))
            {
                sorts.append(sorts.length() == 0 ? "" : ", ").append(rows.getJSONObject(i).getIntValue("sort"));
            }
        }
        return "[" + sorts + "]";
    }

    @Test
    void attributionRecordsAndRechannelsXinmiao() throws Exception
    {
        String device = "adj-" + mobile();
        // The device id passed to signIn is what later finds this user by androidId.
        AppAccountApiTest.signIn(mvc, redis, mobile(), device);
        // The attribution call is a GET whose raw query string is stored as mediaSource; its reply
        // is not checked, only the records it leaves.
        mvc.perform(MockMvcRequestBuilders.get("/api/sourcecalc/adjust?android_id=" + device + "&media=xinmiao_x"));
        ChannelRecord query = new ChannelRecord();
        query.setAndroidId(device);
        List<ChannelRecord> records = channelRecordService.selectChannelRecordList(query);
        assertEquals(1, records.size());
        assertEquals("android_id=" + device + "&media=xinmiao_x", records.get(0).getMediaSource());
        User user = new User();
        user.setAndroidId(device);
        // With media=xinmiao_x the user is re-channelled to GoogleAds_xinmiao; with media=google
        // below, the channel stays APP.
        assertEquals("GoogleAds_xinmiao", userService.selectUserList(user).get(0).getChannelCode());

        String other = "adj-" + mobile();
        AppAccountApiTest.signIn(mvc, redis, mobile(), other);
        mvc.perform(MockMvcRequestBuilders.get("/api/sourcecalc/adjust?android_id=" + other + "&media=google"));
        user.setAndroidId(other);
        assertEquals("APP", userService.selectUserList(user).get(0).getChannelCode());
    }

    @Test
    void noOpTestEndpointsAnswerSuccess() throws Exception
    {
        // These endpoints are only checked for answering: code 0 for /api/test and /api/test03,
        // and any non-empty body for /api/test01.
        assertEquals(0, post(mvc, "/api/test", new JSONObject().fluentPut("a", "b")).getIntValue("code"));
        assertEquals(0, post(mvc, "/api/test03", new JSONObject()).getIntValue("code"));
        assertFalse(post(mvc, "/api/test01", new JSONObject()).isEmpty());
    }

    @Test
    void epochAndRiskTestEndpoints() throws Exception
    {
        assertEquals(0, post(mvc, "/api/testepochInterfaceIsOK", new JSONObject()).getIntValue("code"));
        // Each risk-test endpoint is suffixed with a data type and all four must answer code 0;
        // the model endpoint must return data holding a score.
        for (String type : new String[] { "album", "app", "msg", "txl" })
        {
            assertEquals(0, post(mvc, "/api/testOriginalRisk_" + type, new JSONObject()).getIntValue("code"));
        }
        assertTrue(post(mvc, "/api/testOriginalRisk_neibu_model", new JSONObject()).getJSONObject("data").containsKey("score"));
        assertEquals(0, post(mvc, "/api/testOriginalRisk_riskScoreCheck", new JSONObject()).getIntValue("code"));
    }
}
