package com.ruoyi.authorize.service;

import com.ruoyi.authorize.domain.Authorize;
import com.ruoyi.authorize.domain.SysOaAuthorize;

import java.util.List;

/**
 * doa_authorizeService接口
 */
public interface IAuthorizeService {
    /**
     * 查询doa_authorize
     *
     * @param doaId doa_authorizeID
     * @return doa_authorize
     */
    public Authorize selectAuthorizeByDoaId(String doaId);

    /**
     * 查询doa_authorize列表
     *
     * @param authorize doa_authorize
     * @return doa_authorize集合
     */
    public List<Authorize> selectAuthorizeList(Authorize authorize);

    /**
     * 新增doa_authorize
     *
     * @param authorize doa_authorize
     * @return 结果
     */
    public int insertAuthorize(Authorize authorize);

    /**
     * 修改doa_authorize
     *
     * @param authorize doa_authorize
     * @return 结果
     */
    public int updateAuthorize(Authorize authorize);

    /**
     * 批量删除doa_authorize
     *
     * @param doaIds 需要删除的doa_authorizeID
     * @return 结果
     */
    public int deleteAuthorizeByDoaIds(String[] doaIds);

    /**
     * 删除doa_authorize信息
     *
     * @param doaId doa_authorizeID
     * @return 结果
     */
    public int deleteAuthorizeByDoaId(String doaId);

    /**
     * 获取自动编号
     *
     * @param local 类型
     * @return 编号
     */
    public String getCode(String local);

    /**
     * 获取自动编号(授权书)
     *
     * @param local 类型
     * @return 编号
     */
    public String getCodeAT(String local);

    /**
     * 查询OA中间表
     *
     * @param doaCode OA流水号
     * @return 结果
     */
    SysOaAuthorize selectOAUserByUserName(String doaCode);

    /**
     * 新增OA审批表
     *
     * @param authorize OA审批表
     */
    void insertSysOAAuthorize(SysOaAuthorize authorize);
}
