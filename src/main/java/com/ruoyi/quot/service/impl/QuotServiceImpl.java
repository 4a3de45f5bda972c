/*
 * Stores quotations and their material lines through QuotMapper and keeps the two in step. Insert
 * writes the parent row and then its materials, update replaces all materials before updating the
 * parent, and deletes remove materials before parents. Material rows get new UUIDs and the
 * quotation's id, and are written in batches of 100. The OA copy follows the same
 * parent-then-materials path through its own mapper calls. Most other methods pass straight
 * through, and the existence checks turn a count string into a Boolean.
 */
package com.ruoyi.quot.service.impl;

import com.ruoyi.common.annotation.DataScope;
import com.ruoyi.common.annotation.DataSource;
import com.ruoyi.common.enums.DataSourceType;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.uuid.UUID;
import com.ruoyi.quot.domain.Quot;
import com.ruoyi.quot.domain.QuotMaterial;
import com.ruoyi.quot.domain.QuotSecDiff;
import com.ruoyi.quot.domain.QuotZb;
import com.ruoyi.quot.domain.SysOaQuot;
import com.ruoyi.quot.mapper.QuotMapper;
import com.ruoyi.quot.service.IQuotService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 报价Service业务层处理
 *
 */
@Service
public class QuotServiceImpl implements IQuotService {
    @Autowired
    private QuotMapper quotMapper;

    /**
     * 查询报价
     *
     * @param quotId 报价ID
     * @return 报价
     */
    @Override
    public Quot selectQuotByQuotId(String quotId) {
        return quotMapper.selectQuotByQuotId(quotId);
    }

    @Override
    public String selectQuotByQuotCode(String quotCode) {
        return quotMapper.selectQuotByQuotCode(quotCode);
    }

    /**
     * 查询报价列表
     *
     * @param quot 报价
     * @return 报价
     */
    @DataScope(deptAlias = "d", userAlias = "u")
    @Override
    public List<Quot> selectQuotList(Quot quot) {
        return quotMapper.selectQuotList(quot);
    }

    @Override
    public String selectQuotListCount() {
        return quotMapper.selectQuotListCount();
    }

    /**
     * 新增报价
     *
     * @param quot 报价
     * @return 结果
     */
    @Transactional
    @Override
    public int insertQuot(Quot quot) {
        // Both timestamps come from separate getNowDate calls, so they can differ slightly. The
        // quotation id must already be set, since insertQuotMaterial copies it onto each material.
        quot.setCreateTime(DateUtils.getNowDate());
        quot.setUpdateTime(DateUtils.getNowDate());
        int rows = quotMapper.insertQuot(quot);
        // Runs after the parent insert inside the same transaction, so a runtime failure in any
        // material batch rolls back the quotation row as well. The returned count covers only the
        // parent insert.
        insertQuotMaterial(quot);
        return rows;
    }

    /**
     * 修改报价
     *
     * @param quot 报价
     * @return 结果
     */
    @Transactional
    @Override
    public int updateQuot(Quot quot) {
        quot.setUpdateTime(DateUtils.getNowDate());
        // Materials are replaced rather than merged: all existing rows for this id are deleted,
        // and the list on the object is inserted again with new matIds. A null list therefore
        // leaves the quotation with no materials.
        quotMapper.deleteQuotMaterialByQuotId(quot.getQuotId());
        insertQuotMaterial(quot);
        // Returns only the parent update's row count.
        return quotMapper.updateQuot(quot);
    }

    /**
     * 批量删除报价
     *
     * @param quotIds 需要删除的报价ID
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteQuotByQuotIds(String[] quotIds) {
        // Child material rows go first, so no material is left pointing at a deleted quotation.
        quotMapper.deleteQuotMaterialByQuotIds(quotIds);
        return quotMapper.deleteQuotByQuotIds(quotIds);
    }

    /**
     * 删除报价信息
     *
     * @param quotId 报价ID
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteQuotByQuotId(String quotId) {
        quotMapper.deleteQuotMaterialByQuotId(quotId);
        return quotMapper.deleteQuotByQuotId(quotId);
    }

    @Override
    public Quot selectQuotByQuotJsqrId(String quotJsqrId) {
        return quotMapper.selectQuotByQuotJsqrId(quotJsqrId);
    }

    @Override
    public Quot selectQuotByQuotHjId(String quotHjId) {
        return quotMapper.selectQuotByQuotHjId(quotHjId);
    }

    @Override
    public int changQuotPrintStatus(Quot quot) {
        // Reuses the general update mapping and leaves materials untouched, unlike updateQuot.
        return quotMapper.updateQuot(quot);
    }

    @Override
    public Boolean checkExistQuot(String username, String quotCustomerBm, String quotProject) {
        String count = quotMapper.checkExistQuot(username, quotCustomerBm, quotProject);
        // Any result other than the string "0" counts as existing: "2" gives true, "0" gives
        // false, and a null result also gives true.
        return !"0".equals(count);
    }

    @Override
    public void insertSysOAQuot(SysOaQuot sysOaQuot) {
        quotMapper.insertSysOAQuot(sysOaQuot);
        // Materials are written after the OA parent row. Their ids and quotId are assigned as in
        // insertQuotMaterial, but their standard is not set.
        insertSysOAQuotMaterial(sysOaQuot);
    }

    /**
     * Switches this call to the OA data source, so the user is read from there rather than from
     * the default source.
     */
    @DataSource(DataSourceType.OA)
    @Override
    public SysOaQuot selectOAUserByUserName(String loginid) {
        return quotMapper.selectOAUserByUserName(loginid);
    }

