/*
 * Stand-in for the PAN and bank-card verification server (Epoch OpenAPI) that OpenapiClient calls:
 * answers {code, msg, data:{transactionId, valid}}, valid when the PAN (riskmanagement.pan.auth) or
 * the IFSC and account number (riskmanagement.bankcard.auth) of the request are well formed.
 */
package com.ruoyi.stubs;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import org.springframework.stereotype.Component;

import java.io.IOException;

@Component
public class EpochVerificationStub implements StubRoute
{
    @Override
    public String path()
    {
        return "/epoch/openapi";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        JSONObject request = JSONObject.parseObject(StubRoute.body(exchange));
        JSONObject fields = request.getJSONObject("fields");
        JSONObject reply = new JSONObject();
        boolean valid;
        if ("riskmanagement.pan.auth".equals(request.getString("method")))
        {
            valid = matches(fields.getString("panCode"), "[A-Z]{5}[0-9]{4}[A-Z]");
        }
        else if ("riskmanagement.bankcard.auth".equals(request.getString("method")))
        {
            valid = matches(fields.getString("ifscCode"), "[A-Z]{4}0[A-Z0-9]{6}")
                    && matches(fields.getString("bankAccount"), "[0-9]{9,18}");
        }
        else
        {
            reply.put("code", "404");
            reply.put("msg", "unknown method " + request.getString("method"));
            StubRoute.json(exchange, reply.toJSONString());
            return;
        }
        JSONObject data = new JSONObject();
        data.put("transactionId", fields.getString("transactionId"));
        data.put("valid", valid);
        reply.put("code", "0");
        reply.put("msg", valid ? "success" : "verification failed");
        reply.put("data", data);
        StubRoute.json(exchange, reply.toJSONString());
    }

    private static boolean matches(String value, String regex)
    {
        return value != null && value.matches(regex);
    }
}
