package com.ruoyi.web.controller.req;

import lombok.Data;

/**
 * 商品分页查询请求
 */
@Data
public class ReqPageGoods {

    // 当前页
    private Integer currentPage;

    // 每页条数
    private Integer pageSize;

}
