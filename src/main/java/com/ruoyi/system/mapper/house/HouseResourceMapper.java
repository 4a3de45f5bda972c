/*
 * MyBatis mapper for house resource rows. It offers single and batch insert plus CRUD by id, and
 * three reads driven by one HouseResourcePageQuery, bound as query, that return HouseResourcePage
 * view rows: paged, graph-oriented and unpaged.
 */
package com.ruoyi.system.mapper.house;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.ruoyi.system.domain.house.HouseResource;
import com.ruoyi.system.domain.house.vo.HouseResourcePage;
import com.ruoyi.system.domain.house.vo.HouseResourcePageQuery;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HouseResourceMapper {

    // 插入
    void insertHouseResource(HouseResource houseResource);

    // 根据ID查询
    HouseResource selectHouseResourceById(String id);

    // 更新
    void updateHouseResource(HouseResource houseResource);

    // 根据ID删除
    void deleteHouseResourceById(String id);

    // 批量插入
    void batchInsertHouseResources(List<HouseResource> houseResources);

    /**
     * The page argument is typed to the entity while the result holds HouseResourcePage rows, so
     * the mapped query shapes its output into the view type.
     */
    IPage<HouseResourcePage> selectPage(IPage<HouseResource> page, @Param("query") HouseResourcePageQuery query);

    /**
     * Takes the same filter as the page query but returns every match without paging.
     */
    List<HouseResourcePage> selectProfileGraph(@Param("query") HouseResourcePageQuery query);

    List<HouseResourcePage> selectList(@Param("query") HouseResourcePageQuery query);

    List<HouseResource> selectAll();

    /**
     * Takes no filter and returns whole HouseResource entities rather than view rows.
     */
    List<HouseResource> selectPageBusinessEntityStatistics();
}