    /**
     * 新增报价单物料表
     */
    public void insertQuotMaterial(Quot quot) {
        List<QuotMaterial> quotMaterialList = quot.getQuotMaterialList();
        String quotId = quot.getQuotId();
        // A null list means nothing is written. Otherwise each material is changed in place with a
        // fresh UUID, standard "G" and the parent id.
        if (StringUtils.isNotNull(quotMaterialList)) {
            List<QuotMaterial> list = new ArrayList<QuotMaterial>();
            for (QuotMaterial quotMaterial : quotMaterialList) {
                quotMaterial.setMatId(UUID.fastUUID().toString());
                quotMaterial.setMatStandard("G");
                quotMaterial.setQuotId(quotId);
                list.add(quotMaterial);
            }
            if (list.size() > 0) {
                // Writes up to 100 rows per mapper call. For example, 250 materials become the
                // subLists [0,100), [100,200) and [200,250), giving three batch inserts; an empty
                // list makes no call.
                int batchSize = 100;
                for (int i = 0; i < list.size(); i += batchSize) {
                    int toIndex = Math.min(i + batchSize, list.size());
                    List<QuotMaterial> subList = list.subList(i, toIndex);
                    quotMapper.batchQuotMaterial(subList);
                }
            }
        }
    }

    /**
     * 冗余报价单物料表
     */
    public void insertSysOAQuotMaterial(SysOaQuot sysOaQuot) {
        List<QuotMaterial> quotMaterialList = sysOaQuot.getMaterials();
        // Unlike insertQuotMaterial, matStandard is left as the caller set it.
        String quotId = sysOaQuot.getQuotId();
        if (StringUtils.isNotNull(quotMaterialList)) {
            List<QuotMaterial> list = new ArrayList<QuotMaterial>();
            for (QuotMaterial quotMaterial : quotMaterialList) {
                quotMaterial.setMatId(UUID.fastUUID().toString());
                quotMaterial.setQuotId(quotId);
                list.add(quotMaterial);
            }
            if (list.size() > 0) {
                int batchSize = 100;
                for (int i = 0; i < list.size(); i += batchSize) {
                    int toIndex = Math.min(i + batchSize, list.size());
                    List<QuotMaterial> subList = list.subList(i, toIndex);
                    // Uses the same 100-row batching as insertQuotMaterial, sent to the OA
                    // material batch mapping.
                    quotMapper.batchSysOaQuotMaterial(subList);
                }
            }
        }
    }

    @Override
    public String getCode(String type) {
        return quotMapper.getCode(type);
    }

    @Override
    public void updateQuotAllPassInfo(Quot quot) {
        quotMapper.updateQuot(quot);
    }

    @Override
    public void setHandle(String quotId) {
        quotMapper.setHandle(quotId);
    }

    @Override
    public List<QuotSecDiff> selectStatisticsQuotList(Quot quot) {
        return  quotMapper.selectStatisticsQuotList(quot);
    }

    @Override
    public List<QuotZb> selectZbInfo(Quot quot) {
        return quotMapper.selectZbInfo(quot);
    }

    @Override
    public String selectHandleTime(Quot quot) {
        return quotMapper.selectHandleTime(quot);
    }

    @Override
    public void saveQuotFeedbackExplanation(Quot quot) {
        quotMapper.saveQuotFeedbackExplanation(quot);
    }

    @Override
    public void saveQuotBjyRemark(Quot quot) {
        quotMapper.saveQuotBjyRemark(quot);
    }

    @Override
    public Boolean selectRegisteredCompanyByTax(String tax) {
        String count = quotMapper.selectRegisteredCompanyByTax(tax);
        // Follows the same count rule as checkExistQuot: only "0" means no registered company
        // matches the tax value.
        return !"0".equals(count);
    }

    @Override
    public Boolean selectRegisteredCompanyByTax2(String tax) {
        String count = quotMapper.selectRegisteredCompanyByTax2(tax);
        // Applies the same rule to the second tax query.
        return !"0".equals(count);
    }
}
