/*
 * Serves the admin pages and AJAX endpoints for continue-type entries, the follow-up categories of
 * a collection order. View handlers return names under prefix, and data handlers bind request
 * parameters onto a TCollectionCollectionorderContinueType and call the injected service. Listing
 * is paged, export is not, and writes report the service's row count as an AjaxResult. Permissions
 * sit under system:collectionordercontinuetype, and every write or export is recorded by the Log
 * annotation.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TCollectionCollectionorderContinueType;
import com.ruoyi.system.service.ITCollectionCollectionorderContinueTypeService;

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
 * 催收单-跟进类别 信息操作处理
 * 
 */
@Controller
@RequestMapping("/system/collectionordercontinuetype")
public class TCollectionCollectionorderContinueTypeController extends BaseController
{
    /**
     * View names are this prefix plus a page name, for example
     * "system/collectionordercontinuetype/edit".
     */
    private String prefix = "system/collectionordercontinuetype";
	
	/**
	 * Single dependency; the handlers share nothing else.
	 */
	@Autowired
	private ITCollectionCollectionorderContinueTypeService tCollectionCollectionorderContinueTypeService;

	@RequiresPermissions("system:collectionordercontinuetype:view")
	@GetMapping()
	public String collectionordercontinuetype()
	{
	    return prefix + "/collectionordercontinuetype";
	}
	
	/**
	 * 查询催收单-跟进类别列表
	 */
	@RequiresPermissions("system:collectionordercontinuetype:list")
	@PostMapping("/list")
	@ResponseBody
	public TableDataInfo list(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType)
	{
		// Must run right before the select below, because the paging it sets up is consumed by the
		// next query on the thread.
		startPage();
        List<TCollectionCollectionorderContinueType> list = tCollectionCollectionorderContinueTypeService.selectTCollectionCollectionorderContinueTypeList(tCollectionCollectionorderContinueType);
		// The response carries the current page of rows plus the total used by the table's pager.
		return getDataTable(list);
	}
	
	/**
	 * 导出催收单-跟进类别列表
	 */
	@RequiresPermissions("system:collectionordercontinuetype:export")
	@Log(title = "催收订单-跟进类别", businessType = BusinessType.EXPORT)
	@PostMapping("/export")
	@ResponseBody
    public AjaxResult export(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType)
    {
    	// Same select as list but without paging, so a filter that matches everything exports the
    	// whole table.
    	List<TCollectionCollectionorderContinueType> list = tCollectionCollectionorderContinueTypeService.selectTCollectionCollectionorderContinueTypeList(tCollectionCollectionorderContinueType);
        ExcelUtil<TCollectionCollectionorderContinueType> util = new ExcelUtil<TCollectionCollectionorderContinueType>(TCollectionCollectionorderContinueType.class);
        // The second argument names the produced sheet; the returned AjaxResult tells the page
        // which file to fetch.
        return util.exportExcel(list, "collectionordercontinuetype");
    }
	
	/**
	 * 新增催收单-跟进类别
	 */
	@GetMapping("/add")
	public String add()
	{
	    // Only returns the empty form; saving happens in addSave.
	    return prefix + "/add";
	}
	
	/**
	 * 新增保存催收单-跟进类别
	 */
	@RequiresPermissions("system:collectionordercontinuetype:add")
	@Log(title = "催收订单-跟进类别", businessType = BusinessType.INSERT)
	@PostMapping("/add")
	@ResponseBody
	public AjaxResult addSave(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType)
	{		
		// A zero insert count becomes an error result, a positive one a success.
		return toAjax(tCollectionCollectionorderContinueTypeService.insertTCollectionCollectionorderContinueType(tCollectionCollectionorderContinueType));
	}

	/**
	 * 修改催收单-跟进类别
	 */
	@GetMapping("/edit/{id}")
	public String edit(@PathVariable("id") Long id, ModelMap mmap)
	{
		TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType = tCollectionCollectionorderContinueTypeService.selectTCollectionCollectionorderContinueTypeById(id);
		// Exposes the loaded entity to the edit view under this key; the view must use the same
		// name.
		mmap.put("tCollectionCollectionorderContinueType", tCollectionCollectionorderContinueType);
	    return prefix + "/edit";
	}
	
	/**
	 * 修改保存催收单-跟进类别
	 */
	@RequiresPermissions("system:collectionordercontinuetype:edit")
	@Log(title = "催收订单-跟进类别", businessType = BusinessType.UPDATE)
	@PostMapping("/edit")
	@ResponseBody
	public AjaxResult editSave(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType)
	{		
		// Binding fills only the submitted fields, and the whole bound object goes to the update
		// call.
		return toAjax(tCollectionCollectionorderContinueTypeService.updateTCollectionCollectionorderContinueType(tCollectionCollectionorderContinueType));
	}
	
	/**
	 * 删除催收单-跟进类别
	 */
	@RequiresPermissions("system:collectionordercontinuetype:remove")
	@Log(title = "催收订单-跟进类别", businessType = BusinessType.DELETE)
	@PostMapping( "/remove")
	@ResponseBody
	public AjaxResult remove(String ids)
	{		
		// The raw ids string goes straight to the service, which handles one or several ids.
		return toAjax(tCollectionCollectionorderContinueTypeService.deleteTCollectionCollectionorderContinueTypeByIds(ids));
	}
	
}
