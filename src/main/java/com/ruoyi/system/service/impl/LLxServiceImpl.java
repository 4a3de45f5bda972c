/*
 * Disburses loans through several payout channels, turns confirmed payouts into LOANED orders with
 * repayment schedules, and prices a repayment for a Cashfree checkout token. Each payout_<CHANNEL>
 * batch skips orders that already have a PROCESSING or SUCCESS payout record. Otherwise it inserts
 * a PROCESSING record under a fresh serial number and calls its payout_test_*_JustPay helper,
 * which places the payout, waits a second, queries it and returns a JSON map. The batch stores the
 * third-party id and marks failures FAILED. Callback methods map a serial number to its order,
 * confirm with the channel, mark the record SUCCESS and build the schedule. All seven batch
 * methods share one monitor.
 */
package com.ruoyi.system.service.impl;

import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cashfree.lib.constants.Constants;
import com.cashfree.lib.payout.clients.Beneficiary;
import com.cashfree.lib.payout.clients.Payouts;
import com.cashfree.lib.payout.clients.Transfers;
import com.cashfree.lib.payout.clients.Validation;
import com.cashfree.lib.payout.domains.BeneficiaryDetails;
import com.cashfree.lib.payout.domains.request.RequestTransferRequest;
import com.cashfree.lib.payout.domains.response.BankDetailsValidationResponse;
import com.cashfree.lib.payout.domains.response.GetBalanceResponse;
import com.cashfree.lib.payout.domains.response.GetTransferResponse;
import com.cashfree.lib.payout.domains.response.RequestTransferResponse;
import com.common.util.MD5_32Util;
import com.example.demo.config.CashFreeConfiguration;
import com.example.demo.config.FUNPayConfiguration;
import com.example.demo.config.SiFangPayConfigConfiguration;
import com.example.demo.config.SunnyConfiguration;
import com.example.demo.config.TopstandConfiguration;
import com.example.demo.config.UPIBestConfiguration;
import com.example.demo.config.XJDPayConfiguration;
import com.example.demo.tools.funpay.TestSignFunPayUtil;
import com.example.demo.tools.sifangpay.SiFangPayUtil;
import com.example.demo.tools.sunnypay.SunnyPayUtil;
import com.example.demo.tools.topstand.TestTopstandPayUtil;
import com.example.demo.tools.upibest.UPIBestPayUtil;
import com.example.demo.tools.xjdpay.TestXJDPayUtil;
import com.github.wxpay.sdk.WXPayConstants;
import com.github.wxpay.sdk.WXPayUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.ProductInfo;
import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.domain.UserBankCard;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IProductInfoService;
import com.ruoyi.system.service.ITPayPayoutrecordService;
import com.ruoyi.system.service.ITPayRepaymentrecordService;
import com.ruoyi.system.service.IUserBankCardService;
import com.ruoyi.system.service.IUserLocationService;
import com.ruoyi.system.service.IUserService;
import com.ruoyi.web.service.ReloanUserLimitService;
import lombok.Synchronized;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 测试放款逻辑 Service业务层处理
 */
@Service
public class LLxServiceImpl implements ILLxService 
{

	/**
	 * One logger is shared by every order in a batch, so each message carries the orderId it
	 * concerns.
	 *
	 * 获取logger,主要用来记录错误日志 方便问题排查
	 */
	private static final Logger log = LoggerFactory.getLogger(LLxServiceImpl.class);
	
	/**
	 * An empty array used only as a monitor. It is private, so no outside code can lock on it.
	 *
	 * Both payout methods use this one monitor, so a SunnyPay batch and an UPIBEST batch on this
	 * bean never run at the same time. Any object can act as a monitor; the empty array only
	 * supplies identity.
	 *
	 * 放款同步锁，保证放款逐个处理
	 */
	private final Object $lock = new Object[0];//全局锁

	@Autowired
	@SuppressWarnings("all")
	private IUserLocationService userLocationService;
	@Autowired
	private IUserService userService;
	/**
	 * Supplies the user's default bank card. The batches require its card number and IFSC to be
	 * non-empty before any payout record is written, and most JustPay helpers take the account
	 * holder name from the card rather than from the user.
	 */
	@Autowired
	private IUserBankCardService userBankCardService;

	/**
	 * Payout records act as the idempotency ledger. The code fills a TPayPayoutrecord with only
	 * the fields to match (orderId plus payStatuz, or reqSerialNumber alone) and passes it to
	 * selectTPayPayoutrecordList. A PROCESSING record blocks new batch attempts for its order, a
	 * SUCCESS record blocks both batches and callbacks, and FAILED records block nothing.
	 */
	@Autowired
	private ITPayPayoutrecordService tPayPayoutrecordService;
	
	@Autowired
	private ITPayRepaymentrecordService tPayRepaymentrecordService;
	/**
	 * The order's status gates every flow: batches only pay LENDING orders, and callbacks only
	 * build a schedule while the order is still LENDING, then switch it to LOANED. The order's
	 * amount and serviceFee give the payout amount.
	 */
	@Autowired
	private ILoanOrderService loanOrderService;
	@SuppressWarnings("all")
	@Autowired
	private ILoanOrderItemService loanOrderItemService;


	/**
	 * getAmount(userId) gives the total that each callback spreads evenly across the repayment
	 * items, rounded half-up to two decimals per item.
	 */
	@Autowired
	private ReloanUserLimitService reloanUserLimitService;
	
	@Autowired
	private ILoanApplyService loanApplyService;

	@Autowired
	@SuppressWarnings("all")
	private StringRedisTemplate stringRedisTemplate;
	
