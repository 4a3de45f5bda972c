/*
 * Holds one typhoon record with its name, code, time range, stored file path and size, uploading
 * unit and status, on top of the fields inherited from BaseEntity. Jackson reads and writes most
 * fields under snake_case keys such as "start_time" and "file_path". uploadUnit has no
 * @JsonProperty, so it keeps its Java field name in JSON. The @Excel annotations make every field
 * except typhoonId an export column.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

/**
 * 单个台风模型
 */
public class WatershedTyphoon extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 台风ID */

    @JsonProperty("id")
    private Long typhoonId;

    /** 台风名称 */
    @Excel(name = "台风名称")
    @JsonProperty("name")
    private String typhoonName;

    /** 台风编码 */
    @Excel(name = "台风编码")
    @JsonProperty("code")
    private String typhoonCode;

    /** 开始时间 */
    @Excel(name = "开始时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @JsonProperty("start_time")
    private String startTime;

    /** 结束时间 */
    @Excel(name = "结束时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @JsonProperty("end_time")
    private String endTime;

    /** 文件路径 */
    @Excel(name = "文件路径")
    @JsonProperty("file_path")
    private String filePath;

    /** 文件大小 */
    @Excel(name = "文件大小")
    @JsonProperty("file_size")
    private Long fileSize;

    /** 上传单位 */
    @Excel(name = "上传单位")
    private String uploadUnit;

    /** 状态 */
    @Excel(name = "状态", readConverterExp = "0=正常,1=维护中,2=已删除")
    @JsonProperty("status")
    private String status;

    /**
     * Primary key that WatershedTyphoonServiceImpl passes to the mapper for lookups and deletes;
     * in JSON it travels as "id".
     */
    public void setTyphoonId(Long typhoonId) {
        this.typhoonId = typhoonId;
    }

    public Long getTyphoonId() {
        return typhoonId;
    }

    public void setTyphoonName(String typhoonName) {
        this.typhoonName = typhoonName;
    }

    public String getTyphoonName() {
        return typhoonName;
    }

    public void setTyphoonCode(String typhoonCode) {
        this.typhoonCode = typhoonCode;
    }

    public String getTyphoonCode() {
        return typhoonCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * The service later strips a leading "/profile" and a slash from this value and resolves the
     * rest under the configured profile directory, so stored paths are expected in that form.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setUploadUnit(String uploadUnit) {
        this.uploadUnit = uploadUnit;
    }

    public String getUploadUnit() {
        return uploadUnit;
    }

    /**
     * Kept as a code string; the Excel column shows "0", "1" and "2" as their labels through
     * readConverterExp.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
