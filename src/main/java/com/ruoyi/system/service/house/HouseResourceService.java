/*
 * Service contract for house resources. Create and update take the same
 * HouseResourceSaveUpdateDto, and reads return a HouseResourceDetail by id. Listing, paging,
 * profile graphs and overall business-entity statistics all share HouseResourcePageQuery, while
 * paged statistics and yearly tax each take their own DTO.
 */
package com.ruoyi.system.service.house;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.ruoyi.system.domain.house.HouseResource;
import com.ruoyi.system.domain.house.vo.BusinessEntityStatisticsDetail;
import com.ruoyi.system.domain.house.vo.HouseResourceDetail;
import com.ruoyi.system.domain.house.vo.HouseResourcePage;
import com.ruoyi.system.domain.house.vo.HouseResourcePageQuery;
import com.ruoyi.system.domain.house.vo.HouseResourceProfileGraph;
import com.ruoyi.system.domain.house.vo.HouseResourceSaveUpdateDto;
import com.ruoyi.system.domain.house.vo.PageBusinessEntityStatisticsDetail;
import com.ruoyi.system.domain.house.vo.PageBusinessEntityStatisticsQuery;
import com.ruoyi.system.domain.house.vo.YearTaxSaveUpdateDto;

import java.util.List;

public interface HouseResourceService {
    /**
     * Shares its input type with updateHouseResource, so a change to that DTO affects both paths.
     */
    void saveHouseResource(HouseResourceSaveUpdateDto saveUpdateDto);

    HouseResourceDetail queryHouseResourceById(String id);

    void updateHouseResource(HouseResourceSaveUpdateDto saveUpdateDto);

    void deleteHouseResourceById(String id);

    /**
     * Takes entity objects directly rather than the save/update DTO.
     */
    void batchSaveHouseResources(List<HouseResource> houseResources);

    IPage<HouseResourcePage> pageHouseResources(HouseResourcePageQuery query);

    /**
     * Has the same signature as the app variant below, and both turn the query into
     * HouseResourceProfileGraph items.
     */
    List<HouseResourceProfileGraph> profileGraphHouseResources(HouseResourcePageQuery query);

    List<HouseResourceProfileGraph> appProfileGraphHouseResources(HouseResourcePageQuery query);

    List<HouseResourcePage> listHouseResources(HouseResourcePageQuery query);

    /**
     * Returns one aggregate detail, not a list, for the same filter used by listing and paging.
     */
    BusinessEntityStatisticsDetail businessEntityStatistics(HouseResourcePageQuery query);

    /**
     * Uses its own query type instead of HouseResourcePageQuery.
     */
    PageBusinessEntityStatisticsDetail pageBusinessEntityStatistics(PageBusinessEntityStatisticsQuery query);

    void saveYearTax(YearTaxSaveUpdateDto yearTaxSaveUpdateDto);
}
