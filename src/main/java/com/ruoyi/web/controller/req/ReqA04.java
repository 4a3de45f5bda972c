package com.ruoyi.web.controller.req;

import lombok.Data;

/**
 * 测试请求
 */
@Data
public class ReqA04 {

}
