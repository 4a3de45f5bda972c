package com.ruoyi.quot.mapper;

import com.ruoyi.quot.domain.QuotFile;

import java.util.List;

/**
 * 报价单附件Mapper接口
 */
public interface QuotFileMapper 
{
    /**
     * 查询报价单附件
     * 
     * @param fileId 报价单附件主键
     * @return 报价单附件
     */
    public QuotFile selectQuotFileByFileId(String fileId);

    /**
     * 查询报价单附件列表
     * 
     * @param quotFile 报价单附件
     * @return 报价单附件集合
     */
    public List<QuotFile> selectQuotFileList(QuotFile quotFile);

    /**
     * 新增报价单附件
     * 
     * @param quotFile 报价单附件
     * @return 结果
     */
    public int insertQuotFile(QuotFile quotFile);

    /**
     * 删除报价单附件
     * 
     * @param fileId 报价单附件主键
     * @return 结果
     */
    public int deleteQuotFileByFileId(String fileId);

}
