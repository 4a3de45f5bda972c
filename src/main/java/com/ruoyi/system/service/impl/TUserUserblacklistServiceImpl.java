/*
 * Maintains user blacklist records. Single and list reads pass straight to the mapper, inserts and
 * updates stamp a create or update time before their mapper call, and deletes take one id or a
 * string of ids. A batch pass fills blank identity fields on every record from the matching User,
 * which it reads through IUserService. Each change is written back through this class's own update
 * method, so those writes carry an update time too.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TUserUserblacklist;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.mapper.TUserUserblacklistMapper;
import com.ruoyi.system.service.ITUserUserblacklistService;
import com.ruoyi.system.service.IUserService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户黑名单Service业务层处理
 */
@Service
public class TUserUserblacklistServiceImpl implements ITUserUserblacklistService
{
    @Autowired
    private TUserUserblacklistMapper tUserUserblacklistMapper;

    @Override
    public TUserUserblacklist selectTUserUserblacklistById(Integer id)
    {
        return tUserUserblacklistMapper.selectTUserUserblacklistById(id);
    }

    @Override
    public List<TUserUserblacklist> selectTUserUserblacklistList(TUserUserblacklist tUserUserblacklist)
    {
        return tUserUserblacklistMapper.selectTUserUserblacklistList(tUserUserblacklist);
    }

    @Override
    public int insertTUserUserblacklist(TUserUserblacklist tUserUserblacklist)
    {
        // Stamps the current time on the passed object itself before the insert, so the caller's
        // object keeps the create time afterwards.
        tUserUserblacklist.setCreateTime(DateUtils.getNowDate());
        return tUserUserblacklistMapper.insertTUserUserblacklist(tUserUserblacklist);
    }

    @Override
    public int updateTUserUserblacklist(TUserUserblacklist tUserUserblacklist)
    {
        tUserUserblacklist.setUpdateTime(DateUtils.getNowDate());
        return tUserUserblacklistMapper.updateTUserUserblacklist(tUserUserblacklist);
    }

    @Override
    public int deleteTUserUserblacklistByIds(String ids)
    {
        // Convert.toStrArray turns the ids string into a String array, so the ids reach the mapper
        // as strings rather than Integers.
        return tUserUserblacklistMapper.deleteTUserUserblacklistByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTUserUserblacklistById(Integer id)
    {
        return tUserUserblacklistMapper.deleteTUserUserblacklistById(id);
    }

    /**
     * Used only by makePerfectUserUserblacklistInfo, to look users up by userId or by mobile.
     */
    @Autowired
    private IUserService userService;

    /**
     * 完善用户黑名单信息: 按黑名单记录的userId(无userId时按手机号)取用户, 补齐记录中为空的身份信息
     */
    @Override
    public void makePerfectUserUserblacklistInfo()
    {
        // Walks every record returned for an empty filter object, handling each one separately, so
        // a record with no matching user is skipped without stopping the rest.
        for (TUserUserblacklist black : tUserUserblacklistMapper.selectTUserUserblacklistList(new TUserUserblacklist()))
        {
            User user = null;
            // userId wins over mobile: a record holding both is looked up by userId only, and a
            // record with neither keeps user null and is skipped.
            if (StringUtils.isNotEmpty(black.getUserId()))
            {
                user = userService.selectUserByUserId(black.getUserId());
            }
            else if (StringUtils.isNotEmpty(black.getMobile()))
            {
                User query = new User();
                query.setMobile(black.getMobile());
                List<User> users = userService.selectUserList(query);
                // When several users share the mobile, the first one in the returned list is used;
                // an empty list leaves user null.
                user = users.isEmpty() ? null : users.get(0);
            }
            if (user == null)
            {
                continue;
            }
            // The update object carries the id plus only the fields that are blank on the record,
            // and fields already set on the record stay null in it. For example, a record with
            // userId set and mobile empty, whose user has mobile 9000, gets an update object
            // holding only the id and mobile 9000.
            TUserUserblacklist perfect = new TUserUserblacklist();
            perfect.setId(black.getId());
            perfect.setUserId(StringUtils.isEmpty(black.getUserId()) ? user.getUserId() : null);
            perfect.setFullName(StringUtils.isEmpty(black.getFullName()) ? user.getFullName() : null);
            perfect.setMobile(StringUtils.isEmpty(black.getMobile()) ? user.getMobile() : null);
            perfect.setPanCardNo(StringUtils.isEmpty(black.getPanCardNo()) ? user.getPanCardNo() : null);
            perfect.setProofCardNo(StringUtils.isEmpty(black.getProofCardNo()) ? user.getProofCardNo() : null);
            perfect.setAndroidId(StringUtils.isEmpty(black.getAndroidId()) ? user.getAndroidId() : null);
            // Skips the write when the user had nothing to add, for example when every field blank
            // on the record is blank on the user too.
            if (!StringUtils.isAllEmpty(perfect.getUserId(), perfect.getFullName(), perfect.getMobile(),
                    perfect.getPanCardNo(), perfect.getProofCardNo(), perfect.getAndroidId()))
            {
                // Goes through this class's update method rather than the mapper, so the record
                // also gets an update time.
                updateTUserUserblacklist(perfect);
            }
        }
    }
}
