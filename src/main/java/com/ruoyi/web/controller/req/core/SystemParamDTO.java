package com.ruoyi.web.controller.req.core;

import lombok.Data;

/**
 * 系统参数请求
 */
@Data
public class SystemParamDTO {

	/**
	 * 参数键名
	 */
	private String configKey;
}
