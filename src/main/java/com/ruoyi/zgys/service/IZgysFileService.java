package com.ruoyi.zgys.service;

import com.ruoyi.zgys.domain.ZgysFile;

import java.util.List;

/**
 * 资格预审附件Service接口
 */
public interface IZgysFileService {
    /**
     * 查询资格预审附件
     * 
     * @param fileId 资格预审附件主键
     * @return 资格预审附件
     */
    ZgysFile selectZgysFileByFileId(String fileId);

    /**
     * 查询资格预审附件列表
     * 
     * @param zgysFile 资格预审附件
     * @return 资格预审附件集合
     */
    List<ZgysFile> selectZgysFileList(ZgysFile zgysFile);

    /**
     * 新增资格预审附件
     * 
     * @param zgysFile 资格预审附件
     * @return 结果
     */
    int insertZgysFile(ZgysFile zgysFile);

    /**
     * 删除资格预审附件
     * 
     * @param fileId 资格预审附件主键
     * @return 结果
     */
    int deleteZgysFileByFileId(String fileId);

}
