package com.ruoyi.zgys.mapper;

import com.ruoyi.zgys.domain.SysOaZgys;
import com.ruoyi.zgys.domain.Zgys;

import java.util.List;

/**
 * 资格预审Mapper接口
 */
public interface ZgysMapper {
    /**
     * 查询资格预审
     * 
     * @param pqId 资格预审主键
     * @return 资格预审
     */
    Zgys selectZgysByPqId(String pqId);

    /**
     * 查询资格预审列表
     * 
     * @param zgys 资格预审
     * @return 资格预审集合
     */
    List<Zgys> selectZgysList(Zgys zgys);

    /**
     * 新增资格预审
     * 
     * @param zgys 资格预审
     * @return 结果
     */
    int insertZgys(Zgys zgys);

    /**
     * 修改资格预审
     * 
     * @param zgys 资格预审
     * @return 结果
     */
    int updateZgys(Zgys zgys);
    /**
     * 删除资格预审
     * 
     * @param pqId 资格预审主键
     * @return 结果
     */
    int deleteZgysByPqId(String pqId);

    /**
     * 批量删除资格预审
     * 
     * @param pqIds 需要删除的资格预审主键集合
     * @return 结果
     */
    int deleteZgysByPqIds(String[] pqIds);

    /**
     * Code lookup keyed by type. The service passes type through unchanged, so any numbering rule
     * lives in the mapper.
     */
    String getCode(String type);
    String getCodePQ(String type);

    /**
     * The service runs this against the OA data source, not the default one.
     */
    SysOaZgys selectOAUserByUserName(String loginid);

    /**
     * Returns no row count, unlike the other writes.
     */
    void  insertSysOAZgys(SysOaZgys zgys);

}
