package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserBankCard;

import java.util.List;

/**
 * 用户银行卡Mapper接口
 */
public interface UserBankCardMapper 
{
    /**
     * 查询用户银行卡
     * 
     * @param id 用户银行卡ID
     * @return 用户银行卡
     */
    public UserBankCard selectUserBankCardById(Integer id);

    /**
     * 查询用户银行卡列表
     * 
     * @param userBankCard 用户银行卡
     * @return 用户银行卡集合
     */
    public List<UserBankCard> selectUserBankCardList(UserBankCard userBankCard);

    /**
     * 新增用户银行卡
     * 
     * @param userBankCard 用户银行卡
     * @return 结果
     */
    public int insertUserBankCard(UserBankCard userBankCard);

    /**
     * 修改用户银行卡
     * 
     * @param userBankCard 用户银行卡
     * @return 结果
     */
    public int updateUserBankCard(UserBankCard userBankCard);

    /**
     * 删除用户银行卡
     * 
     * @param id 用户银行卡ID
     * @return 结果
     */
    public int deleteUserBankCardById(Integer id);

    /**
     * 批量删除用户银行卡
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserBankCardByIds(String[] ids);
    /* 查询用户选中的银行卡 */
    public UserBankCard selectUserBankCard(UserBankCard userBankCard);
    /* 查询用户默认银行卡 */
    public UserBankCard selectDefUserBankCardByUserId(String userId);
    /* 修改用户默认银行卡 */
    public int updateUserDefaultCard(UserBankCard userBankCard);
}
