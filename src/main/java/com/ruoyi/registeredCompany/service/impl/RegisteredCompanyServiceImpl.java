/*
 * Carries out registered company operations by handing each one to the injected mapper, and adds
 * only timestamps and a tax-number uniqueness test. Reads and deletes pass straight through.
 * Insert stamps both create and update time, and update stamps update time only. Neither insert
 * nor update calls the uniqueness test, so callers must run checkTaxUnique before writing if tax
 * numbers are to stay distinct.
 */
package com.ruoyi.registeredCompany.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.registeredCompany.domain.RegisteredCompany;
import com.ruoyi.registeredCompany.mapper.RegisteredCompanyMapper;
import com.ruoyi.registeredCompany.service.IRegisteredCompanyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 注册公司Service业务层处理
 * 
 */
@Service
public class RegisteredCompanyServiceImpl implements IRegisteredCompanyService 
{
    @Autowired
    private RegisteredCompanyMapper registeredCompanyMapper;

    /**
     * 查询注册公司
     * 
     * @param regId 注册公司主键
     * @return 注册公司
     */
    @Override
    public RegisteredCompany selectRegisteredCompanyByRegId(String regId)
    {
        return registeredCompanyMapper.selectRegisteredCompanyByRegId(regId);
    }

    /**
     * 查询注册公司列表
     * 
     * @param registeredCompany 注册公司
     * @return 注册公司
     */
    @Override
    public List<RegisteredCompany> selectRegisteredCompanyList(RegisteredCompany registeredCompany)
    {
        return registeredCompanyMapper.selectRegisteredCompanyList(registeredCompany);
    }

    /**
     * 新增注册公司
     * 
     * @param registeredCompany 注册公司
     * @return 结果
     */
    @Override
    public int insertRegisteredCompany(RegisteredCompany registeredCompany)
    {
        // The clock is read twice, so a new record's create and update times can differ by a few
        // milliseconds.
        registeredCompany.setCreateTime(DateUtils.getNowDate());
        registeredCompany.setUpdateTime(DateUtils.getNowDate());
        return registeredCompanyMapper.insertRegisteredCompany(registeredCompany);
    }

    /**
     * 修改注册公司
     * 
     * @param registeredCompany 注册公司
     * @return 结果
     */
    @Override
    public int updateRegisteredCompany(RegisteredCompany registeredCompany)
    {
        // Only the update time is refreshed here; the create time is whatever the caller's object
        // already holds.
        registeredCompany.setUpdateTime(DateUtils.getNowDate());
        return registeredCompanyMapper.updateRegisteredCompany(registeredCompany);
    }

    /**
     * 批量删除注册公司
     * 
     * @param regIds 需要删除的注册公司主键
     * @return 结果
     */
    @Override
    public int deleteRegisteredCompanyByRegIds(String[] regIds)
    {
        return registeredCompanyMapper.deleteRegisteredCompanyByRegIds(regIds);
    }

    /**
     * 删除注册公司信息
     * 
     * @param regId 注册公司主键
     * @return 结果
     */
    @Override
    public int deleteRegisteredCompanyByRegId(String regId)
    {
        return registeredCompanyMapper.deleteRegisteredCompanyByRegId(regId);
    }

    /**
     * 校验税号是否唯一
     *
     * @param registeredCompany 注册公司信息
     * @return 结果
     */
    @Override
    public boolean checkTaxUnique(RegisteredCompany registeredCompany) {
        // Using "-1" for a missing id lets the comparison below run for new records: with a null
        // id, any company found for the tax number differs from "-1", so the result is false.
        String regId = StringUtils.isNull(registeredCompany.getRegId()) ? "-1" : registeredCompany.getRegId();
        RegisteredCompany info = registeredCompanyMapper.checkTaxUnique(registeredCompany.getRegTax());
        // A match counts as a conflict only when it belongs to another record: editing company "7"
        // and finding company "7" itself under that tax number still returns true.
        if (StringUtils.isNotNull(info) && !info.getRegId().equals(regId))
        {
            return false;
        }
        return true;
    }
}
