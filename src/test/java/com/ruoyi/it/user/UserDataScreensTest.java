/*
 * Drives fifteen admin CRUD screens end to end through MockMvc, with servlet filters left out so
 * requests reach the controllers directly. Each CSV row gives the URL segment under /system, the
 * field that screen's list filters on, and the model attribute its edit view must carry. One run
 * per row renders the page and add views, adds a row, finds it by list, checks the edit page,
 * edits, exports and removes it. Each step hands the id or value on to the next. A value built
 * from System.nanoTime keeps the row apart from data left by other runs, since each list must
 * count exactly one.
 */
package com.ruoyi.it.user;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

/** Each admin screen of the app users' data on its own rows: pages, add, list, edit, export, remove. */
@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class UserDataScreensTest
{
    @Autowired
    private MockMvc mvc;

    /**
     * Fails unless the answer is HTTP 200, then parses the body as JSON for the asserts, which
     * read either code (0 is AjaxResult.SUCCESS) or total and rows.
     */
    private JSONObject call(MockHttpServletRequestBuilder request) throws Exception
    {
        return JSON.parseObject(mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
    }

    /**
     * Filters on one field and asks for the first page of ten, sent as pageNum and pageSize, the
     * two parameters BaseController.startPage reads before it pages.
     */
    private JSONObject list(String base, String field, String value) throws Exception
    {
        return call(post(base + "/list").param(field, value).param("pageNum", "1").param("pageSize", "10"));
    }

    @ParameterizedTest
    @CsvSource({
        "payoutrecord, orderId, tPayPayoutrecord", "repaymentrecord, orderId, tPayRepaymentrecord",
        "record, orderId, tRiskOriginalRiskInvokeRecord", "userblacklist, userId, tUserUserblacklist",
        "tab, name, testTab", "app, userId, userApp", "bankCard, userId, userBankCard",
        "callRecord, userId, userCallRecord", "contact, userId, userContact", "battery, userId, userDeviceBattery",
        "calendar, userId, userDeviceCalendar", "device, userId, userDevice", "hardware, userId, userDeviceHardware",
        "media, userId, userDeviceMedia", "storage, userId, userDeviceStorage"})
    void screen(String name, String field, String attribute) throws Exception
    {
        String base = "/system/" + name;
        String value = "s6" + System.nanoTime();
        mvc.perform(get(base)).andExpect(status().isOk()).andExpect(view().name("system/" + name + "/" + name));
        mvc.perform(get(base + "/add")).andExpect(status().isOk()).andExpect(view().name("system/" + name + "/add"));
        assertEquals(0, call(post(base + "/add").param(field, value)).getIntValue("code"));

        JSONObject found = list(base, field, value);
        assertEquals(1, found.getIntValue("total"));
        // The id is read as a string, so it can go straight into the edit path and the ids
        // parameter whatever numeric type the JSON holds.
        String id = found.getJSONArray("rows").getJSONObject(0).getString("id");
        String page = mvc.perform(get(base + "/edit/" + id)).andExpect(status().isOk())
                .andExpect(view().name("system/" + name + "/edit")).andExpect(model().attributeExists(attribute))
                .andReturn().getResponse().getContentAsString();
        // The edit form must echo the stored value in an input's value attribute, which shows that
        // the row found by list is the one loaded into the page.
        assertTrue(page.contains("value=\"" + value + "\""), page);

        assertEquals(0, call(post(base + "/edit").param("id", id).param(field, value + "e")).getIntValue("code"));
        // Listing by the edited value finds exactly one row again, so the edit wrote to the same
        // row rather than adding one.
        assertEquals(1, list(base, field, value + "e").getIntValue("total"));
        assertEquals(0, call(post(base + "/export").param(field, value + "e")).getIntValue("code"));
        assertEquals(0, call(post(base + "/remove").param("ids", id)).getIntValue("code"));
        // After remove the edited value lists nothing; export is only checked for code 0, and the
        // file it makes is never read.
        assertEquals(0, list(base, field, value + "e").getIntValue("total"));
    }
}
