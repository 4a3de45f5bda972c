package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.LoanApply;

import java.util.List;
import java.util.Map;

/**
 * 借款申请Mapper接口
 * 
 */
public interface LoanApplyMapper 
{
    /**
     * 查询借款申请
     * 
     * @param id 借款申请ID
     * @return 借款申请
     */
    LoanApply selectLoanApplyById(Integer id);

    /**
     * 查询借款申请列表
     * 
     * @param loanApply 借款申请
     * @return 借款申请集合
     */
    List<LoanApply> selectLoanApplyList(LoanApply loanApply);

    /**
     * 新增借款申请
     * 
     * @param loanApply 借款申请
     * @return 结果
     */
    int insertLoanApply(LoanApply loanApply);

    /**
     * 修改借款申请
     * 
     * @param loanApply 借款申请
     * @return 结果
     */
    int updateLoanApply(LoanApply loanApply);

    /**
     * 删除借款申请
     * 
     * @param id 借款申请ID
     * @return 结果
     */
    int deleteLoanApplyById(Integer id);

    /**
     * 批量删除借款申请
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteLoanApplyByIds(String[] ids);

    List<LoanApply> selectLoanApplyByStatus(String status);
    List<LoanApply> selectLoanApplyByStatusAndOneMinutesBefore(String status);

    LoanApply selectLoanApplyByOrderId(String orderId);

    /**
     * Returns one row, so the query must narrow the user's applications to one, or MyBatis throws
     * TooManyResultsException.
     */
    LoanApply queryUserLastApply(String userId);

    /**
     * Rows come back as column-name maps, so callers read values by column key and a renamed
     * column changes the keys silently.
     */
    List<Map<String,Object>> queryLoanApplyList(Map<String,Object> params);

    /**
     * Returns the number of deleted rows, zero when nothing matched.
     */
    int deletePhoneRecordIs0OrderApply();

}
