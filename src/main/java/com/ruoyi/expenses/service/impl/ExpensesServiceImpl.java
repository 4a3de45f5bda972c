/*
 * A Spring service for expense records and the detail rows attached to each one. Inserting writes
 * the header and then its detail rows, while updating deletes every detail row for the expId,
 * writes the incoming list again and then updates the header; each of the two runs in one
 * transaction, so an exception thrown by a later step undoes the earlier writes. List queries are
 * filtered by @DataScope, and the two OA user lookups are sent to the OA data source through
 * @DataSource.
 */
package com.ruoyi.expenses.service.impl;

import com.ruoyi.common.annotation.DataScope;
import com.ruoyi.common.annotation.DataSource;
import com.ruoyi.common.enums.DataSourceType;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.uuid.UUID;
import com.ruoyi.expenses.domain.Expenses;
import com.ruoyi.expenses.domain.ExpensesLkDetail;
import com.ruoyi.expenses.domain.OaOfficeStaff;
import com.ruoyi.expenses.domain.SysOaExpenses;
import com.ruoyi.expenses.mapper.ExpensesMapper;
import com.ruoyi.expenses.service.IExpensesService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 费用单Service业务层处理
 */
@Service
public class ExpensesServiceImpl implements IExpensesService 
{
    /**
     * One mapper, injected by Spring, serves every method in this class.
     */
    @Autowired
    private ExpensesMapper expensesMapper;

    /**
     * 查询费用单
     * 
     * @param expId 费用单主键
     * @return 费用单
     */
    @Override
    public Expenses selectExpensesByExpId(String expId)
    {
        return expensesMapper.selectExpensesByExpId(expId);
    }

    /**
     * 查询费用单列表
     * 
     * @param expenses 费用单
     * @return 费用单
     */
    @DataScope(deptAlias = "d", userAlias = "u")
    @Override
    public List<Expenses> selectExpensesList(Expenses expenses)
    {
        // The deptAlias and userAlias values on @DataScope refer to table aliases in the mapper's
        // query, so they must stay in step with that SQL.
        return expensesMapper.selectExpensesList(expenses);
    }

    /**
     * 新增费用单
     * 
     * @param expenses 费用单
     * @return 结果
     */
    @Transactional
    @Override
    public int insertExpenses(Expenses expenses)
    {
        expenses.setCreateTime(DateUtils.getNowDate());
        expenses.setUpdateTime(DateUtils.getNowDate());
        // The header is written first. The detail rows then copy expenses.getExpId(), so the id
        // must already be on the object, either set by the caller or filled in by this insert.
        int rows = expensesMapper.insertExpenses(expenses);
        // Runs in the same transaction as the header insert, so an exception from the batch also
        // rolls back the header row.
        insertExpensesLkDetail(expenses);
        return rows;
    }

    /**
     * 新增oa费用单
     * @param sysOaExpenses
     */
    @Override
    @Transactional
    public void insertSysOAExpenses(SysOaExpenses sysOaExpenses) {
        // Unlike the OA user lookups, this insert carries no @DataSource annotation.
        expensesMapper.insertSysOAExpenses(sysOaExpenses);
    }



    /**
     * 新增费用单领款明细信息
     * 
     * @param expenses 费用单对象
     */
    public void insertExpensesLkDetail(Expenses expenses)
    {
        // Does nothing when the list is null or empty. It changes the caller's detail objects in
        // place, giving each a new id and the parent expId.
        List<ExpensesLkDetail> expensesLkDetailList = expenses.getExpensesLkDetailList();
        String expId = expenses.getExpId();
        if (StringUtils.isNotNull(expensesLkDetailList))
        {
            List<ExpensesLkDetail> list = new ArrayList<ExpensesLkDetail>();
            for (ExpensesLkDetail expensesLkDetail : expensesLkDetailList)
            {
                // Every row gets a new id each time this runs, so after an update the detail ids
                // differ from the earlier ones.
                expensesLkDetail.setExpLkId(UUID.fastUUID().toString());
                expensesLkDetail.setExpId(expId);
                list.add(expensesLkDetail);
            }
            if (list.size() > 0)
            {
                // 分批次每批次100条。
                int batchSize = 100;
                // Example: 250 rows give the ranges [0,100), [100,200) and [200,250), which makes
                // three mapper calls.
                for (int i = 0; i < list.size(); i += batchSize) {
                    int toIndex = Math.min(i + batchSize, list.size());
                    // subList is a view over list, not a copy, and it is passed to the mapper as
                    // it is.
                    List<ExpensesLkDetail> subList = list.subList(i, toIndex);
                    expensesMapper.batchExpensesLkDetail(subList);
                }
            }
        }
    }

    /**
     * 修改费用单
     * 
     * @param expenses 费用单
     * @return 结果
     */
    @Transactional
    @Override
    public int updateExpenses(Expenses expenses)
    {
        expenses.setUpdateTime(DateUtils.getNowDate());
        // Every existing detail row for this expId is removed before the incoming list is written.
        // If the list is null or empty, the expense ends up with no detail rows.
        expensesMapper.deleteExpensesLkDetailByExpId(expenses.getExpId());
        insertExpensesLkDetail(expenses);
        // Only the header update's count is returned; the deleted and inserted detail rows are not
        // counted.
        return expensesMapper.updateExpenses(expenses);
    }

    /**
     * 批量删除费用单
     * 
     * @param expIds 需要删除的费用单主键
     * @return 结果
     */
    @Override
    public int deleteExpensesByExpIds(String[] expIds)
    {
        // The array goes straight to the mapper, and its count is returned. This method has no
        // @Transactional annotation.
        return expensesMapper.deleteExpensesByExpIds(expIds);
    }

    /**
     * 删除费用单信息
     * 
     * @param expId 费用单主键
     * @return 结果
     */
    @Override
    public int deleteExpensesByExpId(String expId)
    {
        return expensesMapper.deleteExpensesByExpId(expId);
    }

    /**
     * 查询最新编号
     * @return 结果
     */
    @Override
    public String getCode(String type) {
        // Returns the mapper's current code for the type; nothing in this method increments or
        // stores it.
        return expensesMapper.getCode(type);
    }

    /**
     * 查询费用单最新编号
     * @return 结果
     */
    @Override
    public String getCodeExp(String type) {
        return expensesMapper.getCodeExp(type);
    }

    /**
     * 查询OA用户信息表
     * @param loginid
     */
    @DataSource(value = DataSourceType.OA)
    @Override
    public SysOaExpenses selectOAUserByUserName(String loginid) {
        // @DataSource(OA) sends this query to the OA database rather than the default one.
        return expensesMapper.selectOAUserByUserName(loginid);
    }


    /**
     * 查询OA用户信息列表
     */
    @DataSource(value = DataSourceType.OA)
    @Override
    public List<OaOfficeStaff> oaOfficeStaff() {
        // Also read from the OA data source; the list is returned exactly as the mapper builds it.
        return expensesMapper.oaOfficeStaff();
    }
}
