/*
 * Test helper that signs a sys_user in on the current thread. It loads the row through
 * SysUserMapper and binds an authenticated Shiro subject with that row as principal. The Spring
 * context is kept in a static field when this component is created, so signIn works only after the
 * test context has started. signOut must follow on the same thread to clear both bindings.
 */
package com.ruoyi.it;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.system.mapper.SysUserMapper;

import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.subject.SimplePrincipalCollection;
import org.apache.shiro.subject.support.DelegatingSubject;
import org.apache.shiro.util.ThreadContext;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Tests' sign-in: binds a Shiro subject whose principal is a sys_user row to the current thread, as the
 * sign-in stand-in does for a request, so that ShiroUtils.getSysUser() answers that user.
 */
@Component
public class TestSupport implements ApplicationContextAware
{
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext)
    {
        context = applicationContext;
    }

    public static SysUser signIn(String loginName)
    {
        SysUser user = context.getBean(SysUserMapper.class).selectUserByLoginName(loginName);
        SecurityManager securityManager = context.getBean(SecurityManager.class);
        ThreadContext.bind(securityManager);
        // true marks the subject as authenticated; "test" is the realm name recorded with the
        // principal.
        ThreadContext.bind(new DelegatingSubject(new SimplePrincipalCollection(user, "test"), true, null, null, securityManager));
        return user;
    }

    public static void signOut()
    {
        ThreadContext.unbindSubject();
        ThreadContext.unbindSecurityManager();
    }
}
