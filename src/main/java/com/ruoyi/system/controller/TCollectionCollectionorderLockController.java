/*
 * Serves the admin pages and AJAX endpoints for lock entries that tie a collection order to a
 * collector. View handlers return names under the mixed-case prefix, and data handlers bind
 * request parameters onto a TCollectionCollectionorderLock for the injected service. Listing pages
 * its query, export does not, and saves and deletes return the service's row count as an
 * AjaxResult. Only add, edit and remove carry permission checks, and the write and export handlers
 * are logged.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TCollectionCollectionorderLock;
import com.ruoyi.system.service.ITCollectionCollectionorderLockService;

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
 * 催收单-催收员锁定 信息操作处理
 * 
 */
@Controller
@RequestMapping("/system/CollectionorderLock")
public class TCollectionCollectionorderLockController extends BaseController
{
    /**
     * Case matters: the mapping, prefix and permission strings all use "CollectionorderLock", so
     * view names such as "system/CollectionorderLock/add" keep that capitalisation.
     */
    private String prefix = "system/CollectionorderLock";
	
	/**
	 * Handles every lock lookup and change made here.
	 */
	@Autowired
	private ITCollectionCollectionorderLockService tCollectionCollectionorderLockService;
	
	@GetMapping()
	public String CollectionorderLock()
	{
	    // Returns the main lock page, which then calls /list for its rows.
	    return prefix + "/CollectionorderLock";
	}
	
	/**
	 * 查询催收单-催收员锁定列表
	 */
	@PostMapping("/list")
	@ResponseBody
	public TableDataInfo list(TCollectionCollectionorderLock tCollectionCollectionorderLock)
	{
		// Sets up paging for the next query on this thread, so it must sit right before the
		// select.
		startPage();
        List<TCollectionCollectionorderLock> list = tCollectionCollectionorderLockService.selectTCollectionCollectionorderLockList(tCollectionCollectionorderLock);
		// Packs the rows and total count into the table reply.
		return getDataTable(list);
	}

	/**
	 * 导出催收单-催收员锁定列表
	 */
	@Log(title = "催收订单-催收员锁定-10天", businessType = BusinessType.EXPORT)
	@PostMapping("/export")
	@ResponseBody
    public AjaxResult export(TCollectionCollectionorderLock tCollectionCollectionorderLock)
    {
    	// Unpaged on purpose, so the export holds every lock row that matches the filter.
    	List<TCollectionCollectionorderLock> list = tCollectionCollectionorderLockService.selectTCollectionCollectionorderLockList(tCollectionCollectionorderLock);
        ExcelUtil<TCollectionCollectionorderLock> util = new ExcelUtil<TCollectionCollectionorderLock>(TCollectionCollectionorderLock.class);
        // Builds the sheet from the entity's annotated fields and returns a result naming the
        // file.
        return util.exportExcel(list, "CollectionorderLock");
    }

	/**
	 * 新增催收单-催收员锁定
	 */
	@GetMapping("/add")
	public String add()
	{
	    return prefix + "/add";
	}
	
	/**
	 * 新增保存催收单-催收员锁定
	 */
	@Log(title = "催收订单-催收员锁定-10天", businessType = BusinessType.INSERT)
	@RequiresPermissions("system:CollectionorderLock:add")
	@PostMapping("/add")
	@ResponseBody
	public AjaxResult addSave(TCollectionCollectionorderLock tCollectionCollectionorderLock)
	{		
		// Success only when at least one row is inserted.
		return toAjax(tCollectionCollectionorderLockService.insertTCollectionCollectionorderLock(tCollectionCollectionorderLock));
	}

	/**
	 * 修改催收单-催收员锁定
	 */
	@GetMapping("/edit/{id}")
	public String edit(@PathVariable("id") Long id, ModelMap mmap)
	{
		TCollectionCollectionorderLock tCollectionCollectionorderLock = tCollectionCollectionorderLockService.selectTCollectionCollectionorderLockById(id);
		// The edit view expects the record under exactly this key.
		mmap.put("tCollectionCollectionorderLock", tCollectionCollectionorderLock);
	    return prefix + "/edit";
	}
	
	/**
	 * 修改保存催收单-催收员锁定
	 */
	@Log(title = "催收订单-催收员锁定-10天", businessType = BusinessType.UPDATE)
	@RequiresPermissions("system:CollectionorderLock:edit")
	@PostMapping("/edit")
	@ResponseBody
	public AjaxResult editSave(TCollectionCollectionorderLock tCollectionCollectionorderLock)
	{		
		// The bound object, including its id, is handed to the update unchanged.
		return toAjax(tCollectionCollectionorderLockService.updateTCollectionCollectionorderLock(tCollectionCollectionorderLock));
	}
	
	/**
	 * 删除催收单-催收员锁定
	 */
	@Log(title = "催收订单-催收员锁定-10天", businessType = BusinessType.DELETE)
	@RequiresPermissions("system:CollectionorderLock:remove")
	@PostMapping( "/remove")
	@ResponseBody
	public AjaxResult remove(String ids)
	{		
		// Passes the raw ids string through; splitting and deleting are up to the service.
		return toAjax(tCollectionCollectionorderLockService.deleteTCollectionCollectionorderLockByIds(ids));
	}
	
}
