/*
 * Holds one material row in a storage location: the account of the user it is tied to, the
 * material number and descriptive fields, all as Strings. The mapper uses it both as the filter
 * for its list queries and as the row type they return, and addStorageLocation inserts one.
 */
package com.ruoyi.storageLocation.domain;

import com.ruoyi.common.core.domain.BaseEntity;

/**
 * 库位物料对象
 */
public class StorageLocation extends BaseEntity
{
    /**
     * Fixed version id for Java serialization; changing it breaks reading back instances
     * serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    /** 用户ID */
    private String  userName;
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    /** 料号 */
    private String materialBh;
    /** 制令号 */
    private String materialZlh;
    /** 型号 */
    private String materialXingh;
    /** 规格 */
    private String materialGuig;
    /** 典安 */
    private String materialDiany;
    /** 描述 */
    private String materialMs;
    /** 标签 */
    private String materialState;

    /**
     * The material number is the value the mapper's staging methods take as materialBh or
     * material_bh to identify a material.
     */
    public String getMaterialBh(){
        return  this.materialBh;
    }
    public void setMaterialBh(String materialBh){
        this.materialBh=materialBh;
    }

    public String getMaterialZlh(){
        return  this.materialZlh;
    }
    public void setMaterialZlh(String materialZlh){
        this.materialZlh=materialZlh;
    }

    public String getMaterialXingh(){
        return  this.materialXingh;
    }
    public void setMaterialXingh(String materialXingh){
        this.materialXingh=materialXingh;
    }

    public String getMaterialGuig(){
        return  this.materialGuig;
    }
    public void setMaterialGuig(String materialGuig){
        this.materialGuig=materialGuig;
    }

    public String getMaterialDiany(){
        return  this.materialDiany;
    }
    public void setMaterialDiany(String materialDiany){
        this.materialDiany=materialDiany;
    }

    public String getMaterialMs(){
        return  this.materialMs;
    }
    public void setMaterialMs(String materialMs){
        this.materialMs=materialMs;
    }

    /**
     * Any String is accepted as the tag; this class defines no codes for it.
     */
    public String getMaterialState(){
        return  this.materialState;
    }
    public void setMaterialState(String materialState){
        this.materialState=materialState;
    }


}
