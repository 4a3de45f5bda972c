package com.ruoyi.web.controller.req;

import lombok.Data;

/**
 * 商品详细请求
 */
@Data
public class ReqQueryGoodsDetail {

    // 商品id
    private String goodsId;

}
