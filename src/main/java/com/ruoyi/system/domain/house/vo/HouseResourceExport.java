/*
 * Holds one house resource row for spreadsheet export: each field with an Excel annotation becomes
 * a column headed by its name, and readConverterExp maps stored values such as type 1 or gs true
 * to labels like 楼宇 or 是. The houseResourceType and houseResourceAttribute codes and the
 * businessEntityInfoNames list have no annotation, so only the companion text fields reach the
 * sheet, and nothing here derives those texts from the codes.
 */
package com.ruoyi.system.domain.house.vo;

import com.ruoyi.common.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * unexported ones. Because type is a primitive int, an unset value is 0, which the type converter
 * does not list.
 */
@Data
public class HouseResourceExport {

    /**
     * 二级网格
     */
    @Excel(name = "二级网格")
    private String wgName2;

    /**
     * 三级网格
     */
    @Excel(name = "三级网格")
    private String wgName3;

    /**
     * 四级网格
     */
    @Excel(name = "四级网格")
    private String wgName4;

    /**
     * 类型 1-楼宇 4-道路 5-街区 6-综合体 7-市场
     */
    @Excel(name = "类型", readConverterExp = "1=楼宇,4=道路,5=街区,6=综合体,7=市场")
    private int type;

    /**
     * 商户名称
     */
    private List<String> businessEntityInfoNames;

    /**
     * 所属门牌号
     */
    @Excel(name = "所属门牌号")
    private String houseNumber;

    /**
     * 房源类型
     */
    private int houseResourceType;

    /**
     * 房源类型文本
     */
    @Excel(name = "房源类型")
    private String houseResourceTypeText;

    /**
     * 房源面积
     */
    @Excel(name = "房源面积")
    private BigDecimal houseArea;

    /**
     * 房源属性
     */
    private int houseResourceAttribute;

    /**
     * 房源属性文本
     */
    @Excel(name = "房源属性")
    private String houseResourceAttributeText;

    /**
     * 产权人联系方式
     */
    @Excel(name = "产权人联系方式")
    private String houseResourceEquityTel;

    /**
     * 产权人归属
     */
    @Excel(name = "产权人归属")
    private String ownership;

    /**
     * 地址
     */
    @Excel(name = "地址")
    private String address;

    /**
     * 负责人
     */
    @Excel(name = "负责人")
    private String principal;

    /**
     * 负责人联系方式
     */
    @Excel(name = "负责人联系方式")
    private String principalTel;

    /**
     * 主营业务
     */
    @Excel(name = "主营业务")
    private String business;

    /**
     * 工作人员数量
     */
    @Excel(name = "工作人员数量")
    private Integer workerNumber;

    /**
     * 性质
     */
    @Excel(name = "性质")
    private String nature;


    /**
     * 注册地址
     */
    @Excel(name = "注册地址")
    private String registeredAddress;

    /**
     * 行业分类
     */
    @Excel(name = "行业分类")
    private String industryClassification;

    /**
     * 是否是规上企业
     */
    @Excel(name = "是否规上企业", readConverterExp = "false=否,true=是")
    private Boolean gs;

    /**
     * 备注
     */
    @Excel(name = "备注")
    private String remark;
}
