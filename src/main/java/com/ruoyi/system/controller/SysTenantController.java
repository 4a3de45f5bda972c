/*
 * Exposes admin REST endpoints for listing, exporting, reading, creating, editing and deleting
 * tenants, plus two helpers for users and user groups. Creation is the involved path. The tenant
 * row is saved first, then its owner user is bound to the new tenant id. For type 0 tenants,
 * platform-level points templates and customer groups (tenant id 0, parent id 0) are also copied
 * in, each copy pointing back at its template through parent id. Every mapper call passes through
 * the tenant-line interceptor and insert fill handler below, so which rows are read and how
 * inserts are stamped depend on the caller's thread context.
 */
package com.ruoyi.system.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.domain_name.domain.YPointsMonths;
import com.ruoyi.domain_name.domain.YUserGroup;
import com.ruoyi.domain_name.domain.YUserUsergroup;
import com.ruoyi.domain_name.mapper.YPointsMonthsMapper;
import com.ruoyi.domain_name.mapper.YUserGroupMapper;
import com.ruoyi.domain_name.mapper.YUserUsergroupMapper;
import com.ruoyi.system.domain.SysTenant;
import com.ruoyi.system.mapper.SysUserMapper;
import com.ruoyi.system.service.ISysTenantService;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 租户Controller
 *
 */
@RestController
@RequestMapping("/system/tenant")
public class SysTenantController extends BaseController
{
    @Autowired
    private ISysTenantService sysTenantService;

    @Resource
    private SysUserMapper sysUserMapper;

    @Resource
    private YPointsMonthsMapper yPointsMonthsMapper;

    @Resource
    private YUserGroupMapper yUserGroupMapper;

    @Resource
    private YUserUsergroupMapper yUserUsergroupMapper;

    /**
     * 查询租户列表
     */
    @PreAuthorize("@ss.hasPermi('system:tenant:list')")
    @GetMapping("/list")
    public TableDataInfo list(SysTenant sysTenant)
    {
        // Paging is prepared from the request just before the select, so the list query that
        // follows is the one returned page by page.
        startPage();
        List<SysTenant> list = sysTenantService.selectSysTenantList(sysTenant);
        return getDataTable(list);
    }

    @GetMapping("/usergroupsynchronize")
    @PreAuthorize("@ss.hasPermi('system:tenant:list')")
    public AjaxResult UserGroupSynchronize()
    {
        // Picks the platform default group: not deleted, tenant id 0 and default status 1.
        YUserGroup one = yUserGroupMapper.selectOne(new LambdaQueryWrapper<YUserGroup>()
                .eq(YUserGroup::getDeleted,0)
                .eq(YUserGroup::getTenantId,0)
                .eq(YUserGroup::getDefaultStatus,1));

        // Links every user from the unfiltered select to the default group. Users that already
        // have a link are skipped, so repeated calls add no duplicate rows. For a non-admin
        // caller, sys_user rows are still narrowed to the caller's tenant by the interceptor.
        sysUserMapper.selectList(null).stream().forEach(item ->
        {
            if (yUserUsergroupMapper.selectCount(new LambdaQueryWrapper<YUserUsergroup>()
                    .eq(YUserUsergroup::getUserId, item.getUserId())
                    .eq(YUserUsergroup::getUserGroupId, one.getId())) > 0)
            {
                // Returning from the lambda skips only this user; the loop goes on with the next
                // one.
                return;
            }
            YUserUsergroup yUserUsergroup = new YUserUsergroup();
            yUserUsergroup.setUserId(item.getUserId());
            yUserUsergroup.setUserGroupId(one.getId());
            // Insert fill stamps the link with the calling thread's tenant id or 0, so a follow-up
            // update replaces it with the user's own tenant id.
            yUserUsergroupMapper.insert(yUserUsergroup);
            yUserUsergroup.setTenantId(item.getTenantId());
            yUserUsergroupMapper.updateById(yUserUsergroup);
        });
        return AjaxResult.success();
    }

    @GetMapping("/listuser")
    @PreAuthorize("@ss.hasPermi('system:tenant:list')")
    public AjaxResult listUser()
    {
        // Returns all users with status 0, unpaged; for non-admin callers the interceptor also
        // limits sys_user rows to the caller's tenant.
        return AjaxResult.success(sysUserMapper.selectList(new LambdaQueryWrapper<SysUser>().eq(SysUser::getStatus,0)));
    }

