/*
 * Service contract for material lookup and the queryRedB methods; every signature mirrors a
 * QuoteMapper method, taking the same arguments and returning the same types.
 */
package com.ruoyi.quote.service;

import com.ruoyi.quote.domain.CalculateRBParamDto;
import com.ruoyi.quote.domain.MaterialDto;

import java.util.List;
import java.util.Map;

public interface QuoteService {
    List<MaterialDto> queryMaterialListByParam(String precMaterialName, String vagueMaterialName, String vagueModel);

    List<CalculateRBParamDto> queryRedBCostByParams(List<CalculateRBParamDto> calculateRBParamDtoList);

    List<CalculateRBParamDto> queryRedBPriceByParams(List<CalculateRBParamDto> calculateRBParamDtoList);

    Map<String,String> queryRedBookInfo();

    String queryRedBookLocalVer();
}
