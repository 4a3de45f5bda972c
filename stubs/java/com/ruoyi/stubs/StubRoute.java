/*
 * Stand-in: one route of the local stand-in HTTP server (StubServer) that answers in place of an
 * outside server (payment gateway, SMS, risk, verification, S3). Not part of the product.
 */
package com.ruoyi.stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public interface StubRoute
{
    /** Context path prefix served by this route, e.g. "/sms". */
    String path();

    void handle(HttpExchange exchange) throws IOException;

    static String body(HttpExchange exchange) throws IOException
    {
        try (InputStream in = exchange.getRequestBody())
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    /** Query string and form body fields, decoded. */
    static Map<String, String> params(String text)
    {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty())
        {
            return map;
        }
        for (String pair : text.split("&"))
        {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static void reply(HttpExchange exchange, int status, String contentType, String text) throws IOException
    {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }

    static void json(HttpExchange exchange, String json) throws IOException
    {
        reply(exchange, 200, "application/json;charset=UTF-8", json);
    }
}
