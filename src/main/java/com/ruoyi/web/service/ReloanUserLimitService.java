/*
 * Works out a user's loan amount from the enabled product: a user for whom queryUserIsFirstLoan
 * returns a count above zero gets the amount from a system config value, and any other user gets
 * the product's own amount.
 */
package com.ruoyi.web.service;

import com.ruoyi.system.domain.ProductInfo;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IProductInfoService;
import com.ruoyi.system.service.ISysConfigService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReloanUserLimitService {

    @Autowired
    private IProductInfoService productInfoService;
    @Autowired
    private ISysConfigService sysConfigService;
    @Autowired
    private ILoanOrderService loanOrderService;


    /**
     * Returns zero when no product has status ENABLE; the config value must parse as a decimal, or
     * new BigDecimal throws.
     */
    public BigDecimal getAmount(String userId){
        BigDecimal amount = BigDecimal.ZERO;
        // 产品的基础信息
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("status", "ENABLE");
        ProductInfo productInfo = productInfoService.selectProductInfoByEnable(paramMap);
        if(null == productInfo){
            return amount;
        }
        // 获取基础金额
        Integer loanCount = loanOrderService.queryUserIsFirstLoan(userId);
        if(loanCount > 0){
            amount = amount.add(new BigDecimal(sysConfigService.selectConfigByKey("qianhaiyouai.product.amount")));
        }else{
            amount = amount.add(productInfo.getAmount());
        }
        return amount;
    }
}
