/*
 * MyBatis mapper for business entity records, each linked to a house resource by houseResourceId.
 * Besides insert, update, lookup and delete by the record's own id, it reads and deletes all
 * records of one house resource and returns a single BigDecimal yearly-sales figure for a
 * resource.
 */
package com.ruoyi.system.mapper.house;

import com.ruoyi.system.domain.house.BusinessEntityInfo;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BusinessEntityInfoMapper {
    
    // 插入
    void insertBusinessEntityInfo(BusinessEntityInfo businessEntityInfo);
    
    // 根据ID查询
    BusinessEntityInfo selectBusinessEntityInfoById(@Param("id") String id);
    
    // 更新
    void updateBusinessEntityInfo(BusinessEntityInfo businessEntityInfo);
    
    // 根据ID删除
    void deleteBusinessEntityInfoById(@Param("id") String id);
    
    // 查询所有
    List<BusinessEntityInfo> selectAllBusinessEntityInfos();
    
    // 根据房源ID删除
    void deleteByHouseResourceId(@Param("houseResourceId") String houseResourceId);
    
    // 根据房源ID查询
    List<BusinessEntityInfo> selectAllBusinessEntityInfosByHouseResourceId(@Param("houseResourceId") String houseResourceId);

    /**
     * Batch form of the single-resource lookup. The whole id list is bound under the name
     * houseResourceIds, which is the name the mapped statement uses for it.
     */
    List<BusinessEntityInfo> selectAllBusinessEntityInfosByHouseResourceIds(@Param("houseResourceIds") List<String> houseResourceIds);

    /**
     * 根据房源ID查询商业实体年销信息
     */
    BigDecimal selectYearSellByHouseResourceId(@Param("houseResourceId") String houseResourceId);
}
