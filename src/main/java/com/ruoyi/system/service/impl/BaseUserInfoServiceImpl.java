/*
 * Passes base user record reads, writes and deletes to BaseUserInfoMapper, stamping the current
 * time on the record before each insert or update. It also looks up a person's contact handle for
 * a chosen notice channel. To do this, getContact reuses the same list query as
 * selectBaseUserInfoList, passing an example object whose only set field is the user code.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.BaseUserInfo;
import com.ruoyi.system.mapper.BaseUserInfoMapper;
import com.ruoyi.system.service.IBaseUserInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseUserInfoServiceImpl implements IBaseUserInfoService 
{
    @Autowired
    private BaseUserInfoMapper baseUserInfoMapper;

    /**
     * 查询基础用户数据分组
     * 
     * @param userid 基础用户数据分组主键
     * @return 基础用户数据分组
     */
    @Override
    public BaseUserInfo selectBaseUserInfoByUserid(Long userid)
    {
        return baseUserInfoMapper.selectBaseUserInfoByUserid(userid);
    }

    /**
     * 查询基础用户数据分组列表
     * 
     * @param baseUserInfo 基础用户数据分组
     * @return 基础用户数据分组
     */
    @Override
    public List<BaseUserInfo> selectBaseUserInfoList(BaseUserInfo baseUserInfo)
    {
        return baseUserInfoMapper.selectBaseUserInfoList(baseUserInfo);
    }

    /**
     * 新增基础用户数据分组
     * 
     * @param baseUserInfo 基础用户数据分组
     * @return 结果
     */
    @Override
    public int insertBaseUserInfo(BaseUserInfo baseUserInfo)
    {
        // The create time is set on the caller's own object, so any time the caller supplied is
        // overwritten before the insert and is visible to the caller afterwards.
        baseUserInfo.setCreateTime(DateUtils.getNowDate());
        return baseUserInfoMapper.insertBaseUserInfo(baseUserInfo);
    }

    /**
     * 修改基础用户数据分组
     * 
     * @param baseUserInfo 基础用户数据分组
     * @return 结果
     */
    @Override
    public int updateBaseUserInfo(BaseUserInfo baseUserInfo)
    {
        // Only the update time is stamped; the create time is sent as the caller left it.
        baseUserInfo.setUpdateTime(DateUtils.getNowDate());
        return baseUserInfoMapper.updateBaseUserInfo(baseUserInfo);
    }

    /**
     * 批量删除基础用户数据分组
     * 
     * @param userids 需要删除的基础用户数据分组主键
     * @return 结果
     */
    @Override
    public int deleteBaseUserInfoByUserids(Long[] userids)
    {
        return baseUserInfoMapper.deleteBaseUserInfoByUserids(userids);
    }

    /**
     * 删除基础用户数据分组信息
     * 
     * @param userid 基础用户数据分组主键
     * @return 结果
     */
    @Override
    public int deleteBaseUserInfoByUserid(Long userid)
    {
        return baseUserInfoMapper.deleteBaseUserInfoByUserid(userid);
    }

    /**
     * Returns null when the user code query yields no rows. Otherwise only the first row is read:
     * "钉钉" returns its dingding value, "手机" returns its phone, and any other noticeWay, including
     * null, falls through to its wechat value.
     */
    @Override
    public String getContact(String personCode, String noticeWay) {
        BaseUserInfo baseUserInfo = new BaseUserInfo();
        baseUserInfo.setUsercode(personCode);
        List<BaseUserInfo> baseUserInfos =  baseUserInfoMapper.selectBaseUserInfoList(baseUserInfo);
        if (baseUserInfos == null || baseUserInfos.isEmpty()) {
            return null;
        }
        // The constant comes first in each equals call, so a null noticeWay does not throw here
        // and is handled by the final else.
        if ("钉钉".equals(noticeWay)) {
            return baseUserInfos.get(0).getDingding();
        } else if ("手机".equals(noticeWay)) {
            return  baseUserInfos.get(0).getPhone();
        } else {
            return baseUserInfos.get(0).getWechat();
        }
    }
}
