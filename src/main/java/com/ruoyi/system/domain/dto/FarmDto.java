/*
 * Holds one Long, colId, which stays null until it is set.
 */
package com.ruoyi.system.domain.dto;

public class FarmDto
{
    private Long colId;

    public Long getColId() {
        return colId;
    }

    public void setColId(Long colId) {
        this.colId = colId;
    }
}
