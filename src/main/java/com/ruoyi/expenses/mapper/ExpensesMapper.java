package com.ruoyi.expenses.mapper;

import com.ruoyi.expenses.domain.Expenses;
import com.ruoyi.expenses.domain.ExpensesLkDetail;
import com.ruoyi.expenses.domain.OaOfficeStaff;
import com.ruoyi.expenses.domain.SysOaExpenses;

import java.util.List;

/**
 * 费用单Mapper
 */
public interface ExpensesMapper 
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
     * 批量新增费用单领款明细
     * @param expensesLkDetailList
     */
    public void batchExpensesLkDetail(List<ExpensesLkDetail> expensesLkDetailList);

    /**
     * 新增OA费用单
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
     * 删除费用单与费用领款明细中间表
     *
     * @param expId 费用单id
     */
    public void deleteExpensesLkDetailByExpId(String expId);

    /**
     * 删除费用单
     * 
     * @param expId 费用单主键
     * @return 结果
     */
    public int deleteExpensesByExpId(String expId);

    /**
     * 批量删除费用单
     * 
     * @param expIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteExpensesByExpIds(String[] expIds);


    /**
     * 查询当前自定义编号
     */
    public String getCode(String type);

    /**
     * 查询费用单当前自定义编号
     */
    public String getCodeExp(String type);

    /**
     * 通过编号查询OA用户信息
     * @param loginid
     */
    public SysOaExpenses selectOAUserByUserName(String loginid);


    /**
     * 查询OA用户信息列表
     */
    public List<OaOfficeStaff> oaOfficeStaff();
}
