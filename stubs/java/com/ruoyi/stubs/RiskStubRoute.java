/*
 * Stand-in: the original risk-feature and scoring server (original.risk.url). Feature requests
 * (type album/app/msg/txl) are answered with features counted from the data_list sent; a model
 * request (type model) carries those feature answers and is answered with a score computed from
 * them. A query_token other than original.risk.key is refused. Not part of the product.
 */
package com.ruoyi.stubs;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Component
public class RiskStubRoute implements StubRoute
{
    /** Score = 300 + weight x min(count, cap) per feature type. */
    private static final Map<String, int[]> WEIGHT_CAP = Map.of("txl", new int[] { 3, 100 }, "msg", new int[] { 1, 100 },
            "app", new int[] { 2, 50 }, "album", new int[] { 1, 100 });

    @Value("${original.risk.key}")
    private String key;

    @Override
    public String path()
    {
        return "/risk";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        JSONObject req = JSONObject.parseObject(StubRoute.body(exchange));
        JSONObject resp = new JSONObject();
        resp.put("order_id", req.getString("order_id"));
        resp.put("type", req.getString("type"));
        if (!key.equals(req.getString("query_token")))
        {
            resp.put("code", "401");
            resp.put("msg", "invalid query_token");
            StubRoute.json(exchange, resp.toJSONString());
            return;
        }
        JSONArray dataList = req.getJSONArray("data_list");
        if (null == dataList)
        {
            dataList = new JSONArray();
        }
        resp.put("code", "0");
        resp.put("msg", "success");
        if ("model".equals(req.getString("type")))
        {
            int score = 300;
            for (Object feature : dataList)
            {
                JSONObject f = JSONObject.parseObject(String.valueOf(feature));
                int[] wc = WEIGHT_CAP.get(f.getString("type"));
                JSONObject features = f.getJSONObject("features");
                if (null != wc && null != features)
                {
                    score += wc[0] * Math.min(features.getIntValue("count"), wc[1]);
                }
            }
            resp.put("score", String.valueOf(score));
        }
        else
        {
            Set<String> distinct = new HashSet<>();
            for (Object entry : dataList)
            {
                JSONObject e = entry instanceof JSONObject ? (JSONObject) entry : new JSONObject();
                distinct.add(String.valueOf(e.getOrDefault("mobile", e.getOrDefault("name", entry))));
            }
            JSONObject features = new JSONObject();
            features.put("count", distinct.size());
            features.put("total", dataList.size());
            resp.put("features", features);
        }
        StubRoute.json(exchange, resp.toJSONString());
    }
}
