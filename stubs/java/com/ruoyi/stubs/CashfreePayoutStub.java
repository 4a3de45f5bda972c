/*
 * Stand-in for Cashfree's payout API. The served payout library (cashfreelibjava) has its
 * hosts built in (https://payout-gamma.cashfree.com, https://payout-api.cashfree.com), so this
 * stand-in listens with HTTPS on 127.0.0.1:443 and the JVM is pointed at it by its settings only:
 * -Djdk.net.hosts.file=stubs/resources/cashfree/hosts (those names -> 127.0.0.1) and
 * -Djavax.net.ssl.trustStore=stubs/resources/cashfree/truststore.p12 (this stand-in's self-signed
 * certificate, keystore.p12, password "stand-in"); see pom.xml (surefire argLine, spring-boot:run
 * jvmArguments). Tokens, beneficiaries and transfers it was sent are kept; every accepted transfer
 * is reported SUCCESS. When port 443 is taken, it logs and stays off. Not part of the product.
 */
package com.ruoyi.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.CashFreeConfiguration;
import com.ruoyi.common.utils.security.Md5Utils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

@Component
@ConditionalOnProperty(name = "stubs.enabled", havingValue = "true")
public class CashfreePayoutStub
{
    private static final Logger log = LoggerFactory.getLogger(CashfreePayoutStub.class);

    /**
     * Issued tokens are kept until restart: the expiry that authorize sends is never checked,
     * whereas Cashfree refuses an expired token.
     */
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** beneId -> beneficiary; bankAccount + "/" + ifsc -> beneId; transferId -> transfer. */
    private final Map<String, JSONObject> beneficiaries = new ConcurrentHashMap<>();
    private final Map<String, String> beneIds = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> transfers = new ConcurrentHashMap<>();
    private BigDecimal paidOut = BigDecimal.ZERO;

    private HttpsServer server;