	/**
	 * The product's days and term set how many repayment items a callback creates and the due-date
	 * offset of each.
	 */
	@Autowired
	private IProductInfoService productInfoService;
	



	
	/**
	 * @param orderIds 可以传入 一个或 多个 orderId 逗号分隔 
	 */
	@Override
	@SuppressWarnings("all")
	public String payout_FOURPAY01(String orderIds) {
		// Every batch method holds this monitor for its whole run, including each helper's
		// one-second sleep. A batch of 10 orders therefore keeps the other batches waiting at
		// least 10 seconds plus network time. The PROCESSING and SUCCESS checks below are what
		// make a repeated call skip an order already handled.
		synchronized ($lock) {
			log.info("开始放款..................orderIds={}",orderIds);

			// isOK is set to "true" once and never changed, so the returned JSON is
			// {"isOK":"true"} whatever happens to each order. Per-order outcomes show only in the
			// logs and the payout records.
			HashMap<String, String> resp = new HashMap<>();
			resp.put("isOK", "true");

			
			// String.split drops trailing empty strings and does not trim. So "A,B," yields A and
			// B, ",A" yields an empty id and A, and "A, B" yields A and " B" with a leading space.
			// A null argument throws NullPointerException before the loop starts.
			String[] orderIds_arr = orderIds.split(",");
			if(null!=orderIds_arr && 0<orderIds_arr.length) {
				for(String orderId:orderIds_arr) {
					
					// These four are declared per order so the catch block can log whatever the
					// helper managed to return. They stay null when the helper throws.
					String shijiAmount = null;
					String thirdOrderId = null;
					String isOK = null;
					String statusXx = null;
					
					// A 32-character hex UUID without dashes. It keys the payout record, is sent
					// to most channels as the merchant order number, and is what the callback
					// methods use to find the order again.
					String reqSerialNumber = ""+UUID.randomUUID().toString().replace("-","") ;
					// Both the apply and the order must exist. The apply supplies userId for the
					// user and bank-card lookups, and the order supplies the status checked next.
					LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
					LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
					//判断订单是否已经进入了放款中的
					if( null!=businessCheck01 && null!=businessCheck02) {
						// Only LENDING orders continue; any other status skips the order. This is
						// what stops an order that a callback has already moved to LOANED from
						// being paid again.
						if( !"LENDING".equals(businessCheck02.getStatus()) ) {
							log.debug("幂等处理,已经放款中的订单了,orderId=", orderId);
							log.error("幂等处理,已经放款中的订单了,orderId=", orderId);
							log.info("幂等处理,已经放款中的订单了,orderId=", orderId);
							log.warn("幂等处理,已经放款中的订单了,orderId=", orderId);
							continue;
						}
						
							// A missing user or a blank userId skips the order before any payout
							// record exists, so there is nothing to undo.
							User user = userService.selectUserByUserId(businessCheck01.getUserId());
							if( null!=user && null!=user.getUserId() && !"".equals(user.getUserId()) ) {
								
							}else {
								log.info("用户数据不完整orderId={}",orderId);
								log.debug("用户数据不完整orderId={}",orderId);
								log.error("用户数据不完整orderId={}",orderId);
								continue;
							}
							
							// Card number and IFSC must both be non-empty, because they are copied
							// into the payout record and the helper sends them to the channel.
							UserBankCard bankCard = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());
							if(null!=bankCard && null!=bankCard.getCardNo() && !"".equals(bankCard.getCardNo()) && null!=bankCard.getIfscCode() && !"".equals(bankCard.getIfscCode())) {
								
								//---------------------------------------开始检查  --------------------------------------//
								TPayPayoutrecord firstCheck = new TPayPayoutrecord();
								// An existing PROCESSING record means an earlier attempt has not
								// been settled. The order is skipped so the channel is not called
								// a second time for it.
								firstCheck.setPayStatuz("PROCESSING");
								firstCheck.setOrderId(orderId);
								List<TPayPayoutrecord> firstCheckList = tPayPayoutrecordService.selectTPayPayoutrecordList(firstCheck);
								if( null != firstCheckList && 0 < firstCheckList.size() ) {
									log.info("已经在放款中了,订单orderId={},直接跳过处理",orderId);
									continue;
								}
								// SUCCESS records are counted. More than one is logged as a
								// possible double payment, exactly one means the order was already
								// paid, and both cases skip the order. Only an empty list lets the
								// payout go ahead.
								TPayPayoutrecord secondCheck = new TPayPayoutrecord();
								secondCheck.setPayStatuz("SUCCESS");
								secondCheck.setOrderId(orderId);
								List<TPayPayoutrecord> secondCheckList = tPayPayoutrecordService.selectTPayPayoutrecordList(secondCheck);
								if( null != secondCheckList ) {
									if( 1 < secondCheckList.size() ) {
										log.debug("可能出现多次支付行为,orderId=", orderId);
										log.error("可能出现多次支付行为,orderId=", orderId);
										log.info("可能出现多次支付行为,orderId=", orderId);
										log.warn("可能出现多次支付行为,orderId=", orderId);
										continue;
									}else if( 0 < secondCheckList.size() ) {	
										log.debug("幂等处理,已经还款成功的订单了,orderId=", orderId);
										log.error("幂等处理,已经还款成功的订单了,orderId=", orderId);
										log.info("幂等处理,已经还款成功的订单了,orderId=", orderId);
										log.warn("幂等处理,已经还款成功的订单了,orderId=", orderId);
										continue;
									}
								}
								//---------------------------------------结束检查  --------------------------------------//

								TPayPayoutrecord insertOBJ = new TPayPayoutrecord();
								// The PROCESSING record is written before the channel call. A
								// repeated batch then skips this order at the first check, and a
								// callback can already map reqSerialNumber to orderId while the
								// payout is in flight.
								insertOBJ.setChannelz(LoanChannel.FOURPAY01.getCode());
								insertOBJ.setPayStatuz("PROCESSING");
								insertOBJ.setOrderId(orderId);
								insertOBJ.setLoanBankCardCardNo(bankCard.getCardNo());
								insertOBJ.setLoanBankCardIfscCode(bankCard.getIfscCode());
								insertOBJ.setReqSerialNumber(reqSerialNumber);
								tPayPayoutrecordService.insertTPayPayoutrecord(insertOBJ);
								
								String invokeChannel = "payout_FOURPAY01";
								log.info("invoke 第三方放款接口," + invokeChannel + ",reqSerialNumber={}, orderId={}", reqSerialNumber,
										orderId);

								try {
									// The helper re-reads the apply, order, user and card itself.
									// It throws only for problems outside its own try blocks, such
									// as a missing apply, and those land in the catch below.
									String payout_test_FourPay01_JustPay = this.payout_test_FourPay01_JustPay(reqSerialNumber, orderId);
									log.info("payout_test_FourPay01_JustPay={}",payout_test_FourPay01_JustPay);
									Map jsonToMap = jsonToMap(payout_test_FourPay01_JustPay);
									// String.valueOf on a missing key gives the text "null", not a
									// null reference, so after a successful call these variables
									// are never null.
									shijiAmount = String.valueOf(jsonToMap.get("shijiAmount"));
									isOK = String.valueOf(jsonToMap.get("isOK"));
									statusXx = String.valueOf(jsonToMap.get("statusXx"));
									thirdOrderId = String.valueOf(jsonToMap.get("thirdOrderId"));
									
								} catch (Exception e1) {
									// On an exception the PROCESSING record inserted above stays
									// as it is. Later batches keep skipping this order until
									// something else changes that record.
									e1.printStackTrace();
									log.info(e1.getMessage());
									log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}",orderId,isOK,shijiAmount,thirdOrderId);
									continue;
								}
								

								String thirdOrderIdORSite = thirdOrderId;
								log.info("把第三方流水号填充进来......");
								
								// The same insertOBJ is passed to update with orderIdThird set.
								// For this channel the value is the id from the order response, or
								// the text "null" when ordering failed.
								insertOBJ.setOrderIdThird(thirdOrderIdORSite);
								tPayPayoutrecordService.updateTPayPayoutrecord(insertOBJ);
								

								//放款失败时，把处理中的记录置为失败，没有则新增一条失败记录
								if("Failed".equals(statusXx) || "Closed".equals(statusXx)) {
									// Only a query status of "Failed" or "Closed" reaches this
									// block; isOK is not consulted. Any other status, including
									// "null" when the query itself failed, leaves the record
									// PROCESSING for a callback to settle.
									try {
										TPayPayoutrecord businessQuery = new TPayPayoutrecord();
										businessQuery.setPayStatuz("PROCESSING");
										businessQuery.setOrderId(orderId);
										List<TPayPayoutrecord> businessQueryList = tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);
										if( null != businessQueryList && 0 < businessQueryList.size() ) {
											// The first PROCESSING record for the order is set to
											// FAILED. Once no PROCESSING record remains, a later
											// batch no longer skips the order at the first check,
											// so the order can be paid again if it is still
											// LENDING.
											TPayPayoutrecord tPayPayrecord = businessQueryList.get(0);
											tPayPayrecord.setPayStatuz("FAILED");
											tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
										}else {
											// This is the fallback when no PROCESSING record is
											// found: a new FAILED record with the same card data
											// and serial number is inserted. Any exception in this
											// block is swallowed so the batch moves on.
											TPayPayoutrecord insertIII = new TPayPayoutrecord();
											insertIII.setPayStatuz("FAILED");
											insertIII.setOrderId(orderId);
											insertIII.setLoanBankCardCardNo(bankCard.getCardNo());
											insertIII.setLoanBankCardIfscCode(bankCard.getIfscCode());
											insertIII.setReqSerialNumber(reqSerialNumber);
											tPayPayoutrecordService.insertTPayPayoutrecord(insertIII);
										}
									} catch (Exception e) {
									}
								}else if("Success".equals(statusXx)) {
									
								}
								
							}else {
								log.info("银行卡数据不完整orderId={}",orderId);
								log.debug("银行卡数据不完整orderId={}",orderId);
								log.error("银行卡数据不完整orderId={}",orderId);
								continue;
							}
						
					}else {
						log.info("订单业务数据不完整orderId={}",orderId);
						log.debug("订单业务数据不完整orderId={}",orderId);
						log.error("订单业务数据不完整orderId={}",orderId);
					}

				}//for
			}//if
			
			// The same fastjson string is logged and returned.
			log.info("payout_FOURPAY01 resp={}",JSON.toJSONString(resp));
			return JSON.toJSONString(resp);

		}// synchronized ($lock)
	}

	
	/**
	 * Single-order Cashfree payout kept alongside the batch flow. It takes no lock, writes no
	 * payout record, and builds the beneficiary inline instead of through
	 * cashFreeBankAccountAndBenId. It returns Gson JSON with shijiAmount, isOK and thirdReqOrder.
	 */
	@Deprecated
	public String payout_test(String orderId) throws Exception {
	    HashMap<String, String> resp = new HashMap<>();
		boolean flag = false;
        LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
		LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
		// There are no null checks here. A missing apply throws NullPointerException at getUserId,
		// and a missing user or card throws further down.
		User user = userService.selectUserByUserId(businessCheck01.getUserId());
		UserBankCard bankCard = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());
		
		
        log.info("执行环境... CashFreeConfiguration.StaticcashFreeenv ="+CashFreeConfiguration.staticCashFreeEnv);
        log.info("");
		Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        // Only "test" and "prod" create a Payouts instance: test uses the client id and secret,
        // prod the app id and secret key. Any other value leaves payouts null, and the init call
        // below throws.
        if("test".equals(CashFreeConfiguration.staticCashFreeEnv)) {
    		payouts = Payouts.getInstance(Constants.Environment.TEST,
        	    		CashFreeConfiguration.staticCashFreeClientId,
        	    		CashFreeConfiguration.staticCashFreeClientSecret);
        }else if("prod".equals(CashFreeConfiguration.staticCashFreeEnv)) {
        	payouts = Payouts.getInstance(Constants.Environment.PRODUCTION,
	    			CashFreeConfiguration.staticCashFreeAppId,
	    			CashFreeConfiguration.staticCashFreeSecretKey);
        }
        
        //初始化 Payouts 实例
        log.info(""+payouts.init());
        
        //访问账户余额
        GetBalanceResponse balance = payouts.getBalance();
        // Balance and token validity are only logged and do not stop the transfer, but a failing
        // SDK call here propagates out of the method.
        BigDecimal availableBalance = balance.getData().getAvailableBalance();
        log.info("availableBalance="+availableBalance.toString());
        
        //Whenever you want to check whether your payouts instance is currently active, use verifyToken()
        boolean verifyToken = payouts.verifyToken();
        log.info(""+verifyToken);
        
        
		//判断一下收款人是否存在 ，如果存在。就直接取就好了，如果不存在 就需要创建了
		String accountNumber = bankCard.getCardNo().replace(" ","");
		String ifsc = bankCard.getIfscCode();
		String beneficiaryId = null;
		String phone_ = user.getMobile();
		try {
			// Validation runs with the space-stripped card number (for example "1234 5678" becomes
			// "12345678") and its result is only logged. An exception is logged and ignored, so
			// validation never blocks the payout.
			Validation validation = new Validation(payouts);
			BankDetailsValidationResponse.Payload validateBankDetails = validation.validateBankDetails(user.getFullName(),phone_, accountNumber, ifsc);
			log.info("validateBankDetails ="+gson.toJson(validateBankDetails));
		    String accountExists = validateBankDetails.getAccountExists();
		    log.info("accountExists ="+accountExists);
		} catch (Exception e) {
			log.info(e.getMessage());
		}
		try {
		    // getBeneficiaryId looks up an existing beneficiary by account and IFSC. When it
		    // succeeds, the remove-and-add branch below is skipped.
		    beneficiaryId =  new Beneficiary(payouts).getBeneficiaryId(accountNumber, ifsc);
		    log.info("beneficiaryId ="+gson.toJson(beneficiaryId));
		}catch(Exception e) {
		     String msg = e.getMessage();
		     log.info(msg);
		     // Only these two exact messages start the remove-and-add path. Any other exception
		     // leaves beneficiaryId null and goes straight to the second lookup.
		     if("Beneficiary not found with given bank account details".equals(msg) || "Unable to fetch beneficiary id".equals(msg)) {
		    	log.info("没有就去新增");
				//开始删除
				try {
					boolean removeBeneficiary =  new Beneficiary(payouts).removeBeneficiary(beneficiaryId);
					log.info("删除收益人 removeBeneficiary={},beneId={}",removeBeneficiary,beneficiaryId);
				}catch(Exception e3) {
				}
				try {
					// The beneficiary with id "beneId"+userId is removed first so the add below
					// can reuse that id; userId 42 gives "beneId42". Errors are ignored because
					// the id may not exist yet.
					boolean removeBeneficiary =  new Beneficiary(payouts).removeBeneficiary("beneId"+user.getUserId());
					log.info("删除收益人 removeBeneficiary={},beneId={}",removeBeneficiary,("beneId"+user.getUserId()));
				}catch(Exception e4) {
				}
				try {
				//新增
					BeneficiaryDetails beneficiary = new BeneficiaryDetails();
					// The address fields come from the user's current address and the pincode from
					// the proof pincode. The add result is discarded, and a failure only logs its
					// message.
					beneficiary.setBeneId("beneId"+user.getUserId());
				    beneficiary.setName(user.getFullName());
				    beneficiary.setEmail(user.getEmail());
				    beneficiary.setPhone(user.getMobile());
				    beneficiary.setBankAccount(accountNumber);
				    beneficiary.setIfsc(ifsc);
				    beneficiary.setAddress1(user.getCurrAddress());
				    beneficiary.setCity(user.getCurrCity());
				    beneficiary.setState(user.getCurrState());
				    beneficiary.setPincode(user.getProofPincode());
				    log.info("beneficiary="+gson.toJson(beneficiary));
					Beneficiary addBeneficiary = new Beneficiary(payouts);
					addBeneficiary.addBeneficiary(beneficiary);
				}catch(Exception e1) {
					 String msg1 = e1.getMessage();
				     log.info(msg1);
				     if("Beneficiary Id already exists".equals(msg1)) {
				    	 
				     }else if("Post data is empty or not a valid JSON.".equals(msg1)) {
					    	 
					 }else if("Please provide a valid Beneficiary Id.".equals(msg1)) {
					    	 
					 }
				}
		     }
		}

		//查询收益人id
		beneficiaryId =  new Beneficiary(payouts).getBeneficiaryId(accountNumber, ifsc);
		// The lookup just above sits outside any try. If the beneficiary still cannot be found,
		// its exception leaves the method before any transfer is made.
		log.info("beneficiaryId NEW="+gson.toJson(beneficiaryId));
		
		//转账
		String transferId = UUID.randomUUID().toString().replace("-", "");
		// transferId is a new UUID that no payout record knows. It is both the transfer's id and
		// the key for the status query below, and it is returned as thirdReqOrder.
		Transfers transfer = new Transfers(payouts);
		BigDecimal realAmountYuJi = null;
		try {
			// The payout amount is the order amount minus the service fee, so 5000.00 - 1000.00 =
			// 4000.00. A null amount or fee throws inside the try, is logged, and the amount is
			// set to zero.
			realAmountYuJi = businessCheck02.getAmount().subtract(businessCheck02.getServiceFee());
		}catch(Exception e) {
			log.info(e.getMessage());
			log.info("放款realAmount没有获取到,orderId={}",orderId);
		}
		if(null==realAmountYuJi) {realAmountYuJi=new BigDecimal(0);}
		//Initiate a single transfer with a generated transferId.
		RequestTransferRequest request = new RequestTransferRequest()
			                                 .setBeneId(beneficiaryId)
			                                 .setAmount(realAmountYuJi)
			                                 .setTransferId(transferId);
			try {
				// A failed transfer request is only logged. The status query still runs, and flag
				// stays false unless that query reports SUCCESS.
				RequestTransferResponse requestTransfer = transfer.requestTransfer(request);
				log.info("requestTransfer ="+gson.toJson(requestTransfer));
			}catch(Exception e) {
				String msg = e.getMessage();
				log.info("requestTransfer Exception="+msg);
			}

		
			//检查转账结果是否成功
			try {
				Transfers transfer1 = new Transfers(payouts);
				GetTransferResponse transferStatus = transfer1.getTransferStatus(null, transferId);
				log.info("transferStatus="+gson.toJson(transferStatus));
				try {
					// Success needs both the response status and the transfer's own status to be
					// "SUCCESS". A missing data or transfer object throws, is swallowed, and
					// leaves flag false.
					String status0 = transferStatus.getStatus();
					String status1 = transferStatus.getData().getTransfer().getStatus();
					if("SUCCESS".equals(status0) && "SUCCESS".equals(status1)) {
						flag=true;
					}else {
						
					}
				}catch(Exception e2) {
				}
			}catch(Exception e) {
				String msg = e.getMessage();
				log.info("transferStatus Exception="+msg);
			}
		
		log.info("");
		 
		// The keys differ from the JustPay helpers: the transfer id goes under thirdReqOrder, and
		// there is no statusXx or thirdOrderId.
		resp.put("shijiAmount", ""+realAmountYuJi);
		resp.put("isOK", ""+flag);
		
		resp.put("thirdReqOrder", ""+transferId);
		
		log.info("payout_test resp={}",JSON.toJSONString(resp));
		return gson.toJson(resp);
	}


    /*
     * Loan payout flows for the SunnyPay and UPIBEST channels: they look up the
     * order and its bank data, record the payout attempt, call the channel and
     * update the payout record from the result.
     */
    @Override
    public String payout_SUNNYPAY(String orderIds) {
        // This SUNNYPAY batch uses the same monitor as the other batch methods, so it also waits
        // for any running FOURPAY01, TOPSTAND, FUNPAY, XJDPAY or CASHFREE batch.
        synchronized ($lock){
            log.info("开始放款..................orderIds={}",orderIds);

            HashMap<Object, Object> map = new HashMap<>();
            map.put("isOK", "true");

            String[] orderIdArr=orderIds.split(",");
            if(null!=orderIdArr&&0<orderIdArr.length){
                for(String orderId:orderIdArr){
                    String amount=null;
                    String orderIdThird=null;
                    String isOK=null;
                    String statusCode=null;
                    String reqSerialNumber=""+ UUID.randomUUID().toString().replace("-","");

                    //查询,准备每一笔放款需要用到的各类数据...
                    LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
                    LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
                    // Here the user and bank-card checks are nested ifs rather than continue
                    // statements. An incomplete record still ends this order's iteration with
                    // nothing written but log lines.
                    if(null!=loanApply&&null!=loanOrder){
                        //判断是否还在放款中...避免发生状态的不符合的改变
                        if(!"LENDING".equals(loanOrder.getStatus())){
                            log.debug("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.error("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.info("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.warn("幂等处理,已经放款中的订单了,orderId=",orderId);
                            continue;
                        }

                        User user = userService.selectUserByUserId(loanApply.getUserId());
                        if(null!=user
                                &&null!=user.getUserId()&&!"".equals(user.getUserId())
                        ){
                            UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());
                            if(null!=userBankCard
                                    &&null!=userBankCard.getCardNo()&&!"".equals(userBankCard.getCardNo())
                                    &&null!=userBankCard.getIfscCode()&&!"".equals(userBankCard.getIfscCode())
                            ){
                                TPayPayoutrecord queryXx=new TPayPayoutrecord();
                                queryXx.setPayStatuz("PROCESSING");
                                queryXx.setOrderId(orderId);
                                List<TPayPayoutrecord> payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryXx);
                                // The PROCESSING and SUCCESS checks are chained with else, but the
                                // effect matches the other batches: any PROCESSING record, or one
                                // or more SUCCESS records, skips the order.
                                if(null!=payPayoutrecordList&&0<payPayoutrecordList.size()){
                                    //这笔订单已经在放款中了...
                                    //(接口幂等处理)
                                    log.info("已经在放款中了,订单orderId={},直接跳过处理",orderId);
                                    continue;
                                }else {
                                    queryXx=new TPayPayoutrecord();
                                    queryXx.setPayStatuz("SUCCESS");
                                    queryXx.setOrderId(orderId);
                                    payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryXx);
                                    if(null!=payPayoutrecordList){
                                        if(1<payPayoutrecordList.size()){
                                            log.debug("可能出现多次支付行为,orderId=",orderId);
                                            log.error("可能出现多次支付行为,orderId=",orderId);
                                            log.info("可能出现多次支付行为,orderId=",orderId);
                                            log.warn("可能出现多次支付行为,orderId=",orderId);
                                            continue;
                                        }else {
                                            if(0<payPayoutrecordList.size()){
                                                //这笔订单已经放款成功了...
                                                //(接口幂等处理)
                                                log.debug("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.error("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.info("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.warn("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                continue;
                                            }
                                        }
                                    }
                                }

                                //订单任务数据准备完整之后, 写入支付渠道订单到数据库
                                TPayPayoutrecord insertOBJ=new TPayPayoutrecord();
                                // The record carries the SUNNYPAY channel code from the start, so
                                // the channel is recorded even if the call below throws.
                                insertOBJ.setChannelz(LoanChannel.SUNNYPAY.getCode());//支付渠道
                                insertOBJ.setPayStatuz("PROCESSING");
                                insertOBJ.setOrderId(orderId);
                                insertOBJ.setLoanBankCardCardNo(userBankCard.getCardNo());
                                insertOBJ.setLoanBankCardIfscCode(userBankCard.getIfscCode());
                                insertOBJ.setReqSerialNumber(reqSerialNumber);
                                tPayPayoutrecordService.insertTPayPayoutrecord(insertOBJ);

                                try {
                                    // This helper returns statusXx as the query's withdrawStatus
                                    // and thirdOrderId as the orderNo from the order response.
                                    String payRespResult = payout_test_SunnyPay_JustPay(reqSerialNumber,orderId);
                                    log.info("payout_test_SunnyPay_JustPay={}",payRespResult);
                                    //解析json,封装map结果集,求取返回结果
                                    Map<Object, Object> result = jsonToMap(payRespResult);

                                    amount=String.valueOf(result.get("shijiAmount"));//放款金额
                                    isOK =String.valueOf(result.get("isOK"));//放款发起是否成功
                                    statusCode=String.valueOf(result.get("statusXx"));//放款的状态码
                                    orderIdThird=String.valueOf(result.get("thirdOrderId"));//第三方放款订单id

                                } catch (Exception e) {
                                    //错误返回...继续执行之后的放款任务,不影响
                                    e.printStackTrace();
                                    log.info(e.getMessage());
                                    log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}",orderId,isOK,amount,orderIdThird);
                                    continue;
                                }

                                log.info("把第三方流水号填充进来......");
                                // For this channel thirdOrderId is the channel's orderNo, or the
                                // text "null" when the order response could not be read.
                                insertOBJ.setOrderIdThird(orderIdThird);
                                tPayPayoutrecordService.updateTPayPayoutrecord(insertOBJ);

                                // The helper sets isOK "true" only when errcode is "0" and
                                // withdrawStatus is "1", so a "true" always comes with status "1".
                                // This test therefore marks FAILED exactly when isOK is "false",
                                // for example withdrawStatus "0" or a failed query. Unlike
                                // FOURPAY01, an unreadable query result counts as a failure here.
                                if("false".equals(isOK)||!"1".equals(statusCode)){
                                    //放款未成功,把放款中的记录标记为失败
                                    try {
                                        TPayPayoutrecord queryok=new TPayPayoutrecord();
                                        queryok.setPayStatuz("PROCESSING");
                                        queryok.setOrderId(orderId);
                                        payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryok);
                                        if(null!=payPayoutrecordList&&0<payPayoutrecordList.size()){
                                            // Since the order was skipped earlier if any
                                            // PROCESSING record existed, the first one found here
                                            // is normally the record inserted above.
                                            TPayPayoutrecord updateStatusXxxx = payPayoutrecordList.get(0);
                                            updateStatusXxxx.setPayStatuz("FAILED");
                                            tPayPayoutrecordService.updateTPayPayoutrecord(updateStatusXxxx);
                                        }else {
                                            //没有放款中的记录时,插入一条失败记录
                                            TPayPayoutrecord insertIII=new TPayPayoutrecord();
                                            insertIII.setPayStatuz("FAILED");
                                            insertIII.setOrderId(orderId);
                                            insertIII.setLoanBankCardCardNo(userBankCard.getCardNo());
                                            insertIII.setLoanBankCardIfscCode(userBankCard.getIfscCode());
                                            // The fallback FAILED record carries the serial
                                            // number, so a later callback with that serial number
                                            // still maps to this order.
                                            insertIII.setReqSerialNumber(reqSerialNumber);
                                            tPayPayoutrecordService.insertTPayPayoutrecord(insertIII);
                                        }
                                    }catch (Exception e){
                                    }
                                }else if("Success".equals(statusCode)){
                                }
                            }else {
                                log.info("银行卡数据不完整orderId={}",orderId);
                                log.debug("银行卡数据不完整orderId={}",orderId);
                                log.error("银行卡数据不完整orderId={}",orderId);
                            }
                        }else{
                            log.info("用户数据不完整orderId={}",orderId);
                            log.debug("用户数据不完整orderId={}",orderId);
                            log.error("用户数据不完整orderId={}",orderId);
                        }
                    }else {
                        log.info("订单业务数据不完整orderId={}",orderId);
                        log.debug("订单业务数据不完整orderId={}",orderId);
                        log.error("订单业务数据不完整orderId={}",orderId);
                    }
                }
            }
            log.info("payout_SUNNYPAY resp={}",JSON.toJSONString(map));
            return JSON.toJSONString(map);
        }
    }



    @Override
    public String payout_UPIBEST(String orderIds) {
        // The UPIBEST batch has the same flow and monitor as the SUNNYPAY batch. It differs only
        // in channel code, helper and the failure test below.
        synchronized ($lock){
            log.info("开始放款 payout_UPIBEST..................orderIds={}",orderIds);

            HashMap<Object, Object> map = new HashMap<>();
            map.put("isOK", "true");

            String[] orderIdArr=orderIds.split(",");
            if(null!=orderIdArr&&0<orderIdArr.length){
                for(String orderId:orderIdArr){
                    String amount=null;
                    String orderIdThird=null;
                    String isOK=null;
                    String statusCode=null;
                    String reqSerialNumber=""+ UUID.randomUUID().toString().replace("-","");

                    //查询,准备每一笔放款需要用到的各类数据...
                    LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
                    LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
                    if(null!=loanApply&&null!=loanOrder){
                        //判断是否还在放款中...避免发生状态的不符合的改变
                        if(!"LENDING".equals(loanOrder.getStatus())){
                            log.debug("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.error("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.info("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.warn("幂等处理,已经放款中的订单了,orderId=",orderId);
                            continue;
                        }

                        User user = userService.selectUserByUserId(loanApply.getUserId());
                        if(null!=user
                                &&null!=user.getUserId()&&!"".equals(user.getUserId())
                        ){
                            UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());
                            if(null!=userBankCard
                                    &&null!=userBankCard.getCardNo()&&!"".equals(userBankCard.getCardNo())
                                    &&null!=userBankCard.getIfscCode()&&!"".equals(userBankCard.getIfscCode())
                            ){
                                TPayPayoutrecord queryXx=new TPayPayoutrecord();
                                queryXx.setPayStatuz("PROCESSING");
                                queryXx.setOrderId(orderId);
                                List<TPayPayoutrecord> payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryXx);
                                if(null!=payPayoutrecordList&&0<payPayoutrecordList.size()){
                                    //这笔订单已经在放款中了...
                                    //(接口幂等处理)
                                    log.info("已经在放款中了,订单orderId={},直接跳过处理",orderId);
                                    continue;
                                }else {
                                    queryXx=new TPayPayoutrecord();
                                    queryXx.setPayStatuz("SUCCESS");
                                    queryXx.setOrderId(orderId);
                                    payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryXx);
                                    if(null!=payPayoutrecordList){
                                        if(1<payPayoutrecordList.size()){
                                            log.debug("可能出现多次支付行为,orderId=",orderId);
                                            log.error("可能出现多次支付行为,orderId=",orderId);
                                            log.info("可能出现多次支付行为,orderId=",orderId);
                                            log.warn("可能出现多次支付行为,orderId=",orderId);
                                            continue;
                                        }else {
                                            if(0<payPayoutrecordList.size()){
                                                //这笔订单已经放款成功了...
                                                //(接口幂等处理)
                                                log.debug("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.error("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.info("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.warn("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                continue;
                                            }
                                        }
                                    }
                                }

                                //订单任务数据准备完整之后, 写入支付渠道订单到数据库
                                TPayPayoutrecord insertOBJ=new TPayPayoutrecord();
                                // The record carries the UPIBEST channel code. The callback for
                                // this channel later finds the order through reqSerialNumber
                                // alone.
                                insertOBJ.setChannelz(LoanChannel.UPIBEST.getCode());//支付渠道
                                insertOBJ.setPayStatuz("PROCESSING");
                                insertOBJ.setOrderId(orderId);
                                insertOBJ.setLoanBankCardCardNo(userBankCard.getCardNo());
                                insertOBJ.setLoanBankCardIfscCode(userBankCard.getIfscCode());
                                insertOBJ.setReqSerialNumber(reqSerialNumber);
                                tPayPayoutrecordService.insertTPayPayoutrecord(insertOBJ);

                                try {
                                    // The UPIBEST helper sends reqSerialNumber as order_sn and
                                    // reports it back as thirdOrderId.
                                    String payRespResult = payout_test_UPIBEST_JustPay(reqSerialNumber,orderId);
                                    log.info("payout_test_UPIBEST_JustPay={}",payRespResult);
                                    //解析json,封装map结果集,求取返回结果
                                    Map<Object, Object> result = jsonToMap(payRespResult);

                                    amount=String.valueOf(result.get("shijiAmount"));//放款金额
                                    isOK =String.valueOf(result.get("isOK"));//放款发起是否成功
                                    statusCode=String.valueOf(result.get("statusXx"));//放款的状态码
                                    orderIdThird=String.valueOf(result.get("thirdOrderId"));//第三方放款订单id

                                } catch (Exception e) {
                                    //错误返回...继续执行之后的放款任务,不影响
                                    e.printStackTrace();
                                    log.info(e.getMessage());
                                    log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}",orderId,isOK,amount,orderIdThird);
                                    continue;
                                }

                                log.info("把第三方流水号填充进来......");
                                // orderIdThird therefore equals the serial number when the order
                                // response returned a readable code, and is "null" otherwise.
                                insertOBJ.setOrderIdThird(orderIdThird);
                                tPayPayoutrecordService.updateTPayPayoutrecord(insertOBJ);

                                // The helper sets isOK "true" only for query status "0" or "1", so
                                // a status of "9" always arrives with isOK "false". In effect the
                                // record is marked FAILED exactly when isOK is "false".
                                if("false".equals(isOK)||"9".equals(statusCode)){
                                    //放款未成功,把放款中的记录标记为失败
                                    try {
                                        TPayPayoutrecord queryok=new TPayPayoutrecord();
                                        queryok.setPayStatuz("PROCESSING");
                                        queryok.setOrderId(orderId);
                                        payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryok);
                                        if(null!=payPayoutrecordList&&0<payPayoutrecordList.size()){
                                            TPayPayoutrecord updateStatusXxxx = payPayoutrecordList.get(0);
                                            updateStatusXxxx.setPayStatuz("FAILED");
                                            tPayPayoutrecordService.updateTPayPayoutrecord(updateStatusXxxx);
                                        }else {
                                            //没有放款中的记录时,插入一条失败记录
                                            TPayPayoutrecord insertIII=new TPayPayoutrecord();
                                            insertIII.setPayStatuz("FAILED");
                                            insertIII.setOrderId(orderId);
                                            insertIII.setLoanBankCardCardNo(userBankCard.getCardNo());
                                            insertIII.setLoanBankCardIfscCode(userBankCard.getIfscCode());
                                            insertIII.setReqSerialNumber(reqSerialNumber);
                                            tPayPayoutrecordService.insertTPayPayoutrecord(insertIII);
                                        }
                                    }catch (Exception e){
                                    }
                                }else if("0".equals(statusCode)){

                                }else if("1".equals(statusCode)){

                                }
                            }else {
                                log.info("银行卡数据不完整orderId={}",orderId);
                                log.debug("银行卡数据不完整orderId={}",orderId);
                                log.error("银行卡数据不完整orderId={}",orderId);
                            }
                        }else{
                            log.info("用户数据不完整orderId={}",orderId);
                            log.debug("用户数据不完整orderId={}",orderId);
                            log.error("用户数据不完整orderId={}",orderId);
                        }
                    }else {
                        log.info("订单业务数据不完整orderId={}",orderId);
                        log.debug("订单业务数据不完整orderId={}",orderId);
                        log.error("订单业务数据不完整orderId={}",orderId);
                    }
                }
            }

            log.info("payout_UPIBEST resp={}",JSON.toJSONString(map));
            return JSON.toJSONString(map);
        }
    }


	/*
	 * 放款服务层实现
	 *
	 */
	/**
	 * topstand 放款
	 * @param orderIds
	 * @return
	 */
	@Override
	public String payout_TOPSTAND(String orderIds) {

		// TOPSTAND batch under the shared monitor. As in the other batches, the result map only
		// ever holds isOK "true".
		synchronized ($lock) {
			log.info("开始放款 payout_TOPSTAND..................orderIds={}",orderIds);

			//是否操作成功
			String isOK = "true";

			//将要放款的订单id,以","进行分割成订单id数组
			HashMap resultMap = new HashMap();
			resultMap.put("isOK",isOK);
			String[] orderIdss =  orderIds.split(",");
			if(null!=orderIdss && 0<orderIdss.length) {
				//迭代开始分别对不同订单进行放款处理
				for(String orderId:orderIdss) {

					String shijiAmount = null;
					String thirdOrderId = null;
					String payIsOK = null;
					String statusXx = null;

					//生成一个随机数，用来表示一个请求的id，发送给第三方放款平台，用作唯一凭证
					String reqSerialNumber = ""+UUID.randomUUID().toString().replace("-", "");

					//业务检查01
					LoanApply  businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);

					//业务检查02
					LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);

					// Each of the three guards below ends the order's iteration with log lines
					// only; nothing is written until the bank card passes.
					if(null!=businessCheck01 && null!=businessCheck02) {

						if(!"LENDING".equals(businessCheck02.getStatus())) {
							log.debug("幂等处理,已经放款中的订单了,orderId=",orderId);
							log.error("幂等处理,已经放款中的订单了,orderId=",orderId);
							log.info("幂等处理,已经放款中的订单了,orderId=",orderId);
							log.warn("幂等处理,已经放款中的订单了,orderId=",orderId);
							continue;
						}

						//根据userId的查询到用户的基本信息。
						User user = userService.selectUserByUserId(businessCheck01.getUserId());
						if(null!=user && null!=user.getUserId() && !"".equals(user.getUserId())) {

							//根据userId的查询到用户默认的银行卡信息
							UserBankCard userBankCard =  userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());
							if(null!=userBankCard && null!=userBankCard.getCardNo() && !"".equals(userBankCard.getCardNo())
									&& null!=userBankCard.getIfscCode() && !"".equals(userBankCard.getIfscCode())) {

								//幂等检查
								TPayPayoutrecord input = new TPayPayoutrecord();
								input.setPayStatuz("PROCESSING");
								input.setOrderId(orderId);
								List<TPayPayoutrecord>  list =  tPayPayoutrecordService.selectTPayPayoutrecordList(input);
								// A PROCESSING record from an earlier attempt skips the order.
								// Otherwise SUCCESS records are counted as in the other batches.
								if(null!=list && 0<list.size()) {
									log.info("已经在放款中了,订单orderId={},直接跳过处理",orderId);
									continue;
								}else {
									//幂等检查
									TPayPayoutrecord input2222 = new TPayPayoutrecord();
									input2222.setPayStatuz("SUCCESS");
									input2222.setOrderId(orderId);
									List<TPayPayoutrecord>  list222 =  tPayPayoutrecordService.selectTPayPayoutrecordList(input2222);
									if(null!=list222){

										if(1<list222.size()){
											log.debug("可能出现多次支付行为,orderId=",orderId);
											log.error("可能出现多次支付行为,orderId=",orderId);
											log.info("可能出现多次支付行为,orderId=",orderId);
											log.warn("可能出现多次支付行为,orderId=",orderId);
											continue;
										}else if(0<list222.size() ){
											log.debug("幂等处理,已经还款成功的订单了,orderId=",orderId);
											log.error("幂等处理,已经还款成功的订单了,orderId=",orderId);
											log.info("幂等处理,已经还款成功的订单了,orderId=",orderId);
											log.warn("幂等处理,已经还款成功的订单了,orderId=",orderId);
											continue;
										}

									}
								}



								//将付款单插入数据库备份
								TPayPayoutrecord tPayPayoutrecord = new TPayPayoutrecord();
								// The record is inserted as PROCESSING with the TOPSTAND code and
								// the serial number that the helper sends as out_trade_no.
								tPayPayoutrecord.setChannelz(LoanChannel.TOPSTAND.getCode());
								tPayPayoutrecord.setPayStatuz("PROCESSING");
								tPayPayoutrecord.setOrderId(orderId);
								tPayPayoutrecord.setLoanBankCardCardNo(userBankCard.getCardNo());
								tPayPayoutrecord.setLoanBankCardIfscCode(userBankCard.getIfscCode());
								tPayPayoutrecord.setReqSerialNumber(reqSerialNumber);
								tPayPayoutrecordService.insertTPayPayoutrecord(tPayPayoutrecord);
								// The helper's result is read back through jsonToMap. statusXx is
								// kept, but the decision below uses only isOK. A thrown exception
								// leaves the PROCESSING record in place and moves to the next
								// order.
								try {
									//将付款数据提交到第三方放款机构
									String ret = this.payout_test_TOPSTAND_JustPay(reqSerialNumber,orderId);
									log.info("payout_test_UPIBEST_JustPay={}",ret);
									Map respMap = jsonToMap(ret);

									shijiAmount =  String.valueOf(respMap.get("shijiAmount"));
									payIsOK =  String.valueOf(respMap.get("isOK"));
									statusXx = String.valueOf(respMap.get("statusXx"));
									thirdOrderId = String.valueOf(respMap.get("thirdOrderId"));
								}catch(Exception e) {
									e.printStackTrace();
									log.info(e.getMessage());
									log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}",new Object[]{orderId,payIsOK,shijiAmount,thirdOrderId});
									continue;
								}

								log.info("把第三方流水号填充进来......");
								// For this channel orderIdThird is the serial number itself,
								// because the helper copies transferId into thirdOrderId once the
								// order response parses. If it does not parse, the value is
								// "null".
								tPayPayoutrecord.setOrderIdThird(thirdOrderId);
								tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayoutrecord);

								//如果放款失败了
								if("false".equals(payIsOK)) {

									// Failure here means isOK "false", which the helper returns
									// when the query code is "-2" or the query could not be read.
									// The branch order is the reverse of the other batches but the
									// outcome is the same: the first PROCESSING record becomes
									// FAILED, or a FAILED record is inserted when none exists.
									try {

										TPayPayoutrecord condition222 = new TPayPayoutrecord();
										condition222.setPayStatuz("PROCESSING");
										condition222.setOrderId(orderId);
										List<TPayPayoutrecord>  toList2222=  tPayPayoutrecordService.selectTPayPayoutrecordList(condition222);
										if(null==toList2222 || 0>=toList2222.size()) {
											//将付款单插入数据库备份
											TPayPayoutrecord tPayPayoutrecord3333 = new TPayPayoutrecord();
											tPayPayoutrecord3333.setPayStatuz("FAILED");
											tPayPayoutrecord3333.setOrderId(orderId);
											tPayPayoutrecord3333.setLoanBankCardCardNo(userBankCard.getCardNo());
											tPayPayoutrecord3333.setLoanBankCardIfscCode(userBankCard.getIfscCode());
											tPayPayoutrecord3333.setReqSerialNumber(reqSerialNumber);
											tPayPayoutrecordService.insertTPayPayoutrecord(tPayPayoutrecord3333);
										}else {
											TPayPayoutrecord condition2222 = toList2222.get(0);
											condition2222.setPayStatuz("FAILED");
											tPayPayoutrecordService.updateTPayPayoutrecord(condition2222);
										}


									}catch(Exception e) {}
								}

							}else {
								log.info("银行卡数据不完整orderId={}",orderId);
								log.debug("银行卡数据不完整orderId={}",orderId);
								log.error("银行卡数据不完整orderId={}",orderId);
							}

						}else {
							log.info("用户数据不完整orderId={}",orderId);
							log.debug("用户数据不完整orderId={}",orderId);
							log.error("用户数据不完整orderId={}",orderId);
						}

					}else {
						log.info("订单业务数据不完整orderId={}",orderId);
						log.debug("订单业务数据不完整orderId={}",orderId);
						log.error("订单业务数据不完整orderId={}",orderId);
					}
				}
			}

			log.info("payout_TOPSTAND resp={}",JSON.toJSONString(resultMap));
			return JSON.toJSONString(resultMap);
		}

	}

	/**
	 * funpay 放款
	 * @param orderIds
	 * @return
	 */
	@Override
	public String payout_FUNPAY(String orderIds) {

		// FUNPAY batch under the shared monitor. Apart from the channel code and helper, it
		// follows the TOPSTAND batch step for step.
		synchronized ($lock) {
			log.info("开始放款 payout_TOPSTAND..................orderIds={}",orderIds);

			//是否操作成功
			String isOK = "true";

			//将要放款的订单id,以","进行分割成订单id数组
			HashMap resultMap = new HashMap();
			resultMap.put("isOK",isOK);
			String[] orderIdss =  orderIds.split(",");
			if(null!=orderIdss && 0<orderIdss.length) {
				//迭代开始分别对不同订单进行放款处理
				for(String orderId:orderIdss) {

					String shijiAmount = null;
					String thirdOrderId = null;
					String payIsOK = null;
					String statusXx = null;

					//生成一个随机数，用来表示一个请求的id，发送给第三方放款平台，用作唯一凭证
					String reqSerialNumber = ""+UUID.randomUUID().toString().replace("-", "");

					//业务检查01
					LoanApply  businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);

					//业务检查02
					LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);

					if(null!=businessCheck01 && null!=businessCheck02) {

						if(!"LENDING".equals(businessCheck02.getStatus())) {
							log.debug("幂等处理,已经放款中的订单了,orderId=",orderId);
							log.error("幂等处理,已经放款中的订单了,orderId=",orderId);
							log.info("幂等处理,已经放款中的订单了,orderId=",orderId);
							log.warn("幂等处理,已经放款中的订单了,orderId=",orderId);
							continue;
						}

						//根据userId的查询到用户的基本信息。
						User user = userService.selectUserByUserId(businessCheck01.getUserId());
						if(null!=user && null!=user.getUserId() && !"".equals(user.getUserId())) {

							//根据userId的查询到用户默认的银行卡信息
							UserBankCard userBankCard =  userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());
							if(null!=userBankCard && null!=userBankCard.getCardNo() && !"".equals(userBankCard.getCardNo())
									&& null!=userBankCard.getIfscCode() && !"".equals(userBankCard.getIfscCode())) {

								//幂等检查
								TPayPayoutrecord input = new TPayPayoutrecord();
								input.setPayStatuz("PROCESSING");
								input.setOrderId(orderId);
								List<TPayPayoutrecord>  list =  tPayPayoutrecordService.selectTPayPayoutrecordList(input);
								if(null!=list && 0<list.size()) {
									log.info("已经在放款中了,订单orderId={},直接跳过处理",orderId);
									continue;
								}else {
									//幂等检查
									TPayPayoutrecord input2222 = new TPayPayoutrecord();
									input2222.setPayStatuz("SUCCESS");
									input2222.setOrderId(orderId);
									List<TPayPayoutrecord>  list222 =  tPayPayoutrecordService.selectTPayPayoutrecordList(input2222);
									if(null!=list222){

										if(1<list222.size()){
											log.debug("可能出现多次支付行为,orderId=",orderId);
											log.error("可能出现多次支付行为,orderId=",orderId);
											log.info("可能出现多次支付行为,orderId=",orderId);
											log.warn("可能出现多次支付行为,orderId=",orderId);
											continue;
										}else if(0<list222.size() ){
											log.debug("幂等处理,已经还款成功的订单了,orderId=",orderId);
											log.error("幂等处理,已经还款成功的订单了,orderId=",orderId);
											log.info("幂等处理,已经还款成功的订单了,orderId=",orderId);
											log.warn("幂等处理,已经还款成功的订单了,orderId=",orderId);
											continue;
										}

									}
								}



								//将付款单插入数据库备份
								TPayPayoutrecord tPayPayoutrecord = new TPayPayoutrecord();
								// The record carries the FUNPAY code. The FunPay callback later
								// finds this order through the serial number that the helper sends
								// as OrderId.
								tPayPayoutrecord.setChannelz(LoanChannel.FUNPAY.getCode());
								tPayPayoutrecord.setPayStatuz("PROCESSING");
								tPayPayoutrecord.setOrderId(orderId);
								tPayPayoutrecord.setLoanBankCardCardNo(userBankCard.getCardNo());
								tPayPayoutrecord.setLoanBankCardIfscCode(userBankCard.getIfscCode());
								tPayPayoutrecord.setReqSerialNumber(reqSerialNumber);
								tPayPayoutrecordService.insertTPayPayoutrecord(tPayPayoutrecord);
								// The FUNPAY helper reports isOK "true" when the query response's
								// top-level status is "0", "1" or "3". Only other statuses, or a
								// failed query, reach the FAILED branch below.
								try {
									//将付款数据提交到第三方放款机构
									String ret = this.payout_test_FUNPAY_JustPay(reqSerialNumber,orderId);
									log.info("payout_test_UPIBEST_JustPay={}",ret);
									Map respMap = jsonToMap(ret);

									shijiAmount =  String.valueOf(respMap.get("shijiAmount"));
									payIsOK =  String.valueOf(respMap.get("isOK"));
									statusXx = String.valueOf(respMap.get("statusXx"));
									thirdOrderId = String.valueOf(respMap.get("thirdOrderId"));
								}catch(Exception e) {
									e.printStackTrace();
									log.info(e.getMessage());
									log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}",new Object[]{orderId,payIsOK,shijiAmount,thirdOrderId});
									continue;
								}

								log.info("把第三方流水号填充进来......");
								tPayPayoutrecord.setOrderIdThird(thirdOrderId);
								tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayoutrecord);

								//如果放款失败了
								if("false".equals(payIsOK)) {

									// Marks the first PROCESSING record FAILED, or inserts a
									// FAILED record when none is found. Exceptions are swallowed.
									try {

										TPayPayoutrecord condition222 = new TPayPayoutrecord();
										condition222.setPayStatuz("PROCESSING");
										condition222.setOrderId(orderId);
										List<TPayPayoutrecord>  toList2222=  tPayPayoutrecordService.selectTPayPayoutrecordList(condition222);
										if(null==toList2222 || 0>=toList2222.size()) {
											//将付款单插入数据库备份
											TPayPayoutrecord tPayPayoutrecord3333 = new TPayPayoutrecord();
											tPayPayoutrecord3333.setPayStatuz("FAILED");
											tPayPayoutrecord3333.setOrderId(orderId);
											tPayPayoutrecord3333.setLoanBankCardCardNo(userBankCard.getCardNo());
											tPayPayoutrecord3333.setLoanBankCardIfscCode(userBankCard.getIfscCode());
											tPayPayoutrecord3333.setReqSerialNumber(reqSerialNumber);
											tPayPayoutrecordService.insertTPayPayoutrecord(tPayPayoutrecord3333);
										}else {
											TPayPayoutrecord condition2222 = toList2222.get(0);
											condition2222.setPayStatuz("FAILED");
											tPayPayoutrecordService.updateTPayPayoutrecord(condition2222);
										}


									}catch(Exception e) {}
								}

							}else {
								log.info("银行卡数据不完整orderId={}",orderId);
								log.debug("银行卡数据不完整orderId={}",orderId);
								log.error("银行卡数据不完整orderId={}",orderId);
							}

						}else {
							log.info("用户数据不完整orderId={}",orderId);
							log.debug("用户数据不完整orderId={}",orderId);
							log.error("用户数据不完整orderId={}",orderId);
						}

					}else {
						log.info("订单业务数据不完整orderId={}",orderId);
						log.debug("订单业务数据不完整orderId={}",orderId);
						log.error("订单业务数据不完整orderId={}",orderId);
					}
				}
			}

			log.info("payout_TOPSTAND resp={}",JSON.toJSONString(resultMap));
			return JSON.toJSONString(resultMap);
		}

	}


    /**
     * @param orderIds 以逗号分隔的订单号
     * @return json格式
     */
    @Override
    @Synchronized
    public String payout_XJDPAY(String orderIds) {
        // Lombok's @Synchronized on an instance method locks a field named $lock. This class
        // declares that field, so Lombok uses it, and this batch shares the monitor of the
        // synchronized($lock) batches. The body follows the same check, insert, call and record
        // steps.
        log.info("开始放款 payout_XJDPAY..................orderIds={}", orderIds);
        Map<String, String> resp = new HashMap<>();
        resp.put("isOK", "true");
        String[] orderIdsARR = orderIds.split(",");
        if (null != orderIdsARR && 0 < orderIdsARR.length) {
            for (String orderId : orderIdsARR) {
                String isOK = null;
                String shijiAmount = null;
                String thirdOrderId = null;
                String statusXx = null;
                String reqSerialNumber = "" + UUID.randomUUID().toString().replace("-", "");
                LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
                LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
                if (null != businessCheck01 && null != businessCheck02) {
                    if (!"LENDING".equals(businessCheck02.getStatus())) {
                        log.debug("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.error("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.info("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.warn("幂等处理,已经放款中的订单了,orderId=", orderId);
                        continue;
                    }
                    User user = userService.selectUserByUserId(businessCheck01.getUserId());
                    if (null != user && null != user.getUserId() && !"".equals(user.getUserId())) {
                        UserBankCard ubc = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());
                        if (null != ubc && null != ubc.getCardNo() && !"".equals(ubc.getCardNo()) && null != ubc.getIfscCode() && !"".equals(ubc.getIfscCode())) {
                            // Same two checks as the other batches: a PROCESSING record skips the
                            // order, then SUCCESS records are counted.
                            TPayPayoutrecord pp11 = new TPayPayoutrecord();
                            pp11.setPayStatuz("PROCESSING");
                            pp11.setOrderId(orderId);
                            List<TPayPayoutrecord> checkExist11 = tPayPayoutrecordService.selectTPayPayoutrecordList(pp11);
                            if (null != checkExist11 && 0 < checkExist11.size()) {
                                log.info("已经在放款中了,订单orderId={},直接跳过处理", orderId);
                                continue;
                            }
                            TPayPayoutrecord fffpp11 = new TPayPayoutrecord();
                            fffpp11.setPayStatuz("SUCCESS");
                            fffpp11.setOrderId(orderId);
                            List<TPayPayoutrecord> checkExist22 = tPayPayoutrecordService.selectTPayPayoutrecordList(fffpp11);
                            if (null != checkExist22) {
                                if (1 < checkExist22.size()) {
                                    log.debug("可能出现多次支付行为,orderId=", orderId);
                                    log.error("可能出现多次支付行为,orderId=", orderId);
                                    log.info("可能出现多次支付行为,orderId=", orderId);
                                    log.warn("可能出现多次支付行为,orderId=", orderId);
                                    continue;
                                }
                                if (0 < checkExist22.size()) {
                                    log.debug("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.error("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.info("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.warn("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    continue;
                                }
                            }
                            TPayPayoutrecord insertOBJ = new TPayPayoutrecord();
                            // The record carries the XJDPAY code. The XJDPay callback later
                            // queries by this serial number as merchantOrderNo.
                            insertOBJ.setChannelz(LoanChannel.XJDPAY.getCode());
                            insertOBJ.setPayStatuz("PROCESSING");
                            insertOBJ.setOrderId(orderId);
                            insertOBJ.setLoanBankCardCardNo(ubc.getCardNo());
                            insertOBJ.setLoanBankCardIfscCode(ubc.getIfscCode());
                            insertOBJ.setReqSerialNumber(reqSerialNumber);
                            tPayPayoutrecordService.insertTPayPayoutrecord(insertOBJ);
                            // The helper's thirdOrderId is the orderNo inside the order response's
                            // data, or an empty string when data has none.
                            try {
                                String payout_test_UPIBEST_JustPay = payout_test_XJDPAY_JustPay(reqSerialNumber, orderId);
                                log.info("payout_test_UPIBEST_JustPay={}", payout_test_UPIBEST_JustPay);
                                Map<Object, Object> respMap = jsonToMap(payout_test_UPIBEST_JustPay);
                                shijiAmount = String.valueOf(respMap.get("shijiAmount"));
                                isOK = String.valueOf(respMap.get("isOK"));
                                statusXx = String.valueOf(respMap.get("statusXx"));
                                thirdOrderId = String.valueOf(respMap.get("thirdOrderId"));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                log.info(e1.getMessage());
                                log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}", orderId, isOK, shijiAmount, thirdOrderId);
                                continue;
                            }
                            log.info("把第三方流水号填充进来......");
                            // orderIdThird is data.orderNo, an empty string when data had none, or
                            // "null" when the order call failed.
                            insertOBJ.setOrderIdThird(thirdOrderId);
                            tPayPayoutrecordService.updateTPayPayoutrecord(insertOBJ);
                            // The XJDPAY helper sets isOK "true" whenever its query response
                            // parses and carries a code, whatever that code is. This branch
                            // therefore runs only when the query call or its parsing failed;
                            // otherwise the record stays PROCESSING for the XJDPay callback.
                            if ("false".equals(isOK)) {
                                try {
                                    //通道放款失败,把处理中的记录标记为FAILED,没有则新增一条FAILED记录
                                    TPayPayoutrecord fff11 = new TPayPayoutrecord();
                                    fff11.setPayStatuz("PROCESSING");
                                    fff11.setOrderId(orderId);
                                    List<TPayPayoutrecord> fffFIO11 = tPayPayoutrecordService.selectTPayPayoutrecordList(fff11);
                                    if (null != fffFIO11 && 0 < fffFIO11.size()) {
                                        TPayPayoutrecord PPR = fffFIO11.get(0);
                                        PPR.setPayStatuz("FAILED");
                                        tPayPayoutrecordService.updateTPayPayoutrecord(PPR);
                                    } else {
                                        TPayPayoutrecord insertIII = new TPayPayoutrecord();
                                        insertIII.setPayStatuz("FAILED");
                                        insertIII.setOrderId(orderId);
                                        insertIII.setLoanBankCardCardNo(ubc.getCardNo());
                                        insertIII.setLoanBankCardIfscCode(ubc.getIfscCode());
                                        insertIII.setReqSerialNumber(reqSerialNumber);
                                        tPayPayoutrecordService.insertTPayPayoutrecord(insertIII);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            log.info("银行卡数据不完整orderId={}", orderId);
                            log.debug("银行卡数据不完整orderId={}", orderId);
                            log.error("银行卡数据不完整orderId={}", orderId);
                        }
                    } else {
                        log.info("用户数据不完整orderId={}", orderId);
                        log.debug("用户数据不完整orderId={}", orderId);
                        log.error("用户数据不完整orderId={}", orderId);
                    }
                } else {
                    log.info("订单业务数据不完整orderId={}", orderId);
                    log.debug("订单业务数据不完整orderId={}", orderId);
                    log.error("订单业务数据不完整orderId={}", orderId);
                }
            }
        }
        log.info("payout_XJDPAY resp={}", JSON.toJSONString(resp));
        return JSON.toJSONString(resp);
    }

    @Override
    @Synchronized
    public String payout_CASHFREE(String orderIds) {
        log.info("开始放款..................orderIds={}", orderIds);
        Map<String, String> resp = new HashMap<>();
        resp.put("isOK", "true");
        String[] orderIdsARR = orderIds.split(",");
        if (null != orderIdsARR && 0 < orderIdsARR.length) {
            for (String orderId : orderIdsARR) {
                String isOK = null;
                String shijiAmount = null;
                String thirdOrderId = null;
                String statusXx = null;
                String reqSerialNumber = "" + UUID.randomUUID().toString().replace("-", "");
                LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
                LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
                if (null != businessCheck01 && null != businessCheck02) {
                    if (!"LENDING".equals(businessCheck02.getStatus())) {
                        log.debug("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.error("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.info("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.warn("幂等处理,已经放款中的订单了,orderId=", orderId);
                        continue;
                    }
                    User user = userService.selectUserByUserId(businessCheck01.getUserId());
                    if (null != user && null != user.getUserId() && !"".equals(user.getUserId())) {
                        UserBankCard ubc = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());
                        if (null != ubc && null != ubc.getCardNo() && !"".equals(ubc.getCardNo()) && null != ubc.getIfscCode() && !"".equals(ubc.getIfscCode())) {
                            // The checks mirror the XJDPAY batch: PROCESSING first, then the
                            // SUCCESS count, each ending the iteration with a continue.
                            TPayPayoutrecord pp11 = new TPayPayoutrecord();
                            pp11.setPayStatuz("PROCESSING");
                            pp11.setOrderId(orderId);
                            List<TPayPayoutrecord> checkExist11 = tPayPayoutrecordService.selectTPayPayoutrecordList(pp11);
                            if (null != checkExist11 && 0 < checkExist11.size()) {
                                log.info("已经在放款中了,订单orderId={},直接跳过处理", orderId);
                                continue;
                            }
                            TPayPayoutrecord fffpp11 = new TPayPayoutrecord();
                            fffpp11.setPayStatuz("SUCCESS");
                            fffpp11.setOrderId(orderId);
                            List<TPayPayoutrecord> checkExist22 = tPayPayoutrecordService.selectTPayPayoutrecordList(fffpp11);
                            if (null != checkExist22) {
                                if (1 < checkExist22.size()) {
                                    log.debug("可能出现多次支付行为,orderId=", orderId);
                                    log.error("可能出现多次支付行为,orderId=", orderId);
                                    log.info("可能出现多次支付行为,orderId=", orderId);
                                    log.warn("可能出现多次支付行为,orderId=", orderId);
                                    continue;
                                }
                                if (0 < checkExist22.size()) {
                                    log.debug("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.error("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.info("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.warn("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    continue;
                                }
                            }
                            TPayPayoutrecord insertOBJ = new TPayPayoutrecord();
                            // The record carries the CASHFREE code. Its serial number is stored
                            // but not sent to the channel; the helper uses its own transferId
                            // instead.
                            insertOBJ.setChannelz(LoanChannel.CASHFREE.getCode());
                            insertOBJ.setPayStatuz("PROCESSING");
                            insertOBJ.setOrderId(orderId);
                            insertOBJ.setLoanBankCardCardNo(ubc.getCardNo());
                            insertOBJ.setLoanBankCardIfscCode(ubc.getIfscCode());
                            insertOBJ.setReqSerialNumber(reqSerialNumber);
                            tPayPayoutrecordService.insertTPayPayoutrecord(insertOBJ);
                            log.info("invoke 第三方放款接口,payout_CASHFREE,reqSerialNumber={}, orderId={}", reqSerialNumber, orderId);
                            // The CASHFREE helper returns no statusXx, so only shijiAmount, isOK
                            // and thirdOrderId (the transferId) are read, and statusXx stays null.
                            try {
                                String payout_test_resp = payout_test_CashFree_JustPay(reqSerialNumber, orderId);
                                log.info("payout_test_resp={}", payout_test_resp);
                                Map<Object, Object> respMap = jsonToMap(payout_test_resp);
                                shijiAmount = String.valueOf(respMap.get("shijiAmount"));
                                isOK = String.valueOf(respMap.get("isOK"));
                                thirdOrderId = String.valueOf(respMap.get("thirdOrderId"));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                log.info(e1.getMessage());
                                log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}", orderId, isOK, shijiAmount, thirdOrderId);
                                continue;
                            }
                            log.info("把第三方流水号填充进来......");
                            // orderIdThird becomes the Cashfree transferId, which the compensation
                            // call below also stores on the order.
                            insertOBJ.setOrderIdThird(thirdOrderId);
                            tPayPayoutrecordService.updateTPayPayoutrecord(insertOBJ);
                            // Any isOK other than "true" counts as failure, including the text
                            // "null" when the key is absent.
                            if (!"true".equals(isOK)) {
                                try {
                                    //通道放款失败,把处理中的记录标记为FAILED,没有则新增一条FAILED记录
                                    TPayPayoutrecord fff11 = new TPayPayoutrecord();
                                    fff11.setPayStatuz("PROCESSING");
                                    fff11.setOrderId(orderId);
                                    List<TPayPayoutrecord> fffFIO11 = tPayPayoutrecordService.selectTPayPayoutrecordList(fff11);
                                    if (null != fffFIO11 && 0 < fffFIO11.size()) {
                                        TPayPayoutrecord PPR = fffFIO11.get(0);
                                        PPR.setPayStatuz("FAILED");
                                        tPayPayoutrecordService.updateTPayPayoutrecord(PPR);
                                    } else {
                                        TPayPayoutrecord insertIII = new TPayPayoutrecord();
                                        insertIII.setPayStatuz("FAILED");
                                        insertIII.setOrderId(orderId);
                                        insertIII.setLoanBankCardCardNo(ubc.getCardNo());
                                        insertIII.setLoanBankCardIfscCode(ubc.getIfscCode());
                                        insertIII.setReqSerialNumber(reqSerialNumber);
                                        tPayPayoutrecordService.insertTPayPayoutrecord(insertIII);
                                    }
                                } catch (Exception e) {
                                }
                            } else {
                                //放款成功后........
                                try {
                                    // On success the compensation path runs at once with the
                                    // serial number, the transferId and the CASHFREE code. It
                                    // finds the PROCESSING record just inserted, marks it SUCCESS
                                    // and, if the order is still LENDING, sets it LOANED and
                                    // builds the schedule. Its exceptions are logged so the batch
                                    // continues.
                                    payout_test_StepTwo_callBack_NotifyBuChang(reqSerialNumber, thirdOrderId, shijiAmount, LoanChannel.CASHFREE.getCode());
                                } catch (Exception e) {
                                    //不管怎么样都不向上抛出异常
                                    e.printStackTrace();
                                    log.info("reqSerialNumber={}, thirdOrderId={}, shijiAmount={},LoanChannel.CASHFREE.getCode()={},msg={}", reqSerialNumber, thirdOrderId, shijiAmount, LoanChannel.CASHFREE.getCode(), e.getMessage());
                                }
                            }
                        } else {
                            log.info("银行卡数据不完整orderId={}", orderId);
                            log.debug("银行卡数据不完整orderId={}", orderId);
                            log.error("银行卡数据不完整orderId={}", orderId);
                        }
                    } else {
                        log.info("用户数据不完整orderId={}", orderId);
                        log.debug("用户数据不完整orderId={}", orderId);
                        log.error("用户数据不完整orderId={}", orderId);
                    }
                } else {
                    log.info("订单业务数据不完整orderId={}", orderId);
                    log.debug("订单业务数据不完整orderId={}", orderId);
                    log.error("订单业务数据不完整orderId={}", orderId);
                }
            }
        }
        log.info("payout_CASHFREE resp={}", JSON.toJSONString(resp));
        return JSON.toJSONString(resp);
    }


    /**
     * Places a FOURPAY01 payout through SiFangPayUtil and reports the outcome as Gson JSON with
     * string values for shijiAmount, isOK, statusXx, reqSerialNumber and thirdOrderId. It orders
     * with reqSerialNumber as outTradeNo and takes the returned data.id as the third-party id. It
     * then sleeps one second and queries by that id; isOK is true only for query code "0" with
     * status "Success".
     */
    @Override
    public String payout_test_FourPay01_JustPay(String reqSerialNumber, String orderId) throws Exception {
        HashMap hashMap = new HashMap();
        String statusXx = null;
        boolean flag = false;
        LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
        // Data is re-read here instead of passed in. A missing apply throws NullPointerException,
        // which the batch catches, leaving the PROCESSING record in place.
        User user = userService.selectUserByUserId(loanApply.getUserId());
        UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());
        log.info("执行环境... SiFangPayConfigConfiguration.staticSiFangPayenv =" + SiFangPayConfigConfiguration.staticSiFangPayenv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        if ("test".equals(SiFangPayConfigConfiguration.staticSiFangPayenv) || "prod".equals(SiFangPayConfigConfiguration.staticSiFangPayenv)) {
        }
        BigDecimal realAmountYuJi = null;
        // Amount minus service fee, so 3000.00 - 600.00 = 2400.00. A null field throws inside the
        // try, and the amount falls back to zero while the flow continues.
        try {
            BigDecimal amount = loanOrder.getAmount();//借款金额
            BigDecimal serviceFee = loanOrder.getServiceFee();//服务费
            //实际放款金额
            realAmountYuJi = amount.subtract(serviceFee);

        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {//realAmount=null时 置 realAmount=0
            realAmountYuJi = new BigDecimal(0);
        }

        // The channel's order number equals the payout record's reqSerialNumber, which links a
        // later callback to this record.
        String transferId = reqSerialNumber;//流水号，唯一
        HashMap hashMapFangkuan = new HashMap();
        hashMapFangkuan.put("title", "FK" + orderId);
        hashMapFangkuan.put("outTradeNo", "" + transferId);
        // Sent as the amount times 100, truncated by intValue: 2400.00 becomes "240000" and
        // 2400.555 becomes "240055". intValue keeps only the low 32 bits, so the product must stay
        // at or below 2147483647.
        hashMapFangkuan.put("amount", "" + (realAmountYuJi.multiply(new BigDecimal(100)).intValue()));
        hashMapFangkuan.put("callbackUrl", "" + SiFangPayConfigConfiguration.staticSiFangPayFKnotifyUrl);
        // The account holder name comes from the bank card, not the user record. Prefixing with ""
        // turns a null into the text "null".
        hashMapFangkuan.put("name", "" + userBankCard.getFullName());
        hashMapFangkuan.put("account", "" + userBankCard.getCardNo());
        hashMapFangkuan.put("ifsc", "" + userBankCard.getIfscCode());


        //------支付---------下单
        String thirdOrderId = null;
        // Ordering failures are logged and swallowed. thirdOrderId then stays null, and the query
        // below is still made with "null" as its orderId.
        try {
            // 执行 资金 下单接口.
            String fangkuan_xiadang = SiFangPayUtil.fangkuan_xiadang(hashMapFangkuan);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            // data is itself a JSON object; its toString is parsed again through jsonToMap to read
            // id.
            Map<Object, Object> jsonToMap = jsonToMap(jsonObject.get("data").toString());
            String id = String.valueOf(jsonToMap.get("id"));
            System.out.println(id);
            thirdOrderId = id;
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        //------可去- 查询一下 -----------
        try {
            // A fixed one-second pause before querying, spent while the batch still holds the
            // monitor.
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        try {
            //执行 资金 查询接口.
            HashMap hashMapFangkuanQuery = new HashMap();
            hashMapFangkuanQuery.put("orderId", "" + thirdOrderId);
            // The query goes by the channel's id, not by the serial number.
            String fangkuan_chaxun = SiFangPayUtil.fangkuan_chaxun(hashMapFangkuanQuery);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            Map<Object, Object> jsonToMap = jsonToMap(jsonObject.get("data").toString());
            String id = String.valueOf(jsonToMap.get("id"));
            String status = String.valueOf(jsonToMap.get("status"));
            statusXx = status;
            // statusXx takes data.status even when code is not "0". The batch decides FAILED from
            // this status alone, so a "Failed" status marks the record FAILED whatever the code.
            if ("0".equals(code) && "Success".equals(status)) {
                //Success 交易成功
                flag = true;
            }
        } catch (Exception e) {
        }


        // Every value is a string. Prefixing with "" turns null into "null", so callers reading
        // these keys never see a JSON null, and isOK is always "true" or "false".
        hashMap.put("shijiAmount", "" + realAmountYuJi);
        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));
        return gson.toJson(hashMap);
    }


    /**
     * SUNNYPAY counterpart of the FOURPAY01 helper. It orders through SunnyPayUtil.FKDo with
     * reqSerialNumber as merchantOrderNo, waits one second, queries through FKQuery and returns
     * the same five string keys. isOK becomes true only for errcode "0" with withdrawStatus "1".
     */
    public String payout_test_SunnyPay_JustPay(String reqSerialNumber, String orderId) throws Exception {
        HashMap hashMap = new HashMap();
        String statusXx = null;
        boolean flag = false;
        LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(loanApply.getUserId());
        UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());

        log.info("执行环境... SunnyConfiguration.staticSunnyPayEnv =" + SunnyConfiguration.staticSunnyPayEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        if ("test".equals(SunnyConfiguration.staticSunnyPayEnv) || "prod".equals(SunnyConfiguration.staticSunnyPayEnv)) {
        }
        BigDecimal realAmountYuJi = null;
        try {
            BigDecimal amount = loanOrder.getAmount();//借款金额
            BigDecimal serviceFee = loanOrder.getServiceFee();//服务费
            //实际放款金额
            realAmountYuJi = amount.subtract(serviceFee);

        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {//realAmount=null时 置 realAmount=0
            realAmountYuJi = new BigDecimal(0);
        }
        String transferId = reqSerialNumber;//流水号，唯一
        HashMap hashMapFangkuan = new HashMap();
        hashMapFangkuan.put("merchantNo", SunnyConfiguration.staticSunnyPayMerchantNo);
        // withdrawFee carries the payout amount times 100, truncated, so 1500.00 becomes "150000".
        hashMapFangkuan.put("withdrawFee", "" + (realAmountYuJi.multiply(new BigDecimal(100)).intValue()));
        hashMapFangkuan.put("notifyUrl", "" + SunnyConfiguration.staticSunnyPayFkNotifyUrl);
        hashMapFangkuan.put("merchantOrderNo", "" + transferId);
        hashMapFangkuan.put("bankCardNo", "" + userBankCard.getCardNo());
        // bankName is always the fixed text DEFAULTNAME; only card number, owner and IFSC come
        // from the bank card.
        hashMapFangkuan.put("bankName", "DEFAULTNAME");
        hashMapFangkuan.put("bankOwner", "" + userBankCard.getFullName());
        hashMapFangkuan.put("mobile", "" + user.getMobile());
        hashMapFangkuan.put("email", "" + user.getEmail());
        hashMapFangkuan.put("ifsc", "" + userBankCard.getIfscCode());
        log.info("SunnyPayUtil.FKDo方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(hashMapFangkuan));

        //------支付---------发起放款
        String thirdOrderId = null;
        try {
            // 执行 资金 下单接口.
            String fangkuan_xiadang = SunnyPayUtil.FKDo(hashMapFangkuan);
            log.info("SunnyPayUtil.FKDo  resp=" + fangkuan_xiadang);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);
            String code = jsonObject.get("errcode").toString();
            System.out.println(code);
            // orderNo from the top level of the order response becomes thirdOrderId. A missing
            // errcode or orderNo throws and leaves it null.
            String orderNo = jsonObject.get("orderNo").toString();
            System.out.println(orderNo);
            thirdOrderId = orderNo;
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        //------可去- 查询一下 -----------
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        try {
            //执行 资金 查询接口.
            HashMap hashMapFangkuanQuery = new HashMap();
            // The query sends thirdOrderId (the response's orderNo) under merchantOrderNo,
            // together with the merchant number and a millisecond timestamp.
            hashMapFangkuanQuery.put("merchantOrderNo", "" + thirdOrderId);
            hashMapFangkuanQuery.put("merchantNo", "" + SunnyConfiguration.staticSunnyPayMerchantNo);
            hashMapFangkuanQuery.put("timestamp", "" + System.currentTimeMillis());
            log.info("SunnyPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(hashMapFangkuanQuery));
            String fangkuan_chaxun = SunnyPayUtil.FKQuery(hashMapFangkuanQuery);
            log.info("SunnyPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("errcode").toString();
            System.out.println(code);
            String withdrawStatus = jsonObject.get("withdrawStatus").toString();
            System.out.println(withdrawStatus);
            statusXx = "" + withdrawStatus;
            // statusXx holds withdrawStatus whatever errcode is, while flag needs both errcode "0"
            // and withdrawStatus "1".
            if ("0".equals(code) && "1".equals(withdrawStatus)) {
                flag = true;
            }
        } catch (Exception e) {
        }


        hashMap.put("shijiAmount", "" + realAmountYuJi);
        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));
        return gson.toJson(hashMap);
    }

    /**
     * UPIBEST payout helper. Unlike the other helpers, it signs its requests itself with MD5 over
     * concatenated fields and sends only the integer part of the amount, without multiplying by
     * 100. It reports thirdOrderId as reqSerialNumber, and isOK is true for query code "0" with
     * status "0" or "1".
     */
    public String payout_test_UPIBEST_JustPay(String reqSerialNumber, String orderId) throws Exception {
        HashMap hashMap = new HashMap();
        String statusXx = null;
        boolean flag = false;
        LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(loanApply.getUserId());
        UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());

        log.info("执行环境... UPIBestConfiguration.staticUPIBestEnv =" + UPIBestConfiguration.staticUpiEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        if ("test".equals(UPIBestConfiguration.staticUpiEnv) || "prod".equals(UPIBestConfiguration.staticUpiEnv)) {
        }
        BigDecimal realAmountYuJi = null;
        try {
            BigDecimal amount = loanOrder.getAmount();//借款金额
            BigDecimal serviceFee = loanOrder.getServiceFee();//服务费
            //实际放款金额
            realAmountYuJi = amount.subtract(serviceFee);

        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {//realAmount=null时 置 realAmount=0
            realAmountYuJi = new BigDecimal(0);
        }
        String transferId = reqSerialNumber;//流水号，唯一
        String merchant_sn = UPIBestConfiguration.staticUpiMerchantSn;
        String merchant_ak = UPIBestConfiguration.staticUpiMerchantAk;
        String merchant_sk = UPIBestConfiguration.staticUpiMerchantSk;
        String order_sn = transferId;
        // Only the integer part is sent, so 2400.75 becomes "2400". The same string goes into the
        // signature, so the signed and sent amounts always agree.
        String amount = "" + (realAmountYuJi.intValue());
        String type = "bank";
        String name = userBankCard.getFullName();
        String account = userBankCard.getCardNo();
        String ifsc = userBankCard.getIfscCode();
        String remark = "Pay";
        // The signature input is merchant_ak, order_sn, account, amount and merchant_sk joined in
        // that order with no separator, and the MD5 of it is lowercased. Every signed field must
        // carry exactly the text that is sent.
        String sign = merchant_ak + order_sn + account + amount + merchant_sk;
        sign = MD5_32Util.MD5(sign).toLowerCase();
        HashMap map = new HashMap();
        map.put("merchant_sn", "" + merchant_sn);
        map.put("order_sn", "" + order_sn);
        map.put("amount", "" + amount);
        map.put("type", "" + type);
        map.put("name", "" + name);
        map.put("account", "" + account);
        map.put("ifsc", "" + ifsc);
        map.put("remark", "" + remark);
        map.put("sign", "" + sign);

        String jsonreq = gson.toJson(map);
        log.info("支付参数-- 放款...req str,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(map));

        //------支付---------发起放款
        String thirdOrderId = null;
        try {
            // 执行 资金 下单接口.
            String fangkuan_xiadang = UPIBestPayUtil.FKDo(map);
            log.info("SunnyPayUtil.FKDo  resp=" + fangkuan_xiadang);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            // thirdOrderId is this request's own order_sn. It is assigned only after the response
            // parses and has a code; otherwise it stays null.
            String orderNo = order_sn;
            System.out.println(orderNo);
            thirdOrderId = orderNo;
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        //------可去- 查询一下 -----------
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        try {
            //执行 资金 查询接口.
            String merchant_snQ = UPIBestConfiguration.staticUpiMerchantSn;
            String merchant_akQ = UPIBestConfiguration.staticUpiMerchantAk;
            String merchant_skQ = UPIBestConfiguration.staticUpiMerchantSk;
            String order_snQ = order_sn;
            // The query signature covers only merchant_ak, order_sn and merchant_sk. The UPIBest
            // callback builds the same signature from its serial number.
            String signQ = merchant_akQ + order_snQ + merchant_skQ;
            signQ = MD5_32Util.MD5(signQ).toLowerCase();
            HashMap mapQ = new HashMap();
            mapQ.put("merchant_sn", "" + merchant_snQ);
            mapQ.put("order_sn", "" + order_snQ);
            mapQ.put("sign", "" + signQ);

            log.info("UPIBestPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(mapQ));
            String fangkuan_chaxun = UPIBestPayUtil.FKQuery(mapQ);
            log.info("UPIBestPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            Map<Object, Object> jsonToMap = jsonToMap(jsonObject.get("data").toString());

            String status = String.valueOf(jsonToMap.get("status"));
            statusXx = "" + status;
            // statusXx keeps data.status even when code is not "0". flag requires code "0" and a
            // status of "0" or "1".
            if ("0".equals(code) && ("0".equals(status) || "1".equals(status))) {//成功
                flag = true;
            }
        } catch (Exception e) {
        }

        hashMap.put("shijiAmount", "" + realAmountYuJi);
        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));
        return gson.toJson(hashMap);
    }

    /**
     * TOPSTAND payout helper. It builds the request map, signs it with WXPayUtil.generateSignature
     * using MD5 and the configured key, and places the payout through TestTopstandPayUtil.FKDo. It
     * then waits one second and queries by out_trade_no. isOK is true for any query code except
     * "-2".
     */
    public String payout_test_TOPSTAND_JustPay(String reqSerialNumber, String orderId) throws Exception {
        HashMap hashMap = new HashMap();
        String statusXx = null;
        boolean flag = false;
        LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(loanApply.getUserId());
        UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());

        log.info("执行环境... TopstandConfiguration.staticTopstandEnv =" + TopstandConfiguration.staticTopstandEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        if ("test".equals(TopstandConfiguration.staticTopstandEnv) || "prod".equals(TopstandConfiguration.staticTopstandEnv)) {
        }
        BigDecimal realAmountYuJi = null;
        try {
            BigDecimal amount = loanOrder.getAmount();//借款金额
            BigDecimal serviceFee = loanOrder.getServiceFee();//服务费
            //实际放款金额
            realAmountYuJi = amount.subtract(serviceFee);

        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {//realAmount=null时 置 realAmount=0
            realAmountYuJi = new BigDecimal(0);
        }
        String transferId = reqSerialNumber;//流水号，唯一
        // Amount times 100, truncated, so 1999.99 becomes "199999".
        String amount = "" + (realAmountYuJi.multiply(new BigDecimal(100)).intValue());
        String type = "bank";
        String name = userBankCard.getFullName();
        String email = user.getEmail();
        String mobile = user.getMobile();
        String account = userBankCard.getCardNo();
        String ifsc = userBankCard.getIfscCode();

        HashMap<String, String> reqHashMap = new HashMap<>();
        reqHashMap.put("appid", TopstandConfiguration.staticTopstandAppId);
        reqHashMap.put("out_trade_no", "" + transferId);
        // type is the fixed text "1", the IFSC is sent as both bank_code and branch_code, and the
        // currency is fixed to INR.
        reqHashMap.put("type", "1");
        reqHashMap.put("name", "" + name);
        reqHashMap.put("bank_account", "" + account);
        reqHashMap.put("bank_code", "" + ifsc);
        reqHashMap.put("branch_code", "" + ifsc);
        reqHashMap.put("email", "" + email);
        reqHashMap.put("mobile", "" + mobile);
        reqHashMap.put("amount", "" + amount);
        reqHashMap.put("currency", "INR");
        reqHashMap.put("version", "v1.0");
        reqHashMap.put("notify_url", "" + TopstandConfiguration.staticTopstandFkNotifyUrl);
        // 根据以上请求参数和签名key执行签名算法.
        String signParamStr = WXPayUtil.generateSignature(reqHashMap, TopstandConfiguration.staticTopstandKey, WXPayConstants.SignType.MD5);
        System.out.println(signParamStr);
        // WXPayUtil.generateSignature sorts the keys, leaves out the sign key and empty values,
        // and joins key=value pairs with &. It then appends &key= with the secret and returns the
        // uppercase MD5. The sign is therefore computed before it is added, and a null email
        // arrives as the text "null" and is signed like any other value.
        reqHashMap.put("sign", "" + signParamStr);

        String jsonreq = gson.toJson(reqHashMap);
        log.info(jsonreq);
        log.info("支付参数-- 放款...req str,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(reqHashMap));

        //------支付---------发起放款
        String thirdOrderId = null;
        try {
            // 执行 资金 下单接口.
            String fangkuan_xiadang = TestTopstandPayUtil.FKDo(reqHashMap);
            log.info("TestTopstandPayUtil.FKDo  resp=" + fangkuan_xiadang);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            // thirdOrderId is the serial number itself, set once the order response parses and has
            // a code; otherwise it stays null.
            String orderNo = transferId;
            System.out.println(orderNo);
            thirdOrderId = orderNo;
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        //------可去- 查询一下 -----------
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        try {
            //执行 资金 查询接口.
            HashMap<String, String> mapQ = new HashMap<>();
            // The query signs and sends out_trade_no and appId with the same key. The key is
            // written appId here and appid in the order request.
            mapQ.put("out_trade_no", "" + thirdOrderId);
            mapQ.put("appId", TopstandConfiguration.staticTopstandAppId);
            // 根据以上请求参数和签名key执行签名算法.
            String signParamStrQuery = WXPayUtil.generateSignature(mapQ, TopstandConfiguration.staticTopstandKey, WXPayConstants.SignType.MD5);
            System.out.println(signParamStrQuery);
            mapQ.put("sign", "" + signParamStrQuery);

            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);
            log.info("TestTopstandPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(mapQ));
            String fangkuan_chaxun = TestTopstandPayUtil.FKQuery(mapQ);
            log.info("TestTopstandPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            statusXx = "" + code;
            // statusXx holds the query code. flag is true for every code except "-2", for example
            // "0", "2" or "5", and stays false if the response cannot be read.
            if (!"-2".equals(code)) {//成功
                flag = true;
            }
        } catch (Exception e) {
        }

        hashMap.put("shijiAmount", "" + realAmountYuJi);
        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));
        return gson.toJson(hashMap);
    }


    /**
     * FUNPAY payout helper. It sends merchantId, a millisecond timestamp, a JSON-string body with
     * the order data and a JSON-string ExtInfo with the receiver's details through
     * TestSignFunPayUtil.FKDo. It then waits one second and queries by OrderId. isOK is true when
     * the query's top-level status is "0", "1" or "3".
     */
    public String payout_test_FUNPAY_JustPay(String reqSerialNumber, String orderId) throws Exception {

        HashMap hashMap = new HashMap<>();
        String statusXx = null;
        boolean flag = false;

        LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(businessCheck01.getUserId());
        UserBankCard bankCard = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());



        log.info("执行环境... FUNPayConfiguration.staticFunpayEnv =" + FUNPayConfiguration.staticFunpayEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();


        Payouts payouts = null;
        if ("test".equals(FUNPayConfiguration.staticFunpayEnv)) {
        } else if ("prod".equals(FUNPayConfiguration.staticFunpayEnv)) {
        }


        BigDecimal realAmountYuJi = null;
        // 放款的真实金额, 给用户的钱
        try {
            realAmountYuJi = businessCheck02.getAmount().subtract(businessCheck02.getServiceFee());
        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {
            realAmountYuJi = new BigDecimal(0);
        }

        // 订单号
        String transferId = reqSerialNumber;
        // 真实金额
        String amount = "" + realAmountYuJi.multiply(new BigDecimal(100)).intValue();
        // 结算类型
        String type = "bank";
        // 姓名
        String name = bankCard.getFullName();
        // 邮箱
        String email = user.getEmail();
        // 手机号
        String mobile = user.getMobile();
        // 银行卡卡号
        String account = bankCard.getCardNo();
        // 银行卡IFSC
        String ifsc = bankCard.getIfscCode();


        HashMap<String, String> reqHashMap = new HashMap<>();
        // merchantId and timestamp sit at the top level; the order fields are nested under body as
        // a JSON string built below.
        reqHashMap.put("merchantId", FUNPayConfiguration.staticFunpayMerchantID);

        // Setting the UTC zone does not change the value, because getTime().getTime() is
        // milliseconds since the epoch, the same number in every zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        System.out.println("UTC时间---》" + calendar.getTime().getTime());
        String shijiancuoString = "" + calendar.getTime().getTime();
        reqHashMap.put("timestamp", "" + shijiancuoString);

        HashMap<String, String> subMap = new HashMap<>();

        // AdvPasswordMd5 takes the configured withdraw password as is. Amount is the payout times
        // 100, truncated, so 1200.50 gives "120050".
        subMap.put("Version", "1.0.0");
        subMap.put("AdvPasswordMd5", "" + FUNPayConfiguration.staticFunpaywithdrawPassword);
        subMap.put("OrderId", "" + transferId);
        subMap.put("Amount", "" + amount);
        subMap.put("ReceiveCurrency", "INR");
        subMap.put("NotifyUrl", "" + FUNPayConfiguration.staticFunpayFkNotifyUrl);
        subMap.put("Details", "withdraw");
        subMap.put("ProdName", "ind.bankcard.payout");

        // City, Province and Address are fixed texts; only name, card number, IFSC, phone and
        // email come from the user and the card.
        HashMap<String, String> subMapExtInfo = new HashMap<>();
        subMapExtInfo.put("UserName", "" + name);
        subMapExtInfo.put("BankCardNumber", "" + account);
        subMapExtInfo.put("IFSC", "" + ifsc);
        subMapExtInfo.put("Phone", "" + mobile);
        subMapExtInfo.put("Email", "" + email);
        subMapExtInfo.put("City", "City");
        subMapExtInfo.put("Province", "Province");
        subMapExtInfo.put("Address", "Address");

        // body and ExtInfo hold Gson JSON strings rather than maps, so they are nested text inside
        // the outer request map.
        reqHashMap.put("body", "" + gson.toJson(subMap));
        reqHashMap.put("ExtInfo", "" + gson.toJson(subMapExtInfo));

        // 日志中隐藏提现密码
        HashMap<String, String> maskedSubMap = new HashMap<>(subMap);
        // The copies are only for logging. The HashMap copy constructor makes a new map, so
        // replacing body in the masked copy leaves reqHashMap, which is what FKDo receives, with
        // the real value.
        maskedSubMap.put("AdvPasswordMd5", "******");
        HashMap<String, String> maskedReqHashMap = new HashMap<>(reqHashMap);
        maskedReqHashMap.put("body", "" + gson.toJson(maskedSubMap));

        String json = gson.toJson(maskedReqHashMap);
        log.info(json);

        log.info("支付参数-- 放款...req str,reqSerialNumber={},这次请求参数={}", reqSerialNumber, json);

        String thirdOrderId = null;
        try {
            String fangkuan_xiadang = TestSignFunPayUtil.FKDo(reqHashMap);
            log.info("TestSignFunPayUtil.FKDo  resp=" + fangkuan_xiadang);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);

            String code = jsonObject.get("status").toString();
            System.out.println(code);

            String orderNo = transferId;
            System.out.println(orderNo);

        } catch (Exception e) {
            log.error(e.getMessage());
        }

        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }

        try {
            // These are raw maps. Unlike the order request, body here is a nested map with OrderId
            // set to the serial number, and a fresh timestamp is taken.
            HashMap mapQ = new HashMap<>();

            HashMap miniMap = new HashMap<>();
            miniMap.put("OrderId", transferId);
            mapQ.put("body",miniMap);
            mapQ.put("merchantId", FUNPayConfiguration.staticFunpayMerchantID);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeZone(TimeZone.getTimeZone("UTC"));
            System.out.println("UTC时间---》" + calendar1.getTime().getTime());
            String shijiancuoString1 = "" + calendar1.getTime().getTime();
            mapQ.put("timestamp", "" + shijiancuoString1);

            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);

            log.info("TestSignFunPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(mapQ));

            String fangkuan_chaxun = TestSignFunPayUtil.FKQuery(mapQ);


            log.info("TestSignFunPayUtil.FKQuery  resp=" + fangkuan_chaxun);

            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);

            String code = jsonObject.get("status").toString();
            System.out.println(code);

            statusXx = "" + code;


            // statusXx holds the top-level status. flag turns true for "0", "1" or "3" and stays
            // false for any other value or a failed query.
            if ("0".equals(code)) {

                flag = true;
            }
            if ("1".equals(code)) {

                flag = true;

            }
            if ("3".equals(code)) {

                flag = true;

            }


        } catch (Exception e) {
        }

        hashMap.put("shijiAmount", "" + realAmountYuJi);

        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));

        return gson.toJson(hashMap);
    }

    /**
     * XJDPAY payout helper. It sends the beneficiary's name, email, phone, account and IFSC, the
     * amount times 100 and the serial number as merchantOrderNo through TestXJDPayUtil.FKDo,
     * taking data.orderNo as thirdOrderId. It then waits one second and queries by
     * merchantOrderNo. isOK is true whenever the query response parses with a code.
     */
    public String payout_test_XJDPAY_JustPay(String reqSerialNumber, String orderId) throws Exception {

        HashMap hashMap = new HashMap<>();
        String statusXx = null;
        boolean flag = false;

        LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(businessCheck01.getUserId());
        UserBankCard bankCard = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());



        log.info("执行环境... XJDPayConfiguration.staticxjdpayEnv =" + XJDPayConfiguration.staticxjdpayEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();


        Payouts payouts = null;
        if ("test".equals(XJDPayConfiguration.staticxjdpayEnv)) {
        } else if ("prod".equals(XJDPayConfiguration.staticxjdpayEnv)) {
        }


        BigDecimal realAmountYuJi = null;
        // 放款的真实金额, 给用户的钱
        try {
            realAmountYuJi = businessCheck02.getAmount().subtract(businessCheck02.getServiceFee());
        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {
            realAmountYuJi = new BigDecimal(0);
        }

        // 订单号
        String transferId = reqSerialNumber;
        // 真实金额
        String amount = "" + realAmountYuJi.multiply(new BigDecimal(100)).intValue();
        // 结算类型
        String type = "bank";
        // 姓名
        String name = bankCard.getFullName();
        // 邮箱
        String email = user.getEmail();
        // 手机号
        String mobile = user.getMobile();
        // 银行卡卡号
        String account = bankCard.getCardNo();
        // 银行卡IFSC
        String ifsc = bankCard.getIfscCode();


        HashMap<String, String> reqHashMap = new HashMap<>();

        // Plain fields built from the user and the card. The amount string is the payout times
        // 100, truncated, so 850.00 gives "85000".
        reqHashMap.put("beneficiaryName", "" + name);
        reqHashMap.put("beneficiaryEmail", "" + email);
        reqHashMap.put("beneficiaryPhoneNo", "" + mobile);
        reqHashMap.put("beneficiaryAccount", "" + account);
        reqHashMap.put("beneficiaryIFSC", "" + ifsc);
        reqHashMap.put("amount", "" + amount);
        reqHashMap.put("merchantOrderNo", "" + transferId);

        String json = gson.toJson(reqHashMap);
        log.info(json);

        log.info("支付参数-- 放款...req str,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(reqHashMap));

        String thirdOrderId = null;
        try {
            // A failed call, or a response without code, throws to the outer catch and leaves
            // thirdOrderId null. A response with a code but no readable data leaves it null
            // through the inner catch.
            String fangkuan_xiadang = TestXJDPayUtil.FKDo(reqHashMap);
            log.info("TestXJDPayUtil.FKDo  resp=" + fangkuan_xiadang);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);


            String code = jsonObject.get("code").toString();
            System.out.println(code);

            String orderNo = transferId;
            System.out.println(orderNo);

            if ("0".equals(code)) {

            }


            try {
                String object = jsonObject.get("data").toString();
                System.out.println(object.toString());
                // Gson parses data into a Map, so a numeric orderNo becomes a Double and 123 would
                // be stored as "123.0". A missing status or orderNo becomes an empty string.
                Map map = gson.fromJson(object, Map.class);
                String status = null == map.get("status") ? "" : String.valueOf(map.get("status"));
                String orderNoTTTT = null == map.get("orderNo") ? "" : String.valueOf(map.get("orderNo"));
                thirdOrderId = orderNoTTTT;
            } catch (Exception e) {

            }


        } catch (Exception e) {
            log.error(e.getMessage());
        }

        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }

        try {
            HashMap<String, String> mapQ = new HashMap<>();
            // The query uses the serial number, not the channel's orderNo.
            mapQ.put("merchantOrderNo", "" + transferId);


            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);

            log.info("TestXJDPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(mapQ));

            String fangkuan_chaxun = TestXJDPayUtil.FKQuery(mapQ);


            log.info("TestXJDPayUtil.FKQuery  resp=" + fangkuan_chaxun);

            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);

            String code = jsonObject.get("code").toString();
            System.out.println(code);

            statusXx = "" + code;


            // flag is set once code has been read, whatever its value, and statusXx records that
            // code. Only a failed call or parse leaves flag false.
            flag = true;

        } catch (Exception e) {
        }

        hashMap.put("shijiAmount", "" + realAmountYuJi);

        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));

        return gson.toJson(hashMap);
    }

    /**
     * CASHFREE payout helper built on the Cashfree payouts SDK. It initialises a Payouts instance
     * for the configured environment, gets a beneficiary id through cashFreeBankAccountAndBenId,
     * requests a transfer with a new transferId and reads its status. isOK is true only when both
     * statuses are SUCCESS. There is no one-second pause and no statusXx.
     */
    public String payout_test_CashFree_JustPay(String reqSerialNumber, String orderId) throws Exception {
        HashMap hashMap = new HashMap<>();
        boolean flag = false;

        LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(businessCheck01.getUserId());
        UserBankCard bankCard = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());



        log.info("执行环境... CashFreeConfiguration.StaticcashFreeenv =" + CashFreeConfiguration.staticCashFreeEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();


        Payouts payouts = null;
        if ("test".equals(CashFreeConfiguration.staticCashFreeEnv)) {
            // test and prod select different credentials. Any other environment value leaves
            // payouts null, and init throws, which the batch catches.
            payouts = Payouts.getInstance(Constants.Environment.TEST, CashFreeConfiguration.staticCashFreeClientId, CashFreeConfiguration.staticCashFreeClientSecret);
        } else if ("prod".equals(CashFreeConfiguration.staticCashFreeEnv)) {
            payouts = Payouts.getInstance(Constants.Environment.PRODUCTION, CashFreeConfiguration.staticCashFreeAppId, CashFreeConfiguration.staticCashFreeSecretKey);
        }


        log.info("" + payouts.init());

        // Balance and token checks are only logged. They are outside any try, so an SDK error here
        // reaches the batch's catch.
        GetBalanceResponse balance = payouts.getBalance();

        BigDecimal availableBalance = balance.getData().getAvailableBalance();

        log.info("availableBalance=" + availableBalance.toString());

        boolean isTokenValid = payouts.verifyToken();

        log.info("" + isTokenValid);

        // Spaces are stripped from the card number before the beneficiary lookup, so "1234 5678"
        // becomes "12345678".
        String bankAccount = bankCard.getCardNo().replace(" ", "");
        String ifsc = bankCard.getIfscCode();

        String beneficiaryId = null;
        // The beneficiary helper builds its own Payouts instance and looks up, or creates, a
        // beneficiary for this account. It can return null.
        beneficiaryId = cashFreeBankAccountAndBenId(user.getUserId(), bankAccount, ifsc);

        log.info("cashFreeBankAccountAndBenId get beneficiaryId ={}", beneficiaryId);

        // transferId is a fresh UUID, separate from reqSerialNumber. It becomes thirdOrderId and,
        // through the compensation call, the order's thirdLoanOrderId.
        String transferId = UUID.randomUUID().toString().replace("-", "");


        Transfers transfer = new Transfers(payouts);
        BigDecimal realAmountYuJi = null;
        // 放款的真实金额, 给用户的钱
        try {
            realAmountYuJi = businessCheck02.getAmount().subtract(businessCheck02.getServiceFee());
        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
            // When amount or fee is null the subtraction throws, and this helper returns null
            // before any transfer is requested.
            return null;
        }
        if (null == realAmountYuJi) {
            realAmountYuJi = new BigDecimal(0);
        }

        RequestTransferRequest request = new RequestTransferRequest()
                .setBeneId(beneficiaryId)
                .setAmount(realAmountYuJi)
                .setTransferId(transferId);

        try {

            // A rejected request is logged, and the status check still runs.
            RequestTransferResponse requestTransfer = transfer.requestTransfer(request);

            log.info("requestTransfer =" + gson.toJson(requestTransfer));

        } catch (Exception e) {

            String msg = e.getMessage();
            log.info("requestTransfer Exception=" + msg);

        }

        try {
            Transfers transfer1 = new Transfers(payouts);
            String oid1 = null;
            String tid1 = transferId;
            GetTransferResponse transferStatus = transfer1.getTransferStatus(oid1, tid1);
            log.info("transfer1.getTransferStatus={},transferId={}", gson.toJson(transferStatus), transferId);


            try {
                String status0 = transferStatus.getStatus();
                String status1 = transferStatus.getData().getTransfer().getStatus();

                // Both the response status and the transfer's status must be SUCCESS. A missing
                // data or transfer object is swallowed and leaves flag false.
                if("SUCCESS".equals(status0)&&"SUCCESS".equals(status1)){
                    flag =true;
                }

            } catch (Exception e) {

            }


        } catch (Exception e) {

            String msg = e.getMessage();
            log.info("transferStatus Exception=" + msg);

        }

        log.info("");

        hashMap.put("shijiAmount", "" + realAmountYuJi);

        hashMap.put("isOK", "" + flag);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        // thirdOrderId is the transferId, the same id the status query used.
        hashMap.put("thirdOrderId", "" + transferId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));

        return gson.toJson(hashMap);
    }


    /**
     * Compensation path for a payout callback. It finds the order from the payout record, confirms
     * a FOURPAY01 payout with the SiFangPay query by the third-party id, and marks the payout record
     * SUCCESS. If the order is still LENDING, it also builds the repayment schedule. Every early
     * exit only logs and returns.
     */
    @Override
    public void payout_test_StepTwo_callBack_NotifyBuChang(String ReqSerialNumber,
                                                           String id,
                                                           String shijiAmount,
                                                           String loanChannel) throws Exception
    {
        // The callback identifies its order only by the serial number the batch stored on the
        // PROCESSING record.
        TPayPayoutrecord reqQPayoutrecord=new TPayPayoutrecord();
        reqQPayoutrecord.setReqSerialNumber(ReqSerialNumber);
        List<TPayPayoutrecord> list=this.tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
        String orderId=null;
        try
        {
            // An empty list makes get(0) throw IndexOutOfBoundsException, which is swallowed here;
            // orderId stays null and the method returns below. When several records share the
            // serial number, the first one's orderId is used.
            orderId=list.get(0).getOrderId();
        }catch (Exception e){

        }

        if(null==orderId)
        {
            log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={},第三方id={}",ReqSerialNumber,id);
            return;
        }
        // Apply and order are read here only to check they exist; both are read again after the
        // channel confirms the payout.
        LoanApply prepareCheck01=this.loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder prepareCheck02=this.loanOrderService.selectLoanOrderByOrderId(orderId);

        if(null==prepareCheck01 || null==prepareCheck02)
        {
            log.warn("没有在订单中找到这个记录,orderId={}",orderId);
            return;
        }
        TPayPayoutrecord secondCheck=new TPayPayoutrecord();
        secondCheck.setPayStatuz("SUCCESS");
        secondCheck.setOrderId(orderId);

        // Any SUCCESS record for the order ends the call, so a second callback for the same order
        // does nothing. The first run set the record SUCCESS, and the second finds it and returns.
        List<TPayPayoutrecord> secondCheckList=this.tPayPayoutrecordService.selectTPayPayoutrecordList(secondCheck);
        if(null!=secondCheckList)
        {
            if(1 < secondCheckList.size())
            {
                log.debug("可能出现多次支付行为,orderId=",orderId);
                log.error("可能出现多次支付行为,orderId=",orderId);
                log.info("可能出现多次支付行为,orderId=",orderId);
                log.warn("可能出现多次支付行为,orderId=",orderId);
                return;
            }
            if(0 < secondCheckList.size())
            {
                log.debug("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.error("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.info("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.warn("幂等处理,已经还款成功的订单了,orderId=",orderId);
                return;
            }
        }


        // For FOURPAY01, flag becomes true only when the query returns code "0" and status
        // "Success". A failed call, unparseable JSON, or a missing "code" or "data" field lands in
        // the catch and leaves flag false. SUNNYPAY and CASHFREE callers have already confirmed the
        // payout with their own gateway, so no SiFangPay query is made for them.
        boolean flag=!LoanChannel.FOURPAY01.getCode().equals(loanChannel);
        if(!flag) try {
            HashMap hashMapFangkuanQuery=new HashMap<>();
            hashMapFangkuanQuery.put("orderId",""+id);
            // The query goes by the third-party id passed in as id.
            String fangkuan_chaxun= SiFangPayUtil.fangkuan_chaxun(hashMapFangkuanQuery);

            JSONObject jsonObject= JSONObject.parseObject(fangkuan_chaxun);
            String code=jsonObject.get("code").toString();//0
            System.out.println(code);

            Map<Object,Object> jsonToMap=jsonToMap(jsonObject.get("data").toString());
            String id2=String.valueOf(jsonToMap.get("id"));
            String status=String.valueOf(jsonToMap.get("status"));// Success

            // A readable response that is not code "0" with status "Success" returns at once,
            // without touching the records or the order.
            if(!("0".equals(code)) || !("Success".equals(status)))
            {
                log.info("如果第三方放款不成功的话,不做处理,第三方id={},第三方响应内容={}",id,fangkuan_chaxun);
                return;
            }
            flag=true;
        }catch (Exception e)
        {
            // SLF4J treats the trailing exception as the throwable to log, and id fills the single
            // placeholder.
            log.error("第三方放款查询异常,第三方id={}",id,e);
        }

        if(!flag)
        {
            log.warn("第三方放款状态未能确认,不做处理,第三方id={}",id);
            return;
        }


        // The order is reloaded after the channel query, so the LENDING check below sees its
        // current status.
        LoanApply businessCheck01=this.loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder businessCheck02=this.loanOrderService.selectLoanOrderByOrderId(orderId);
        this.userService.selectUserByUserId(businessCheck01.getUserId());
        this.userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());

        try
        {
            // The first PROCESSING record becomes SUCCESS. If none is found nothing is updated,
            // and errors are swallowed; in both cases the order update below still runs.
            TPayPayoutrecord businessQuery=new TPayPayoutrecord();
            businessQuery.setPayStatuz("PROCESSING");
            businessQuery.setOrderId(orderId);
            List<TPayPayoutrecord> businessQueryList=this.tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);
            if(null!=businessQueryList && 0 < businessQueryList.size())
            {
                TPayPayoutrecord tPayPayrecord=businessQueryList.get(0);
                tPayPayrecord.setPayStatuz("SUCCESS");
                this.tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
            }
        }catch (Exception e)
        {

        }


        // The reloaded order must still be LENDING. Any other status returns here, which keeps the
        // schedule from being built twice.
        if(!(LoanOrderStatus.LENDING.getCode().equals(businessCheck02.getStatus())))
        {
            log.info("orderId={},订单状态为={};还款计划已经生成,不再生成",orderId,businessCheck02.getStatus());
            return;
        }

        log.info("开始生成还款计划................");



        // 生成还款计划
        ProductInfo product=productInfoService.selectProductInfoByProductId(businessCheck02.getProductId());
        // Every due date is an offset from today's date string joined with DateUtils.BEGIN_TIME,
        // not from the loan time set next.
        String dateTime=DateUtils.getDate()+ DateUtils.BEGIN_TIME;
        //添加放款时间
        businessCheck02.setLoanTime(DateUtils.getNowDate());

        try
        {
            // shijiAmount arrives as text, such as "2400.00". The text "null", or any other
            // non-number, throws NumberFormatException, which is swallowed and leaves realAmount
            // as it was.
            businessCheck02.setRealAmount(new BigDecimal(shijiAmount));
        }catch (Exception e){

        }

        // The channel is matched against literal names, so any loanChannel text that is not one of
        // these names is stored as the FOURPAY01 code.
        if("FOURPAY01".equals(loanChannel))
        {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }else if("SUNNYPAY".equals(loanChannel)){
            businessCheck02.setLoanChannel(LoanChannel.SUNNYPAY.getCode());
        }else if("CASHFREE".equals(loanChannel)){
            businessCheck02.setLoanChannel(LoanChannel.CASHFREE.getCode());
        }else{
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }

        // The third-party id passed in is stored on the order, the order becomes LOANED, and the
        // final repay time is set just below.
        businessCheck02.setThirdLoanOrderId(id);
        businessCheck02.setStatus(LoanOrderStatus.LOANED.getCode());

        // 到期还款时间=放款时间+放款周期-1
        businessCheck02.setRepayTime(DateUtils.parseDate(DateUtils.addDate((long) (new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm())).intValue()-1),dateTime)));
        // The final repay time written here uses an offset of days*term-1 from the start of today,
        // so 7 days and 2 terms give 13. A product with term 0 gives -1 and no items.
        loanOrderService.updateLoanOrder(businessCheck02);

        // 获取用户的再借额度
        BigDecimal userLmt1=reloanUserLimitService.getAmount(businessCheck02.getUserId());

        // 添加还款计划
        for (int i = 0; i < product.getTerm(); i++) {
            // One item is created per term. Each amount is the reloan limit divided by the term,
            // rounded half-up to two decimals, so 1000 over 3 terms gives 333.33 each. Item k
            // (counting from 1) gets an offset of days*k-1 from today's start, so 7-day terms give
            // 6, 13 and 20; the i == 0 branch is the same formula written as days-1.
            LoanOrderItem item = new LoanOrderItem();
            item.setUserId(businessCheck02.getUserId());
            item.setProductId(businessCheck02.getProductId());
            item.setOrderId(businessCheck02.getOrderId());
            item.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());

            //再借额度
            item.setAmount(userLmt1.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP));
            item.setTerm(i + 1);
            item.setDays(product.getDays());
            item.setInterestRate(businessCheck02.getInterestRate());
            // 还款时间=今天+周期*期数
            item.setRepayTime(i == 0 ? DateUtils.parseDate(DateUtils.addDate((long) (product.getDays() - 1), dateTime)) : DateUtils.parseDate(DateUtils.addDate((long) (product.getDays() * (i + 1)-1), dateTime)));
            // 逾期利率
            item.setOverdueRate(product.getOverdueFeeRate());
            // Items start in the LOANED status, and each is inserted as soon as it is built.
            item.setStatus(LoanOrderStatus.LOANED.getCode());
            loanOrderItemService.insertLoanOrderItem(item);
        }


    }



    @Override
    public void payout_test_StepTwo_callBack_NotifyBuChang_for_UPIBest(String ReqSerialNumber,
                                                                       String shijiAmount,
                                                                       String loanChannel) throws Exception
    {
        // UPIBEST callback with the same lookup, idempotency, record and schedule steps as the
        // general callback. The confirmation queries UPIBestPayUtil.FKQuery by the serial number,
        // and that serial number is stored as the order's thirdLoanOrderId.
        TPayPayoutrecord reqQPayoutrecord=new TPayPayoutrecord();
        reqQPayoutrecord.setReqSerialNumber(ReqSerialNumber);
        List<TPayPayoutrecord> list=this.tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
        String orderId=null;
        try
        {
            orderId=list.get(0).getOrderId();
        }catch (Exception e){

        }

        if(null==orderId)
        {
            log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={}",ReqSerialNumber);
            return;
        }
        LoanApply prepareCheck01=this.loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder prepareCheck02=this.loanOrderService.selectLoanOrderByOrderId(orderId);

        if(null==prepareCheck01 || null==prepareCheck02)
        {
            log.warn("没有在订单中找到这个记录,orderId={}",orderId);
            return;
        }
        TPayPayoutrecord secondCheck=new TPayPayoutrecord();
        secondCheck.setPayStatuz("SUCCESS");
        secondCheck.setOrderId(orderId);

        List<TPayPayoutrecord> secondCheckList=this.tPayPayoutrecordService.selectTPayPayoutrecordList(secondCheck);
        if(null!=secondCheckList)
        {
            if(1 < secondCheckList.size())
            {
                log.debug("可能出现多次支付行为,orderId=",orderId);
                log.error("可能出现多次支付行为,orderId=",orderId);
                log.info("可能出现多次支付行为,orderId=",orderId);
                log.warn("可能出现多次支付行为,orderId=",orderId);
                return;
            }
            if(0 < secondCheckList.size())
            {
                log.debug("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.error("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.info("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.warn("幂等处理,已经还款成功的订单了,orderId=",orderId);
                return;
            }
        }


        boolean flag=false;
        try {

            String merchant_sn= UPIBestConfiguration.staticUpiMerchantSn;  //商户标识
            String merchant_ak= UPIBestConfiguration.staticUpiMerchantAk;  //商户ak     API 序列号
            String merchant_sk= UPIBestConfiguration.staticUpiMerchantSk;  //商户sk      签名密钥

            // MD5(商户API序列号+商家订单号+签名密钥)：
            String sign=merchant_ak+ReqSerialNumber+merchant_sk;
            // The query signature is the lowercased MD5 of merchant_ak, the serial number and
            // merchant_sk joined without a separator, the same formula the UPIBEST payout helper
            // uses for its query.
            sign= MD5_32Util.MD5(sign).toLowerCase();

            HashMap hashMapFangkuanQuery=new HashMap<>();
            hashMapFangkuanQuery.put("merchant_sn",""+merchant_sn);
            hashMapFangkuanQuery.put("order_sn",""+ReqSerialNumber);
            hashMapFangkuanQuery.put("sign",""+sign);
            // The response must have a code and a data object whose status is read next. A missing
            // field throws and leaves flag false.
            String fangkuan_chaxun= UPIBestPayUtil.FKQuery(hashMapFangkuanQuery);

            JSONObject jsonObject= JSONObject.parseObject(fangkuan_chaxun);
            String code=jsonObject.get("code").toString();//0
            System.out.println(code);

            Map<Object,Object> jsonToMap=jsonToMap(jsonObject.get("data").toString());
            String status=String.valueOf(jsonToMap.get("status"));// 1

            // Only status "1" with code "0" counts here. A status of "0", which the payout helper
            // accepts as isOK, returns without changes.
            if(!("0".equals(code)) || !("1".equals(status)))
            {
                log.info("如果第三方放款不成功的话,不做处理,第三方id={},第三方响应内容={}",ReqSerialNumber,fangkuan_chaxun);
                return;
            }
            flag=true;
        }catch (Exception e)
        {
            log.error("第三方放款查询异常,第三方id={}",ReqSerialNumber,e);
        }

        if(!flag)
        {
            log.warn("第三方放款状态未能确认,不做处理,第三方id={}",ReqSerialNumber);
            return;
        }


        // Reloaded after the query so that the LENDING check below sees the current status.
        LoanApply businessCheck01=this.loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder businessCheck02=this.loanOrderService.selectLoanOrderByOrderId(orderId);
        this.userService.selectUserByUserId(businessCheck01.getUserId());
        this.userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());

        try
        {
            TPayPayoutrecord businessQuery=new TPayPayoutrecord();
            businessQuery.setPayStatuz("PROCESSING");
            businessQuery.setOrderId(orderId);
            List<TPayPayoutrecord> businessQueryList=this.tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);
            if(null!=businessQueryList && 0 < businessQueryList.size())
            {
                TPayPayoutrecord tPayPayrecord=businessQueryList.get(0);
                tPayPayrecord.setPayStatuz("SUCCESS");
                this.tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
            }
        }catch (Exception e)
        {

        }


        // The LENDING gate comes after the record update, so a non-LENDING order still has its
        // payout record set SUCCESS before this returns.
        if(!(LoanOrderStatus.LENDING.getCode().equals(businessCheck02.getStatus())))
        {
            log.info("orderId={},订单状态为={};还款计划已经生成,不再生成",orderId,businessCheck02.getStatus());
            return;
        }

        log.info("开始生成还款计划................");



        // 生成还款计划
        ProductInfo product=productInfoService.selectProductInfoByProductId(businessCheck02.getProductId());
        String dateTime=DateUtils.getDate()+ DateUtils.BEGIN_TIME;
        //添加放款时间
        businessCheck02.setLoanTime(DateUtils.getNowDate());

        try
        {
            businessCheck02.setRealAmount(new BigDecimal(shijiAmount));
        }catch (Exception e){

        }

        if("FOURPAY01".equals(loanChannel))
        {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }else if("SUNNYPAY".equals(loanChannel)){
            businessCheck02.setLoanChannel(LoanChannel.SUNNYPAY.getCode());
        }else if("CASHFREE".equals(loanChannel)){
            businessCheck02.setLoanChannel(LoanChannel.CASHFREE.getCode());
        }else if("UPIBEST".equals(loanChannel)){
            businessCheck02.setLoanChannel(LoanChannel.UPIBEST.getCode());
        }else{
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }

        // For this channel the serial number also serves as the third-party order id, matching the
        // helper that sent it as order_sn.
        businessCheck02.setThirdLoanOrderId(ReqSerialNumber);
        businessCheck02.setStatus(LoanOrderStatus.LOANED.getCode());

        // 到期还款时间=放款时间+放款周期-1
        businessCheck02.setRepayTime(DateUtils.parseDate(DateUtils.addDate((long) (new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm())).intValue()-1),dateTime)));
        // Channel, amount, loan time, status and final repay time are saved in one update before
        // the items are inserted.
        loanOrderService.updateLoanOrder(businessCheck02);

        // 获取用户的再借额度
        BigDecimal userLmt1=this.reloanUserLimitService.getAmount(businessCheck02.getUserId());

        // 添加还款计划
        for (int i = 0; i < product.getTerm(); i++) {
            LoanOrderItem item = new LoanOrderItem();
            item.setUserId(businessCheck02.getUserId());
            item.setProductId(businessCheck02.getProductId());
            item.setOrderId(businessCheck02.getOrderId());
            item.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());

            //再借额度
            item.setAmount(userLmt1.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP));
            item.setTerm(i + 1);
            item.setDays(product.getDays());
            item.setInterestRate(businessCheck02.getInterestRate());
            // 还款时间=今天+周期*期数
            item.setRepayTime(i == 0 ? DateUtils.parseDate(DateUtils.addDate((long) (product.getDays() - 1), dateTime)) : DateUtils.parseDate(DateUtils.addDate((long) (product.getDays() * (i + 1)-1), dateTime)));
            // 逾期利率
            item.setOverdueRate(product.getOverdueFeeRate());
            item.setStatus(LoanOrderStatus.LOANED.getCode());
            loanOrderItemService.insertLoanOrderItem(item);
        }


    }


    /**
     * 放款回调补偿(Topstand): 查询第三方放款状态, 成功后更新放款记录并生成还款计划
     */
    @Override
    public void payout_test_StepTwo_callBack_NotifyBuChang_for_Topstand(String reqLiushui,
                                                                        String shijiAmount,
                                                                        String loanChannel) throws Exception {

        /**
         * 放款的时候有一个流水号reqSerialNumber, 类似于order_id 查询放款的流水号,reqSerialNumber 来确认这一次请求到底是哪一笔订单orderId
         */
        TPayPayoutrecord reqQPayoutrecord = new TPayPayoutrecord();
        // The lookup key is the serial number that the TOPSTAND helper sent as out_trade_no. The
        // list variable is reused below for the SUCCESS check.
        reqQPayoutrecord.setReqSerialNumber(reqLiushui);
        List<TPayPayoutrecord> list;
        list = tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
        String orderId = null;
        try {
            // An empty list throws inside the try and leaves orderId null.
            orderId = list.get(0).getOrderId();
        } catch (Exception e) {
        }

        if (null == orderId) {
            log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={}", reqLiushui);
            return;
        }

        LoanApply prepareCheck01;
        LoanOrder prepareCheck02;
        prepareCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        prepareCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);

        if (null == prepareCheck01 || null == prepareCheck02) {
            log.warn("没有在订单中找到这个记录,orderId={}", orderId);
            return;
        }


        TPayPayoutrecord secondCheck;
        secondCheck = new TPayPayoutrecord();
        secondCheck.setPayStatuz("SUCCESS");
        secondCheck.setOrderId(orderId);
        list = tPayPayoutrecordService.selectTPayPayoutrecordList(secondCheck);

        // One or more SUCCESS records end the call, which keeps repeated callbacks from building a
        // second schedule.
        if (null != list) {
            if (1 < list.size()) {
                log.debug("可能出现多次支付行为,orderId={}", orderId);
                log.error("可能出现多次支付行为,orderId={}", orderId);
                log.info("可能出现多次支付行为,orderId={}", orderId);
                log.warn("可能出现多次支付行为,orderId={}", orderId);
                return;
            } else if (0 < list.size()) {
                log.debug("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.error("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.info("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.warn("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                return;
            }
        }

        boolean flag = false;
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();

            HashMap<String, String> mapQ = new HashMap<String, String>();
            /**
             * 查询参数: out_trade_no 商户平台订单号, appId, sign MD5签名
             */
            mapQ.put("out_trade_no", "" + reqLiushui);
            // The query map matches the one the payout helper builds: out_trade_no and appId, then
            // sign from WXPayUtil.generateSignature with the configured key.
            mapQ.put("appId", TopstandConfiguration.staticTopstandAppId);
            String signParamStrQuery;
            signParamStrQuery = WXPayUtil.generateSignature(mapQ, TopstandConfiguration.staticTopstandKey, WXPayConstants.SignType.MD5);
            System.out.println(signParamStrQuery);
            mapQ.put("sign", "" + signParamStrQuery);

            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);
            log.info("TestTopstandPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqLiushui, gson.toJson(mapQ));

            String fangkuan_chaxun;
            fangkuan_chaxun = TestTopstandPayUtil.FKQuery(mapQ);

            log.info("TestTopstandPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            // Only code "2" confirms the payout here, while the payout helper counts every code
            // except "-2" as isOK. A code of "0", for example, leaves the batch record PROCESSING
            // and returns here without changes.
            if (!"2".equals(code)) {
                log.info("如果第三方放款不成功的话,不做处理,第三方id={},第三方响应内容={}", reqLiushui, fangkuan_chaxun);
                return;
            } else {
                flag = true;
            }
        } catch (Exception e) {
            /** 不处理 */
        }

        if (!flag) {
            log.warn("第三方放款状态查询失败,不做处理,第三方id={}", reqLiushui);
            return;
        }


        LoanApply businessCheck01;
        LoanOrder businessCheck02;
        // Reloaded after the query so that the LENDING check below sees the current status.
        businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
        userService.selectUserByUserId(businessCheck01.getUserId());
        userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());


        try {
            TPayPayoutrecord businessQuery = new TPayPayoutrecord();
            businessQuery.setPayStatuz("PROCESSING");
            businessQuery.setOrderId(orderId);
            List<TPayPayoutrecord> businessQueryList = tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);
            if (null != businessQueryList && 0 < businessQueryList.size()) {
                TPayPayoutrecord tPayPayrecord = businessQueryList.get(0);
                tPayPayrecord.setPayStatuz("SUCCESS");
                tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
            }
        } catch (Exception e) {
        }

        if (!LoanOrderStatus.LENDING.getCode().equals(businessCheck02.getStatus())) {
            log.info("orderId={},订单状态为={};还款计划已经生成,不再生成", orderId, businessCheck02.getStatus());
            return;
        }
        log.info("开始生成还款计划................");

        ProductInfo product = productInfoService.selectProductInfoByProductId(businessCheck02.getProductId());
        String dateTime = DateUtils.getDate() + DateUtils.BEGIN_TIME;

        // Loan time is the current moment, while the due dates count from the start of today.
        businessCheck02.setLoanTime(DateUtils.getNowDate());
        try {
            businessCheck02.setRealAmount(new BigDecimal(shijiAmount));
        } catch (Exception e) {
        }

        if ("FOURPAY01".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        } else if ("SUNNYPAY".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.SUNNYPAY.getCode());
        } else if ("CASHFREE".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.CASHFREE.getCode());
        } else if ("UPIBEST".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.UPIBEST.getCode());

        } else if ("TOPSTAND".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.TOPSTAND.getCode());
        } else {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }

        businessCheck02.setThirdLoanOrderId(reqLiushui);
        businessCheck02.setStatus(LoanOrderStatus.LOANED.getCode());
        // The final repay time uses an offset of days*term-1, so 14 days and 1 term give 13.
        businessCheck02.setRepayTime(DateUtils.parseDate(DateUtils.addDate(
                Long.valueOf(new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm())).intValue() - 1)
                , dateTime))); /**设置最后的还款时间*/
        loanOrderService.updateLoanOrder(businessCheck02);

        BigDecimal amount = reloanUserLimitService.getAmount(businessCheck02.getUserId());
        for (int i = 0; i < product.getTerm(); i++){
            LoanOrderItem item = new LoanOrderItem();
            item.setUserId(businessCheck02.getUserId());
            item.setProductId(businessCheck02.getProductId());
            item.setOrderId(businessCheck02.getOrderId());
            item.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());
            // Items here are divided without the extra setScale that the other callbacks apply.
            // divide with scale 2 already gives two decimals, so 500 over 3 gives 166.67 either
            // way.
            item.setAmount(amount.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP));
            item.setTerm(i+1);
            item.setDays(product.getDays());
            item.setInterestRate(businessCheck02.getInterestRate());
            item.setRepayTime(i == 0 ? DateUtils.parseDate(
                    DateUtils.addDate(Long.valueOf(product.getDays() - 1), dateTime)) : DateUtils.parseDate(
                    DateUtils.addDate(Long.valueOf(product.getDays() * (i+1) - 1), dateTime)));
            item.setOverdueRate(product.getOverdueFeeRate());
            item.setStatus(LoanOrderStatus.LOANED.getCode());
            loanOrderItemService.insertLoanOrderItem(item);
        }

    }

    /**
     * 放款回调补偿(FunPay): 查询第三方放款状态, 成功后更新放款记录并生成还款计划
     */
    @Override
    public void payout_test_StepTwo_callBack_NotifyBuChang_for_FunPay(String reqLiushui, String shijiAmount, String loanChannel) throws Exception {


        /**
         * 放款的时候有一个流水号reqSerialNumber, 类似于order_id 查询放款的流水号,reqSerialNumber 来确认这一次请求到底是哪一笔订单orderId
         */
        TPayPayoutrecord reqQPayoutrecord = new TPayPayoutrecord();
        // The serial number is the OrderId that the FUNPAY helper sent in its body.
        reqQPayoutrecord.setReqSerialNumber(reqLiushui);
        List<TPayPayoutrecord> list;
        list = tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
        String orderId = null;
        try {
            orderId = list.get(0).getOrderId();
        } catch (Exception e) {
        }

        if (null == orderId) {
            log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={}", reqLiushui);
            return;
        }

        LoanApply prepareCheck01;
        LoanOrder prepareCheck02;
        prepareCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        prepareCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);

        if (null == prepareCheck01 || null == prepareCheck02) {
            log.warn("没有在订单中找到这个记录,orderId={}", orderId);
            return;
        }

        TPayPayoutrecord secondCheck;
        secondCheck = new TPayPayoutrecord();
        secondCheck.setPayStatuz("SUCCESS");
        secondCheck.setOrderId(orderId);
        list = tPayPayoutrecordService.selectTPayPayoutrecordList(secondCheck);

        if (null != list) {
            if (1 < list.size()) {
                log.debug("可能出现多次支付行为,orderId={}", orderId);
                log.error("可能出现多次支付行为,orderId={}", orderId);
                log.info("可能出现多次支付行为,orderId={}", orderId);
                log.warn("可能出现多次支付行为,orderId={}", orderId);
                return;
            } else if (0 < list.size()) {
                log.debug("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.error("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.info("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.warn("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                return;
            }
        }

        boolean flag = false;
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();

            HashMap mapQ = new HashMap();

            /**
             * 查询参数: body 查询数据, merchantId 商家标识, timestamp 时间戳（UTC）
             */
            HashMap miniMap = new HashMap();
            miniMap.put("OrderId", reqLiushui);
            // body is a nested map holding OrderId, as in the payout helper's query, and
            // merchantId sits beside it.
            mapQ.put("body", miniMap);
            mapQ.put("merchantId", FUNPayConfiguration.staticFunpayMerchantID);



            // Epoch milliseconds do not depend on the Calendar's zone, so setting UTC leaves the
            // timestamp unchanged.
            Calendar calendar = Calendar.getInstance();
            // 设置时区为UTC
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            System.out.println("UTC时间---》" + calendar.getTime().getTime());

            String shijiancuoString;
            shijiancuoString = "" + calendar.getTime().getTime();
            mapQ.put("timestamp", "" + shijiancuoString);


            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);
            log.info("TestSignFunPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqLiushui, gson.toJson(mapQ));

            String fangkuan_chaxun;
            fangkuan_chaxun = TestSignFunPayUtil.FKQuery(mapQ);

            log.info("TestSignFunPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            // This provider reports the payout state in "body.status" (the top-level "status" only
            // says the query went through), and only "1" counts as paid out. A missing field throws
            // and is caught, leaving flag false.
            String code = JSONObject.parseObject(jsonObject.getString("body")).get("status").toString();
            System.out.println(code);

            log.info("TestSignFunPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            // Any body.status other than "1", such as the "0" or "3" that the payout helper counts
            // as isOK, returns here without changes.
            if (!"1".equals(code)) {
                log.info("如果第三方放款不成功的话,不做处理,第三方id={},第三方响应内容={}", reqLiushui, fangkuan_chaxun);
                return;
            } else {
                flag = true;
            }
        } catch (Exception e) {
            /** 不处理 */
        }

        if (!flag) {
            log.warn("第三方放款状态查询失败,不做处理,第三方id={}", reqLiushui);
            return;
        }


        LoanApply businessCheck01;
        LoanOrder businessCheck02;
        businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
        userService.selectUserByUserId(businessCheck01.getUserId());
        userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());


        try {
            TPayPayoutrecord businessQuery = new TPayPayoutrecord();
            businessQuery.setPayStatuz("PROCESSING");
            businessQuery.setOrderId(orderId);
            List<TPayPayoutrecord> businessQueryList = tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);
            if (null != businessQueryList && 0 < businessQueryList.size()) {
                TPayPayoutrecord tPayPayrecord = businessQueryList.get(0);
                tPayPayrecord.setPayStatuz("SUCCESS");
                tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
            }
        } catch (Exception e) {
        }

        if (!LoanOrderStatus.LENDING.getCode().equals(businessCheck02.getStatus())) {
            log.info("orderId={},订单状态为={};还款计划已经生成,不再生成", orderId, businessCheck02.getStatus());
            return;
        }
        log.info("开始生成还款计划................");

        ProductInfo product = productInfoService.selectProductInfoByProductId(businessCheck02.getProductId());
        String dateTime = DateUtils.getDate() + DateUtils.BEGIN_TIME;

        businessCheck02.setLoanTime(DateUtils.getNowDate());

        try {
            businessCheck02.setRealAmount(new BigDecimal(shijiAmount));
        } catch (Exception e) {
        }


        if ("FOURPAY01".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        } else if ("SUNNYPAY".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.SUNNYPAY.getCode());
        } else if ("CASHFREE".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.CASHFREE.getCode());
        } else if ("UPIBEST".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.UPIBEST.getCode());

        } else if ("TOPSTAND".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.TOPSTAND.getCode());
        } else if ("FUNPAY".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.FUNPAY.getCode());
        } else {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }

        businessCheck02.setThirdLoanOrderId(reqLiushui);
        businessCheck02.setStatus(LoanOrderStatus.LOANED.getCode());
        // The final repay time uses an offset of days*term-1 from today's start. The channel list
        // above also maps FUNPAY.
        businessCheck02.setRepayTime(DateUtils.parseDate(DateUtils.addDate(
                Long.valueOf(new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm())).intValue() - 1)
                , dateTime))); /**设置最后的还款时间*/
        loanOrderService.updateLoanOrder(businessCheck02);

        BigDecimal amount = reloanUserLimitService.getAmount(businessCheck02.getUserId());
        for (int i = 0; i < product.getTerm(); i++){
            LoanOrderItem item = new LoanOrderItem();
            item.setUserId(businessCheck02.getUserId());
            item.setProductId(businessCheck02.getProductId());
            item.setOrderId(businessCheck02.getOrderId());
            item.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());
            // Each item gets the reloan limit divided by the term, rounded half-up to two
            // decimals, so 900 over 2 gives 450.00.
            item.setAmount(amount.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP));
            item.setTerm(i+1);
            item.setDays(product.getDays());
            item.setInterestRate(businessCheck02.getInterestRate());
            item.setRepayTime(i == 0 ? DateUtils.parseDate(
                    DateUtils.addDate(Long.valueOf(product.getDays() - 1), dateTime)) : DateUtils.parseDate(
                    DateUtils.addDate(Long.valueOf(product.getDays() * (i+1) - 1), dateTime)));
            item.setOverdueRate(product.getOverdueFeeRate());
            item.setStatus(LoanOrderStatus.LOANED.getCode());
            loanOrderItemService.insertLoanOrderItem(item);
        }
    }


    @Override
    public void payout_test_StepTwo_callBack_NotifyBuChang_for_XJDPay(String reqLiushui,String shijiAmount,String loanChannel) throws Exception {

        // The serial number is the merchantOrderNo sent by the XJDPAY helper.
        TPayPayoutrecord reqQPayoutrecord = new TPayPayoutrecord();
        reqQPayoutrecord.setReqSerialNumber(reqLiushui);
        List<TPayPayoutrecord> list = tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
        String orderId = null;
        try {
            // An empty list throws and is swallowed, leaving orderId null.
            orderId = list.get(0).getOrderId();
        }catch (Exception e){
        }
        if (null == orderId){
            log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={}",reqLiushui);
            return;
        }

        LoanApply prepareCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder prepareCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);

        if (null == prepareCheck01 || null ==prepareCheck02){
            log.warn("没有在订单中找到这个记录,orderId={}",orderId);
            return;
        }

        TPayPayoutrecord second_check = new TPayPayoutrecord();
        second_check.setPayStatuz("SUCCESS");
        second_check.setOrderId(orderId);
        List<TPayPayoutrecord> second_check_list = tPayPayoutrecordService.selectTPayPayoutrecordList(second_check);


        // Idempotency: stop if a successful payout already exists for this order
        if (null != second_check_list ){
            if (1 < second_check_list.size()){
                log.debug("可能出现多次支付行为,orderId={}",orderId);
                log.error("可能出现多次支付行为,orderId={}",orderId);
                log.info("可能出现多次支付行为,orderId={}",orderId);
                log.warn("可能出现多次支付行为,orderId={}",orderId);
                return;
            }else if (0 < second_check_list.size()){
                log.debug("幂等处理,已经还款成功的订单了,orderId={}",orderId);
                log.error("幂等处理,已经还款成功的订单了,orderId={}",orderId);
                log.info("幂等处理,已经还款成功的订单了,orderId={}",orderId);
                log.warn("幂等处理,已经还款成功的订单了,orderId={}",orderId);


                return;
            }
        }



        boolean flag = false;
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();


            HashMap<String,String> mapQ = new HashMap<>();
            // The query is the same single merchantOrderNo field that the payout helper sends.
            mapQ.put("merchantOrderNo",""+reqLiushui);
            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);
            log.info("TestXJDPayUtil.FKQuery方法,reqLiushui={},这次请求参数={}",reqLiushui,gson.toJson(mapQ));
            String fangkuan_chaxun =  TestXJDPayUtil.FKQuery(mapQ);
            log.info("TestXJDPayUtil.FKQuery  resp=" + fangkuan_chaxun);



            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            log.info("TestXJDPayUtil.FKQuery  resp=" + fangkuan_chaxun);

            // The payout is confirmed only when code is "0" and data.status equals "SUCCESS"
            // ignoring case, so "success" also counts. A missing data object throws and leaves
            // flag false.
            flag = "0".equals(code) && "SUCCESS".equalsIgnoreCase(JSONObject.parseObject(jsonObject.getString("data")).getString("status"));
        }catch (Exception e){
        }
        // An unconfirmed payout returns here without the warning the other callbacks log.
        if (!flag){
            return;
        }


        LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
        userService.selectUserByUserId(loanApply.getUserId());
        userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());

        // Mark the pending payout record as successful
        try {
            TPayPayoutrecord businessQuery = new TPayPayoutrecord();
            businessQuery.setPayStatuz("PROCESSING");
            businessQuery.setOrderId(orderId);
            List<TPayPayoutrecord> businessQueryList = tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);

            if (null != businessQueryList &&0 <businessQueryList.size()){
                TPayPayoutrecord tPayPayrecord = businessQueryList.get(0);
                tPayPayrecord.setPayStatuz("SUCCESS");
                tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
            }
        }catch (Exception e){
        }


        // The LENDING gate follows the record update, so a non-LENDING order has its payout record
        // set SUCCESS before this returns.
        if(!LoanOrderStatus.LENDING.getCode().equals(loanOrder.getStatus())){
            log.info("orderId={},订单状态为={};还款计划已经生成,不再生成", orderId, loanOrder.getStatus());
            return;
        }
        log.info("开始生成还款计划................");

        ProductInfo product = productInfoService.selectProductInfoByProductId(loanOrder.getProductId());

        String dateTime = DateUtils.getDate() + DateUtils.BEGIN_TIME;
        loanOrder.setLoanTime(DateUtils.getNowDate());

        try {

            loanOrder.setRealAmount(new BigDecimal(shijiAmount));
        }catch (Exception e){

        }

        // Literal channel names map to LoanChannel codes, and XJDPAY is included here. Any
        // unmatched text falls back to the FOURPAY01 code.
        if ("FOURPAY01".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }else if ("SUNNYPAY".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.SUNNYPAY.getCode());
        }else if("CASHFREE".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.CASHFREE.getCode());
        }else if ("UPIBEST".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.UPIBEST.getCode());
        }else if ("TOPSTAND".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.TOPSTAND.getCode());
        }else if ("FUNPAY".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.FUNPAY.getCode());
        }else if ("XJDPAY".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.XJDPAY.getCode());
        }else {
            loanOrder.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }

        loanOrder.setThirdLoanOrderId(reqLiushui);
        loanOrder.setStatus(LoanOrderStatus.LOANED.getCode());
        // The final repay time uses an offset of days*term-1, so 10 days and 3 terms give 29.
        loanOrder.setRepayTime(DateUtils.parseDate(DateUtils.addDate(Long.valueOf((
                new BigDecimal(product.getDays())).multiply(new BigDecimal(product.getTerm())).
                        intValue() - 1), dateTime)));
        loanOrderService.updateLoanOrder(loanOrder);

        BigDecimal amount = reloanUserLimitService.getAmount(loanOrder.getUserId());
        for(int i = 0; i < product.getTerm(); i++){
            LoanOrderItem item = new LoanOrderItem();
            item.setUserId(loanOrder.getUserId());
            item.setProductId(loanOrder.getProductId());
            item.setOrderId(loanOrder.getOrderId());
            item.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());
            // The reloan limit is divided by the term and rounded half-up to two decimals; the
            // trailing setScale keeps the same value, so 1000 over 3 gives 333.33.
            item.setAmount(amount.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP));
            item.setTerm(i + 1);
            item.setDays(product.getDays());
            item.setInterestRate(loanOrder.getInterestRate());
            // The cast binds to getDays() before the multiplication, so the offset days*(i+1)-1 is
            // computed as a long; 10-day terms give 9, 19 and 29.
            item.setRepayTime(i == 0 ? DateUtils.parseDate(DateUtils.addDate(new Long(product.getDays() - 1), dateTime)) :
                    DateUtils.parseDate(DateUtils.addDate((long) product.getDays() * (i + 1) - 1, dateTime)));
            item.setOverdueRate(product.getOverdueFeeRate());
            item.setStatus(LoanOrderStatus.LOANED.getCode());

            loanOrderItemService.insertLoanOrderItem(item);
        }
    }

    /**
     * Returns a Cashfree beneficiary id for the account and IFSC. It looks one up, adds a
     * beneficiary with a random "beneId"-prefixed id when none is found, and then looks up again.
     * Each call initialises its own Payouts instance and logs the balance and token validity
     * first.
     */
    @Override
    public String cashFreeBankAccountAndBenId(String userId,String bankAccount,String ifsc) {

        String beneficiaryId =null ;




        log.info("");



        Gson gson = new GsonBuilder().serializeNulls().create();
        // Environment values other than "test" and "prod" leave payouts null, and init throws
        // NullPointerException to the caller.
        Payouts payouts = null;
        if("test".equals(CashFreeConfiguration.staticCashFreeEnv)){
            payouts = Payouts.getInstance(Constants.Environment.TEST, CashFreeConfiguration.staticCashFreeClientId, CashFreeConfiguration.staticCashFreeClientSecret);
        }else if("prod".equals(CashFreeConfiguration.staticCashFreeEnv)){
            payouts = Payouts.getInstance(Constants.Environment.PRODUCTION, CashFreeConfiguration.staticCashFreeAppId, CashFreeConfiguration.staticCashFreeSecretKey);
        }
        log.info(""+payouts.init());
        GetBalanceResponse balance = payouts.getBalance();
        BigDecimal availableBalance = balance.getData().getAvailableBalance();
        log.info("availableBalance="+availableBalance.toString());

        boolean isTokenValid = payouts.verifyToken();
        log.info(""+isTokenValid);

        // The user record supplies name, email, phone and address for a new beneficiary. A missing
        // user only fails inside the add's try.
        User user = userService.selectUserByUserId(userId);




        // Reuse an existing beneficiary for this account if one is registered
        try {
            Beneficiary beneficiary = new Beneficiary(payouts);
            beneficiaryId = beneficiary.getBeneficiaryId(bankAccount,ifsc);
            log.info("beneficiaryId ={}",beneficiaryId);
            if (null != beneficiaryId && !"".equals(beneficiaryId)){
                return beneficiaryId;
            }
        }catch (Exception e){
        }


        try {
            BeneficiaryDetails beneficiary = new BeneficiaryDetails();

            // Each attempt uses a new id, "beneId" followed by 32 hex characters, so repeated
            // calls never reuse an id.
            beneficiary.setBeneId("beneId"+UUID.randomUUID().toString().replaceAll("-", ""));
            beneficiary.setName(user.getFullName());

            beneficiary.setEmail(user.getEmail());
            beneficiary.setPhone(user.getMobile());
            beneficiary.setBankAccount(bankAccount);
            beneficiary.setIfsc(ifsc);
            beneficiary.setAddress1(user.getCurrAddress());
            beneficiary.setCity(user.getCurrCity());
            beneficiary.setState(user.getCurrState());
            beneficiary.setPincode(user.getProofPincode());
            log.info("addBeneficiary req="+gson.toJson(beneficiary));
            // A failed add is only logged; the second lookup decides the result.
            boolean addBeneficiary = new Beneficiary(payouts).addBeneficiary(beneficiary);
            log.info("addBeneficiary resp="+addBeneficiary);
        }catch (Exception e1){
            e1.getMessage();
            log.info("addBeneficiary Exception msg={}",e1.getMessage());
        }


        try {
            Beneficiary beneficiary = new Beneficiary(payouts);
            // Second lookup after the add; a non-empty id is returned at once.
            beneficiaryId = beneficiary.getBeneficiaryId(bankAccount,ifsc);
            log.info("beneficiaryId ={}",beneficiaryId);
            if (null != beneficiaryId && !"".equals(beneficiaryId)){
                return beneficiaryId;
            }
        }catch (Exception e){
        }






        // Reached when the second lookup threw or gave an empty value; beneficiaryId then holds
        // null or the empty string the lookup returned.
        return beneficiaryId;
    }


    /**
     * Parses a fixed sample response with the shape the FOURPAY01 query returns, a code plus data
     * with id and status, and prints code "0", the id and "Success".
     */
    public static void main(String[] args) {


        String str = "{\"code\":\"0\",\"msg\":\"请求成功\",\"data\":{\"id\":\"PORD113812521072095232\",\"status\":\"Success\",\"reason\":null}}";
        JSONObject jsonObject = JSONObject.parseObject(str);

        String code = jsonObject.get("code").toString();
        System.out.println(code);

        // data is read through toString and parsed again by jsonToMap, the same two-step parse the
        // helpers use.
        Map<Object, Object>  jsonToMap   = LLxServiceImpl.jsonToMap(jsonObject.get("data").toString());



        String token       =    String.valueOf(jsonToMap.get("id"));
        String status       =    String.valueOf(jsonToMap.get("status"));


        System.out.println(token);
        System.out.println(status);

    }

    /**
     * json-lib's JSONObject implements Map, so the parsed object is returned as the map itself.
     * fromObject accepts JSON text, maps and beans, and throws JSONException for text that is not
     * a JSON object. Nested objects come back as JSONObject values and JSON null as JSONNull,
     * whose String.valueOf is "null".
     */
    public static Map<Object, Object> jsonToMap(Object jsonObj) {
        net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(jsonObj);
        Map<Object, Object> map = jsonObject;
        return map;
    }
    /**
     * Parses with json-lib and converts to the requested bean type through JSONObject.toBean; the
     * cast to T is unchecked.
     */
    public static <T> T jsonToBean(Object jsonObj, Class<T> type) {
        net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(jsonObj);
        T obj = (T) net.sf.json.JSONObject.toBean(jsonObject, type);
        return obj;
    }




    /**
     * Computes the amount due for a full or partial repayment and requests a Cashfree order token
     * for it, returning the order data and the token on success. Interest comes from calcInterest
     * after interest already paid on settled items is subtracted, and overdue fees come from
     * calcOverdueAmount for each item. repayType must be "ALL" or "PART"; a null repayType throws
     * NullPointerException at the switch.
     */
    @Override
    public AjaxResult repaymentYuAndGetToken(String repayType, User user, LoanOrder loanOrder, List<LoanOrderItem> settleList, List<LoanOrderItem> loanList) {

        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal interest = BigDecimal.ZERO;
        BigDecimal totalOverdueAmount = BigDecimal.ZERO;

        // realRepayTime stays empty when nothing has been settled, so calcInterest never treats
        // today as the last settlement day in that case.
        String realRepayTime = "";
        if(!CollectionUtils.isEmpty(settleList)){
            // The last element of settleList supplies realRepayTime as yyyy-MM-dd, while interest
            // already paid is summed over all settled items.
            realRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, settleList.get(settleList.size() - 1).getRealRepayTime());

            for(LoanOrderItem item : settleList){
                interest = interest.add(item.getInterest()).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }

        BigDecimal realInterest = calcInterest(loanOrder, interest, realRepayTime);
        String orderId = "";
        switch (repayType){
            case "ALL":
                // ALL adds up every open item's amount and overdue fee, then adds the interest
                // once and uses the order id. Two items of 500.00 with overdue fees of 0.00 and
                // 20.00, plus interest of 30.00, give 1050.00.
                for(LoanOrderItem item : loanList){
                    totalAmount = totalAmount.add(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);

                    totalOverdueAmount = totalOverdueAmount.add(calcOverdueAmount(item)).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
                orderId = loanOrder.getOrderId();
                totalAmount = totalAmount.add(realInterest).add(totalOverdueAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            case "PART":
                // PART pays only the first open item and uses its item id as the order id. An
                // empty loanList throws IndexOutOfBoundsException, outside the try. An item of
                // 500.00 with overdue 20.00 and interest 30.00 gives 550.00.
                LoanOrderItem item = loanList.get(0);
                orderId = item.getItemId();
                totalOverdueAmount = totalOverdueAmount.add(calcOverdueAmount(item)).setScale(2, BigDecimal.ROUND_HALF_UP);
                totalAmount = totalAmount.add(item.getAmount()).add(realInterest).add(totalOverdueAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            default:
                return AjaxResult.error("Abnormal repayment method");
        }

        try {
            log.info("【请求生成cashfree付款token】开始【orderId={}】【amount={}】", loanOrder.getOrderId(), totalAmount);

            // Client id and secret go in the x-client-id and x-client-secret headers; the body
            // carries orderId, the amount as text, and INR.
            HashMap<String, String> headers = new HashMap<>();
            headers.put("x-client-id", "YOUR_CASHFREE_CLIENT_ID");
            headers.put("x-client-secret", "YOUR_CASHFREE_CLIENT_SECRET");

            JSONObject params = new JSONObject();
            params.put("orderId", orderId);
            params.put("orderAmount", String.valueOf(totalAmount));
            params.put("orderCurrency", "INR");
            params.put("notifyUrl", "https://www.baidu.com");


            String reqUrl = "https://test.cashfree.com/api/v2/cftoken/order";

            // Hutool posts the JSON body and returns the response text. Any network or parse error
            // falls into the catch and yields a generic error result.
            String result = HttpUtil.createPost(reqUrl)
                    .addHeaders(headers)
                    .body(params.toJSONString())
                    .execute()
                    .body();

            JSONObject respObj = JSONObject.parseObject(result);

            String status = respObj.getString("status");
            String message = respObj.getString("message");
            String cftoken = respObj.getString("cftoken");


            // status is compared with "OK" ignoring case. Anything else, including a missing
            // status, returns an error carrying the message and the whole response.
            if (!"OK".equalsIgnoreCase(status)) {
                log.info("【请求生成cashfree付款token】【失败】结束【orderId={}】【amount={}】message={}", loanOrder.getOrderId(), totalAmount, message);
                return AjaxResult.error(message, respObj);
            }
            log.info("【请求生成cashfree付款token】【成功】结束【orderId={}】【amount={}】message={}", loanOrder.getOrderId(), totalAmount, message);

            // LinkedHashMap keeps the keys in insertion order in the returned JSON.
            Map<String, Object> retMap = new LinkedHashMap<>();
            retMap.put("appId", "YOUR_CASHFREE_CLIENT_ID");
            retMap.put("orderId", orderId);
            retMap.put("orderAmount", String.valueOf(totalAmount));
            retMap.put("orderCurrency", "INR");
            retMap.put("notifyUrl", "https://www.baidu.com");
            retMap.put("token", cftoken);



            return AjaxResult.success(retMap);
        }catch (Exception e){
            log.error("【请求生成cashfree付款token】出现异常【orderId={}】【amount={}】", loanOrder.getOrderId(), totalAmount, e);
            return AjaxResult.error("请求第三方异常");
        }
    }

    /**
     * Interest still owed: the order amount times its interest rate times a day count, rounded
     * half-up to two decimals, minus interest already paid when the result is positive.
     */
    private BigDecimal calcInterest(LoanOrder loanOrder, BigDecimal interest,String realRepayTime) {
        // remindRepayDay comes from DateUtils.caculateTotalTime between the order's repay date and
        // today, and its sign decides the branch below.
        int remindRepayDay = DateUtils.caculateTotalTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, loanOrder.getRepayTime()), DateUtils.getDate());
        int interestDay = loanOrder.getDays();
        // interestDay starts at the order's days. A last settlement dated today sets it to 0;
        // otherwise a positive remindRepayDay is subtracted, so 14 days with remindRepayDay 4 give
        // 10. A remindRepayDay larger than the days gives a negative count.
        if(realRepayTime.equals(DateUtils.getDate())){
            interestDay = 0;
        }else if(remindRepayDay > 0){
            interestDay = loanOrder.getDays() - remindRepayDay;
        }

        // With amount 5000, rate 0.001 and 10 days: 5000 x 0.001 x 10 = 50.00.
        BigDecimal realInterest = loanOrder.getAmount().multiply(loanOrder.getInterestRate()).multiply(new BigDecimal(interestDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Already-paid interest is subtracted only from a positive figure, so 50.00 - 20.00 =
        // 30.00, while 0.00 or a negative figure is returned as is.
        if(realInterest.compareTo(BigDecimal.ZERO) == 1){
            realInterest = realInterest.subtract(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return realInterest;
    }

    /**
     * Overdue fee for one item: amount times overdue rate times days overdue, rounded half-up to
     * two decimals and capped.
     */
    private BigDecimal calcOverdueAmount(LoanOrderItem item) {
        BigDecimal overdueAmount = BigDecimal.ZERO;
        BigDecimal overdueRate = item.getOverdueRate();
        // The arguments are today first and then the item's repay date; a negative result returns
        // a zero fee.
        Integer overdueDay = DateUtils.caculateTotalTime(DateUtils.getDate(),
                DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime()));
        if(overdueDay < 0){
            overdueDay = 0;
        }else{
            // With 1000.00 at 0.02 for 5 days the fee is 100.00, under the cap of 180.00, so
            // 100.00 is returned. Ten days give 200.00, above the cap, so 180.00 is returned. Zero
            // days give 0.00.
            overdueAmount = item.getAmount().multiply(overdueRate).multiply(new BigDecimal(overdueDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
            // Overdue fee is capped at 18% of the item amount
            BigDecimal topOverdueFee = item.getAmount().multiply(new BigDecimal("0.18")).setScale(2, BigDecimal.ROUND_HALF_UP);
            if(overdueAmount.doubleValue() > topOverdueFee.doubleValue()){
                overdueAmount = topOverdueFee;
            }
        }

        return overdueAmount;
    }

}
