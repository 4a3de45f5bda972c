/*
 * Spring service implementing QuoteService by passing each argument unchanged to the injected
 * QuoteMapper and returning its result as is, so empty lists, nulls and database exceptions reach
 * the caller directly; no validation, conversion or transaction annotation is applied here.
 */
package com.ruoyi.quote.service.impl;

import com.ruoyi.quote.domain.CalculateRBParamDto;
import com.ruoyi.quote.domain.MaterialDto;
import com.ruoyi.quote.mapper.QuoteMapper;
import com.ruoyi.quote.service.QuoteService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuoteServiceImpl implements QuoteService {

    /**
     * Field injection: Spring sets this after construction, so an instance created with new has a
     * null mapper and every method throws NullPointerException.
     */
    @Autowired
    QuoteMapper quoteMapper;
    @Override
    public List<MaterialDto> queryMaterialListByParam(String precMaterialName, String vagueMaterialName, String vagueModel) {
        return quoteMapper.selectMaterialListByParam(precMaterialName, vagueMaterialName, vagueModel);
    }

    @Override
    public List<CalculateRBParamDto> queryRedBCostByParams(List<CalculateRBParamDto> calculateRBParamDtoList) {
        return quoteMapper.queryRedBCostByParams(calculateRBParamDtoList);
    }

    @Override
    public List<CalculateRBParamDto> queryRedBPriceByParams(List<CalculateRBParamDto> calculateRBParamDtoList) {
        return quoteMapper.queryRedBPriceByParams(calculateRBParamDtoList);
    }

    @Override
    public Map<String, String> queryRedBookInfo() {
        return quoteMapper.queryRedBookInfo();
    }

    @Override
    public String queryRedBookLocalVer() {
        return quoteMapper.queryRedBookLocalVer();
    }
}
