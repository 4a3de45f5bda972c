/*
 * Handles file records by passing each call straight to QuotFileMapper, with no checks or changes
 * of its own; lookups return whatever the mapper returns, and the insert and delete each run
 * inside a Spring transaction.
 */
package com.ruoyi.quot.service.impl;

import com.ruoyi.quot.domain.QuotFile;
import com.ruoyi.quot.mapper.QuotFileMapper;
import com.ruoyi.quot.service.IQuotFileService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 公共文件Service业务层处理
 */
@Service
public class QuotFileServiceImpl implements IQuotFileService {
    /**
     * Injected by Spring; every method of this class depends on it and adds no logic around it.
     */
    @Autowired
    private QuotFileMapper quotFileMapper;

    /**
     * 查询公共文件
     *
     * @param fileId 公共文件ID
     * @return 公共文件
     */
    @Override
    public QuotFile selectQuotFileByFileId(String fileId) {
        return quotFileMapper.selectQuotFileByFileId(fileId);
    }

    /**
     * 查询公共文件列表
     *
     * @param quotFile 公共文件
     * @return 公共文件
     */
    @Override
    public List<QuotFile> selectQuotFileList(QuotFile quotFile) {
        return quotFileMapper.selectQuotFileList(quotFile);
    }

    /**
     * 新增公共文件
     *
     * @param quotFile 公共文件
     * @return 结果
     */
    @Transactional
    @Override
    public int insertQuotFile(QuotFile quotFile) {
        // The returned int is the mapper's row count, passed back unchanged.
        return quotFileMapper.insertQuotFile(quotFile);
    }

    /**
     * 删除公共文件
     *
     * @param fileId 公共文件ID
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteQuotFileByFileId(String fileId) {
        return quotFileMapper.deleteQuotFileByFileId(fileId);
    }
}
