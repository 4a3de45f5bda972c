/*
 * MyBatis mapper: each method runs the SQL statement bound to its name, and each @Param value
 * names the argument inside that statement.
 */
package com.ruoyi.quote.mapper;

import com.ruoyi.quote.domain.CalculateRBParamDto;
import com.ruoyi.quote.domain.MaterialDto;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * Description:业务接口
 */
public interface QuoteMapper {
    List<MaterialDto> selectMaterialListByParam( @Param("precMaterialName")String precMaterialName,
                                                 @Param("vagueMaterialName") String vagueMaterialName,
                                                 @Param("vagueModel") String vagueModel);


    /**
     * The whole list is bound under the single name params, so the statement has to iterate over
     * it itself.
     */
    List<CalculateRBParamDto> queryRedBCostByParams(@Param("params") List<CalculateRBParamDto> calculateRBParamDtoList);

    List<CalculateRBParamDto> queryRedBPriceByParams(@Param("params") List<CalculateRBParamDto> calculateRBParamDtoList);

    Map<String, String> queryRedBookInfo();

    String queryRedBookLocalVer();
}