    @PostConstruct
    public void start()
    {
        try (InputStream in = getClass().getResourceAsStream("/cashfree/keystore.p12"))
        {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, "stand-in".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "stand-in".toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/payout/v1/", exchange -> {
                try
                {
                    handle(exchange);
                }
                catch (Exception e)
                {
                    log.warn("Cashfree payout stand-in failed", e);
                    StubRoute.reply(exchange, 500, "text/plain", String.valueOf(e.getMessage()));
                }
                finally
                {
                    exchange.close();
                }
            });
            server.setExecutor(Executors.newFixedThreadPool(2));
            server.start();
            log.info("Cashfree payout stand-in on https://127.0.0.1:443");
        }
        catch (Exception e)
        {
            server = null;
            log.warn("Cashfree payout stand-in not started (port 443): {}", e.toString());
        }
    }

    @PreDestroy
    public void stop()
    {
        if (server != null)
        {
            server.stop(0);
        }
    }

    private static String answer(int subCode, String message, Object data)
    {
        JSONObject o = new JSONObject(true);
        o.put("status", subCode < 300 ? "SUCCESS" : "ERROR");
        o.put("subCode", subCode);
        o.put("message", message);
        o.put("data", data);
        return o.toJSONString();
    }

    private synchronized void handle(HttpExchange exchange) throws Exception
    {
        String path = exchange.getRequestURI().getPath().substring("/payout/v1/".length());
        Map<String, String> query = StubRoute.params(exchange.getRequestURI().getRawQuery());
        String raw = StubRoute.body(exchange);
        JSONObject req = raw.isEmpty() ? new JSONObject() : JSON.parseObject(raw);
        if ("authorize".equals(path))
        {
            boolean test = "test".equals(CashFreeConfiguration.staticCashFreeEnv);
            String id = test ? CashFreeConfiguration.staticCashFreeClientId : CashFreeConfiguration.staticCashFreeAppId;
            String secret = test ? CashFreeConfiguration.staticCashFreeClientSecret : CashFreeConfiguration.staticCashFreeSecretKey;
            if (!id.equals(exchange.getRequestHeaders().getFirst("X-Client-Id")) || !secret.equals(exchange.getRequestHeaders().getFirst("X-Client-Secret")))
            {
                StubRoute.json(exchange, answer(401, "Invalid clientId and clientSecret combination", null));
                return;
            }
            String token = Md5Utils.hash(id + UUID.randomUUID());
            tokens.add(token);
            StubRoute.json(exchange, answer(200, "Token generated", new JSONObject().fluentPut("token", token).fluentPut("expiry", System.currentTimeMillis() / 1000 + 300)));
            return;
        }
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (!auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7)))
        {
            StubRoute.json(exchange, answer(403, "Token is not valid", null));
            return;
        }
        switch (path)
        {
            case "verifyToken":
                StubRoute.json(exchange, answer(200, "Token is valid", null));
                return;
            case "getBalance":
                // Starts from a fixed 1,000,000 less what was paid out. requestTransfer never
                // checks it, so a transfer larger than the balance still succeeds and the balance
                // goes negative; Cashfree refuses such a transfer.
                BigDecimal balance = new BigDecimal("1000000").subtract(paidOut);
                StubRoute.json(exchange, answer(200, "Ledger balance for the account", new JSONObject().fluentPut("balance", balance).fluentPut("availableBalance", balance)));
                return;
            case "getBeneId":
                String beneId = beneIds.get(query.get("bankAccount") + "/" + query.get("ifsc"));
                StubRoute.json(exchange, beneId == null ? answer(404, "Beneficiary does not exist", null) : answer(200, "Beneficiary Id", new JSONObject().fluentPut("beneId", beneId)));
                return;
            case "addBeneficiary":
                // Stores the request as sent without checking its fields, refusing only a repeated
                // beneId, whereas Cashfree validates the beneficiary details.
                if (beneficiaries.containsKey(req.getString("beneId")))
                {
                    StubRoute.json(exchange, answer(409, "Beneficiary Id already exists", null));
                    return;
                }
                beneficiaries.put(req.getString("beneId"), req);
                beneIds.put(req.getString("bankAccount") + "/" + req.getString("ifsc"), req.getString("beneId"));
                StubRoute.json(exchange, answer(200, "Beneficiary added successfully", null));
                return;
            case "requestTransfer":
                JSONObject bene = beneficiaries.get(req.getString("beneId"));
                if (bene == null || transfers.containsKey(req.getString("transferId")))
                {
                    StubRoute.json(exchange, bene == null ? answer(404, "Beneficiary does not exist", null) : answer(409, "Transfer Id already exists", null));
                    return;
                }
                // Reference ids count up from 1000 by the number of stored transfers, so the first
                // is 1000 with utr UTR1000 and the second is 1001. Cashfree assigns its own
                // reference, and the UTR comes from the bank.
                String referenceId = String.valueOf(transfers.size() + 1000);
                JSONObject transfer = new JSONObject().fluentPut("referenceId", referenceId).fluentPut("bankAccount", bene.getString("bankAccount"))
                        .fluentPut("beneId", bene.getString("beneId")).fluentPut("amount", req.getBigDecimal("amount")).fluentPut("status", "SUCCESS")
                        .fluentPut("utr", "UTR" + referenceId).fluentPut("acknowledged", 1);
                transfers.put(req.getString("transferId"), transfer);
                paidOut = paidOut.add(req.getBigDecimal("amount"));
                StubRoute.json(exchange, answer(200, "Transfer completed successfully", new JSONObject().fluentPut("referenceId", referenceId)
                        .fluentPut("utr", transfer.getString("utr")).fluentPut("acknowledged", 1)));
                return;
            case "getTransferStatus":
                JSONObject t = transfers.get(query.get("transferId"));
                StubRoute.json(exchange, t == null ? answer(404, "Transfer with given details is invalid or does not exist", null)
                        : answer(200, "Details of transfer with transferId " + query.get("transferId"), new JSONObject().fluentPut("transfer", t)));
                return;
            default:
                StubRoute.json(exchange, answer(404, "Unknown path " + path, null));
        }
    }
}
