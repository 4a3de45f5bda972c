/*
 * Stand-in for the framework's BaseController: paging from the request (pageNum, pageSize,
 * orderByColumn, isAsc) through PageHelper, form dates, the list answer, and the AjaxResult shortcuts.
 */
package com.ruoyi.common.core.controller;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.utils.DateUtils;

import java.beans.PropertyEditorSupport;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class BaseController
{
    protected final Logger logger = LoggerFactory.getLogger(this.getClass());

    /** Column names that may be sorted by: letters, digits, underscores, dots */
    private static final String SQL_NAME = "[a-zA-Z0-9_.]+";

    /** Form dates (yyyy-MM-dd, yyyy-MM-dd HH:mm:ss, ...) bound to Date fields */
    @InitBinder
    public void initBinder(WebDataBinder binder)
    {
        binder.registerCustomEditor(Date.class, new PropertyEditorSupport()
        {
            @Override
            public void setAsText(String text)
            {
                setValue(DateUtils.parseDate(text));
            }
        });
    }

    protected void startPage()
    {
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        Integer pageNum = toInt(request.getParameter("pageNum"));
        Integer pageSize = toInt(request.getParameter("pageSize"));
        if (pageNum != null && pageSize != null)
        {
            String column = request.getParameter("orderByColumn");
            String orderBy = null;
            // A column that fails the pattern is silently dropped, so the list comes back
            // unsorted. The framework's startPage throws instead.
            if (StringUtils.isNotEmpty(column) && column.matches(SQL_NAME))
            {
                String underscored = column.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
                orderBy = underscored + ("desc".equalsIgnoreCase(request.getParameter("isAsc")) ? " desc" : " asc");
            }
            PageHelper.startPage(pageNum, pageSize, orderBy);
        }
    }

    private static Integer toInt(String value)
    {
        return StringUtils.isNumeric(value) ? Integer.valueOf(value) : null;
    }

    protected TableDataInfo getDataTable(List<?> list)
    {
        TableDataInfo rspData = new TableDataInfo();
        rspData.setCode(AjaxResult.SUCCESS);
        rspData.setRows(list);
        rspData.setTotal(new PageInfo<>(list).getTotal());
        return rspData;
    }

    protected AjaxResult toAjax(int rows)
    {
        return rows > 0 ? success() : AjaxResult.error();
    }

    protected AjaxResult toAjax(boolean result)
    {
        return result ? success() : AjaxResult.error();
    }

    public AjaxResult success()
    {
        return AjaxResult.success();
    }

    public AjaxResult success(Object data)
    {
        return AjaxResult.success(data);
    }
}
