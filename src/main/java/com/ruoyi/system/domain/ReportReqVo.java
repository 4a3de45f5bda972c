/*
 * Carries one problem report, which IEquipmentinfoService.reportContent accepts. Lombok generates
 * the accessors. Each @Excel field becomes a column when the report is exported to a spreadsheet.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import lombok.Data;

import java.util.Date;

@Data
public class ReportReqVo extends BaseEntity {
    private Long id;
    @Excel(name = "\u4e0a\u62a5\u4eba")
    private Long reportPerson;  //上报人
    @Excel(name = "\u4e0a\u62a5\u4eba\u7f16\u53f7")
    private Long reportPersonCode ;//            编号
    @Excel(name = "\u4e0a\u62a5\u95ee\u9898")
    private String reqContent ;//上报内容描述
    /**
     * JSON and the spreadsheet use the same yyyy-MM-dd pattern, so both drop the time of day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "\u4e0a\u62a5\u65e5\u671f" ,width = 30, dateFormat = "yyyy-MM-dd")
    private Date reportDate ;
    @Excel(name = "\u95ee\u9898\u8bbe\u5907\u578b\u53f7")
    private String produce ;//产品型号
    @Excel(name = "\u4e0a\u62a5\u90e8\u95e8")
    private String reportDep ;
    @Excel(name = "\u5904\u7406\u4eba\u59d3\u540d")
    private String dealPersionName ;
    @Excel(name = "\u5904\u7406\u4eba\u5de5\u53f7")
    private String dealPersionNO ;
    @Excel(name = "\u5904\u7406\u4eba\u9489\u9489\u53f7")
    private String dealPersionDingNO ;
    @Excel(name = "\u8054\u7cfb\u65b9\u5f0f")
    private String contactWsy ;//联系方式
    @Excel(name = "\u901a\u77e5\u65b9\u5f0f")
    private String noticeWay ;//通知方式
    @Excel(name = "\u5904\u7406\u90e8\u95e8")
    private String dealDept ;//处理部门
    @Excel(name = "\u5904\u7406\u90e8\u95e8ID")
    private String dealDeptID ;
}
