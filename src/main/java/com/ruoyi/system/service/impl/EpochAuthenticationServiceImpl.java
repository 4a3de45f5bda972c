/*
 * Checks a PAN card or a bank card against the Epoch OpenAPI. Each method builds a fresh
 * OpenapiClient, names the remote method, sets the identity fields and executes it. result then
 * reduces the JSON reply to a map holding isOK and msg. Client failures propagate to the caller as
 * exceptions.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.system.service.IEpochAuthenticationService;

import io.ixvanix.platform.util.web.interactive.sample.OpenapiClient;

import java.util.HashMap;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Pan卡、银行卡验证 (Epoch OpenAPI)
 */
@Service
public class EpochAuthenticationServiceImpl implements IEpochAuthenticationService
{
    private static final Logger log = LoggerFactory.getLogger(EpochAuthenticationServiceImpl.class);

    /**
     * Pan卡验证
     * 
     * @return isOK: "true" 验证通过
     */
    @Override
    public HashMap<String, Object> servicecheckPanIsTrue(String transactionId, String panCode, String mobile, String aadhaar) throws Exception
    {
        // A new client is built for every call, so no field set for one check is carried into the
        // next.
        OpenapiClient client = new OpenapiClient();
        client.setMethod("riskmanagement.pan.auth");
        client.setField("panCode", panCode);
        client.setField("transactionId", transactionId);
        client.setField("mobile", mobile);
        client.setField("aadhaar", aadhaar);
        return result(client.execute());
    }

    /**
     * 银行卡验证
     * 
     * @return isOK: "true" 验证通过
     */
    @Override
    public HashMap<String, Object> servicecheckBankCardIsTrue(String transactionId, String ifscCode, String bankAccount, String pan, String mobile, String aadhaar) throws Exception
    {
        OpenapiClient client = new OpenapiClient();
        client.setMethod("riskmanagement.bankcard.auth");
        client.setField("ifscCode", ifscCode);
        client.setField("bankAccount", bankAccount);
        client.setField("panCode", pan);
        client.setField("transactionId", transactionId);
        client.setField("mobile", mobile);
        client.setField("aadhaar", aadhaar);
        return result(client.execute());
    }

    private HashMap<String, Object> result(JSONObject ret)
    {
        log.info("epoch resp={}", ret);
        HashMap<String, Object> map = new HashMap<String, Object>();
        JSONObject data = ret.optJSONObject("data");
        // isOK is true only when code is the string "0", data is an object and its valid flag is
        // true; a code of "0" with valid false or with no data gives false.
        boolean ok = "0".equals(ret.optString("code")) && data != null && data.optBoolean("valid");
        // The flag is stored as the text "true" or "false", not as a Boolean, so callers compare
        // strings.
        map.put("isOK", String.valueOf(ok));
        map.put("msg", ret.optString("msg"));
        return map;
    }
}
