package com.ruoyi.registeredCompany.mapper;

import com.ruoyi.registeredCompany.domain.RegisteredCompany;

import java.util.List;

/**
 * 注册公司Mapper接口
 * 
 */
public interface RegisteredCompanyMapper 
{
    /**
     * 查询注册公司
     * 
     * @param regId 注册公司主键
     * @return 注册公司
     */
    public RegisteredCompany selectRegisteredCompanyByRegId(String regId);

    /**
     * 查询注册公司列表
     * 
     * @param registeredCompany 注册公司
     * @return 注册公司集合
     */
    public List<RegisteredCompany> selectRegisteredCompanyList(RegisteredCompany registeredCompany);

    /**
     * 新增注册公司
     * 
     * @param registeredCompany 注册公司
     * @return 结果
     */
    public int insertRegisteredCompany(RegisteredCompany registeredCompany);

    /**
     * 修改注册公司
     * 
     * @param registeredCompany 注册公司
     * @return 结果
     */
    public int updateRegisteredCompany(RegisteredCompany registeredCompany);

    /**
     * 删除注册公司
     * 
     * @param regId 注册公司主键
     * @return 结果
     */
    public int deleteRegisteredCompanyByRegId(String regId);

    /**
     * 批量删除注册公司
     * 
     * @param regIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteRegisteredCompanyByRegIds(String[] regIds);

    /**
     * 校验税号是否唯一
     *
     * @param regTax 税号
     * @return 结果
     */
    public RegisteredCompany checkTaxUnique(String regTax);
}
