/*
 * Fills audit and ownership fields when MyBatis-Plus writes entities: create time, tenant id and a
 * default deleted flag on insert, and update time on update. The tenant id comes from the
 * per-thread TenantContextHolder, so inserts made without a request context fall back to tenant 0.
 */
package com.ruoyi.system.mybatis.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import java.sql.Timestamp;

import org.apache.ibatis.reflection.MetaObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class MyMetaObjectHandler implements MetaObjectHandler {
    private static final Logger log = LoggerFactory.getLogger(MyMetaObjectHandler.class);

    /**
     * 新增填充字段
     */
    @Override
    public void insertFill(MetaObject metaObject) {

        // 创建时间
        Timestamp time = new Timestamp(System.currentTimeMillis());

        this.setFieldValByName("createTime", time, metaObject);

        // 租户信息
        Integer tenantId = TenantContextHolder.getTenantId();
        // Null and 0 both end up as tenant 0; each branch stores exactly what tenantId holds.
        if(tenantId==null) tenantId = 0;
        if (tenantId!=0) { // 设置租户
            this.setFieldValByName("tenantId", tenantId, metaObject);
        } else {
            this.setFieldValByName("tenantId", 0, metaObject);
        }

        // An explicitly set deleted value is kept; only a missing one is defaulted to 0.
        if (metaObject.getValue("deleted") == null) {
            this.setFieldValByName("deleted", 0, metaObject);
        }

    }

    /**
     * 更新填充字段
     */
    @Override
    public void updateFill(MetaObject metaObject) {
        // 更新时间
        Timestamp time = new Timestamp(System.currentTimeMillis());
        this.setFieldValByName("updateTime", time, metaObject);
    }
}
