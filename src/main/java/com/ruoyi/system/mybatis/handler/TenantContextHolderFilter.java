/*
 * Runs first among the servlet filters and gates every request on an authorization status. When
 * the status allows it, the logged-in user's role and tenant are loaded into TenantContextHolder
 * before the request is passed on. The status is cached in Redis under "authorize" for one hour.
 * On a cache miss a remote check either lets the request continue and refreshes the cache, or ends
 * it with a JSON error. The finally block always clears the thread context, so pooled request
 * threads start empty.
 */
package com.ruoyi.system.mybatis.handler;

import com.alibaba.fastjson2.JSON;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.domain.model.LoginUser;
import com.ruoyi.common.core.redis.RedisCache;
import com.ruoyi.domain_name.utils.AggregationRequestUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.core.env.Environment;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.GenericFilterBean;

@Component
@Order(Ordered.HIGHEST_PRECEDENCE)
@PropertySource(value = "classpath:application.yml")
public class TenantContextHolderFilter extends GenericFilterBean {

    private static final Logger log = LoggerFactory.getLogger(TenantContextHolderFilter.class);

    @Autowired
    private TokenHandlerService tokenHandlerService;
    @Autowired
    private RedisCache redisCache;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private Environment env;
    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
            throws IOException, ServletException {

        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;
            try {
                // 授权状态缓存在redis中，命中时不再请求授权接口
                String authorizeStatus = stringRedisTemplate.opsForValue().get("authorize");
                // A cache hit needs the stored value to equal the configured auth_code, so
                // changing the configured code forces a fresh remote check.
                if(Objects.nonNull(authorizeStatus) && authorizeStatus.equals(env.getProperty("ruoyi.auth_code"))){
                    LoginUser loginUser = tokenHandlerService.getLoginUser(request);
                    if (Objects.nonNull(loginUser) ) {
                        // User type "11" becomes role admin, which turns off tenant filtering in
                        // the interceptor; every other type becomes role user.
                        if(loginUser.getUser().getUserType().equals("11")){
                            TenantContextHolder.setUserRole("admin");
                        }else{
                            TenantContextHolder.setUserRole("user");
                        }
                        // A user without a tenant id is treated as tenant 0.
                        if(Objects.nonNull(loginUser.getUser().getTenantId())){
                            TenantContextHolder.setTenantId(loginUser.getUser().getTenantId());

                        }else{
                            TenantContextHolder.setTenantId(0);
                        }
                    }else{
                        // Requests without a logged-in user get tenant 0 and no role, so they see
                        // only tenant 0 rows of isolated tables.
                        TenantContextHolder.setTenantId(0);
                    }
                    filterChain.doFilter(request, response);
                    // Returning here skips the remote check, while the finally block still clears
                    // the context.
                    return;
                }else{
                    // The remote check sends the configured main site and auth code, and the reply
                    // is parsed as a JSON object.
                    String data = AggregationRequestUtils.authorizeGet("https://auth.vendor.example/api/Index/check_auth?appid=YOUR_APP_ID&url=" + env.getProperty("ruoyi.main_site") + "&authcode=" + env.getProperty("ruoyi.auth_code"));
                    Map parse = (Map) JSON.parse(data);
                    // A code of "1" authorizes the request, and the same user setup as the cached
                    // path follows.
                    if(parse.get("code").toString().equals("1")){
                        System.out.println(" 请求到接口 ");
                        LoginUser loginUser = tokenHandlerService.getLoginUser(request);
                        if (Objects.nonNull(loginUser) ) {
                            if(loginUser.getUser().getUserType().equals("11")){
                                TenantContextHolder.setUserRole("admin");
                            }else{
                                TenantContextHolder.setUserRole("user");
                            }
                            if(Objects.nonNull(loginUser.getUser().getTenantId())){
                                TenantContextHolder.setTenantId(loginUser.getUser().getTenantId());

                            }else{
                                TenantContextHolder.setTenantId(0);
                            }
                        }else{
                            TenantContextHolder.setTenantId(0);
                        }
                        // Stores the configured code for one hour, so the following requests take
                        // the cached branch until it expires.
                        stringRedisTemplate.opsForValue().set("authorize",env.getProperty("ruoyi.auth_code"),1, TimeUnit.HOURS);
                        filterChain.doFilter(request, response);
                    }else{
                        // Any other code stops the chain and writes the reply's msg as an
                        // AjaxResult error body.
                        AjaxResult error = AjaxResult.error(parse.get("msg").toString());
                        String json = JSON.toJSONString(error);
                        // 返回给前台
                        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
                        OutputStream out = response.getOutputStream();
                        out.write(json.getBytes());
                        out.flush();
                        out.close();
                    }
                }


            } finally {
                // Runs on every exit, including exceptions from the chain or the remote check.
                TenantContextHolder.clear();
            }
    }

    /**
     * Constructor injection supplies the same four collaborators that the autowired fields
     * declare.
     */
    public TenantContextHolderFilter(TokenHandlerService tokenHandlerService, RedisCache redisCache, StringRedisTemplate stringRedisTemplate, Environment env) {
        this.tokenHandlerService = tokenHandlerService;
        this.redisCache = redisCache;
        this.stringRedisTemplate = stringRedisTemplate;
        this.env = env;
    }
}
