/*
 * Declares the read-only queries of the order module: orders filtered by a parameter object,
 * customers by two strings, and material lines by seven strings.
 */
package com.ruoyi.hainanOrder.mapper;

import com.ruoyi.hainanOrder.domain.HNCustomer;
import com.ruoyi.hainanOrder.domain.HNMaterial;
import com.ruoyi.hainanOrder.domain.HNParams;
import com.ruoyi.hainanOrder.domain.HaiNanOrder;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HaiNanOrderMapper {
    //获取订单信息
    List<HaiNanOrder> orderList(HNParams HNParams);

    //获取客户信息
    List<HNCustomer>customList(@Param("kunnr") String kunnr,@Param("name1") String name1);

    //订单明细
    List<HNMaterial>materialList(@Param("matnr") String matnr,@Param("maktx3") String maktx3,@Param("maktx") String maktx,@Param("maktx4") String maktx4,@Param("diany") String diany,@Param("maktx5") String maktx5,@Param("maktx2") String maktx2);

}
