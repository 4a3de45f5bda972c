/*
 * Manages UserBankCard records under /system/bankCard through IUserBankCardService, with Shiro
 * permissions of the form system:bankCard:<action> on the list, export and write endpoints. GET
 * handlers only pick a template under prefix, or load one card into the model for editing. The
 * POST handlers bind request parameters into a UserBankCard, run the service call, and return
 * JSON, and @Log records exports and changes.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.UserBankCard;
import com.ruoyi.system.service.IUserBankCardService;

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
 * 用户银行卡Controller
 */
@Controller
@RequestMapping("/system/bankCard")
public class UserBankCardController extends BaseController
{
    /**
     * Prefix for the returned view names, for example "system/bankCard/bankCard" for the landing
     * page.
     */
    private String prefix = "system/bankCard";

    @Autowired
    private IUserBankCardService userBankCardService;

    @RequiresPermissions("system:bankCard:view")
    @GetMapping()
    public String bankCard()
    {
        return prefix + "/bankCard";
    }

    /**
     * 查询用户银行卡列表
     */
    @RequiresPermissions("system:bankCard:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(UserBankCard userBankCard)
    {
        // startPage must precede the query, since its paging applies to the next list query;
        // reordering these lines would leave the list unpaged.
        startPage();
        List<UserBankCard> list = userBankCardService.selectUserBankCardList(userBankCard);
        // The paged list is turned into a TableDataInfo by getDataTable.
        return getDataTable(list);
    }

    /**
     * 导出用户银行卡列表
     */
    @RequiresPermissions("system:bankCard:export")
    @Log(title = "用户银行卡", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(UserBankCard userBankCard)
    {
        // This query is not paged, so a broad or empty filter exports every card row.
        List<UserBankCard> list = userBankCardService.selectUserBankCardList(userBankCard);
        ExcelUtil<UserBankCard> util = new ExcelUtil<UserBankCard>(UserBankCard.class);
        // "bankCard" names the sheet in the exported workbook.
        return util.exportExcel(list, "bankCard");
    }

    /**
     * 新增用户银行卡
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存用户银行卡
     */
    @RequiresPermissions("system:bankCard:add")
    @Log(title = "用户银行卡", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(UserBankCard userBankCard)
    {
        // The insert's row count is converted by toAjax into the JSON result.
        return toAjax(userBankCardService.insertUserBankCard(userBankCard));
    }

    /**
     * 修改用户银行卡
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        UserBankCard userBankCard = userBankCardService.selectUserBankCardById(id);
        // The edit template reads the card under the model key "userBankCard".
        mmap.put("userBankCard", userBankCard);
        return prefix + "/edit";
    }

    /**
     * 修改保存用户银行卡
     */
    @RequiresPermissions("system:bankCard:edit")
    @Log(title = "用户银行卡", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(UserBankCard userBankCard)
    {
        return toAjax(userBankCardService.updateUserBankCard(userBankCard));
    }

    /**
     * 删除用户银行卡
     */
    @RequiresPermissions("system:bankCard:remove")
    @Log(title = "用户银行卡", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // ids stays one string here; how it is split into separate ids is left to the service.
        return toAjax(userBankCardService.deleteUserBankCardByIds(ids));
    }
}