    /**
     * 导出租户列表
     */
    @PreAuthorize("@ss.hasPermi('system:tenant:export')")
    @Log(title = "租户", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    public void export(HttpServletResponse response, SysTenant sysTenant)
    {
        // Uses the same filter as the list endpoint but without paging, so every matching tenant
        // goes into the spreadsheet.
        List<SysTenant> list = sysTenantService.selectSysTenantList(sysTenant);
        ExcelUtil<SysTenant> util = new ExcelUtil<SysTenant>(SysTenant.class);
        util.exportExcel(response, list, "租户数据");
    }

    /**
     * 获取租户详细信息
     */
    @PreAuthorize("@ss.hasPermi('system:tenant:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        SysTenant tenant = sysTenantService.getById(id);
        // The user name is filled in from the owner user referenced by the tenant's user id.
        tenant.setUserName(sysUserMapper.selectUserById(tenant.getUserId()).getUserName());
        return success(tenant);
    }

    /**
     * 新增租户
     */
    @PreAuthorize("@ss.hasPermi('system:tenant:add')")
    @Log(title = "租户", businessType = BusinessType.INSERT)
    @PostMapping
    @Transactional
    public AjaxResult add(@RequestBody SysTenant sysTenant)
    {
        // Saving assigns the generated id to sysTenant, and every later step uses that id as the
        // new tenant id.
        boolean save = sysTenantService.save(sysTenant);
        if(save){
            // Type 0 binds the owner with user type "22" and copies the templates; any other type
            // only binds the owner with user type "33".
            if(sysTenant.getType()==0){
                // 复制一份平台积分模板至该租户下
                SysUser sysUser = sysUserMapper.selectUserById(sysTenant.getUserId());
                if(Objects.nonNull(sysUser)){
                    // Math.toIntExact throws ArithmeticException for ids beyond int range; being a
                    // runtime exception, it rolls back the whole transaction, including the saved
                    // tenant.
                    sysUser.setTenantId(Math.toIntExact(sysTenant.getId()));
                    sysUser.setUserType("22");
                    sysUserMapper.updateUser(sysUser);
                }
                // Only platform originals match (tenant id 0, not deleted, parent id 0), because
                // copies carry a non-zero parent id.
                LambdaQueryWrapper<YPointsMonths> wrapper = new LambdaQueryWrapper<YPointsMonths>()
                        .eq(YPointsMonths::getTenantId, 0)
                        .eq(YPointsMonths::getDeleted, 0).eq(YPointsMonths::getParentId,0);
                yPointsMonthsMapper.selectList(wrapper).forEach(item->{
                    // The copy remembers its template in parent id. Clearing id makes insert
                    // create a new row instead of clashing with the template's key.
                    item.setParentId(item.getId());
                    item.setId(null);
                    yPointsMonthsMapper.insert(item);
                    // Insert fill has stamped the caller's tenant id, so the new tenant id is
                    // applied by a separate update. For example, template id 5 becomes a new row
                    // with parent id 5 and the new tenant's id.
                    item.setTenantId(Math.toIntExact(sysTenant.getId()));
                    yPointsMonthsMapper.updateById(item);
                });


                // 同步一份客户分组
                LambdaQueryWrapper<YUserGroup> yUserGroupLambdaQueryWrapper = new LambdaQueryWrapper<YUserGroup>()
                        .eq(YUserGroup::getTenantId, 0)
                        .eq(YUserGroup::getDeleted, 0).eq(YUserGroup::getParentId,0);
                // Customer groups are copied with the same insert-then-update pattern and the same
                // template filter.
                yUserGroupMapper.selectList(yUserGroupLambdaQueryWrapper).forEach(item2->{
                    item2.setParentId(item2.getId());
                    item2.setId(null);
                    yUserGroupMapper.insert(item2);
                    item2.setTenantId(Math.toIntExact(sysTenant.getId()));
                    yUserGroupMapper.updateById(item2);
                });

            }else{
                // Non-zero types get no template copies; only the owner user is rebound.
                SysUser sysUser = sysUserMapper.selectUserById(sysTenant.getUserId());
                if(Objects.nonNull(sysUser)){
                    sysUser.setTenantId(Math.toIntExact(sysTenant.getId()));
                    sysUser.setUserType("33");
                    sysUserMapper.updateUser(sysUser);
                }
            }

        }
        // The result reflects only the tenant save; a failing copy throws and rolls back instead
        // of returning false.
        return toAjax(save);
    }

    /**
     * 修改租户
     */
    @PreAuthorize("@ss.hasPermi('system:tenant:edit')")
    @Log(title = "租户", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody SysTenant sysTenant)
    {
        // Updates the tenant row matched by the id in the request body.
        return toAjax(sysTenantService.updateById(sysTenant));
    }

    /**
     * 删除租户
     */
    @PreAuthorize("@ss.hasPermi('system:tenant:remove')")
    @Log(title = "租户", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Deletes every tenant whose id is in the path, e.g. "/1,2" removes ids 1 and 2; users,
        // templates and groups bound or copied at creation are left as they are.
        return toAjax(sysTenantService.removeByIds(Arrays.asList(ids)));
    }
}
