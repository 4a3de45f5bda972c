package com.ruoyi.bid.mapper;

import com.ruoyi.bid.domain.BidFile;

import java.util.List;

/**
 * 招标管理-文件清单Mapper接口
 *
 */
public interface BidFileMapper
{
    /**
     * 查询招标管理-文件清单
     *
     * @param fileId 招标管理-文件清单主键
     * @return 招标管理-文件清单
     */
    public BidFile selectBidFileByFileId(String fileId);

    /**
     * 查询招标管理-文件清单列表
     *
     * @param bidFile 招标管理-文件清单
     * @return 招标管理-文件清单集合
     */
    public List<BidFile> selectBidFileList(BidFile bidFile);

    /**
     * 新增招标管理-文件清单
     *
     * @param bidFile 招标管理-文件清单
     * @return 结果
     */
    public int insertBidFile(BidFile bidFile);

    /**
     * 删除招标管理-文件清单
     *
     * @param fileId 招标管理-文件清单主键
     * @return 结果
     */
    public int deleteBidFileByFileId(String fileId);

}
