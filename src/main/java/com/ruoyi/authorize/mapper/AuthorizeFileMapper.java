package com.ruoyi.authorize.mapper;

import com.ruoyi.authorize.domain.AuthorizeFile;

import java.util.List;

/**
 * 授权文件上传Mapper接口
 */
public interface AuthorizeFileMapper {
    /**
     * 查询授权文件上传
     *
     * @param fileId 授权文件上传ID
     * @return 授权文件上传
     */
    public AuthorizeFile selectAuthorizeFileByFileId(String fileId);

    /**
     * 查询授权文件上传列表
     *
     * @param authorizeFile 授权文件上传
     * @return 授权文件上传集合
     */
    public List<AuthorizeFile> selectAuthorizeFileList(AuthorizeFile authorizeFile);

    /**
     * 新增授权文件上传
     *
     * @param authorizeFile 授权文件上传
     * @return 结果
     */
    public int insertAuthorizeFile(AuthorizeFile authorizeFile);

    /**
     * 删除授权文件上传
     *
     * @param fileId 授权文件上传ID
     * @return 结果
     */
    public int deleteAuthorizeFileByFileId(String fileId);
}
