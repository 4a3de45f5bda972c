/*
 * Declares five requests, each taking an order id and returning a String, mirrored in the business
 * risk interface.
 */
package com.ruoyi.system.service;

public interface IOriginalRiskService {
    public String req_album(String orderId);
    public String req_app(String orderId);
    public String req_msg(String orderId);
    public String req_txl(String orderId);
    public String req_neibu_model(String orderId);
}
