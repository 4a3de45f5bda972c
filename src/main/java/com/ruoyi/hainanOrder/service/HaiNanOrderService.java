/*
 * Contract for the order module's three lookups, matching HaiNanOrderMapper one for one.
 */
package com.ruoyi.hainanOrder.service;

import com.ruoyi.hainanOrder.domain.HNCustomer;
import com.ruoyi.hainanOrder.domain.HNMaterial;
import com.ruoyi.hainanOrder.domain.HNParams;
import com.ruoyi.hainanOrder.domain.HaiNanOrder;

import java.util.List;

public interface HaiNanOrderService {

    List<HaiNanOrder> orderList(HNParams HNParams);
    List<HNCustomer>customList(String kunnr,String name1);
    /**
     * Arguments keep the mapper's order; swapping two Strings still compiles but filters on the
     * wrong field.
     */
    List<HNMaterial>materialList(String matnr, String maktx3, String maktx, String maktx4, String diany, String maktx5, String maktx2);

}
