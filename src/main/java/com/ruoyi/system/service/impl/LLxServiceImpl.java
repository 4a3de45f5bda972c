package com.ruoyi.system.service.impl;

import com.alibaba.fastjson.JSON;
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
import com.example.demo.config.CashFreeConfiguration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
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

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 测试放款逻辑 Service业务层处理
 */
@Service
public class LLxServiceImpl implements ILLxService 
{

	/**
	 * One logger is shared by every order in a batch, so each message carries the orderId it
	 * concerns.
	 */
	private static final Logger log = LoggerFactory.getLogger(LLxServiceImpl.class);
	
	/**
	 * An empty array used only as a monitor. It is private, so no outside code can lock on it.
	 */
	private final Object $lock = new Object[0];

	@Autowired
	@SuppressWarnings("all")
	private IUserLocationService userLocationService;
	@Autowired
	private IUserService userService;
	@Autowired
	private IUserBankCardService userBankCardService;

	@Autowired
	private ITPayPayoutrecordService tPayPayoutrecordService;
	
	@Autowired
	private ITPayRepaymentrecordService tPayRepaymentrecordService;
	@Autowired
	private ILoanOrderService loanOrderService;
	@SuppressWarnings("all")
	@Autowired
	private ILoanOrderItemService loanOrderItemService;


	@Autowired
	private ReloanUserLimitService reloanUserLimitService;
	
	@Autowired
	private ILoanApplyService loanApplyService;

	@Autowired
	@SuppressWarnings("all")
	private StringRedisTemplate stringRedisTemplate;
	
