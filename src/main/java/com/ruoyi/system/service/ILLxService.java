/*
 * Declares payout and repayment operations for the loan flow. There is one payout method per
 * payment channel, each taking its parameters as a single String and returning a String. Test
 * methods push a payout or replay a callback status for an order. Other methods resolve a Cashfree
 * beneficiary id from account, IFSC and name, and prepare a repayment.
 */
package com.ruoyi.system.service;

import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.User;

import java.util.List;

public interface ILLxService {

    // 放款接口
    String payout_FOURPAY01(String params);
    String payout_SUNNYPAY(String params);
    String payout_CASHFREE(String params);
    String payout_UPIBEST(String params);
    String payout_TOPSTAND(String params);
    String payout_FUNPAY(String params);
    String payout_XJDPAY(String params);

    /**
     * Unlike the channel payouts, this takes order id and amount separately and may throw.
     */
    public String payout_test_FourPay01_JustPay(String orderId, String amount) throws Exception;
    void payout_test_StepTwo_callBack_NotifyBuChang(String orderId, String pamOutOrderId, String status,String message) throws Exception;

    // CASHFREE 获取 benId bankAccountNumber+ifscCode+name
    String cashFreeBankAccountAndBenId(String bankAccountNumber,String ifscCode, String name);
    /**
     * Receives the pending and overdue installment lists separately and answers with an
     * AjaxResult.
     */
    public AjaxResult repaymentYuAndGetToken(String orderId, User users, LoanOrder loanOrder,
                                             List<LoanOrderItem> loanOrderItemList,List<LoanOrderItem> loanOrderItemOverdueList);

    /**
     * The per-channel callback variants drop the message argument.
     */
    void payout_test_StepTwo_callBack_NotifyBuChang_for_UPIBest(String orderId, String pamOutOrderId, String status) throws Exception;
    void payout_test_StepTwo_callBack_NotifyBuChang_for_Topstand(String orderId, String pamOutOrderId, String status) throws Exception;
    void payout_test_StepTwo_callBack_NotifyBuChang_for_FunPay(String orderId, String pamOutOrderId, String status) throws Exception;
    void payout_test_StepTwo_callBack_NotifyBuChang_for_XJDPay(String orderId, String pamOutOrderId, String status) throws Exception;
}
