/*
 * Registers the MyBatis-Plus interceptor chain: a tenant-line interceptor that adds a tenant_id
 * condition to SQL on listed tables, followed by MySQL pagination. Both the tenant id and the
 * admin bypass are read from TenantContextHolder, which the request filter fills per thread. SQL
 * run with no context set therefore uses tenant 0 and has no role.
 */
package com.ruoyi.system.mybatis.config;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.handler.TenantLineHandler;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.TenantLineInnerInterceptor;
import com.ruoyi.system.mybatis.handler.TenantContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.LongValue;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@MapperScan("com.ruoyi.*.mapper")
public class MybatisConfig {
    /** 租户字段名 */
    private static final String TENANT_FIELD_NAME = "tenant_id";
    /** 拦截表名字集合 */
    public static final List<String> tenantTable = new ArrayList<>();
    static {
        tenantTable.add("sys_user");
        tenantTable.add("sys_role");
        tenantTable.add("sys_notice");
        tenantTable.add("y_youlian");
        tenantTable.add("y_site_info");
        tenantTable.add("y_realname_config");
        tenantTable.add("y_prefix_config");
        tenantTable.add("y_points_order");
        tenantTable.add("y_points_months");
        tenantTable.add("y_points_details");
        tenantTable.add("y_msg");
        tenantTable.add("y_key");
        tenantTable.add("y_email_config");
        tenantTable.add("y_dns_record");
        tenantTable.add("y_domain_name_whitelist");
    }

    /**
     * 注册多租户与分页插件
     */
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor()
    {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();


        /**
         * 多租户拦截器
         */
        interceptor.addInnerInterceptor(new TenantLineInnerInterceptor(new TenantLineHandler() {

            /**
             * 获取当前线程的租户id，未设置时为0
             */
            @Override
            public Expression getTenantId()
            {
                // A null tenant id makes the unboxed comparison throw NullPointerException, which
                // the catch turns into 0. The result is therefore the thread's id or 0.
                try{
                    Integer tenantId = TenantContextHolder.getTenantId();
                    if(tenantId!=0){
                        return new LongValue(tenantId);
                    }else{
                        return new LongValue(0);
                    }
                }catch (Exception err){
                    return new LongValue(0);
                }
            }

            /**
             * 获得租户字段名 对应自己数据库的字段
             */
            @Override
            public String getTenantIdColumn()
            {
                return TENANT_FIELD_NAME;
            }



            /**
             * 过滤不需要根据租户隔离的表
             */
            @Override
            public boolean ignoreTable(String tableName)
            {
                // A thread whose role is "admin" skips isolation on every table and sees rows of
                // all tenants.
                if(Objects.nonNull(TenantContextHolder.getUserRole()) && TenantContextHolder.getUserRole().equals("admin")){
                    return true;
                }

                // The match ignores case, so upper-case table names in SQL are still filtered.
                for(String temp:tenantTable){
                    if(temp.equalsIgnoreCase(tableName)){
                        return false;
                    }
                }
                // Unlisted tables, e.g. y_user_group, get no tenant condition at all.
                return true;
            }
        }));
        // 分页插件
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MYSQL));
        return interceptor;
    }

}
