/*
 * Stand-in for the TianYiHong SMS gateway (tianyihong.sms.url): checks the query's
 * sign = md5(account + password + datetime) against the settings, answers the number of messages
 * accepted, and keeps the last text sent to each number.
 */
package com.ruoyi.stubs;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

@Component
public class TianYiHongSmsStub implements StubRoute
{
    private static final Map<String, String> LAST_CONTENT = new ConcurrentHashMap<>();

    @Value("${tianyihong.sms.account}")
    private String account;

    @Value("${tianyihong.sms.password}")
    private String password;

    /** The last text the gateway accepted for a number ("91" + mobile). */
    public static String lastContent(String number)
    {
        return LAST_CONTENT.get(number);
    }

    @Override
    public String path()
    {
        return "/tianyihong/sms";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        Map<String, String> query = StubRoute.params(exchange.getRequestURI().getRawQuery());
        JSONObject request = JSONObject.parseObject(StubRoute.body(exchange));
        String expected = DigestUtils.md5Hex((account + password + query.get("datetime")).getBytes(StandardCharsets.UTF_8));
        JSONObject reply = new JSONObject();
        if (!account.equals(query.get("account")) || !expected.equalsIgnoreCase(query.get("sign")))
        {
            reply.put("status", -1);
            reply.put("reason", "sign error");
        }
        else if (request == null || request.getString("numbers") == null || request.getString("content") == null)
        {
            reply.put("status", -2);
            reply.put("reason", "numbers and content required");
        }
        else
        {
            String[] numbers = request.getString("numbers").split(",");
            for (String number : numbers)
            {
                LAST_CONTENT.put(number, request.getString("content"));
            }
            reply.put("status", 0);
            reply.put("success", numbers.length);
            reply.put("msgid", UUID.randomUUID().toString().replace("-", ""));
        }
        StubRoute.json(exchange, reply.toJSONString());
    }
}
