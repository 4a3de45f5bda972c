/*
 * Stand-in for the licence server's client. It never touches the network: there is no licence here, so
 * it always answers a refusal ({"code":"0","msg":...}) and the licence filter refuses every request.
 */
package com.ruoyi.domain_name.utils;

public class AggregationRequestUtils
{
    public static String authorizeGet(String url)
    {
        return "{\"code\":\"0\",\"msg\":\"No licence: the licence server is not reachable from this build\"}";
    }
}
