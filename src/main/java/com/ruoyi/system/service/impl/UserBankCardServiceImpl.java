/*
 * Handles user bank cards, mostly through thin calls into UserBankCardMapper that stamp a create
 * or update time on inserts and updates. Lookups cover a card by id, a card matched by a filled-in
 * card object, and the default card of a user. Before a default card is set, the request must
 * carry the owner's userId, and it is read from the stored card when the caller sent only the card
 * id.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserBankCard;
import com.ruoyi.system.mapper.UserBankCardMapper;
import com.ruoyi.system.service.IUserBankCardService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户银行卡Service业务层处理
 */
@Service
public class UserBankCardServiceImpl implements IUserBankCardService
{
    @Autowired
    private UserBankCardMapper userBankCardMapper;

    @Override
    public UserBankCard selectUserBankCardById(Integer id)
    {
        return userBankCardMapper.selectUserBankCardById(id);
    }

    @Override
    public List<UserBankCard> selectUserBankCardList(UserBankCard userBankCard)
    {
        return userBankCardMapper.selectUserBankCardList(userBankCard);
    }

    @Override
    public int insertUserBankCard(UserBankCard userBankCard)
    {
        userBankCard.setCreateTime(DateUtils.getNowDate());
        return userBankCardMapper.insertUserBankCard(userBankCard);
    }

    @Override
    public int updateUserBankCard(UserBankCard userBankCard)
    {
        userBankCard.setUpdateTime(DateUtils.getNowDate());
        return userBankCardMapper.updateUserBankCard(userBankCard);
    }

    @Override
    public int deleteUserBankCardByIds(String ids)
    {
        return userBankCardMapper.deleteUserBankCardByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserBankCardById(Integer id)
    {
        return userBankCardMapper.deleteUserBankCardById(id);
    }

    @Override
    public UserBankCard selectUserBankCard(UserBankCard uBankCard)
    {
        // Returns one card, not a list, for the fields set on the passed object; the matching
        // rules live in the mapper.
        return userBankCardMapper.selectUserBankCard(uBankCard);
    }

    @Override
    public UserBankCard selectDefUserBankCardByUserId(String userId)
    {
        return userBankCardMapper.selectDefUserBankCardByUserId(userId);
    }

    /**
     * 设为用户的默认银行卡, 该用户的其他卡不再是默认卡
     */
    @Override
    public int updateUserDefaultCard(UserBankCard userBankCard)
    {
        // The caller sent no userId, so the owner is read from the stored card by its id before
        // the default is changed.
        if (userBankCard.getUserId() == null)
        {
            UserBankCard card = userBankCardMapper.selectUserBankCardById(userBankCard.getId());
            if (card == null)
            {
                // An unknown card id returns 0 and writes nothing; the caller cannot tell this
                // apart from a mapper result of 0.
                return 0;
            }
            // Writes the owner onto the caller's object, so that object carries the userId after
            // the call as well.
            userBankCard.setUserId(card.getUserId());
        }
        // Stamped after the owner lookup, so a call that returns 0 early leaves the update time
        // unset.
        userBankCard.setUpdateTime(DateUtils.getNowDate());
        return userBankCardMapper.updateUserDefaultCard(userBankCard);
    }
}
