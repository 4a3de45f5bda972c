/*
 * Pairs a user account with a material number; the mapper returns it from hasStorageLocation and
 * selectStorageSelectedLocationList to show which materials are staged and by whom.
 */
package com.ruoyi.storageLocation.domain;

public class StorageSelected {
    /**
     * 用戶ID
     */
    private String user_name;
    /**
     * 料号
     */
    private String material_bh;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMaterial_bh() {
        return material_bh;
    }

    public void setMaterial_bh(String material_bh) {
        this.material_bh = material_bh;
    }
}
