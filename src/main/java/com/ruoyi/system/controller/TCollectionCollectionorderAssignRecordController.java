/*
 * Serves the admin pages and AJAX endpoints for assign-record entries: GET handlers return view
 * names built from prefix, and POST handlers let Spring bind request parameters onto a
 * TCollectionCollectionorderAssignRecord and pass it to the injected service. The list endpoint
 * pages its query, while export runs the same query unpaged and writes the rows to a spreadsheet.
 * Add, edit and remove turn the service's affected-row count into an AjaxResult, each guarded by a
 * permission under system:collectionorderassignrecord and recorded through the Log annotation.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TCollectionCollectionorderAssignRecord;
import com.ruoyi.system.service.ITCollectionCollectionorderAssignRecordService;

import java.util.List;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 催收单-分配记录 信息操作处理
 * 
 */
@Controller
@RequestMapping("/system/collectionorderassignrecord")
public class TCollectionCollectionorderAssignRecordController extends BaseController
{
    /**
     * Base of every view name returned here, so "/add" resolves as
     * "system/collectionorderassignrecord/add"; renaming it moves all the pages at once.
     */
    private String prefix = "system/collectionorderassignrecord";
	
	/**
	 * All reads and writes go through this service; the controller keeps no other state.
	 */
	@Autowired
	private ITCollectionCollectionorderAssignRecordService tCollectionCollectionorderAssignRecordService;
	
	@RequiresPermissions("system:collectionorderassignrecord:view")
	@GetMapping()
	public String collectionorderassignrecord()
	{
	    return prefix + "/collectionorderassignrecord";
	}
	
	/**
	 * 查询催收单-分配记录列表
	 */
	@RequiresPermissions("system:collectionorderassignrecord:list")
	@PostMapping("/list")
	@ResponseBody
	public TableDataInfo list(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord)
	{
		// Paging read from the request attaches to the next query on this thread, so this call
		// must stay directly before the select with no other query in between.
		startPage();
        List<TCollectionCollectionorderAssignRecord> list = tCollectionCollectionorderAssignRecordService.selectTCollectionCollectionorderAssignRecordList(tCollectionCollectionorderAssignRecord);
		// Wraps the page of rows and its total count into the table response.
		return getDataTable(list);
	}


	/**
	 * 导出催收单-分配记录列表
	 */
	@RequiresPermissions("system:collectionorderassignrecord:export")
	@Log(title = "催收订单-分配记录", businessType = BusinessType.EXPORT)
	@PostMapping("/export")
	@ResponseBody
    public AjaxResult export(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord)
    {
    	// No startPage here, so every row matching the bound filter is exported, not just one
    	// page.
    	List<TCollectionCollectionorderAssignRecord> list = tCollectionCollectionorderAssignRecordService.selectTCollectionCollectionorderAssignRecordList(tCollectionCollectionorderAssignRecord);
        // Columns come from the annotations on the entity class passed to the constructor.
        ExcelUtil<TCollectionCollectionorderAssignRecord> util = new ExcelUtil<TCollectionCollectionorderAssignRecord>(TCollectionCollectionorderAssignRecord.class);
        return util.exportExcel(list, "collectionorderassignrecord");
    }
	
	/**
	 * 新增催收单-分配记录
	 */
	@GetMapping("/add")
	public String add()
	{
	    return prefix + "/add";
	}
	
	/**
	 * 新增保存催收单-分配记录
	 */
	@RequiresPermissions("system:collectionorderassignrecord:add")
	@Log(title = "催收订单-分配记录", businessType = BusinessType.INSERT)
	@PostMapping("/add")
	@ResponseBody
	public AjaxResult addSave(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord)
	{		
		// toAjax reports success when the insert count is above zero and an error otherwise.
		return toAjax(tCollectionCollectionorderAssignRecordService.insertTCollectionCollectionorderAssignRecord(tCollectionCollectionorderAssignRecord));
	}

	/**
	 * 修改催收单-分配记录
	 */
	@GetMapping("/edit/{id}")
	public String edit(@PathVariable("id") Long id, ModelMap mmap)
	{
		TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord = tCollectionCollectionorderAssignRecordService.selectTCollectionCollectionorderAssignRecordById(id);
		// The edit view reads the record under this key, so the key and the view change together;
		// an unknown id stores whatever the service returns.
		mmap.put("tCollectionCollectionorderAssignRecord", tCollectionCollectionorderAssignRecord);
	    return prefix + "/edit";
	}
	
	/**
	 * 修改保存催收单-分配记录
	 */
	@RequiresPermissions("system:collectionorderassignrecord:edit")
	@Log(title = "催收订单-分配记录", businessType = BusinessType.UPDATE)
	@PostMapping("/edit")
	@ResponseBody
	public AjaxResult editSave(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord)
	{		
		return toAjax(tCollectionCollectionorderAssignRecordService.updateTCollectionCollectionorderAssignRecord(tCollectionCollectionorderAssignRecord));
	}
	
	/**
	 * 删除催收单-分配记录
	 */
	@RequiresPermissions("system:collectionorderassignrecord:remove")
	@Log(title = "催收订单-分配记录", businessType = BusinessType.DELETE)
	@PostMapping( "/remove")
	@ResponseBody
	public AjaxResult remove(String ids)
	{
		// ids arrives as one raw string and is passed on unchanged; splitting it is left to the
		// service.
		return toAjax(tCollectionCollectionorderAssignRecordService.deleteTCollectionCollectionorderAssignRecordByIds(ids));
	}
	
}
