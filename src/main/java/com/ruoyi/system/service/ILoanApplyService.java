package com.ruoyi.system.service;

import com.ruoyi.system.domain.LoanApply;

import java.util.List;
import java.util.Map;

/**
 * 申请记录Service接口
 */
public interface ILoanApplyService {

    /**
     * 查询申请记录
     *
     * @param id 申请记录主键
     * @return 申请记录
     */
    LoanApply selectLoanApplyById(Integer id);

    /**
     * 查询申请记录列表
     *
     * @param loanApply 申请记录
     * @return 申请记录集合
     */
    List<LoanApply> selectLoanApplyList(LoanApply loanApply);

    /**
     * 新增申请记录
     *
     * @param loanApply 申请记录
     * @return 结果
     */
    int insertLoanApply(LoanApply loanApply);

    /**
     * 修改申请记录
     *
     * @param loanApply 申请记录
     * @return 结果
     */
    int updateLoanApply(LoanApply loanApply);

    /**
     * 批量删除申请记录
     *
     * @param ids 需要删除的申请记录主键集合
     * @return 结果
     */
    int deleteLoanApplyByIds(String ids);

    /**
     * 删除申请记录信息
     *
     * @param id 申请记录主键
     * @return 结果
     */
    int deleteLoanApplyById(Integer id);

    LoanApply selectLoanApplyByOrderId(String orderId);
    /**
     * Whatever status value the caller passes is used; the parameter name pending does not fix it.
     */
    List<LoanApply> selectLoanApplyByStatus(String pending);
    List<LoanApply> selectLoanApplyByStatusAndOneMinutesBefore(String pending);

    LoanApply queryUserLastApply(String userId);

    /**
     * Returns rows as string-keyed maps instead of LoanApply objects.
     */
    List<Map<String,Object>> queryLoanApplyList(Map<String ,Object> params);

    /**
     * Returns an int count, unlike the void method of the same name in
     * IOriginalRiskBusinessService.
     */
    int deletePhoneRecordIs0OrderApply();

}
