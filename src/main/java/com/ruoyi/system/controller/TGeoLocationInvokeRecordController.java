/*
 * Provides page and AJAX handlers for geolocation request records: view handlers return names
 * built on prefix, and data handlers bind request parameters onto a TGeoLocationInvokeRecord for
 * the injected service. Listing is paged and export is not; add, edit and remove pass the
 * service's row count through toAjax. Permissions sit under system:record, and export and write
 * handlers are recorded by the Log annotation.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TGeoLocationInvokeRecord;
import com.ruoyi.system.service.ITGeoLocationInvokeRecordService;

import java.util.List;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 经纬度解析-请求记录 信息操作处理
 */
public class TGeoLocationInvokeRecordController extends BaseController {

    /**
     * Base for the view names, for example "system/record/add".
     */
    private String prefix = "system/record";

    /**
     * All record data comes from or goes to this service.
     */
    @Autowired
    private ITGeoLocationInvokeRecordService tGeoLocationInvokeRecordService;

    @RequiresPermissions("system:record:view")
    @GetMapping()
    public String record()
    {
        // Main page; its table fetches rows from /list.
        return prefix + "/record";
    }

    /**
     * 查询经纬度解析-请求记录列表
     */
    @RequiresPermissions("system:record:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(TGeoLocationInvokeRecord tGeoLocationInvokeRecord)
    {
        // Must directly precede the select, because paging is used by the next query on this
        // thread.
        startPage();
        List<TGeoLocationInvokeRecord> list = tGeoLocationInvokeRecordService.selectTGeoLocationInvokeRecordList(tGeoLocationInvokeRecord);
        // Bundles the page of rows with the total count.
        return getDataTable(list);
    }

    /**
     * 导出经纬度解析-请求记录列表
     */
    @RequiresPermissions("system:record:export")
    @Log(title = "经纬度解析-请求记录", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(TGeoLocationInvokeRecord tGeoLocationInvokeRecord)
    {
        // Same query as list but unpaged, so the export holds every matching record.
        List<TGeoLocationInvokeRecord> list = tGeoLocationInvokeRecordService.selectTGeoLocationInvokeRecordList(tGeoLocationInvokeRecord);
        ExcelUtil<TGeoLocationInvokeRecord> util = new ExcelUtil<TGeoLocationInvokeRecord>(TGeoLocationInvokeRecord.class);
        // Sheet columns come from the annotations on TGeoLocationInvokeRecord.
        return util.exportExcel(list, "record");
    }

    /**
     * 新增经纬度解析-请求记录
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存经纬度解析-请求记录
     */
    @RequiresPermissions("system:record:add")
    @Log(title = "经纬度解析-请求记录", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(TGeoLocationInvokeRecord tGeoLocationInvokeRecord)
    {
        // Reports success only if the insert touched at least one row.
        return toAjax(tGeoLocationInvokeRecordService.insertTGeoLocationInvokeRecord(tGeoLocationInvokeRecord));
    }

    /**
     * 修改经纬度解析-请求记录
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Long id, ModelMap mmap)
    {
        TGeoLocationInvokeRecord tGeoLocationInvokeRecord = tGeoLocationInvokeRecordService.selectTGeoLocationInvokeRecordById(id);
        // The edit view finds the record under this key.
        mmap.put("tGeoLocationInvokeRecord", tGeoLocationInvokeRecord);
        return prefix + "/edit";
    }

    /**
     * 修改保存经纬度解析-请求记录
     */
    @RequiresPermissions("system:record:edit")
    @Log(title = "经纬度解析-请求记录", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(TGeoLocationInvokeRecord tGeoLocationInvokeRecord)
    {
        // The bound object, with its id, goes to the update unchanged.
        return toAjax(tGeoLocationInvokeRecordService.updateTGeoLocationInvokeRecord(tGeoLocationInvokeRecord));
    }

    /**
     * 删除经纬度解析-请求记录
     */
    @RequiresPermissions("system:record:remove")
    @Log(title = "经纬度解析-请求记录", businessType = BusinessType.DELETE)
    @PostMapping( "/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The ids string is handed over as received; the service decides how to split it.
        return toAjax(tGeoLocationInvokeRecordService.deleteTGeoLocationInvokeRecordByIds(ids));
    }

}
