/*
 * Serves the file list attached to bids by handing each call unchanged to BidFileMapper. Reads go
 * straight through. Insert and delete each run in a Spring transaction, so a runtime exception
 * from the mapper rolls back that write. The class holds no state other than the injected mapper.
 */
package com.ruoyi.bid.service.impl;

import com.ruoyi.bid.domain.BidFile;
import com.ruoyi.bid.mapper.BidFileMapper;
import com.ruoyi.bid.service.IBidFileService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 招标管理-文件清单Service业务层处理
 *
 */
@Service
public class BidFileServiceImpl implements IBidFileService
{
    /**
     * Spring injects this field, and every method uses it. The class adds no validation, so null
     * IDs or objects reach the mapper as they are.
     */
    @Autowired
    private BidFileMapper bidFileMapper;

    /**
     * 查询招标管理-文件清单
     *
     * @param fileId 招标管理-文件清单主键
     * @return 招标管理-文件清单
     */
    @Override
    public BidFile selectBidFileByFileId(String fileId)
    {
        return bidFileMapper.selectBidFileByFileId(fileId);
    }

    /**
     * 查询招标管理-文件清单列表
     *
     * @param bidFile 招标管理-文件清单
     * @return 招标管理-文件清单
     */
    @Override
    public List<BidFile> selectBidFileList(BidFile bidFile)
    {
        return bidFileMapper.selectBidFileList(bidFile);
    }

    /**
     * 新增招标管理-文件清单
     *
     * @param bidFile 招标管理-文件清单
     * @return 结果
     */
    @Transactional
    @Override
    public int insertBidFile(BidFile bidFile)
    {
        return bidFileMapper.insertBidFile(bidFile);
    }

    /**
     * 删除招标管理-文件清单
     *
     * @param fileId 招标管理-文件清单主键
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteBidFileByFileId(String fileId)
    {
        return bidFileMapper.deleteBidFileByFileId(fileId);
    }

}
