/*
 * Serves the file-list records of supplier authorizations by passing each request unchanged to the
 * injected AuthorizeFileMapper, with no checks of its own. Lookups by ID and by example object
 * only read. Insert and delete each run inside a Spring transaction, so a runtime exception from
 * the mapper rolls that write back. No state is kept beyond the mapper reference.
 */
package com.ruoyi.authorize.service.impl;

import com.ruoyi.authorize.domain.AuthorizeFile;
import com.ruoyi.authorize.mapper.AuthorizeFileMapper;
import com.ruoyi.authorize.service.IAuthorizeFileService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 供方授权-文件清单Service业务层处理
 *
 */
@Service
public class AuthorizeFileServiceImpl implements IAuthorizeFileService
{
    /**
     * Spring injects this field, and every method delegates to it, so the class does nothing
     * useful until the field is set.
     */
    @Autowired
    private AuthorizeFileMapper authorizeFileMapper;

    /**
     * 查询供方授权-文件清单
     *
     * @param fileId 供方授权-文件清单主键
     * @return 供方授权-文件清单
     */
    @Override
    public AuthorizeFile selectAuthorizeFileByFileId(String fileId)
    {
        return authorizeFileMapper.selectAuthorizeFileByFileId(fileId);
    }

    /**
     * 查询供方授权-文件清单列表
     *
     * @param authorizeFile 供方授权-文件清单
     * @return 供方授权-文件清单
     */
    @Override
    public List<AuthorizeFile> selectAuthorizeFileList(AuthorizeFile authorizeFile)
    {
        return authorizeFileMapper.selectAuthorizeFileList(authorizeFile);
    }

    /**
     * 新增供方授权-文件清单
     *
     * @param authorizeFile 供方授权-文件清单
     * @return 结果
     */
    @Transactional
    @Override
    public int insertAuthorizeFile(AuthorizeFile authorizeFile)
    {
        return authorizeFileMapper.insertAuthorizeFile(authorizeFile);
    }

    /**
     * 删除供方授权-文件清单
     *
     * @param fileId 供方授权-文件清单主键
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteAuthorizeFileByFileId(String fileId)
    {
        return authorizeFileMapper.deleteAuthorizeFileByFileId(fileId);
    }

}
