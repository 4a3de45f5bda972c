/*
 * Stand-in for the PAN/bank-card verification vendor SDK client (not served by any registry):
 * posts the method and fields as JSON to the verification server named by the setting
 * epoch.openapi.url (set by com.ruoyi.stubs.OpenapiClientSettings) and answers its JSON reply.
 */
package io.ixvanix.platform.util.web.interactive.sample;

import net.sf.json.JSONObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

public class OpenapiClient
{
    private static String serverUrl;

    private String method;

    private final Map<String, String> fields = new LinkedHashMap<>();

    public static void setServerUrl(String url)
    {
        serverUrl = url;
    }

    public void setMethod(String method)
    {
        this.method = method;
    }

    public void setField(String name, String value)
    {
        fields.put(name, value);
    }

    public JSONObject execute() throws Exception
    {
        JSONObject request = new JSONObject();
        request.put("method", method);
        request.put("fields", fields);
        HttpRequest post = HttpRequest.newBuilder(URI.create(serverUrl))
                .timeout(Duration.ofSeconds(10))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(request.toString(), StandardCharsets.UTF_8))
                .build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(post, HttpResponse.BodyHandlers.ofString());
        return JSONObject.fromObject(response.body());
    }
}
