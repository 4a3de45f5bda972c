package com.ruoyi.quot.service;

import com.ruoyi.quot.domain.Quot;
import com.ruoyi.quot.domain.QuotSecDiff;
import com.ruoyi.quot.domain.QuotZb;
import com.ruoyi.quot.domain.SysOaQuot;

import java.util.List;

/**
 * 报价Service接口
 * 
 */
public interface IQuotService 
{
    /**
     * 查询报价
     * 
     * @param quotId 报价ID
     * @return 报价
     */
    public Quot selectQuotByQuotId(String quotId);


    public String selectQuotByQuotCode(String quotCode);
    /**
     * 查询报价列表
     * 
     * @param quot 报价
     * @return 报价集合
     */
    public List<Quot> selectQuotList(Quot quot);

    /**
     * The count comes back as a String from the mapper, not as a number.
     */
    public String selectQuotListCount();

    /**
     * 新增报价
     * 
     * @param quot 报价
     * @return 结果
     */
    public int insertQuot(Quot quot);

    /**
     * 修改报价
     * 
     * @param quot 报价
     * @return 结果
     */
    public int updateQuot(Quot quot);

    /**
     * 批量删除报价
     * 
     * @param quotIds 需要删除的报价ID
     * @return 结果
     */
    public int deleteQuotByQuotIds(String[] quotIds);

    /**
     * 删除报价信息
     * 
     * @param quotId 报价ID
     * @return 结果
     */
    public int deleteQuotByQuotId(String quotId);

    public Quot selectQuotByQuotJsqrId(String quotJsqrId);

    public Quot selectQuotByQuotHjId(String quotHjId);

    /**
     * Implemented with the same mapper update as updateQuot, but it leaves materials and
     * updateTime untouched.
     */
    int changQuotPrintStatus(Quot quot);

    /**
     * Returns true unless the mapper's count for this user, customer code and project is exactly
     * "0". A null count also gives true.
     */
    Boolean checkExistQuot(String username, String quotCustomerBm, String quotProject);

    /**
     * Also stores the attached materials, in batches of 100.
     */
    void insertSysOAQuot(SysOaQuot sysOaQuot);

    SysOaQuot selectOAUserByUserName(String loginid);

    String getCode(String codeType);

    void updateQuotAllPassInfo(Quot quot);

    void setHandle(String quotId);

    void saveQuotFeedbackExplanation(Quot quot);

    void saveQuotBjyRemark(Quot quot);

    /**
     * Same rule as checkExistQuot: any count other than "0" means true.
     */
    Boolean selectRegisteredCompanyByTax(String quotCustomerReserved1);

    Boolean selectRegisteredCompanyByTax2(String quotCustomerReserved1);

    List<QuotSecDiff> selectStatisticsQuotList(Quot quot);

    List<QuotZb> selectZbInfo(Quot quot);

    String selectHandleTime(Quot quot);
}
