/*
 * Serves the admin pages and AJAX endpoints for collection remarks (notes). View handlers return
 * names under prefix, and data handlers bind request parameters onto a TCollectionCollectionremark
 * for the injected service. Unlike its sibling controllers, the add and edit form pages require
 * the same permission as their save handlers, so a user who cannot save cannot open the form
 * either. Listing is paged, export is not, and writes return the service's row count as an
 * AjaxResult.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TCollectionCollectionremark;
import com.ruoyi.system.service.ITCollectionCollectionremarkService;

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
 * 催收笔记 信息操作处理
 * 
 */
@Controller
@RequestMapping("/system/collectionremark")
public class TCollectionCollectionremarkController extends BaseController
{
    /**
     * Prefix for the remark views, for example "system/collectionremark/edit".
     */
    private String prefix = "system/collectionremark";
	
	/**
	 * The one collaborator; all remark data goes through it.
	 */
	@Autowired
	private ITCollectionCollectionremarkService tCollectionCollectionremarkService;

	@RequiresPermissions("system:collectionremark:view")
	@GetMapping()
	public String collectionremark()
	{
	    // Entry page, which loads its rows through /list.
	    return prefix + "/collectionremark";
	}
	
	/**
	 * 查询催收笔记列表
	 */
	@RequiresPermissions("system:collectionremark:list")
	@PostMapping("/list")
	@ResponseBody
	public TableDataInfo list(TCollectionCollectionremark tCollectionCollectionremark)
	{
		// Paging applies to the next query run on this thread, so nothing may be queried between
		// here and the select.
		startPage();
        List<TCollectionCollectionremark> list = tCollectionCollectionremarkService.selectTCollectionCollectionremarkList(tCollectionCollectionremark);
		// Returns the page plus total count that the table uses to draw its pager.
		return getDataTable(list);
	}
	
	/**
	 * 导出催收笔记列表
	 */
	@RequiresPermissions("system:collectionremark:export")
	@Log(title = "催收笔记", businessType = BusinessType.EXPORT)
	@PostMapping("/export")
	@ResponseBody
    public AjaxResult export(TCollectionCollectionremark tCollectionCollectionremark)
    {
    	// Without startPage every matching remark is exported.
    	List<TCollectionCollectionremark> list = tCollectionCollectionremarkService.selectTCollectionCollectionremarkList(tCollectionCollectionremark);
        ExcelUtil<TCollectionCollectionremark> util = new ExcelUtil<TCollectionCollectionremark>(TCollectionCollectionremark.class);
        return util.exportExcel(list, "collectionremark");
    }
	
	/**
	 * 新增催收笔记
	 */
	@RequiresPermissions("system:collectionremark:add")
	@GetMapping("/add")
	public String add()
	{
	    // Guarded by the add permission, the same as addSave.
	    return prefix + "/add";
	}
	
	/**
	 * 新增保存催收笔记
	 */
	@RequiresPermissions("system:collectionremark:add")
	@Log(title = "催收笔记", businessType = BusinessType.INSERT)
	@PostMapping("/add")
	@ResponseBody
	public AjaxResult addSave(TCollectionCollectionremark tCollectionCollectionremark)
	{		
		// Insert count above zero gives success, otherwise an error reply.
		return toAjax(tCollectionCollectionremarkService.insertTCollectionCollectionremark(tCollectionCollectionremark));
	}

	/**
	 * 修改催收笔记
	 */
	@RequiresPermissions("system:collectionremark:edit")
	@GetMapping("/edit/{id}")
	public String edit(@PathVariable("id") Long id, ModelMap mmap)
	{
		TCollectionCollectionremark tCollectionCollectionremark = tCollectionCollectionremarkService.selectTCollectionCollectionremarkById(id);
		// The edit template reads the remark under this name.
		mmap.put("tCollectionCollectionremark", tCollectionCollectionremark);
	    return prefix + "/edit";
	}
	
	/**
	 * 修改保存催收笔记
	 */
	@RequiresPermissions("system:collectionremark:edit")
	@Log(title = "催收笔记", businessType = BusinessType.UPDATE)
	@PostMapping("/edit")
	@ResponseBody
	public AjaxResult editSave(TCollectionCollectionremark tCollectionCollectionremark)
	{		
		// Only submitted fields are bound; the object then goes to the update as is.
		return toAjax(tCollectionCollectionremarkService.updateTCollectionCollectionremark(tCollectionCollectionremark));
	}
	
	/**
	 * 删除催收笔记
	 */
	@RequiresPermissions("system:collectionremark:remove")
	@Log(title = "催收笔记", businessType = BusinessType.DELETE)
	@PostMapping( "/remove")
	@ResponseBody
	public AjaxResult remove(String ids)
	{		
		// ids is a single string passed on unchanged for the service to split.
		return toAjax(tCollectionCollectionremarkService.deleteTCollectionCollectionremarkByIds(ids));
	}
	
}
