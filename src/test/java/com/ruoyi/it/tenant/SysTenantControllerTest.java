/*
 * Tests the tenant admin endpoints through MockMvc and checks their effects directly in the
 * database with JdbcTemplate. Users are inserted through SysUserMapper; tenants are made either
 * through tenantService.save or through the POST endpoint. Only the endpoint path is expected to
 * move the owner into the tenant and, for type 0, to copy template rows. Names carry
 * System.nanoTime(), so name filters and lookups find only the rows a test created. Other tests
 * cover paging, owner info, edit and multi-id remove, the user-group sync, the active-user list
 * and the xlsx export.
 */
package com.ruoyi.it.tenant;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.system.domain.SysTenant;
import com.ruoyi.system.mapper.SysUserMapper;
import com.ruoyi.system.service.ISysTenantService;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class SysTenantControllerTest
{
    @Autowired
    private MockMvc mvc;

    @Autowired
    private SysUserMapper userMapper;

    @Autowired
    private ISysTenantService tenantService;

    @Autowired
    private JdbcTemplate jdbc;

    private SysUser newUser(String status)
    {
        SysUser user = new SysUser();
        // The login name is unique per call from the nanosecond clock. Later code reads
        // user.getUserId(), so it relies on insert writing the generated id back onto the object.
        user.setLoginName("t" + System.nanoTime());
        user.setUserName(user.getLoginName());
        user.setStatus(status);
        userMapper.insert(user);
        return user;
    }

    private SysTenant newTenant(String name, Long userId)
    {
        SysTenant tenant = new SysTenant();
        tenant.setName(name);
        tenant.setUserId(userId);
        tenant.setType(1);
        // Saves through the service directly, yielding a tenant row without going through the
        // controller's add flow.
        tenantService.save(tenant);
        return tenant;
    }

    private Long addTenant(String name, Long userId, int type) throws Exception
    {
        mvc.perform(post("/system/tenant").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"name\":\"" + name + "\",\"userId\":" + userId + ",\"type\":" + type + "}"))
                .andExpect(jsonPath("$.code").value(0));
        // queryForObject fails unless exactly one tenant has this name, which is why callers pass
        // names with a nanoTime suffix.
        return jdbc.queryForObject("select id from sys_tenant where name = ?", Long.class, name);
    }

    @Test
    void addOfType0CopiesTemplatesAndMovesTheUserIntoTheTenant() throws Exception
    {
        SysUser user = newUser("0");
        Long id = addTenant("copy" + System.nanoTime(), user.getUserId(), 0);

        Map<String, Object> row = jdbc.queryForMap("select tenant_id, user_type from sys_user where user_id = ?", user.getUserId());
        // Both sides are reduced to int because the driver's Number type for tenant_id may differ
        // from Long.
        assertEquals(id.intValue(), ((Number) row.get("tenant_id")).intValue());
        assertEquals("22", row.get("user_type"));
        // Type 0 gives the new tenant two y_points_months rows and two y_user_group rows, with
        // parent_id 1 and 2.
        assertEquals(List.of(1L, 2L), jdbc.queryForList("select parent_id from y_points_months where tenant_id = ? order by parent_id", Long.class, id));
        assertEquals(List.of(1L, 2L), jdbc.queryForList("select parent_id from y_user_group where tenant_id = ? order by parent_id", Long.class, id));
    }

    @Test
    void addOfOtherTypeOnlyMovesTheUser() throws Exception
    {
        SysUser user = newUser("0");
        Long id = addTenant("plain" + System.nanoTime(), user.getUserId(), 1);

        // Type 1 sets user_type to 33, where type 0 sets 22, and creates no user-group rows.
        assertEquals("33", jdbc.queryForObject("select user_type from sys_user where user_id = ?", String.class, user.getUserId()));
        assertEquals(0, jdbc.queryForObject("select count(*) from y_user_group where tenant_id = ?", Integer.class, id));
    }

    @Test
    void listIsPaged() throws Exception
    {
        String prefix = "page" + System.nanoTime();
        newTenant(prefix + "a", 1L);
        newTenant(prefix + "b", 1L);
        // Filtering by the prefix matches both tenants, so the name filter is a partial match.
        // With pageSize 1, page 2 must hold the second one, "b".
        mvc.perform(get("/system/tenant/list").param("name", prefix).param("pageNum", "2").param("pageSize", "1"))
                .andExpect(jsonPath("$.code").value(0))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows.length()").value(1))
                .andExpect(jsonPath("$.rows[0].name").value(prefix + "b"));
    }

    @Test
    void infoNamesTheOwner() throws Exception
    {
        SysUser user = newUser("0");
        SysTenant tenant = newTenant("info" + System.nanoTime(), user.getUserId());
        mvc.perform(get("/system/tenant/" + tenant.getId()))
                .andExpect(jsonPath("$.data.name").value(tenant.getName()))
                .andExpect(jsonPath("$.data.userName").value(user.getUserName()));
    }

    @Test
    void editAndRemove() throws Exception
    {
        SysTenant a = newTenant("edit" + System.nanoTime(), 1L);
        SysTenant b = newTenant("edit" + System.nanoTime(), 1L);
        // The PUT sends only id and name.
        mvc.perform(put("/system/tenant").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"id\":" + a.getId() + ",\"name\":\"renamed" + a.getId() + "\"}"))
                .andExpect(jsonPath("$.code").value(0));
        assertEquals("renamed" + a.getId(), tenantService.getById(a.getId()).getName());

        // Both ids go in one path segment, comma-separated, and both rows must be gone afterwards.
        mvc.perform(delete("/system/tenant/" + a.getId() + "," + b.getId())).andExpect(jsonPath("$.code").value(0));
        assertNull(tenantService.getById(a.getId()));
        assertNull(tenantService.getById(b.getId()));
    }

    @Test
    void userGroupSyncLinksUsersToTheDefaultGroup() throws Exception
    {
        SysUser user = newUser("0");
        mvc.perform(get("/system/tenant/usergroupsynchronize")).andExpect(jsonPath("$.code").value(0));
        // Running the sync twice must still leave exactly one link, to group 1, so a repeat run
        // adds no duplicate.
        mvc.perform(get("/system/tenant/usergroupsynchronize")).andExpect(jsonPath("$.code").value(0));
        assertEquals(List.of(1L), jdbc.queryForList("select user_group_id from y_user_usergroup where user_id = ?", Long.class, user.getUserId()));
    }

    @Test
    void listUserShowsActiveUsersWithoutPasswords() throws Exception
    {
        SysUser active = newUser("0");
        SysUser disabled = newUser("1");
        mvc.perform(get("/system/tenant/listuser"))
                .andExpect(jsonPath("$.data[*].loginName").value(hasItem(active.getLoginName())))
                .andExpect(jsonPath("$.data[*].loginName").value(not(hasItem(disabled.getLoginName()))))
                .andExpect(jsonPath("$.data[0].password").doesNotExist());
    }

    @Test
    void exportWritesTheListAsXlsx() throws Exception
    {
        String name = "export" + System.nanoTime();
        newTenant(name, 1L);
        // The name filter matches only the one tenant created here.
        byte[] xlsx = mvc.perform(post("/system/tenant/export").param("name", name))
                .andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(xlsx)))
        {
            Sheet sheet = wb.getSheetAt(0);
            // The header text is in row 0, column 1, and the data starts at row 1.
            assertEquals("租户名称", sheet.getRow(0).getCell(1).getStringCellValue());
            assertEquals(name, sheet.getRow(1).getCell(1).getStringCellValue());
            // getLastRowNum is zero-based, so 1 means the header plus exactly one data row.
            assertTrue(sheet.getLastRowNum() == 1);
        }
    }
}
