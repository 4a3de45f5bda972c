/*
 * Image payload extending BaseDTO; equals and hashCode compare only the type and file.
 */
package com.ruoyi.web.controller.req.core;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ImageDTO extends BaseDTO {
	
	/**
	 * 图片类型
	 */
	private String imgType;
	
	/**
	 * 图片文件
	 */
	private String imgFile;
}
