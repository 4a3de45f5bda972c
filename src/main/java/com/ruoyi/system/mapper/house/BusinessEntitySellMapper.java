/*
 * MyBatis mapper for sales rows that belong to a business entity, with CRUD by the row id plus
 * lookup and deletion of every row of one owning entity, or of several entities at once.
 */
package com.ruoyi.system.mapper.house;

import com.ruoyi.system.domain.house.BusinessEntitySell;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BusinessEntitySellMapper {
    
    // 插入
    void insertBusinessEntitySell(BusinessEntitySell businessEntitySell);
    
    // 根据ID查询
    BusinessEntitySell selectBusinessEntitySellById(@Param("id") String id);
    
    // 更新
    void updateBusinessEntitySell(BusinessEntitySell businessEntitySell);
    
    // 根据ID删除
    void deleteBusinessEntitySellById(@Param("id") String id);
    
    // 查询所有
    List<BusinessEntitySell> selectAllBusinessEntitySells();
    
    // 根据商业实体ID删除
    void deleteBusinessEntitySellByEntityId(@Param("businessEntityId") String businessEntityId);

    /**
     * Binds the owning entity id as entityId, while the delete above binds the same kind of id as
     * businessEntityId, so each statement uses its own name.
     */
    List<BusinessEntitySell> selectBusinessEntitySellByEntityId(@Param("entityId") String entityId);

    /**
     * Multi-entity form of the lookup above, with the id list bound as entityIds.
     */
    List<BusinessEntitySell> selectBusinessEntitySellByEntityIds(@Param("entityIds") List<String> entityIds);
}
