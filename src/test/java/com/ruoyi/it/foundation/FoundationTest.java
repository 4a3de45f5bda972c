/*
 * Integration tests that boot the whole application and check, first, that it reaches the seeded
 * database and Redis. They then check that the program's own filter chain refuses every request on
 * licence grounds when no licence is present. The class turns filters off for auto-configured
 * MockMvc, so withFilters builds a separate MockMvc with the real chain. The refusal tests use
 * that MockMvc, and the last test also asks the token service directly who the caller is. The
 * context field feeds both: it builds the filtered MockMvc and supplies the servlet context for a
 * request that is built but never sent.
 */
package com.ruoyi.it.foundation;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ruoyi.common.core.domain.model.LoginUser;
import com.ruoyi.system.mapper.SysUserMapper;
import com.ruoyi.system.mybatis.handler.TokenHandlerService;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.shiro.util.ThreadContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.autoconfigure.web.servlet.MockMvcPrint;
import org.springframework.boot.test.autoconfigure.web.servlet.SpringBootMockMvcBuilderCustomizer;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.DefaultMockMvcBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class FoundationTest
{
    /**
     * Shared by withFilters, to build MockMvc from the running context, and by the sign-in test,
     * which needs its servlet context to turn a request builder into a real request.
     */
    @Autowired
    private WebApplicationContext context;

    @Autowired
    private SysUserMapper userMapper;

    @Autowired
    private StringRedisTemplate redis;

    @Autowired
    private TokenHandlerService tokenHandlerService;

    /** The context is up on MariaDB (schema and seed ran) and Redis. */
    @Test
    void contextStartsOnMariaDbAndRedis()
    {
        assertEquals("11", userMapper.selectUserById(1L).getUserType());
        // The ping goes out on a fresh connection from the factory, so a wrong Redis host or port
        // fails here and not inside a later test.
        assertEquals("PONG", redis.getConnectionFactory().getConnection().ping());
    }

    /** The program's filter chain, in the program's order. */
    private MockMvc withFilters()
    {
        // A plain webAppContextSetup registers no servlet filters, so on its own it would skip the
        // licence check entirely.
        DefaultMockMvcBuilder builder = MockMvcBuilders.webAppContextSetup(context);
        // The Boot customizer copies the context's filter beans into the builder in their
        // registered order, which the existing note relies on.
        SpringBootMockMvcBuilderCustomizer allFilters = new SpringBootMockMvcBuilderCustomizer(context);
        // NONE keeps every request and response dump out of the test log.
        allFilters.setPrint(MockMvcPrint.NONE);
        allFilters.customize(builder);
        return builder.build();
    }

    /** Every request meets the licence check first, and with no licence here it is refused. */
    @Test
    void everyRequestIsRefusedByTheLicenceCheck() throws Exception
    {
        MockMvc withFilters = withFilters();
        // The refusal still comes back as HTTP 200; only the JSON body carries code 500 and a
        // message that mentions the licence.
        withFilters.perform(get("/system/tenant/list"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value(containsString("licence")));
        // A JSON POST to an API path meets the same refusal, so the check is not limited to admin
        // pages; only the body is asserted here.
        withFilters.perform(post("/api/get_param").contentType("application/json").content("{\"configKey\":\"x\"}"))
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value(containsString("licence")));
    }

    /** A signed-in admin is refused too, yet known to the licence check, which runs before the sign-in filter binds anyone. */
    @Test
    void licenceCheckKnowsTheSignedInUser() throws Exception
    {
        // The credentials go in the HTTP Basic form, Base64 of "name:password" encoded as UTF-8.
        MockHttpServletRequestBuilder signedIn = get("/system/tenant/1")
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:admin123".getBytes(StandardCharsets.UTF_8)));
        // Valid admin credentials do not get past the licence check.
        withFilters().perform(signedIn).andExpect(jsonPath("$.msg").value(containsString("licence")));
        ThreadContext.unbindSubject(); // as at the licence check: other tests may have left one on this thread
        // The same request is built without being performed, so the token service must find the
        // user from the header alone, as it would before any sign-in filter ran.
        LoginUser user = tokenHandlerService.getLoginUser(signedIn.buildRequest(context.getServletContext()));
        // A null result is mapped to "unknown" so that a failed lookup shows up as a readable
        // mismatch and not a NullPointerException.
        assertEquals("11", user == null ? "unknown" : user.getUser().getUserType());
    }
}
