package com.ruoyi.expenses.mapper;

import com.ruoyi.expenses.domain.ExpensesFile;

import java.util.List;

/**
 * 费用文件Mapper
 */
public interface ExpensesFileMapper 
{
    /**
     * 查询费用文件
     * 
     * @param fileId 费用文件主键
     * @return 费用文件
     */
    public ExpensesFile selectExpensesFileByFileId(String fileId);

    /**
     * 查询费用文件列表
     * 
     * @param expensesFile 费用文件
     * @return 费用文件集合
     */
    public List<ExpensesFile> selectExpensesFileList(ExpensesFile expensesFile);

    /**
     * 新增费用文件
     * 
     * @param expensesFile 费用文件
     * @return 结果
     */
    public int insertExpensesFile(ExpensesFile expensesFile);

    /**
     * 删除费用文件
     * 
     * @param fileId 费用文件主键
     * @return 结果
     */
    public int deleteExpensesFileByFileId(String fileId);

}
