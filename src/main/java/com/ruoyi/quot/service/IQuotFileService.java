package com.ruoyi.quot.service;

import com.ruoyi.quot.domain.QuotFile;

import java.util.List;

/**
 * 公共文件Service接口
 */
public interface IQuotFileService {

    /**
     * 查询公共文件
     *
     * @param fileId 公共文件ID
     * @return 公共文件
     */
    public QuotFile selectQuotFileByFileId(String fileId);

    /**
     * 查询公共文件列表
     *
     * @param quotFile 公共文件
     * @return 公共文件集合
     */
    public List<QuotFile> selectQuotFileList(QuotFile quotFile);

    /**
     * 新增公共文件
     *
     * @param quotFile 公共文件
     * @return 结果
     */
    public int insertQuotFile(QuotFile quotFile);

    /**
     * 删除公共文件信息
     *
     * @param fileId 公共文件ID
     * @return 结果
     */
    public int deleteQuotFileByFileId(String fileId);
}
