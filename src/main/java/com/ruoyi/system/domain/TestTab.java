/*
 * Mutable bean holding a Long id and a name, with hand-written getters and setters and a
 * multi-line toString. Only name carries an @Excel header, so id has no spreadsheet column name.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 测试表对象 test_tab
 */
public class TestTab extends BaseEntity
{
    /**
     * Fixed serialization version, so instances serialized earlier still read back after the class
     * is recompiled.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 名称 */
    @Excel(name = "名称")
    private String name;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public String toString() {
        // Prints id and name, then createTime and updateTime from the inherited BaseEntity
        // getters; commons-lang shows unset values as <null>.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("name", getName())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