	@Autowired
	private IProductInfoService productInfoService;
	



	
	/**
	 * @param orderIds 可以传入 一个或 多个 orderId 逗号分隔 
	 */
	@Override
	@SuppressWarnings("all")
	public String payout_FOURPAY01(String orderIds) {
		// Whole batches run one at a time on this instance. Two overlapping calls for the same
		// order cannot both pass the record checks below before either inserts its PROCESSING
		// record.
		synchronized ($lock) {
			log.info("开始放款..................orderIds={}",orderIds);

			HashMap<String, String> resp = new HashMap<>();
			// Nothing below changes this entry, so the returned JSON always reports isOK true,
			// whatever happens to each order.
			resp.put("isOK", "true");

			
			// split never returns null. An empty input gives one empty id, trailing commas are
			// dropped, and ids are not trimmed, so "a, b" yields "a" and " b".
			String[] orderIds_arr = orderIds.split(",");
			if(null!=orderIds_arr && 0<orderIds_arr.length) {
				for(String orderId:orderIds_arr) {
					
					String shijiAmount = null;
					String thirdOrderId = null;
					String isOK = null;
					String statusXx = null;
					
					// A fresh 32-character hex serial for each order, with the dashes removed. It
					// is stored on every payout record written for this order in this run.
					String reqSerialNumber = ""+UUID.randomUUID().toString().replace("-","") ;
					LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
					LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
					//判断订单是否已经进入了放款中的
					if( null!=businessCheck01 && null!=businessCheck02) {
						// Only orders whose status is exactly LENDING go on to payout. Every other
						// status, including null, is skipped.
						if( !"LENDING".equals(businessCheck02.getStatus()) ) {
							log.debug("幂等处理,已经放款中的订单了,orderId=", orderId);
							log.error("幂等处理,已经放款中的订单了,orderId=", orderId);
							log.info("幂等处理,已经放款中的订单了,orderId=", orderId);
							log.warn("幂等处理,已经放款中的订单了,orderId=", orderId);
							continue;
						}
						
							User user = userService.selectUserByUserId(businessCheck01.getUserId());
							if( null!=user && null!=user.getUserId() && !"".equals(user.getUserId()) ) {
								
							}else {
								log.info("用户数据不完整orderId={}",orderId);
								log.debug("用户数据不完整orderId={}",orderId);
								log.error("用户数据不完整orderId={}",orderId);
								continue;
							}
							
							UserBankCard bankCard = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());
							// A payout needs the default card to have both a non-empty card number
							// and a non-empty IFSC code.
							if(null!=bankCard && null!=bankCard.getCardNo() && !"".equals(bankCard.getCardNo()) && null!=bankCard.getIfscCode() && !"".equals(bankCard.getIfscCode())) {
								
								//---------------------------------------开始检查  --------------------------------------//
								TPayPayoutrecord firstCheck = new TPayPayoutrecord();
								firstCheck.setPayStatuz("PROCESSING");
								firstCheck.setOrderId(orderId);
								List<TPayPayoutrecord> firstCheckList = tPayPayoutrecordService.selectTPayPayoutrecordList(firstCheck);
								// Any PROCESSING record for the order means an earlier run already
								// started a payout, so this run does not start another.
								if( null != firstCheckList && 0 < firstCheckList.size() ) {
									log.info("已经在放款中了,订单orderId={},直接跳过处理",orderId);
									continue;
								}
								TPayPayoutrecord secondCheck = new TPayPayoutrecord();
								secondCheck.setPayStatuz("SUCCESS");
								secondCheck.setOrderId(orderId);
								List<TPayPayoutrecord> secondCheckList = tPayPayoutrecordService.selectTPayPayoutrecordList(secondCheck);
								// One SUCCESS record means the order was already paid. More than
								// one is logged as a possible double payment. In both cases the
								// order is skipped, so the code only goes further when there are
								// no SUCCESS records.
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
								insertOBJ.setChannelz(LoanChannel.FOURPAY01.getCode());
								insertOBJ.setPayStatuz("PROCESSING");
								insertOBJ.setOrderId(orderId);
								insertOBJ.setLoanBankCardCardNo(bankCard.getCardNo());
								insertOBJ.setLoanBankCardIfscCode(bankCard.getIfscCode());
								insertOBJ.setReqSerialNumber(reqSerialNumber);
								// This PROCESSING record is written before the third-party call so
								// that later runs stop at the first check. If the call below
								// throws, the record stays PROCESSING and this order is skipped
								// from then on.
								tPayPayoutrecordService.insertTPayPayoutrecord(insertOBJ);
								
								String invokeChannel = "payout_FOURPAY01";
								log.info("invoke 第三方放款接口," + invokeChannel + ",reqSerialNumber={}, orderId={}", reqSerialNumber,
										orderId);

								try {
									String payout_test_FourPay01_JustPay = this.payout_test_FourPay01_JustPay(reqSerialNumber, orderId);
									log.info("payout_test_FourPay01_JustPay={}",payout_test_FourPay01_JustPay);
									// String.valueOf turns a missing key into the text "null". A
									// response without statusXx therefore matches neither the
									// failure branch nor the success branch.
									Map jsonToMap = jsonToMap(payout_test_FourPay01_JustPay);
									shijiAmount = String.valueOf(jsonToMap.get("shijiAmount"));
									isOK = String.valueOf(jsonToMap.get("isOK"));
									statusXx = String.valueOf(jsonToMap.get("statusXx"));
									thirdOrderId = String.valueOf(jsonToMap.get("thirdOrderId"));
									
								} catch (Exception e1) {
									e1.printStackTrace();
									log.info(e1.getMessage());
									log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}",orderId,isOK,shijiAmount,thirdOrderId);
									continue;
								}
								

								String thirdOrderIdORSite = thirdOrderId;
								log.info("把第三方流水号填充进来......");
								
								// This may store the text "null" when the response had no
								// thirdOrderId.
								insertOBJ.setOrderIdThird(thirdOrderIdORSite);
								tPayPayoutrecordService.updateTPayPayoutrecord(insertOBJ);
								

								//放款失败时，把处理中的记录置为失败，没有则新增一条失败记录
								if("Failed".equals(statusXx) || "Closed".equals(statusXx)) {
									try {
										TPayPayoutrecord businessQuery = new TPayPayoutrecord();
										businessQuery.setPayStatuz("PROCESSING");
										businessQuery.setOrderId(orderId);
										List<TPayPayoutrecord> businessQueryList = tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);
										if( null != businessQueryList && 0 < businessQueryList.size() ) {
											TPayPayoutrecord tPayPayrecord = businessQueryList.get(0);
											tPayPayrecord.setPayStatuz("FAILED");
											tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
										}else {
											// The fallback record is written without a channel,
											// unlike the PROCESSING record above.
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
			
			log.info("payout_FOURPAY01 resp={}",JSON.toJSONString(resp));
			return JSON.toJSONString(resp);

		}// synchronized ($lock)
	}

	
	@Deprecated
	public String payout_test(String orderId) throws Exception {
	    HashMap<String, String> resp = new HashMap<>();
		boolean flag = false;
        LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
		LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
		// businessCheck01 must exist for this order. Here a null throws immediately, with no check
		// like the one in the batch method.
		User user = userService.selectUserByUserId(businessCheck01.getUserId());
		UserBankCard bankCard = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());
		
		
        log.info("执行环境... CashFreeConfiguration.StaticcashFreeenv ="+CashFreeConfiguration.staticCashFreeEnv);
        log.info("");
		Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        // The "test" environment signs with the client id and secret, and "prod" signs with the
        // app id and secret key. Any other value leaves payouts null, and init below throws.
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
        // The balance is only logged. A low balance does not stop the transfer.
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
		// Bank detail validation is informational. Its result and any failure are only logged.
		try {
			Validation validation = new Validation(payouts);
			BankDetailsValidationResponse.Payload validateBankDetails = validation.validateBankDetails(user.getFullName(),phone_, accountNumber, ifsc);
			log.info("validateBankDetails ="+gson.toJson(validateBankDetails));
		    String accountExists = validateBankDetails.getAccountExists();
		    log.info("accountExists ="+accountExists);
		} catch (Exception e) {
			log.info(e.getMessage());
		}
		try {
		    beneficiaryId =  new Beneficiary(payouts).getBeneficiaryId(accountNumber, ifsc);
		    log.info("beneficiaryId ="+gson.toJson(beneficiaryId));
		}catch(Exception e) {
		     String msg = e.getMessage();
		     log.info(msg);
		     // Only these two lookup messages lead to recreating the beneficiary. Any other lookup
		     // error falls through to the second lookup below.
		     if("Beneficiary not found with given bank account details".equals(msg) || "Unable to fetch beneficiary id".equals(msg)) {
		    	log.info("没有就去新增");
				//开始删除
				try {
					boolean removeBeneficiary =  new Beneficiary(payouts).removeBeneficiary(beneficiaryId);
					log.info("删除收益人 removeBeneficiary={},beneId={}",removeBeneficiary,beneficiaryId);
				}catch(Exception e3) {
				}
				try {
					// This removes any beneficiary already registered under this user's id, so the
					// add below can reuse the id. A failed removal is ignored.
					boolean removeBeneficiary =  new Beneficiary(payouts).removeBeneficiary("beneId"+user.getUserId());
					log.info("删除收益人 removeBeneficiary={},beneId={}",removeBeneficiary,("beneId"+user.getUserId()));
				}catch(Exception e4) {
				}
				try {
				//新增
					BeneficiaryDetails beneficiary = new BeneficiaryDetails();
					// The beneficiary id is derived from the user, e.g. userId 42 gives
					// "beneId42".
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
		log.info("beneficiaryId NEW="+gson.toJson(beneficiaryId));
		
		//转账
		String transferId = UUID.randomUUID().toString().replace("-", "");
		Transfers transfer = new Transfers(payouts);
		BigDecimal realAmountYuJi = null;
		try {
			// The amount paid out is the order amount minus the service fee, e.g. 5000 - 600 =
			// 4400. If either value is null, the exception is caught and the amount becomes 0.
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
				RequestTransferResponse requestTransfer = transfer.requestTransfer(request);
				log.info("requestTransfer ="+gson.toJson(requestTransfer));
			}catch(Exception e) {
				String msg = e.getMessage();
				log.info("requestTransfer Exception="+msg);
			}

		
			//检查转账结果是否成功
			try {
				Transfers transfer1 = new Transfers(payouts);
				// The status is read right after the request. The flag becomes true only when both
				// the response status and the transfer status are exactly "SUCCESS", so a transfer
				// still pending reports false.
				GetTransferResponse transferStatus = transfer1.getTransferStatus(null, transferId);
				log.info("transferStatus="+gson.toJson(transferStatus));
				try {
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
		 
		resp.put("shijiAmount", ""+realAmountYuJi);
		resp.put("isOK", ""+flag);
		
		resp.put("thirdReqOrder", ""+transferId);
		
		log.info("payout_test resp={}",JSON.toJSONString(resp));
		// Every value in resp is a non-null string, so serializeNulls makes no difference to this
		// output.
		return gson.toJson(resp);
	}


}
