/*
 * Implements the order lookups by passing each call unchanged to HaiNanOrderMapper. Each method is
 * tagged with the data source its query runs against.
 */
package com.ruoyi.hainanOrder.service.impl;

import com.ruoyi.common.annotation.DataSource;
import com.ruoyi.common.enums.DataSourceType;
import com.ruoyi.hainanOrder.domain.HNCustomer;
import com.ruoyi.hainanOrder.domain.HNMaterial;
import com.ruoyi.hainanOrder.domain.HNParams;
import com.ruoyi.hainanOrder.domain.HaiNanOrder;
import com.ruoyi.hainanOrder.mapper.HaiNanOrderMapper;
import com.ruoyi.hainanOrder.service.HaiNanOrderService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HaiNanOrderServiceImpl implements HaiNanOrderService {

    @Autowired
    HaiNanOrderMapper haiNanOrderMapper;

    @DataSource(DataSourceType.MASTER)
    @Override
    public List<HaiNanOrder> orderList(HNParams HNParams) {
        return haiNanOrderMapper.orderList(HNParams);
    }

    /**
     * Customer lookup is the only query here tagged ORDER, while the order and material lists are
     * tagged MASTER, so moving a query between methods can change which data source answers it.
     */
    @DataSource(DataSourceType.ORDER)
    @Override
    public List<HNCustomer> customList(String kunnr, String name1) {
        return haiNanOrderMapper.customList(kunnr, name1);
    }

    @DataSource(DataSourceType.MASTER)
    @Override
    public List<HNMaterial> materialList(String matnr, String maktx3, String maktx, String maktx4, String diany, String maktx5, String maktx2) {
        return haiNanOrderMapper.materialList(matnr, maktx3, maktx, maktx4, diany, maktx5, maktx2);
    }
}
