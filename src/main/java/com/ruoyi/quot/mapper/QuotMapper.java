package com.ruoyi.quot.mapper;

import com.ruoyi.quot.domain.Quot;
import com.ruoyi.quot.domain.QuotMaterial;
import com.ruoyi.quot.domain.QuotSecDiff;
import com.ruoyi.quot.domain.QuotZb;
import com.ruoyi.quot.domain.SysOaQuot;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 报价单Mapper接口
 */
public interface QuotMapper 
{
    /**
     * 查询报价单
     * 
     * @param quotId 报价单主键
     * @return 报价单
     */
    public Quot selectQuotByQuotId(String quotId);

    /**
     * 根据编号查询报价单
     * 
     * @param quotCode 报价单编号
     * @return 字符串 (id)
     */
    public String selectQuotByQuotCode(String quotCode);

    /**
     * 查询报价单列表
     * 
     * @param quot 报价单
     * @return 报价单集合
     */
    public List<Quot> selectQuotList(Quot quot);

    /**
     * 获取报价单数量
     * 
     * @return 数量
     */
    public String selectQuotListCount();
    
    /**
     * 新增报价单
     * 
     * @param quot 报价单
     * @return 结果
     */
    public int insertQuot(Quot quot);

    /**
     * 修改报价单
     * 
     * @param quot 报价单
     * @return 结果
     */
    public int updateQuot(Quot quot);

    /**
     * 删除报价单
     * 
     * @param quotId 报价单主键
     * @return 结果
     */
    public int deleteQuotByQuotId(String quotId);

    /**
     * 批量删除报价单
     * 
     * @param quotIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteQuotByQuotIds(String[] quotIds);

    /**
     * 批量删除报价单物料
     * 
     * @param quotIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteQuotMaterialByQuotIds(String[] quotIds);
    
    /**
     * 批量新增报价单物料
     * 
     * @param quotMaterialList 报价单物料列表
     * @return 结果
     */
    public int batchQuotMaterial(List<QuotMaterial> quotMaterialList);
    
	/**
     * 删除报价单和报价单物料关联
     * 
     * @param quotId 报价单主键
     * @return 结果
     */
    public int deleteQuotMaterialByQuotId(String quotId);
    
    
    /**
     * 根据quotJsqrId查询报价单
     * @param quotJsqrId 报价单标识
     * @return 报价单
     */
    public Quot selectQuotByQuotJsqrId(String quotJsqrId);
    
    /**
     * 根据唯一标识查询报价单详情
     * 
     * @param quotHjId 唯一标识
     * @return 报价单
     */
    public Quot selectQuotByQuotHjId(String quotHjId);

    /**
     * 判断报价单是否重复，判断依据：业务员编码、客户编码、项目名称
     * 
     * @param quotSalesmanCode 业务员编码
     * @param quotCustomerBm 客户编码
     * @param quotProject 项目名称
     * @return 结果
     */
    public String checkExistQuot(@Param("quotSalesmanCode") String  quotSalesmanCode, 
    							  @Param("quotCustomerBm") String quotCustomerBm, 
    							  @Param("quotProject") String quotProject);

    /**
     * 功    能: 新增OA报价单
     * 参数说明: @param sysOaQuot
     */
    public void insertSysOAQuot(SysOaQuot sysOaQuot);


    /**
     * 功    能: 查询OA用户信息
     * 参数说明: @param userName
     * @return
     */
    public SysOaQuot selectOAUserByUserName(String userName);

    /**
     * 功    能: 新增OA报价单物料编码
     * 参数说明: @param list
     */
    public void batchSysOaQuotMaterial(List<QuotMaterial> list);

    /**
     * 功    能: 获取编码
     * 参数说明: @param code
     */
    public String getCode(String code);

    /**
     * 功    能: 更改为OA已处理
     * 参数说明: @param id
     */
    public void setHandle(String id);

    /**
     * 功    能: OA系统批量修改报价单处理意见
     * 参数说明: @param quot
     */
	public void saveQuotFeedbackExplanation(Quot quot);
	/**
     * 功    能: oa系统添加报价员处理详情
     * 参数说明: @param quot
     */
	public void saveQuotBjyRemark(Quot quot);
	
	/**
     * 功    能: 根据税号返回单位名称
     * 参数说明: @param cname
     */
	public String selectRegisteredCompanyByTax(String cname);
	/**
     * 功    能: 根据税号返回单位名称
     * 参数说明: @param cname
     */
	public String selectRegisteredCompanyByTax2(String cname);

	/**
	 * Filters by the given Quot but returns QuotSecDiff rows, not Quot; MyBatis gives an empty
	 * list, not null, when nothing matches.
	 */
	public List<QuotSecDiff> selectStatisticsQuotList(Quot q);

	/**
	 * Rows come back as QuotZb, whose getter turns distinguish codes 1 and 2 into labels on first
	 * read; quot_percentage stays a String, so parse it before any arithmetic.
	 */
	public List<QuotZb> selectZbInfo(Quot q);

	/**
     * 功    能: 查询报价处理时间
     * @param q 
     */
	public String selectHandleTime(Quot q);
}
