package com.ruoyi.it.foundation;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ruoyi.system.mapper.SysUserMapper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.autoconfigure.web.servlet.MockMvcPrint;
import org.springframework.boot.test.autoconfigure.web.servlet.SpringBootMockMvcBuilderCustomizer;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.DefaultMockMvcBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class FoundationTest
{
    @Autowired
    private WebApplicationContext context;

    @Autowired
    private SysUserMapper userMapper;

    @Autowired
    private StringRedisTemplate redis;

    /** The context is up on MariaDB (schema and seed ran) and Redis. */
    @Test
    void contextStartsOnMariaDbAndRedis()
    {
        assertEquals("11", userMapper.selectUserById(1L).getUserType());
        assertEquals("PONG", redis.getConnectionFactory().getConnection().ping());
    }

    /** Every request meets the licence check first, and with no licence here it is refused. */
    @Test
    void everyRequestIsRefusedByTheLicenceCheck() throws Exception
    {
        DefaultMockMvcBuilder builder = MockMvcBuilders.webAppContextSetup(context);
        SpringBootMockMvcBuilderCustomizer allFilters = new SpringBootMockMvcBuilderCustomizer(context);
        allFilters.setPrint(MockMvcPrint.NONE);
        allFilters.customize(builder);
        MockMvc withFilters = builder.build();
        withFilters.perform(get("/system/tenant/list"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value(containsString("licence")));
        withFilters.perform(post("/api/get_param").contentType("application/json").content("{\"configKey\":\"x\"}"))
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value(containsString("licence")));
    }
}
