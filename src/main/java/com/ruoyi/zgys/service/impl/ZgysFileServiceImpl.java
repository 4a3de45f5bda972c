/*
 * Passes pre-qualification attachment reads, inserts and deletes through to ZgysFileMapper with no
 * added logic. The insert and the delete each run inside a Spring transaction.
 */
package com.ruoyi.zgys.service.impl;

import com.ruoyi.zgys.domain.ZgysFile;
import com.ruoyi.zgys.mapper.ZgysFileMapper;
import com.ruoyi.zgys.service.IZgysFileService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 资格预审附件Service业务层处理
 */
@Service
public class ZgysFileServiceImpl implements IZgysFileService {
    /**
     * This mapper is the only collaborator. Each method returns its result unchanged, including
     * null or an empty list.
     */
    @Autowired
    private ZgysFileMapper zgysFileMapper;

    /**
     * 查询资格预审附件
     * 
     * @param fileId 资格预审附件主键
     * @return 资格预审附件
     */
    @Override
    public ZgysFile selectZgysFileByFileId(String fileId) {
        return zgysFileMapper.selectZgysFileByFileId(fileId);
    }

    /**
     * 查询资格预审附件列表
     * 
     * @param zgysFile 资格预审附件
     * @return 资格预审附件
     */
    @Override
    public List<ZgysFile> selectZgysFileList(ZgysFile zgysFile) {
        return zgysFileMapper.selectZgysFileList(zgysFile);
    }

    /**
     * 新增资格预审附件
     * 
     * @param zgysFile 资格预审附件
     * @return 结果
     */
    @Transactional
    @Override
    public int insertZgysFile(ZgysFile zgysFile) {
        // Because of @Transactional, a runtime exception thrown by the insert rolls the
        // transaction back. The result is the mapper's affected-row count.
        return zgysFileMapper.insertZgysFile(zgysFile);
    }

    /**
     * 删除资格预审附件信息
     * 
     * @param fileId 资格预审附件主键
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteZgysFileByFileId(String fileId) {
        // The delete returns the affected-row count, so 0 means no attachment matched fileId.
        return zgysFileMapper.deleteZgysFileByFileId(fileId);
    }

}
