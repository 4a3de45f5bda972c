/*
 * Serializable read model for device list rows and the Excel export; Lombok generates its
 * accessors, both constructors, equals and hashCode.
 */
package com.ruoyi.system.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class DeviceVo implements Serializable {

    private Long id;
    /**
     * 发票号码
     */
    private String invoiceNumber;
    /**
     * 合计金额
     */
    private Float totalAmount;
    /**
     * 开票日期
     */
    private String invoiceTime;
    /**
     * 是否重复
     */
    private Integer isRepeat;

    /**
     * The export does not read this field; it writes its own repeat label from isRepeat.
     */
    private String isRepeatStr;
    /**
     * 扫描时间
     */
    private String createTime;
    /**
     * 凭证号
     */
    private String voucher;
    /**
     * 备注
     */
    private String remark;
    /**
     * 报销人
     */
    private String reimburser;

}
