/*
 * Declares PAN and bank-card checks; each takes a callback URL and order id, returns a raw HashMap
 * and may throw Exception.
 */
package com.ruoyi.system.service;

import java.util.HashMap;

public interface IEpochAuthenticationService {
    HashMap servicecheckPanIsTrue(String authenticationCallBackUrl , String orderId, String panTypeId, String panNumber) throws Exception;
    HashMap servicecheckBankCardIsTrue(String authenticationCallBackUrl , String orderId, String bankCard, String ifsc,String bankName,String userName) throws Exception;

}
