/*
 * A Spring service that passes each call for expense-file records straight to ExpensesFileMapper
 * and returns its result unchanged. The insert and delete methods run inside a @Transactional
 * boundary; the two reads do not.
 */
package com.ruoyi.expenses.service.impl;

import com.ruoyi.expenses.domain.ExpensesFile;
import com.ruoyi.expenses.mapper.ExpensesFileMapper;
import com.ruoyi.expenses.service.IExpensesFileService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 费用文件Service业务层处理
 */
@Service
public class ExpensesFileServiceImpl implements IExpensesFileService 
{
    /**
     * Filled in by Spring, so it is set only on the container-managed bean and not on an instance
     * created with new.
     */
    @Autowired
    private ExpensesFileMapper expensesFileMapper;

    /**
     * 查询费用文件
     * 
     * @param fileId 费用文件主键
     * @return 费用文件
     */
    @Override
    public ExpensesFile selectExpensesFileByFileId(String fileId)
    {
        // Whatever the mapper returns for the id, null included, is passed on as is.
        return expensesFileMapper.selectExpensesFileByFileId(fileId);
    }

    /**
     * 查询费用文件列表
     * 
     * @param expensesFile 费用文件
     * @return 费用文件
     */
    @Override
    public List<ExpensesFile> selectExpensesFileList(ExpensesFile expensesFile)
    {
        return expensesFileMapper.selectExpensesFileList(expensesFile);
    }

    /**
     * 新增费用文件
     * 
     * @param expensesFile 费用文件
     * @return 结果
     */
    @Transactional
    @Override
    public int insertExpensesFile(ExpensesFile expensesFile)
    {
        // The mapper's int result is returned unchanged; nothing here validates the record first.
        return expensesFileMapper.insertExpensesFile(expensesFile);
    }


    /**
     * 删除费用文件
     * 
     * @param fileId 费用文件主键
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteExpensesFileByFileId(String fileId)
    {
        // Runs in its own transaction; the int from the mapper is passed through for the caller to
        // check.
        return expensesFileMapper.deleteExpensesFileByFileId(fileId);
    }
}
