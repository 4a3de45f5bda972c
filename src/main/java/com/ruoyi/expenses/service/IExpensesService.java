package com.ruoyi.expenses.service;

import com.ruoyi.expenses.domain.Expenses;
import com.ruoyi.expenses.domain.OaOfficeStaff;
import com.ruoyi.expenses.domain.SysOaExpenses;

import java.util.List;

/**
 * 费用单Service接口
 */
public interface IExpensesService 
{
    /**
     * 查询费用单
     * 
     * @param expId 费用单主键
     * @return 费用单
     */
    public Expenses selectExpensesByExpId(String expId);

    /**
     * 查询费用单列表
     * 
     * @param expenses 费用单
     * @return 费用单集合
     */
    public List<Expenses> selectExpensesList(Expenses expenses);

    /**
     * 新增费用单
     * 
     * @param expenses 费用单
     * @return 结果
     */
    public int insertExpenses(Expenses expenses);

    /**
     * 新增oa费用单
     * @param sysOaExpenses
     */
    public void insertSysOAExpenses(SysOaExpenses sysOaExpenses);

    /**
     * 修改费用单
     * 
     * @param expenses 费用单
     * @return 结果
     */
    public int updateExpenses(Expenses expenses);

    /**
     * 批量删除费用单
     * 
     * @param expIds 需要删除的费用单主键集合
     * @return 结果
     */
    public int deleteExpensesByExpIds(String[] expIds);

    /**
     * 删除费用单信息
     * 
     * @param expId 费用单主键
     * @return 结果
     */
    public int deleteExpensesByExpId(String expId);


    /**
     * 查询编号
     * @return 结果
     */
    public String getCode(String type);


    /**
     * 查询费用单编号
     * @return 结果
     */
    public String getCodeExp(String type);

    /**
     * 查询OA的用户信息
     * @param loginid
     */
    public SysOaExpenses selectOAUserByUserName(String loginid);

    /**
     * 查询OA用户信息列表
     */
    public List<OaOfficeStaff> oaOfficeStaff();
}
