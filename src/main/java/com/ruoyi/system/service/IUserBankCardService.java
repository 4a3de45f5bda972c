/*
 * Service contract for customer bank card records: lookup by integer id or by example, insert,
 * update, and delete by one id or an id string, plus per-user lookups and a default-card update.
 */
package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserBankCard;

import java.util.List;

/**
 * 客户银行卡信息Service接口
 */
public interface IUserBankCardService
{
    /**
     * 查询客户银行卡信息
     */
    public UserBankCard selectUserBankCardById(Integer id);

    /**
     * 查询客户银行卡信息列表
     */
    public List<UserBankCard> selectUserBankCardList(UserBankCard userBankCard);

    /**
     * 新增客户银行卡信息
     */
    public int insertUserBankCard(UserBankCard userBankCard);

    /**
     * 修改客户银行卡信息
     */
    public int updateUserBankCard(UserBankCard userBankCard);

    /**
     * 批量删除客户银行卡信息
     */
    public int deleteUserBankCardByIds(String ids);

    /**
     * 删除客户银行卡信息信息
     */
    public int deleteUserBankCardById(Integer id);

    /**
     * Returns a single card for the given card object, not a list.
     */
    public UserBankCard selectUserBankCard(UserBankCard uBankCard);

    /**
     * Looks up by the user id string, not the integer row id.
     */
    public UserBankCard selectDefUserBankCardByUserId(String userId);

    public int updateUserDefaultCard(UserBankCard userBankCard);

}
