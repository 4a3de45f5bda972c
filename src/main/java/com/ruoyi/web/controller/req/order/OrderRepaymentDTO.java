package com.ruoyi.web.controller.req.order;

import com.ruoyi.web.controller.req.core.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 还款请求
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class OrderRepaymentDTO extends BaseDTO {

	/**
	 * 订单号
	 */
	private String orderId;

	/**
	 * 还款类型: ALL, PART
	 */
	private String repayType;

	/**
	 * 还款通道
	 */
	private String repayChannel;

	/**
	 * 支付后返回地址
	 */
	private String returnUrl;

	/**
	 * 姓名
	 */
	private String fullName;

	/**
	 * 手机号
	 */
	private String mobile;

	/**
	 * 邮箱
	 */
	private String email;
}
