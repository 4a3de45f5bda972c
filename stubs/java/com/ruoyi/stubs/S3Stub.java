/*
 * Stand-in for the AWS S3 bucket server (amazon.oss.clientEndpoint, path-style /{bucket}/{key}):
 * PUT stores the object and answers its MD5 as ETag (the SDK checks it), GET answers it back.
 */
package com.ruoyi.stubs;

import com.sun.net.httpserver.HttpExchange;
import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Component
public class S3Stub implements StubRoute
{
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    @Override
    public String path()
    {
        return "/s3";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        String key = exchange.getRequestURI().getPath().substring(path().length());
        // Every method but PUT acts as GET here: DELETE returns the object, where S3 removes it.
        if ("PUT".equals(exchange.getRequestMethod()))
        {
            byte[] data;
            try (InputStream in = exchange.getRequestBody())
            {
                data = in.readAllBytes();
            }
            objects.put(key, data);
            exchange.getResponseHeaders().set("ETag", "\"" + DigestUtils.md5Hex(data) + "\"");
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        byte[] data = objects.get(key);
        if (data == null)
        {
            StubRoute.reply(exchange, 404, "application/xml", "<Error><Code>NoSuchKey</Code><Key>" + key + "</Key></Error>");
            return;
        }
        // S3 answers the Content-Type given at upload; this stub always sends octet-stream.
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.getResponseHeaders().set("ETag", "\"" + DigestUtils.md5Hex(data) + "\"");
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(data);
        }
    }
}
