/*
 * Holds the current request's tenant id and role in TransmittableThreadLocals, which also carry
 * the values into tasks run on pooled threads. The filter sets both values, and the interceptor
 * and fill handler read them. clear must run at the end of every request so a reused thread does
 * not keep another user's tenant.
 */
package com.ruoyi.system.mybatis.handler;

import com.alibaba.ttl.TransmittableThreadLocal;

public final class TenantContextHolder {
    /** 线程变量租户ID */
    private static final ThreadLocal<Integer> THREAD_LOCAL_TENANT = new TransmittableThreadLocal<>();

    private static final ThreadLocal<String> USER_ROLE = new TransmittableThreadLocal<>();


    public static void setTenantId(Integer tenantId) {
        THREAD_LOCAL_TENANT.set(tenantId);
    }

    public static void setUserRole(String role) {
        USER_ROLE.set(role);
    }

    public static String getUserRole() {
        return USER_ROLE.get();
    }


    /**
     * Returns null when nothing has been set on this thread; readers map that to tenant 0.
     */
    public static Integer getTenantId() {
        return THREAD_LOCAL_TENANT.get();
    }


    /**
     * Removes both values; the filter calls this from its finally block.
     */
    public static void clear() {
        THREAD_LOCAL_TENANT.remove();
        USER_ROLE.remove();
    }

    /**
     * 私有化构造函数
     */
    private TenantContextHolder() {
        // 不允许实例化
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
