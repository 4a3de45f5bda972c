/*
 * Creates loan repayment orders through the Topstand payment gateway and applies the gateway's
 * payment result back to the loan. launchCreateTopstandRepay checks the loan order. It then sums
 * principal, interest from calcInterest and capped penalties from calcOverdueAmount, and stores a
 * TopstandRepay record as CREATED. Next it requests a pay URL and moves the record to PROCESSING
 * or FAILED. topstandConfirmStatus later finds that record by the gateway order number and, only
 * while it is PROCESSING, settles the loan item, and the whole order on its last term. Collection
 * counts are refreshed on a shared cached thread pool once an order ends settled.
 */
package com.ruoyi.web.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.TopstandConfiguration;
import com.ruoyi.common.enums.CashfreeRepayStatus;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.enums.RepayChannel;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.TopstandRepay;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;
import com.ruoyi.system.service.ITopstandRepayService;
import com.ruoyi.web.vo.ThirdResult;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 申请hk还款处理层
 * 
 */
@Service
public class LoanOrderTopstandRepayService {

	private static final Logger log = LoggerFactory.getLogger(LoanOrderTopstandRepayService.class);

	@Autowired
	private ILoanOrderService loanOrderService;
	@Autowired
	private ILoanOrderItemService loanOrderItemService;
	@Autowired
	private ITopstandRepayService topstandRepayService;
	@Autowired
	private TopstandPayService topstandPayService;

	@Autowired
	private ITCollectionCollectionorderService collectionCollectionorderService;

	/**
	 * Shared by all calls for fire-and-forget collection recounts. A cached pool creates threads
	 * on demand and reuses idle ones, so the confirm callback returns without waiting for the
	 * recount.
	 */
	private ExecutorService executorService = Executors.newCachedThreadPool();

	/**
	 * @Description: 创建Topstand还款订单
	 * @param repayType
	 * @param userId
	 * @param orderId
	 * @param fullName
	 * @param mobile
	 * @param email
	 * @param resultUrl
	 * @return
	 */
	public ThirdResult launchCreateTopstandRepay(String repayType, String userId, String orderId, String fullName, String mobile, String email, String resultUrl) {

		log.info("【创建topstand还款订单】开始【userId={}】【orderId={}】", userId, orderId);

		// 参数校验
		// 校验主订单是否合法
		LoanOrder loanOrder = new LoanOrder();
		loanOrder.setUserId(userId);
		loanOrder.setOrderId(orderId);
		// The lookup is keyed by both user id and order id, so an order that belongs to another
		// user yields null and the failure below.
		loanOrder = loanOrderService.selectLoanOrder(loanOrder);
		if (null == loanOrder) {
			log.info("【创建topstand还款订单】找不到订单信息返回失败【userId={}】【orderId={}】", userId, orderId);
			return ThirdResult.fail("Cannot find loan order information");
		} else {
			// Only LOANED or OVERDUE orders accept repayment. Any other state is rejected before
			// anything is stored.
			if (!loanOrder.getStatus().equals(LoanOrderStatus.LOANED.getCode()) && !loanOrder.getStatus().equals(LoanOrderStatus.OVERDUE.getCode())) {
				log.info("【创建topstand还款订单】订单状态不能进行还款【orderId={}】【userId={}】【status={}】", orderId, userId, loanOrder.getStatus());
				return ThirdResult.fail("Loan order state error");
			}
		}

		// 判断单笔[还款金额、逾期罚息、到期费用]
		// 逾期天数
		Integer overdueDay = 0;
		// All money values are kept at scale 2 with rounding mode 4, which is
		// BigDecimal.ROUND_HALF_UP, so 10.005 becomes 10.01.
		BigDecimal totalAmount = BigDecimal.ZERO;
		BigDecimal amount = BigDecimal.ZERO;
		BigDecimal interest = BigDecimal.ZERO;
		BigDecimal totalOverdueAmount = BigDecimal.ZERO;
		String realRepayTime = "";

		// 查询所有结清的子订单
		Map<String, Object> settleMap = new HashMap<>();
		settleMap.put("userId", userId);
		settleMap.put("orderId", orderId);
		settleMap.put("statusList", "SETTLE,ANNUL_SETTLE,OVERDUE_SETTLE,OVERDUE_ANNUL_SETTLE".split(","));
		// Settled items matter twice. Their summed interest is later subtracted from the order's
		// interest so it is not charged again. Once any settled item exists, a full repayment is
		// refused.
		List<LoanOrderItem> settleList = loanOrderItemService.queryLoanOrderItemList(settleMap);
		if (!CollectionUtils.isEmpty(settleList)) {
			if (repayType.equals("ALL")) {
				return ThirdResult.fail("Unsupported repayment method");
			}
			// The repay time of the last item in this list goes to calcInterest, which charges no
			// interest when that date is today.
			realRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, settleList.get(settleList.size() - 1).getRealRepayTime());
			for (LoanOrderItem item : settleList) {
				interest = interest.add(item.getInterest()).setScale(2, 4);
			}
		}

