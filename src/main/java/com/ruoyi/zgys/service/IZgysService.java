package com.ruoyi.zgys.service;

import com.ruoyi.zgys.domain.SysOaZgys;
import com.ruoyi.zgys.domain.Zgys;

import java.util.List;

/**
 * 资格预审Service接口
 */
public interface IZgysService {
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
     * 批量删除资格预审
     * 
     * @param pqIds 需要删除的资格预审主键集合
     * @return 结果
     */
    int deleteZgysByPqIds(String[] pqIds);

    /**
     * 删除资格预审信息
     * 
     * @param pqId 资格预审主键
     * @return 结果
     */
    int deleteZgysByPqId(String pqId);

    /**
     * The implementation only delegates to the mapper, so the meaning of type is set by the
     * mapper's query.
     */
    String getCode(String type);
    String getCodePQ(String type);

    /**
     * The implementation routes this call to the OA data source.
     */
    SysOaZgys selectOAUserByUserName(String loginid);

    /**
     * Returns nothing, so callers cannot tell whether a row was written.
     */
    void  insertSysOAZgys(SysOaZgys zgys);

}
