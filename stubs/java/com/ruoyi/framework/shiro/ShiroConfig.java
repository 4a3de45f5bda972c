/*
 * Stand-in for the framework's Shiro configuration: a SecurityManager with the sys_user realm and a
 * Shiro filter asking /system/** for HTTP Basic sign-in (no login page, index or menus: host). The filter
 * is ordered after the licence filter (TenantContextHolderFilter, HIGHEST_PRECEDENCE).
 * @RequiresPermissions is not enforced: the host's permission data (menus, role-menu links) is not rebuilt.
 */
package com.ruoyi.framework.shiro;

import com.ruoyi.system.mapper.SysUserMapper;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.shiro.spring.web.ShiroFilterFactoryBean;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.apache.shiro.web.servlet.AbstractShiroFilter;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;

@Configuration
public class ShiroConfig
{
    @Bean
    public DefaultWebSecurityManager securityManager(SysUserMapper userMapper)
    {
        return new DefaultWebSecurityManager(new UserRealm(userMapper));
    }

    @Bean
    public FilterRegistrationBean<AbstractShiroFilter> shiroFilter(DefaultWebSecurityManager securityManager) throws Exception
    {
        ShiroFilterFactoryBean factory = new ShiroFilterFactoryBean();
        factory.setSecurityManager(securityManager);
        Map<String, String> chain = new LinkedHashMap<>();
        chain.put("/system/**", "authcBasic");
        factory.setFilterChainDefinitionMap(chain);
        FilterRegistrationBean<AbstractShiroFilter> registration = new FilterRegistrationBean<>((AbstractShiroFilter) factory.getObject());
        registration.setOrder(Ordered.HIGHEST_PRECEDENCE + 10);
        return registration;
    }
}