		// 已放款 、逾期 、坏账
		Map<String, Object> loanMap = new HashMap<>();
		loanMap.put("userId", userId);
		loanMap.put("orderId", orderId);
		loanMap.put("statusList", "LOANED,OVERDUE,BAD_DEBT".split(","));
		// These are the items still owed. If none remain, there is nothing to repay.
		List<LoanOrderItem> loanList = loanOrderItemService.queryLoanOrderItemList(loanMap);
		if (CollectionUtils.isEmpty(loanList)) {
			log.info("【创建topstand还款订单】找不到待还款订单信息返回失败【userId={}】【orderId={}】", userId, orderId);
			return ThirdResult.fail("Cannot find loan order informatio");
		}

		// 计算实际利息
		BigDecimal realInterest = calcInterest(loanOrder, interest, realRepayTime);

		// 判断还款方式
		switch (repayType) {
			// ALL sums every owed item's principal and penalty, then adds the interest once.
			// Example: items of 500 and 500 with penalties 0 and 15, plus interest 70, give
			// totalAmount 1085.00.
			case "ALL":
				// 全额还款
				for (LoanOrderItem item : loanList) {
					totalAmount = totalAmount.add(item.getAmount()).setScale(2, 4);
					amount = amount.add(item.getAmount()).setScale(2, 4);
					overdueDay += Integer.valueOf(calcOverdueAmount(item).get("overdueDay"));
					totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(calcOverdueAmount(item).get("overdueAmount"))).setScale(2, 4);
				}
				totalAmount = totalAmount.add(realInterest).add(totalOverdueAmount).setScale(2, 4);
				break;
			// PART pays only the first owed item returned by the query, plus the whole remaining
			// interest of the order.
			case "PART":
				// 单笔还款
				LoanOrderItem item = loanList.get(0);
				amount = amount.add(item.getAmount());
				overdueDay += Integer.valueOf(calcOverdueAmount(item).get("overdueDay"));
				totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(calcOverdueAmount(item).get("overdueAmount"))).setScale(2, 4);
				totalAmount = totalAmount.add(item.getAmount()).add(realInterest).add(totalOverdueAmount).setScale(2, 4);
				break;
			default:
				return ThirdResult.fail("Abnormal repayment method");
		}

		// 保存记录,支付成功更新状态
		TopstandRepay repay = new TopstandRepay();
		repay.setUserId(userId);
		repay.setLoanOrderId(loanOrder.getOrderId());
		// PART ties the record to the item it paid. ALL ties it to the last owed item, and
		// topstandConfirmStatus settles the remaining items only when this item's term equals the
		// order's term.
		repay.setLoanItemId("PART".equalsIgnoreCase(repayType) ? loanList.get(0).getItemId() : loanList.get(loanList.size() - 1).getItemId());
		// This TD-prefixed Snowflake id is sent to the gateway as out_trade_no.
		repay.setOrderId("TD" + SnowflakeIdUtils.getId());
		repay.setFullName(fullName);
		repay.setMobile(mobile);
		repay.setEmail(email);
		repay.setTotalAmount(totalAmount);
		repay.setAmount(amount);
		repay.setInterest(realInterest);
		repay.setOverdueAmount(totalOverdueAmount);
		repay.setOverdueRate(loanOrder.getOverdueRate());
		repay.setOverdueDay(overdueDay);
		repay.setStatus(CashfreeRepayStatus.CREATED.getCode());
		// The record is inserted before the gateway call, so every request has a local record even
		// when the call fails.
		topstandRepayService.insertTopstandRepay(repay);

		// 创建任务
		String reqUrl = "/getUrl.do";
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("appid", TopstandConfiguration.staticTopstandAppId);// 商户号
		paramMap.put("out_trade_no", repay.getOrderId());// 订单号
		paramMap.put("type", 1);// 类型
		// The gateway takes the amount in the smallest unit, so 1085.00 becomes 108500. intValue
		// loses nothing here because totalAmount has two decimals.
		paramMap.put("amount", totalAmount.multiply(new BigDecimal(100)).intValue());// 金额(乘以100)
		paramMap.put("currency", "INR");// 币种
		paramMap.put("callback_url", resultUrl);// 交易完成后跳转回调路径
		paramMap.put("notify_url", TopstandConfiguration.staticTopstandHkNotifyUrl);// 回调通知地址
		paramMap.put("version", "v1.0");// 版本号
		// 非必填
		paramMap.put("cardHolder", fullName);
		paramMap.put("email", email);
		paramMap.put("mobile", mobile);

		// 发起请求
		ThirdResult thirdResult = topstandPayService.launchTopstandRequest(reqUrl, paramMap);
		// 返回结果
		log.info("【创建topstand还款订单】结束【userId={}】【orderId={}】", userId, orderId);

		// On success the gateway's order_no is stored, and topstandConfirmStatus looks records up
		// by it. Only the pay URL is returned to the caller.
		if (thirdResult.getCode().equalsIgnoreCase(ThirdResult.SUCCESS_CODE)) {
			JSONObject retObj = JSONObject.parseObject(thirdResult.getObj().toString());
			JSONObject dataObj = JSONObject.parseObject(retObj.getString("data"));// 内部数据
			repay.setThirdOrderId(dataObj.getString("order_no"));
			repay.setStatus(CashfreeRepayStatus.PROCESSING.getCode());
			repay.setResponse(retObj.toJSONString());
			topstandRepayService.updateTopstandRepay(repay);
			JSONObject resJson = new JSONObject();
			resJson.put("payUrl", dataObj.getString("url"));
			return ThirdResult.success(resJson);
		} else {
			// A failed request marks the record FAILED, keeps the raw response and passes the
			// gateway message through.
			repay.setStatus(CashfreeRepayStatus.FAILED.getCode());
			repay.setResponse(thirdResult.getObj().toString());
			topstandRepayService.updateTopstandRepay(repay);
			return ThirdResult.fail(thirdResult.getMsg());
		}

	}

	/**
	 * 获取topstand还款确认
	 * 
	 * @param thirdOrderId
	 * @param txStatus
	 * @param msg
	 * @param reqMap
	 * @return
	 */
	public synchronized ThirdResult topstandConfirmStatus(String thirdOrderId, String txStatus, String msg, Map<String, Object> reqMap) {
		// synchronized serialises confirmations on this bean, so two callbacks for the same record
		// cannot both pass the PROCESSING check. Any exception is logged and turned into a failure
		// result.
		try {
			log.info("【topstand还款确认状态】开始【thirdOrderId={}】【txStatus={}】【msg={}】", thirdOrderId, txStatus, msg);
			// 校验参数
			TopstandRepay topstandRepay = topstandRepayService.selectTopstandRepayByThirdOrderId(thirdOrderId);
			if (null == topstandRepay) {
				log.info("【topstand还款确认状态】找不到流水信息【thirdOrderId={}】【txStatus={}】【msg={}】", thirdOrderId, txStatus, msg);
				return ThirdResult.fail("找不到流水信息");
			}
			// Only PROCESSING records are handled. A repeated callback after SUCCEEDED or FAILED
			// is refused, so a payment is not applied twice.
			if (!topstandRepay.getStatus().equalsIgnoreCase(CashfreeRepayStatus.PROCESSING.getCode())) {
				log.info("【topstand还款确认状态】当前状态不是待处理【thirdOrderId={}】【txStatus={}】【msg={}】", thirdOrderId, txStatus, msg);
				return ThirdResult.fail("当前订单不是待处理状态");
			}
			if (StringUtils.isBlank(txStatus)) {
				log.info("【topstand还款确认状态】第三方状态为空【thirdOrderId={}】【txStatus={}】【msg={}】", thirdOrderId, txStatus, msg);
				return ThirdResult.fail("第三方状态为空");
			}

			// 更新还款流水信息
			topstandRepay.setResponse(JSON.toJSONString(reqMap));
			// Any txStatus other than "0" counts as a failed payment: the record goes to FAILED
			// and the loan is left untouched.
			if (!"0".equals(txStatus)) {
				log.info("【topstand还款确认状态】状态为-用户支付失败【thirdOrderId={}】【txStatus={}】【msg={}】", thirdOrderId, txStatus, msg);
				topstandRepay.setStatus(CashfreeRepayStatus.FAILED.getCode());
				topstandRepayService.updateTopstandRepay(topstandRepay);
				return ThirdResult.fail("用户支付失败");
			}

			LoanOrder loanOrder = new LoanOrder();
			loanOrder.setUserId(topstandRepay.getUserId());
			loanOrder.setOrderId(topstandRepay.getLoanOrderId());
			loanOrder = loanOrderService.selectLoanOrder(loanOrder);
			// The order and the item are checked again because their state may have changed since
			// the record was created. On refusal the record stays PROCESSING.
			if (!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(loanOrder.getStatus())) && !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))) {
				log.info("【topstand还款确认状态】主订单状态不能进行修改操作【thirdOrderId={}】【txStatus={}】【msg={}】【orderStatus={}】", thirdOrderId, txStatus, msg, loanOrder.getStatus());
				return ThirdResult.fail("主订单状态不能进行修改操作");
			}
			LoanOrderItem orderItem = loanOrderItemService.selectLoanOrderItemByItemId(topstandRepay.getLoanItemId());
			if (!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(orderItem.getStatus())) && !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))) {
				log.info("【topstand还款确认状态】子订单状态不能进行修改操作【thirdOrderId={}】【txStatus={}】【msg={}】【orderStatus={}】", thirdOrderId, txStatus, msg, orderItem.getStatus());
				return ThirdResult.fail("子订单状态不能进行修改操作");
			}
			// 支付成功
			orderItem.setInterest(orderItem.getInterest().add(topstandRepay.getInterest()));
			orderItem.setOverdueDay(topstandRepay.getOverdueDay());
			orderItem.setOverdueAmount(topstandRepay.getOverdueAmount());
			orderItem.setThirdRepayOrderId(thirdOrderId);
			orderItem.setRepayChannel(RepayChannel.TOPSTAND.getCode());
			orderItem.setRealRepayAmount(topstandRepay.getTotalAmount());
			orderItem.setRealRepayTime(DateUtils.getNowDate());
			// 判断是否逾期结清
			if (topstandRepay.getOverdueDay() > 0) {
				orderItem.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
			} else {
				orderItem.setStatus(LoanOrderStatus.SETTLE.getCode());
			}
			loanOrderItemService.updateLoanOrderItem(orderItem);

			// 保存主订单
			loanOrder.setRealRepayAmount(loanOrder.getRealRepayAmount().add(topstandRepay.getTotalAmount()));

			// 获取逾期天数
			List<LoanOrderItem> itemList = loanOrderItemService.selectLoanOrderItemByOrderId(topstandRepay.getLoanOrderId());
			int overdueDay = 0;
			if (!CollectionUtils.isEmpty(itemList)) {
				for (LoanOrderItem loanOrderItem : itemList) {
					overdueDay += loanOrderItem.getOverdueDay();
				}
			}
			// 最后一笔确认完成(全额时候)
			if (orderItem.getTerm() == loanOrder.getTerm()) {
				loanOrderItemService.settleUnpaidItems(orderItem);
				if (overdueDay > 0) {
					loanOrder.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
				} else {
					loanOrder.setStatus(LoanOrderStatus.SETTLE.getCode());
				}
				loanOrder.setRealRepayTime(DateUtils.getNowDate());
			}
			// The main order is saved on every success path, at least to add this payment to
			// realRepayAmount.
			loanOrderService.updateLoanOrder(loanOrder);

			topstandRepay.setStatus(CashfreeRepayStatus.SUCCEEDED.getCode());
			topstandRepayService.updateTopstandRepay(topstandRepay);

			// Both branches run the same recount. It therefore runs once the order ends in a
			// settled state and never after a partial repayment that leaves the order open.
			if (LoanOrderStatus.OVERDUE_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus())) || LoanOrderStatus.OVERDUE_ANNUL_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))) {
				executorService.execute(() -> {
					collectionCollectionorderService.calc_collection_order_num_SUCCESS(topstandRepay.getLoanItemId());
				});
			}

			if (LoanOrderStatus.SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))) {
				executorService.execute(() -> {
					collectionCollectionorderService.calc_collection_order_num_SUCCESS(topstandRepay.getLoanItemId());
				});
			}

			log.info("【topstand还款确认状态】处理完成-结束【thirdOrderId={}】【txStatus={}】【msg={}】", thirdOrderId, txStatus, msg);
			return ThirdResult.success();
		} catch (Exception e) {
			log.error("【topstand还款确认状态】出现异常【thirdOrderId={}】【txStatus={}】【msg={}】【{}】", thirdOrderId, txStatus, msg, e);
			return ThirdResult.fail("topstand还款确认状态出现异常");
		}

	}

	/**
	 * @Description 计算实际利息
	 * @param loanOrder
	 * @param interest
	 * @param realRepayTime
	 * @return 结果
	 */
	private BigDecimal calcInterest(LoanOrder loanOrder, BigDecimal interest, String realRepayTime) {
		// remindRepayDay is the day count DateUtils.caculateTotalTime returns between the due date
		// and today. When it is positive, the interest days are reduced from the loan's days by
		// that count.
		int remindRepayDay = DateUtils.caculateTotalTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, loanOrder.getRepayTime()), DateUtils.getDate());
		int interestDay = loanOrder.getDays();
		// 当天还款利息为0
		if (realRepayTime.equals(DateUtils.getDate())) {
			interestDay = 0;
		} else if (remindRepayDay > 0) {
			interestDay = loanOrder.getDays() - remindRepayDay;
		}
		// Example: amount 1000, interest rate 0.01 and 7 interest days give 70.00. With 20.00
		// already paid on settled items, 50.00 is returned. A zero or negative product is returned
		// as it is, with nothing subtracted.
		BigDecimal realInterest = loanOrder.getAmount().multiply(loanOrder.getInterestRate()).multiply(new BigDecimal(interestDay)).setScale(2, 4);
		// 如果子订单还款了利息，把利息用掉
		if (realInterest.compareTo(BigDecimal.ZERO) == 1) {
			realInterest = realInterest.subtract(interest).setScale(2, 4);
		}
		return realInterest;
	}

	/**
	 * @Description 计算逾期金额
	 * @param item
	 * @return 结果
	 */
	private Map<String, String> calcOverdueAmount(LoanOrderItem item) {
		BigDecimal overdueAmount = BigDecimal.ZERO;
		BigDecimal overdueRate = item.getOverdueRate();
		// These are days past the due date. A negative count means the item is not yet due; it is
		// treated as zero days with no penalty.
		Integer overdueDay = DateUtils.caculateTotalTime(DateUtils.getDate(), DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime()));
		if (overdueDay < 0) {
			overdueDay = 0;
		} else {
			// The penalty is principal times the daily overdue rate times days, capped at 18% of
			// principal. Example: 1000 at 0.02 for 10 days gives 200.00, which is capped to
			// 180.00.
			overdueAmount = item.getAmount().multiply(overdueRate).multiply(new BigDecimal(overdueDay)).setScale(2, 4);
			// 比较是否超过上限
			BigDecimal topOverdueFee = item.getAmount().multiply(new BigDecimal("0.18")).setScale(2, 4);
			if (overdueAmount.doubleValue() > topOverdueFee.doubleValue())
				overdueAmount = topOverdueFee;
		}
		// Both results are returned as strings, so callers parse them back with Integer.valueOf
		// and new BigDecimal.
		Map<String, String> retMap = new HashMap<>();
		retMap.put("overdueDay", String.valueOf(overdueDay));
		retMap.put("overdueAmount", String.valueOf(overdueAmount));
		return retMap;
	}

}
