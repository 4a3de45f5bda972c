/*
 * Declares license operations: four methods return fastjson2 JSONObject results, one of them takes
 * an uploaded multipart file, and two map a String to a String.
 */
package com.ruoyi.authorize.service;

import com.alibaba.fastjson2.JSONObject;

import org.springframework.web.multipart.MultipartFile;

public interface AuthorizeService {
    JSONObject verifyAuthorization();

    JSONObject makeTempLicense();

    JSONObject getMachineCode();

    JSONObject uploadLicense(MultipartFile file);

    String getLicense(String jsonObject);

    String parsLicense(String jsonObject);
}
