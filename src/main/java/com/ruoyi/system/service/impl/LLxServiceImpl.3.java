package com.ruoyi.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.domain.UserBankCard;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ITPayPayoutrecordService;
import com.ruoyi.system.service.IUserBankCardService;
import com.ruoyi.system.service.IUserService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 放款服务层实现
 *
 */
@Service
public class LLxServiceImpl  implements ILLxService
{
	/**
	 * 获取logger,主要用来记录错误日志 方便问题排查
	 */
	private static final Logger log = LoggerFactory.getLogger(LLxServiceImpl.class);


	@Autowired
	private IUserService userService;

	@Autowired
	private IUserBankCardService userBankCardService;


	@Autowired
	private ITPayPayoutrecordService tPayPayoutrecordService;


	@Autowired
	private ILoanOrderService loanOrderService;

	@Autowired
	private ILoanApplyService loanApplyService;

	/**
	 * topstand 放款
	 * @param orderIds
	 * @return
	 */
	@Override
	public String payout_TOPSTAND(String orderIds) {

		// The check for existing PROCESSING or SUCCESS records and the insert of a new PROCESSING
		// record are only free of races because every batch runs under this one monitor, so two
		// calls cannot both pass the checks for the same order within this instance.
		synchronized ($lock) {
			log.info("开始放款 payout_TOPSTAND..................orderIds={}",orderIds);

			//是否操作成功
			String isOK = "true";

			//将要放款的订单id,以","进行分割成订单id数组
			HashMap resultMap = new HashMap();
			resultMap.put("isOK",isOK);
			String[] orderIdss =  orderIds.split(",");
			// split never returns null and always yields at least one element, so an empty input
			// still runs the loop once with an empty id; trailing commas are dropped.
			if(null!=orderIdss && 0<orderIdss.length) {
				//迭代开始分别对不同订单进行放款处理
				for(String orderId:orderIdss) {

					// These stay null unless the gateway response is parsed, so the failure log in
					// the catch prints them as null.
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

						// Only orders in LENDING status go on to payout; any other status is
						// skipped without writing a payout record.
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
							// Both the card number and the IFSC code are required because they are
							// copied onto the payout record.
							if(null!=userBankCard && null!=userBankCard.getCardNo() && !"".equals(userBankCard.getCardNo())
									&& null!=userBankCard.getIfscCode() && !"".equals(userBankCard.getIfscCode())) {

								//幂等检查
								TPayPayoutrecord input = new TPayPayoutrecord();
								input.setPayStatuz("PROCESSING");
								input.setOrderId(orderId);
								// A PROCESSING record means a payout for this order is already in
								// flight, so the order is skipped rather than paid again.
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
									// A null list counts as no prior success and falls through to
									// the insert.
									if(null!=list222){

										// More than one SUCCESS record is logged as possible
										// repeated payment and the order is skipped.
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
								tPayPayoutrecord.setChannelz(LoanChannel.TOPSTAND.getCode());
								tPayPayoutrecord.setPayStatuz("PROCESSING");
								tPayPayoutrecord.setOrderId(orderId);
								tPayPayoutrecord.setLoanBankCardCardNo(userBankCard.getCardNo());
								tPayPayoutrecord.setLoanBankCardIfscCode(userBankCard.getIfscCode());
								tPayPayoutrecord.setReqSerialNumber(reqSerialNumber);
								// The record is written before the gateway call. If the call
								// throws, the record stays PROCESSING and later batches skip this
								// order at the check above.
								tPayPayoutrecordService.insertTPayPayoutrecord(tPayPayoutrecord);
								try {
									//将付款数据提交到第三方放款机构
									String ret = this.payout_test_TOPSTAND_JustPay(reqSerialNumber,orderId);
									log.info("payout_test_UPIBEST_JustPay={}",ret);
									Map respMap = jsonToMap(ret);

									// String.valueOf turns a missing key into the text "null", not
									// a null reference, so thirdOrderId can be saved as "null".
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

									// Only an explicit "false" marks the payout failed. Any other
									// value, including "null" from a missing key, leaves the
									// record PROCESSING.
									try {

										TPayPayoutrecord condition222 = new TPayPayoutrecord();
										condition222.setPayStatuz("PROCESSING");
										condition222.setOrderId(orderId);
										// The PROCESSING record inserted above is normally found
										// here, so the else branch changes it to FAILED. FAILED
										// records match neither check above, so the order can be
										// paid out in a later batch.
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
											// Only the first PROCESSING record is marked FAILED.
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

			// resultMap always holds isOK "true". The result of each order is kept only in the
			// logs and the payout records.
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

		// This is the same monitor as in payout_TOPSTAND, so FUNPAY and TOPSTAND batches never
		// overlap within this instance.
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
								// Apart from this channel code, the record is built the same way
								// as in payout_TOPSTAND.
								tPayPayoutrecord.setChannelz(LoanChannel.FUNPAY.getCode());
								tPayPayoutrecord.setPayStatuz("PROCESSING");
								tPayPayoutrecord.setOrderId(orderId);
								tPayPayoutrecord.setLoanBankCardCardNo(userBankCard.getCardNo());
								tPayPayoutrecord.setLoanBankCardIfscCode(userBankCard.getIfscCode());
								tPayPayoutrecord.setReqSerialNumber(reqSerialNumber);
								tPayPayoutrecordService.insertTPayPayoutrecord(tPayPayoutrecord);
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
								tPayPayoutrecord.setOrderIdThird(thirdOrderId);
								tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayoutrecord);

								//如果放款失败了
								if("false".equals(payIsOK)) {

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
	 * 放款同步锁，保证放款逐个处理
	 */
	private final Object $lock = new Object[0];


}
