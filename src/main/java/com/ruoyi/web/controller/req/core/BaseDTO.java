package com.ruoyi.web.controller.req.core;

import lombok.Data;

/**
 * APP 请求公共字段
 */
@Data
public class BaseDTO {

	/**
	 * 登陆后保存的token
	 */
	private String token;

	/**
	 * 客户端类型
	 */
	private String clientType;

	/**
	 * 经度
	 */
	private String longitudeG;

	/**
	 * 纬度
	 */
	private String latitudeG;

	/**
	 * app版本
	 */
	private String version;
}
