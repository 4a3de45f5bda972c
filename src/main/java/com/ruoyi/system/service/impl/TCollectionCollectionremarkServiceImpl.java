/*
 * Maintains collection remarks through TCollectionCollectionremarkMapper and adds a V1 insert
 * driven by the logged-in Shiro user. insertTCollectionCollectionremarkV1 gets the current user
 * and checks their role ids through SysUserRoleMapper. It then fills a remark with the order ids,
 * the text and the user's id and login name. Through TCollectionCollectionorderMapper it links the
 * remark to the latest collection order for the sub-order, then stores it through
 * insertTCollectionCollectionremark, so the stored row gets a createTime.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TCollectionCollectionremark;
import com.ruoyi.system.mapper.TCollectionCollectionremarkMapper;
import com.ruoyi.system.service.ITCollectionCollectionremarkService;

import java.util.List;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.utils.ShiroUtils;
import com.ruoyi.system.domain.SysUserRole;
import com.ruoyi.system.domain.TCollectionCollectionorder;
import com.ruoyi.system.mapper.SysUserRoleMapper;
import com.ruoyi.system.mapper.TCollectionCollectionorderMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户备注Service业务层处理
 */
@Service
public class TCollectionCollectionremarkServiceImpl implements ITCollectionCollectionremarkService
{
    @Autowired
    private TCollectionCollectionremarkMapper tCollectionCollectionremarkMapper;

    @Autowired
    private SysUserRoleMapper sysUserRoleMapper;

    @Autowired
    private TCollectionCollectionorderMapper tCollectionCollectionorderMapper;

    @Override
    public TCollectionCollectionremark selectTCollectionCollectionremarkById(Long id)
    {
        return tCollectionCollectionremarkMapper.selectTCollectionCollectionremarkById(id);
    }

    @Override
    public List<TCollectionCollectionremark> selectTCollectionCollectionremarkList(TCollectionCollectionremark tCollectionCollectionremark)
    {
        return tCollectionCollectionremarkMapper.selectTCollectionCollectionremarkList(tCollectionCollectionremark);
    }

    @Override
    public int insertTCollectionCollectionremark(TCollectionCollectionremark tCollectionCollectionremark)
    {
        // createTime is set on the caller's object here; the V1 insert below depends on this
        // rather than setting the time itself.
        tCollectionCollectionremark.setCreateTime(DateUtils.getNowDate());
        return tCollectionCollectionremarkMapper.insertTCollectionCollectionremark(tCollectionCollectionremark);
    }

    @Override
    public int updateTCollectionCollectionremark(TCollectionCollectionremark tCollectionCollectionremark)
    {
        tCollectionCollectionremark.setUpdateTime(DateUtils.getNowDate());
        return tCollectionCollectionremarkMapper.updateTCollectionCollectionremark(tCollectionCollectionremark);
    }

    @Override
    public int deleteTCollectionCollectionremarkByIds(String ids)
    {
        // Convert.toStrArray splits ids such as "7,9" so both remarks are removed in one call.
        return tCollectionCollectionremarkMapper.deleteTCollectionCollectionremarkByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTCollectionCollectionremarkById(Long id)
    {
        return tCollectionCollectionremarkMapper.deleteTCollectionCollectionremarkById(id);
    }

    /**
     * 催收员/管理员添加催收记录；其他用户返回 0。第 4 个参数是通话录音地址(调用方传 audioUrl)
     */
    @Override
    public int insertTCollectionCollectionremarkV1(String orderId, String orderItemId, String collectorRemarks, String repaymentPromiseTime)
    {
        // With no logged-in user the method returns 0 before any lookup, so a 0 result covers both
        // this case and a failed role check.
        SysUser currentUser = ShiroUtils.getSysUser();
        if (currentUser == null)
        {
            return 0;
        }
        boolean allowed = false;
        // Roles are read fresh from the mapper on every call; nothing is cached between calls.
        List<SysUserRole> userRoles = sysUserRoleMapper.selectUserRoleByUserId(currentUser.getUserId());
        if (userRoles != null)
        {
            for (SysUserRole userRole : userRoles)
            {
                // A single role with id 1 or 3 is enough. The loop keeps running after a match,
                // which changes nothing, and a null or empty role list leaves allowed false.
                if (1 == userRole.getRoleId() || 3 == userRole.getRoleId())
                {
                    allowed = true;
                }
            }
        }
        if (!allowed)
        {
            return 0;
        }
        TCollectionCollectionremark remark = new TCollectionCollectionremark();
        remark.setOrderId(orderId);
        remark.setOrderIdItem(orderItemId);
        remark.setRemark(collectorRemarks);
        // The repaymentPromiseTime argument is written only to the CollectionCallVoiceUrl field;
        // no promise-time field is set on the remark.
        remark.setCollectionCallVoiceUrl(repaymentPromiseTime);
        // The numeric user id is stored as text, e.g. user 42 becomes "42", next to the login
        // name.
        remark.setSysUserId(String.valueOf(currentUser.getUserId()));
        remark.setSysUserName(currentUser.getLoginName());
        // If the sub-order has no collection order, OrderIdCollection stays unset and the remark
        // is still inserted.
        TCollectionCollectionorder collectionorder = tCollectionCollectionorderMapper.selectLastRecordByOrderIdItem(orderItemId);
        if (collectionorder != null)
        {
            remark.setOrderIdCollection(String.valueOf(collectionorder.getId()));
        }
        // Going through the service insert rather than the mapper is what sets createTime; the
        // result is the insert count.
        return insertTCollectionCollectionremark(remark);
    }
}
