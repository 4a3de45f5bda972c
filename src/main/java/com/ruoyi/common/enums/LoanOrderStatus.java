/*
 * Lists loan order states, each code equal to its name with a Chinese label in info. Four
 * constants carry settled labels (SETTLE, OVERDUE_SETTLE, ANNUL_SETTLE and OVERDUE_ANNUL_SETTLE),
 * so testing SETTLE alone misses three of them.
 */
package com.ruoyi.common.enums;

/**
 * 借款订单状态 (code = constant name)
 */
public enum LoanOrderStatus
{
    LENDING("LENDING", "待放款"),
    LOANED("LOANED", "已放款"),
    OVERDUE("OVERDUE", "已逾期"),
    BAD_DEBT("BAD_DEBT", "坏账"),
    SETTLE("SETTLE", "已结清"),
    OVERDUE_SETTLE("OVERDUE_SETTLE", "逾期结清"),
    ANNUL_SETTLE("ANNUL_SETTLE", "核销结清"),
    OVERDUE_ANNUL_SETTLE("OVERDUE_ANNUL_SETTLE", "逾期核销结清");

    private final String code;
    private final String info;

    LoanOrderStatus(String code, String info)
    {
        this.code = code;
        this.info = info;
    }

    public String getCode()
    {
        return code;
    }

    public String getInfo()
    {
        return info;
    }
}
