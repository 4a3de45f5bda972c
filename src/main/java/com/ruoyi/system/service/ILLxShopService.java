/*
 * Returns shop detail by id and paged shop lists, both as AjaxResult.
 */
package com.ruoyi.system.service;

import com.ruoyi.common.core.domain.AjaxResult;

public interface ILLxShopService {
    AjaxResult getShopInfoDetail(String shopId);
    AjaxResult getPageShopInfo(Integer currentPage, Integer pageLimit);
}
