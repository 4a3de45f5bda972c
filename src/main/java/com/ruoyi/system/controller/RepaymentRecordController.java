/*
 * Serves the admin pages and JSON endpoints for repayment records. Each handler is a thin
 * pass-through to IRepaymentRecordService. Access is gated by Shiro permissions under
 * system:repayment, and the export, add, edit and delete operations are recorded through @Log.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.RepaymentRecord;
import com.ruoyi.system.service.IRepaymentRecordService;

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
 * 还款流水Controller
 */
@Controller
@RequestMapping("/system/repayment")
public class RepaymentRecordController extends BaseController
{
    /**
     * Base of every view name returned here, e.g. "system/repayment" + "/edit".
     */
    private String prefix = "system/repayment";
	
	@Autowired
	private IRepaymentRecordService repaymentRecordService;
	
	@RequiresPermissions("system:repayment:view")
	@GetMapping()
	public String repayment()
	{
	    return prefix + "/repayment";
	}
	
	/**
	 * 查询还款流水列表
	 */
	@RequiresPermissions("system:repayment:list")
	@PostMapping("/list")
	@ResponseBody
	public TableDataInfo list(RepaymentRecord repaymentRecord)
	{
		// startPage() directly precedes the single query it pages.
		startPage();
        List<RepaymentRecord> list = repaymentRecordService.selectRepaymentRecordList(repaymentRecord);
		return getDataTable(list);
	}
	
	
	/**
	 * 导出还款流水列表
	 */
	@RequiresPermissions("system:repayment:export")
	@Log(title = "还款流水", businessType = BusinessType.EXPORT)
	@PostMapping("/export")
	@ResponseBody
	public AjaxResult export(RepaymentRecord repaymentRecord)
	{
    	// Uses the list filter without startPage(), so all matching records are written to the
    	// spreadsheet named repayment.
    	List<RepaymentRecord> list = repaymentRecordService.selectRepaymentRecordList(repaymentRecord);
        ExcelUtil<RepaymentRecord> util = new ExcelUtil<RepaymentRecord>(RepaymentRecord.class);
        return util.exportExcel(list, "repayment");
    }
	
	
	/**
	 * 新增还款流水
	 */
	@GetMapping("/add")
	public String add()
	{
	    return prefix + "/add";
	}
	
	/**
	 * 新增保存还款流水
	 */
	@RequiresPermissions("system:repayment:add")
	@Log(title = "还款流水", businessType = BusinessType.INSERT)
	@PostMapping("/add")
	@ResponseBody
	public AjaxResult addSave(RepaymentRecord repaymentRecord)
	{
		// toAjax turns the service's affected-row count into the AJAX result.
		return toAjax(repaymentRecordService.insertRepaymentRecord(repaymentRecord));
	}

	/**
	 * 修改还款流水
	 */
	@RequiresPermissions("system:repayment:edit")
	@GetMapping("/edit/{id}")
	public String edit(@PathVariable("id") Integer id, ModelMap mmap)
	{
		// The record is exposed to the edit template as repaymentRecord.
		RepaymentRecord repaymentRecord = repaymentRecordService.selectRepaymentRecordById(id);
		mmap.put("repaymentRecord", repaymentRecord);
	    return prefix + "/edit";
	}
	
	/**
	 * 修改保存还款流水
	 */
	@RequiresPermissions("system:repayment:edit")
	@Log(title = "还款流水", businessType = BusinessType.UPDATE)
	@PostMapping("/edit")
	@ResponseBody
	public AjaxResult editSave(RepaymentRecord repaymentRecord)
	{		
		// The form-bound record is handed to the service as is; no fields are checked here.
		return toAjax(repaymentRecordService.updateRepaymentRecord(repaymentRecord));
	}
	
	/**
	 * 删除还款流水
	 */
	@RequiresPermissions("system:repayment:remove")
	@Log(title = "还款流水", businessType = BusinessType.DELETE)
	@PostMapping( "/remove")
	@ResponseBody
	public AjaxResult remove(String ids)
	{		
		// ids arrives as one string and is passed through; splitting it is left to the service.
		return toAjax(repaymentRecordService.deleteRepaymentRecordByIds(ids));
	}
	
}
