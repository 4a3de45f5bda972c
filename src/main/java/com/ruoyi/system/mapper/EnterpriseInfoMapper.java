/*
 * MyBatis mapper for enterprise info: an insert, an update, and a lookup keyed by mainBoardSerial,
 * with EnterpriseInfoServiceImpl choosing between insert and update.
 */
package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.EnterpriseInfo;

import org.apache.ibatis.annotations.Param;

public interface EnterpriseInfoMapper {
    void addObj(EnterpriseInfo enterpriseInfo);

    void updateObj(EnterpriseInfo enterpriseInfo);

    EnterpriseInfo existEntInfo(@Param("mainBoardSerial")String mainBoardSerial);
}
