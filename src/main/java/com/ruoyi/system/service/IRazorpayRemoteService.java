/*
 * Wraps Razorpay fetch-all, capture and query calls, each returning a String and able to throw
 * RazorpayException.
 */
package com.ruoyi.system.service;

import com.razorpay.RazorpayException;

public interface IRazorpayRemoteService {
         public String RazorpayfetchAll() throws RazorpayException;
          public String RazorpayCapture(String amount,String payment_id,String currency) throws RazorpayException;
          public String RazorpayQuery(String payment_id) throws RazorpayException;

          /**
           * Unlike the three calls above, this declares no checked exception.
           */
          public String demoFetchPayoutById(String paymentId); // 放款查询接口
          public String repaymentForInvoke_prepare(String userId, String amount, String orderId);

}
