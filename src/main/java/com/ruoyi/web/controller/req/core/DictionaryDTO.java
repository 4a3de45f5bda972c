package com.ruoyi.web.controller.req.core;

import lombok.Data;

/**
 * 数据字典请求
 */
@Data
public class DictionaryDTO {

	/**
	 * 字典名称, 逗号分隔: 如 gender,education
	 */
	private String paramName;
}
