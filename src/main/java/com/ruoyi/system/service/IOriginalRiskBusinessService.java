/*
 * Declares per-order risk requests returning Strings, boolean risk checks, and task methods for
 * overdue and collection orders.
 */
package com.ruoyi.system.service;

public interface IOriginalRiskBusinessService {
    public String req_album(String orderId);
    public String req_app(String orderId);
    public String req_msg(String orderId);
    public String req_txl(String orderId);
    public String req_neibu_model(String orderId);

    /**
     * These boolean checks take an order id, except the Redis cleanup, which takes none.
     */
    public boolean riskIsLowcreditusers(String orderId);
    public boolean delAllRedisUserKeyWhenLarge5000();
    public boolean riskScoreCheck(String orderId);

    public void deletePhoneRecordIs0OrderApply();
    public void taskFindOneOrderIdAndDoRisk();

    public void taskOverdueorder();
    public void taskGenerationofcollectionorder();
    /**
     * Takes an old and a new item id.
     */
    public void collectionorderReNewCollector(String oldItemId,String nowItemId);


}
