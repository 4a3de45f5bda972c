/*
 * Service over FourthRepayMapper for fourth-party payment records: every method delegates to the
 * mapper, stamping the create or update time before writes and splitting comma-separated ids for
 * batch deletes.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.FourthRepay;
import com.ruoyi.system.mapper.FourthRepayMapper;
import com.ruoyi.system.service.IFourthRepayService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 四方支付记录Service业务层处理
 */
@Service
public class FourthRepayServiceImpl implements IFourthRepayService
{
    @Autowired
    private FourthRepayMapper fourthRepayMapper;

    @Override
    public FourthRepay selectFourthRepayById(Integer id)
    {
        return fourthRepayMapper.selectFourthRepayById(id);
    }

    @Override
    public List<FourthRepay> selectFourthRepayList(FourthRepay fourthRepay)
    {
        return fourthRepayMapper.selectFourthRepayList(fourthRepay);
    }

    @Override
    public int insertFourthRepay(FourthRepay fourthRepay)
    {
        // Setting the create time here means callers need not supply it, and any value they did
        // set is overwritten.
        fourthRepay.setCreateTime(DateUtils.getNowDate());
        return fourthRepayMapper.insertFourthRepay(fourthRepay);
    }

    @Override
    public int updateFourthRepay(FourthRepay fourthRepay)
    {
        fourthRepay.setUpdateTime(DateUtils.getNowDate());
        return fourthRepayMapper.updateFourthRepay(fourthRepay);
    }

    @Override
    public int deleteFourthRepayByIds(String ids)
    {
        // For ids "2,6" the mapper receives ["2","6"] and returns how many rows it deleted.
        return fourthRepayMapper.deleteFourthRepayByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteFourthRepayById(Integer id)
    {
        return fourthRepayMapper.deleteFourthRepayById(id);
    }

    @Override
    public FourthRepay selectFourthRepayByOrderId(String orderId)
    {
        return fourthRepayMapper.selectFourthRepayByOrderId(orderId);
    }

    /**
     * The parameter map reaches the mapper unchanged; which keys it reads is decided by the mapper
     * statement, and a single record comes back.
     */
    @Override
    public FourthRepay queryFourthUserWaitRepayRecord(Map<String, Object> params)
    {
        return fourthRepayMapper.queryFourthUserWaitRepayRecord(params);
    }
}
