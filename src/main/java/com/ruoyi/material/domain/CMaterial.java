/*
 * Holds one material row together with its list of CMaterialCost children, and extends BaseEntity.
 * Plain getters and setters carry the values. CMaterialServiceImpl reads the child list through
 * getCMaterialCostList and stamps each child with this object's materialId before saving it. Only
 * the fields with an Excel annotation name a column, so materialId, materialTypeId and the child
 * list carry none. typeName is a separate string beside materialTypeId, and nothing here keeps the
 * two in step.
 */
package com.ruoyi.material.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 物料对象 c_material
 * 
 */
public class CMaterial extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 编码 */
    private Long materialId;

    /** 类型编码 */
    private String materialTypeId;

    /** 型号 */
    @Excel(name = "型号")
    private String materialXingh;

    /** 规格 */
    @Excel(name = "规格")
    private String materialGuig;

    /** 电压 */
    @Excel(name = "电压")
    private String materialDiany;

    /** 单位 */
    @Excel(name = "单位")
    private String materialDw;

    /**
     * typeName has its own Excel column but no link in code to materialTypeId, so setting one
     * never updates the other.
     */
    @Excel(name = "物料类型")
    private String typeName;

    /**
     * The Excel annotation ties this column to the material_state dictionary type. The field
     * itself is a plain string, with no check that the value exists in that dictionary.
     */
    @Excel(name = "物料状态",dictType = "material_state")
    private String materialState;

    /** 用材料需求表信息 */
    private List<CMaterialCost> cMaterialCostList;
    public void setMaterialId(Long materialId) 
    {
        this.materialId = materialId;
    }

    public Long getMaterialId() 
    {
        return materialId;
    }
    public String getMaterialTypeId() {
        return materialTypeId;
    }

    public void setMaterialTypeId(String materialTypeId) {
        this.materialTypeId = materialTypeId;
    }

    public void setMaterialXingh(String materialXingh)
    {
        this.materialXingh = materialXingh;
    }

    public String getMaterialXingh() 
    {
        return materialXingh;
    }
    public void setMaterialGuig(String materialGuig) 
    {
        this.materialGuig = materialGuig;
    }

    public String getMaterialGuig() 
    {
        return materialGuig;
    }
    public void setMaterialDiany(String materialDiany) 
    {
        this.materialDiany = materialDiany;
    }

    public String getMaterialDiany() 
    {
        return materialDiany;
    }
    public void setMaterialDw(String materialDw) 
    {
        this.materialDw = materialDw;
    }

    public String getMaterialDw() 
    {
        return materialDw;
    }

    /**
     * May be null. CMaterialServiceImpl then inserts no cost rows, and on update it still deletes
     * the existing ones first.
     */
    public List<CMaterialCost> getCMaterialCostList()
    {
        return cMaterialCostList;
    }

    public void setCMaterialCostList(List<CMaterialCost> cMaterialCostList)
    {
        this.cMaterialCostList = cMaterialCostList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMaterialState() {
        return materialState;
    }

    public void setMaterialState(String materialState) {
        this.materialState = materialState;
    }

    /**
     * Prints the id, the four descriptive fields and the child list in multi-line style.
     * materialTypeId, typeName and materialState are left out, and each child prints through
     * CMaterialCost.toString.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("materialId", getMaterialId())
            .append("materialXingh", getMaterialXingh())
            .append("materialGuig", getMaterialGuig())
            .append("materialDiany", getMaterialDiany())
            .append("materialDw", getMaterialDw())
            .append("cMaterialCostList", getCMaterialCostList())
            .toString();
    }
}
