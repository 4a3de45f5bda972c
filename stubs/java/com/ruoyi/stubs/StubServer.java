/*
 * Stand-in: the one local HTTP server that answers in place of the outside servers the program calls
 * (payment gateways, SMS, risk, PAN/bank verification, S3). Started with the program when
 * stubs.enabled is true, on its own port (stubs.port), so it is not behind the licence filter.
 * Each route is a StubRoute bean. Not part of the product.
 */
package com.ruoyi.stubs;

import com.sun.net.httpserver.HttpServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.Executors;

@Component
@ConditionalOnProperty(name = "stubs.enabled", havingValue = "true")
public class StubServer
{
    private static final Logger log = LoggerFactory.getLogger(StubServer.class);

    @Value("${stubs.port}")
    private int port;

    private final List<StubRoute> routes;

    private HttpServer server;

    public StubServer(ObjectProvider<StubRoute> routes)
    {
        this.routes = routes.orderedStream().collect(Collectors.toList());
    }

    @PostConstruct
    public void start() throws IOException
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (StubRoute route : routes)
        {
            server.createContext(route.path(), exchange -> {
                try
                {
                    route.handle(exchange);
                }
                catch (Exception e)
                {
                    log.warn("stand-in route {} failed", route.path(), e);
                    StubRoute.reply(exchange, 500, "text/plain", String.valueOf(e.getMessage()));
                }
                finally
                {
                    exchange.close();
                }
            });
        }
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        log.info("stand-in server on 127.0.0.1:{} with {} routes", port, routes.size());
    }

    @PreDestroy
    public void stop()
    {
        if (server != null)
        {
            server.stop(0);
        }
    }
}
