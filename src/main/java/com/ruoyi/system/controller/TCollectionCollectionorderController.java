/*
 * Serves the collection-order admin pages under /system/collectionorder. GET handlers fill a
 * ModelMap and return a view name built from prefix, while @ResponseBody POST handlers return
 * table data or AjaxResult JSON. Listing and export handlers share one path: read the current
 * Shiro user's roles through SysUserRoleMapper, add a login-name filter to the query object when
 * role id 3 is present, then query the collection-order service and page or export the rows. Other
 * handlers show order detail, reassign orders to a collector, set a continue type, add collection
 * remarks and insert lock records, each handing persistence to an injected service.
 */
package com.ruoyi.system.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jjkj.common.util.DateUtil;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.ShiroUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.SysUserRole;
import com.ruoyi.system.domain.TCollectionCollectionorder;
import com.ruoyi.system.domain.TCollectionCollectionorderContinueType;
import com.ruoyi.system.domain.TCollectionCollectionorderLock;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.domain.UserContact;
import com.ruoyi.system.domain.UserPhoneBook;
import com.ruoyi.system.mapper.SysUserRoleMapper;
import com.ruoyi.system.mapper.TCollectionCollectionorderContinueTypeMapper;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IOriginalRiskBusinessService;
import com.ruoyi.system.service.ISysUserOnlineService;
import com.ruoyi.system.service.ISysUserService;
import com.ruoyi.system.service.ITCollectionCollectionorderLockService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;
import com.ruoyi.system.service.ITCollectionCollectionremarkService;
import com.ruoyi.system.service.IUserContactService;
import com.ruoyi.system.service.IUserPhoneBookService;
import com.ruoyi.system.service.IUserService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.map.HashedMap;
import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/system/collectionorder")
public class TCollectionCollectionorderController extends BaseController
{
    /**
     * Base folder for every view this controller returns; each handler appends "/" plus the page
     * name, so moving the templates means changing only this value.
     */
    private String prefix = "system/collectionorder";

    @Autowired
    private ISysUserService sysUserService;

    @Autowired
    private IUserService userService;

    @Autowired
    private ILoanOrderService loanOrderService;

    @Autowired
    private ILoanOrderItemService loanOrderItemService;

    @Autowired
    private IUserContactService userContactService;

    @Autowired
    private IUserPhoneBookService userPhoneBookService;

    @Autowired
    private ITCollectionCollectionorderService tCollectionCollectionorderService;

    @Autowired
    private ITCollectionCollectionorderLockService tCollectionCollectionorderLockService;

    @Autowired
    private ITCollectionCollectionremarkService tCollectionCollectionremarkService;

    @Autowired
    private IOriginalRiskBusinessService originalRiskBusinessService;

    @Autowired
    private ISysUserOnlineService userOnlineService;

    /**
     * Used directly, not through a service, to read the current user's role ids in the index page
     * and in every listing and export handler.
     */
    @Autowired
    private SysUserRoleMapper sysUserRoleMapper;
    /**
     * Supplies the continue-type options shown both on the index page and on the continue-type
     * dialog.
     */
    @Autowired
    private TCollectionCollectionorderContinueTypeMapper  tCollectionCollectionorderContinueTypeMapper;

    /**
     * Index page. Puts into the model the role flag, fixed dropdown option lists, a default date
     * range, the continue-type options and a default generator date.
     */
    @RequiresPermissions("system:collectionorder:view")
    @GetMapping()
    public String collectionorder(ModelMap mmap){
        // Defaults to false so the page still gets the flag when the user has no roles or the role
        // lookup throws; the catch below leaves this default in place.
        mmap.put("isCollectionManager", false );
        try{
            SysUser user = ShiroUtils.getSysUser();
            List<SysUserRole>  userRoles = new ArrayList<>();
            userRoles = sysUserRoleMapper.selectUserRoleByUserId(user.getUserId());
            if(null != userRoles && 0 < userRoles.size()){
                for (SysUserRole userRole : userRoles) {
                    // Any role with id 5 turns the flag on; later roles cannot turn it back off,
                    // so the order of roles does not matter.
                    if(5 == userRole.getRoleId()){
                        mmap.put("isCollectionManager", true );
                    }
                }
            }
        }catch (Exception e) {
        }
        // Options for the status dropdown, one map per entry keyed "status" so the template can
        // read each entry by that key.
        List  list = new ArrayList<>();
        Map  hasMap = new HashedMap();
        hasMap.put("status","SUCCESS");
        list.add(hasMap);
        hasMap = new HashedMap();
        hasMap.put("status","FAILED");
        list.add(hasMap);
        mmap.put("statusList",list);
        //T-3,T-2,T-1,T0,T1
        List  listType = new ArrayList<>();
        // Options for the collection-type dropdown, in the fixed order T-3, T-2, T-1, T0, T1, one
        // map per entry keyed "type".
        Map  hasMapType = new HashedMap();
        hasMapType.put("type","T-3");
        listType.add(hasMapType);

        hasMapType = new HashedMap();
        hasMapType.put("type","T-2");
        listType.add(hasMapType);

        hasMapType = new HashedMap();
        hasMapType.put("type","T-1");
        listType.add(hasMapType);

        hasMapType = new HashedMap();
        hasMapType.put("type","T0");
        listType.add(hasMapType);

        hasMapType = new HashedMap();
        hasMapType.put("type","T1");
        listType.add(hasMapType);

        mmap.put("typeList",listType);

        // Start of the default range: the first ten characters, the date part, of what
        // DateUtils.addDate returns for an offset of -14 applied to today's date plus BEGIN_TIME.
        mmap.put("beginDate", DateUtils.addDate(-14 , DateUtils.getDate()+ DateUtils.BEGIN_TIME).substring(0,10) );
        mmap.put("endDate", DateUtils.getDate() );


        // An empty request object puts no conditions on the query, so every continue type is
        // returned.
        TCollectionCollectionorderContinueType req4 = new TCollectionCollectionorderContinueType();
        List<TCollectionCollectionorderContinueType> continueTypes = tCollectionCollectionorderContinueTypeMapper.selectTCollectionCollectionorderContinueTypeList(req4);
        mmap.put("continueTypes" , continueTypes);

        mmap.put("generatorTime" , DateUtils.getDate());
        return prefix + "/collectionorder";
    }

    /**
     * 查询催收订单列表
     */
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(TCollectionCollectionorder tCollectionCollectionorder)
    {
        // startPage must come immediately before the query so the paging read from the request
        // applies to that query and no other.
        startPage();
        List<TCollectionCollectionorder> list = tCollectionCollectionorderService.selectTCollectionCollectionorderList(tCollectionCollectionorder);
        return getDataTable(list);
    }

    /**
     * 导出催收订单列表
     */
    @Log(title = "催收订单", businessType = BusinessType.EXPORT)
    @PostMapping("/exportlistV1")
    @ResponseBody
    public AjaxResult exportlistV1(TCollectionCollectionorder tCollectionCollectionorder) throws ParseException {

        // Stays empty when no generator time is given; it is only appended to the export title in
        // the branch that has a generator time.
        String orginalDay = "";

        // With a generator time, records its day as text for the export title and sets the filter
        // back to a value at the start of that day.
        if(null != tCollectionCollectionorder && null != tCollectionCollectionorder.getGeneratorTime() &&  !"".equals(tCollectionCollectionorder.getGeneratorTime()) ){
            String strDateFormat = "yyyy-MM-dd 00:00:00";
            SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
            // The pattern has digits where the time fields would be, so format writes the literal
            // text 00:00:00 after the date and the replace leaves just the yyyy-MM-dd part.
            orginalDay = sdf.format(tCollectionCollectionorder.getGeneratorTime()).replace(" 00:00:00","");
            Date day  = DateUtil.beforeInDay(0,tCollectionCollectionorder.getGeneratorTime());
            String format = sdf.format(day);
            // Formatting and then parsing with the same pattern drops the time of day, so the
            // filter becomes midnight of that day in the JVM default time zone.
            Date parse = sdf.parse(format);
            tCollectionCollectionorder.setGeneratorTime(parse);
        }

        List<TCollectionCollectionorder> list =  new ArrayList<>();

        try{
            SysUser currentUser = ShiroUtils.getSysUser();
            Long userId = currentUser.getUserId();
            List<SysUserRole> selectUserRoleByUserId = new ArrayList<>();
            selectUserRoleByUserId = sysUserRoleMapper.selectUserRoleByUserId(userId);
            for (SysUserRole sysUserRole : selectUserRoleByUserId) {
                // With role id 3 the query is narrowed to rows whose sysUserName equals the
                // current login name; break stops after the first match, since one match sets the
                // filter.
                if(3 == sysUserRole.getRoleId()){
                    String loginName = currentUser.getLoginName();
                    tCollectionCollectionorder.setSysUserName(loginName);
                    break;
                }
            }
        } catch (Exception e) {

        }

        // Uses the KuoZhang query, unlike the plain export, so the rows exported are the same set
        // the listV1 table shows for the same filters.
        list = tCollectionCollectionorderService.selectTCollectionCollectionorderListKuoZhang(tCollectionCollectionorder);
        ExcelUtil<TCollectionCollectionorder> util = new ExcelUtil<TCollectionCollectionorder>(TCollectionCollectionorder.class);
        // The title gets the day only when a generator time was given; otherwise the generic title
        // is used.
        if(null != tCollectionCollectionorder && null != tCollectionCollectionorder.getGeneratorTime() &&  !"".equals(tCollectionCollectionorder.getGeneratorTime()) ){
            return util.exportExcel(list, "-All-collectionorder-"+orginalDay);
        }else{
            return util.exportExcel(list, "-All-collectionorder");
        }
    }


    /**
     * Same as exportlistV1 except that the collection type is fixed to T1 before querying, and the
     * title uses the -collectionorder-today- form.
     */
    @Log(title = "催收订单", businessType = BusinessType.EXPORT)
    @PostMapping("/exportlistV1_today")
    @ResponseBody
    public AjaxResult exportlistV1_today(TCollectionCollectionorder tCollectionCollectionorder) throws ParseException {
        String orginalDay = "";

        if(null != tCollectionCollectionorder && null != tCollectionCollectionorder.getGeneratorTime() &&  !"".equals(tCollectionCollectionorder.getGeneratorTime()) ){
            String strDateFormat = "yyyy-MM-dd 00:00:00";
            SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
            orginalDay = sdf.format(tCollectionCollectionorder.getGeneratorTime()).replace(" 00:00:00","");
            // Truncates the generator time to the start of its day in the same way as in
            // exportlistV1.
            Date day  = DateUtil.beforeInDay(0,tCollectionCollectionorder.getGeneratorTime());
            String format = sdf.format(day);
            Date parse = sdf.parse(format);
            tCollectionCollectionorder.setGeneratorTime(parse);
        }

        // Overrides any collection type the client sent, so this export only ever holds T1 rows.
        tCollectionCollectionorder.setCollectionType("T1");

        List<TCollectionCollectionorder> list =  new ArrayList<>();

        try{
            SysUser currentUser = ShiroUtils.getSysUser();
            Long userId = currentUser.getUserId();
            List<SysUserRole> selectUserRoleByUserId = new ArrayList<>();
            selectUserRoleByUserId = sysUserRoleMapper.selectUserRoleByUserId(userId);
            for (SysUserRole sysUserRole : selectUserRoleByUserId) {
                if(3 == sysUserRole.getRoleId()){
                    String loginName = currentUser.getLoginName();
                    tCollectionCollectionorder.setSysUserName(loginName);
                    break;
                }
            }
        } catch (Exception e) {

        }

        list = tCollectionCollectionorderService.selectTCollectionCollectionorderListKuoZhang(tCollectionCollectionorder);
        ExcelUtil<TCollectionCollectionorder> util = new ExcelUtil<TCollectionCollectionorder>(TCollectionCollectionorder.class);
        if(null != tCollectionCollectionorder && null != tCollectionCollectionorder.getGeneratorTime() &&  !"".equals(tCollectionCollectionorder.getGeneratorTime()) ){
            return util.exportExcel(list, "-collectionorder-today-"+orginalDay);
        }else{
            return util.exportExcel(list, "-All-collectionorder");
        }
    }
    /**
     * Exports rows whose collection type is T-1, T-2 or T-3. Unlike the today export, the
     * generator time is only read for the title and is passed to the query as received, time of
     * day included.
     */
    @Log(title = "催收订单", businessType = BusinessType.EXPORT)
    @PostMapping("/exportlistV1_tomorrow")
    @ResponseBody
    public AjaxResult exportlistV1_tomorrow(TCollectionCollectionorder tCollectionCollectionorder) throws ParseException {
        String orginalDay = "";

        if(null != tCollectionCollectionorder && null != tCollectionCollectionorder.getGeneratorTime() &&  !"".equals(tCollectionCollectionorder.getGeneratorTime()) ){
            String strDateFormat = "yyyy-MM-dd 00:00:00";
            SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
            orginalDay = sdf.format(tCollectionCollectionorder.getGeneratorTime()).replace(" 00:00:00","");
        }
        //t-1 t-2 t-3
        tCollectionCollectionorder.setCollectionTypeIn("'T-1','T-2','T-3'");

        List<TCollectionCollectionorder> list =  new ArrayList<>();

        try{
            SysUser currentUser = ShiroUtils.getSysUser();
            Long userId = currentUser.getUserId();
            List<SysUserRole> selectUserRoleByUserId = new ArrayList<>();
            selectUserRoleByUserId = sysUserRoleMapper.selectUserRoleByUserId(userId);
            for (SysUserRole sysUserRole : selectUserRoleByUserId) {
                if(3 == sysUserRole.getRoleId()){
                    String loginName = currentUser.getLoginName();
                    tCollectionCollectionorder.setSysUserName(loginName);
                    break;
                }
            }
        } catch (Exception e) {

        }

        list = tCollectionCollectionorderService.selectTCollectionCollectionorderListKuoZhang(tCollectionCollectionorder);
        ExcelUtil<TCollectionCollectionorder> util = new ExcelUtil<TCollectionCollectionorder>(TCollectionCollectionorder.class);
        if(null != tCollectionCollectionorder && null != tCollectionCollectionorder.getGeneratorTime() &&  !"".equals(tCollectionCollectionorder.getGeneratorTime()) ){
            return util.exportExcel(list, "-collectionorder-tomorrow-"+orginalDay);
        }else{
            return util.exportExcel(list, "-All-collectionorder");
        }
    }
    /**
     * Exports T1 rows with no generator-time condition; the date the client sent is used only to
     * label the file.
     */
    @Log(title = "催收订单", businessType = BusinessType.EXPORT)
    @PostMapping("/exportlistV1_yesterday")
    @ResponseBody
    public AjaxResult exportlistV1_yesterday(TCollectionCollectionorder tCollectionCollectionorder) throws ParseException {
        String orginalDay = "";

        if(null != tCollectionCollectionorder && null != tCollectionCollectionorder.getGeneratorTime() &&  !"".equals(tCollectionCollectionorder.getGeneratorTime()) ){
            String strDateFormat = "yyyy-MM-dd 00:00:00";
            SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat);
            orginalDay = sdf.format(tCollectionCollectionorder.getGeneratorTime()).replace(" 00:00:00","");
        }
        // Clears the date after it has been read into orginalDay, so the query is not limited by
        // generator time.
        tCollectionCollectionorder.setGeneratorTime(null);

        tCollectionCollectionorder.setCollectionType("T1");

        List<TCollectionCollectionorder> list =  new ArrayList<>();

        try{
            SysUser currentUser = ShiroUtils.getSysUser();
            Long userId = currentUser.getUserId();
            List<SysUserRole> selectUserRoleByUserId = new ArrayList<>();
            selectUserRoleByUserId = sysUserRoleMapper.selectUserRoleByUserId(userId);
            for (SysUserRole sysUserRole : selectUserRoleByUserId) {
                if(3 == sysUserRole.getRoleId()){
                    String loginName = currentUser.getLoginName();
                    tCollectionCollectionorder.setSysUserName(loginName);
                    break;
                }
            }
        } catch (Exception e) {

        }

        list = tCollectionCollectionorderService.selectTCollectionCollectionorderListKuoZhang(tCollectionCollectionorder);
        ExcelUtil<TCollectionCollectionorder> util = new ExcelUtil<TCollectionCollectionorder>(TCollectionCollectionorder.class);

        // There is one title form only; with no generator time it ends in "-yesterday-" followed
        // by an empty day.
        return util.exportExcel(list, "-All-collectionorder-yesterday-"+orginalDay);
    }

    /**
     * 查询催收订单列表
     */
    @PostMapping("/listV1")
    @ResponseBody
    public TableDataInfo listV1(TCollectionCollectionorder tCollectionCollectionorder)
    {
        // Table data for the main page. Applies the same role-3 login-name filter as the exports,
        // then returns one page of KuoZhang rows.
        List<TCollectionCollectionorder> list =  new ArrayList<>();

        try{
            SysUser currentUser = ShiroUtils.getSysUser();
            Long userId = currentUser.getUserId();
            List<SysUserRole> selectUserRoleByUserId = new ArrayList<>();
            selectUserRoleByUserId = sysUserRoleMapper.selectUserRoleByUserId(userId);
            for (SysUserRole sysUserRole : selectUserRoleByUserId) {
                if(3 == sysUserRole.getRoleId()){
                    String loginName = currentUser.getLoginName();
                    tCollectionCollectionorder.setSysUserName(loginName);
                    break;
                }
            }
        } catch (Exception e) {

        }
        // Placed after the role lookup on purpose: the paging applies to the next query run, so
        // calling it earlier would page the role query instead of the order list.
        startPage();
        list = tCollectionCollectionorderService.selectTCollectionCollectionorderListKuoZhang(tCollectionCollectionorder);
        return getDataTable(list);
    }

    /**
     * 导出催收订单列表
     */
    @RequiresPermissions("system:collectionorder:view")
    @Log(title = "催收订单", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(TCollectionCollectionorder tCollectionCollectionorder)
    {
        // Unlike the V1 exports, this uses the plain list query and applies no role-based filter.
        List<TCollectionCollectionorder> list = tCollectionCollectionorderService.selectTCollectionCollectionorderList(tCollectionCollectionorder);
        ExcelUtil<TCollectionCollectionorder> util = new ExcelUtil<TCollectionCollectionorder>(TCollectionCollectionorder.class);
        return util.exportExcel(list, "collectionorder");
    }

    @GetMapping("/querytable")
    public String query() {
        return prefix + "/querytable";
    }


    /**
     * 1. 进入选择催收员重新分单页面
     */
    @GetMapping("/chongxinfendang_radio")
    public String chongxinfendang_radio(ModelMap map, @RequestParam String orderIdItems) {

        // The comma-separated order item ids pass straight through to the page so the confirm call
        // can send them back with the chosen collector.
        map.put("orderIdItems", orderIdItems);
        return prefix + "/chongxinfendang_radio";
    }

    @PostMapping("/chongxinfendang_radio_data_list")
    @ResponseBody
    public TableDataInfo chongxinfendang_radio_data_list() {

        // Returns the whole user list from selectActiveCuishouyuanUser; there is no startPage
        // call, so it is not paged.
        List<SysUser> list = sysUserService.selectActiveCuishouyuanUser();

        return getDataTable(list);
    }


    /**
     * 订单重新分单 确认
     */
    @PostMapping("/chongxinfendang_radio_data_list_Confirm")
    @ResponseBody
    public AjaxResult chongxinfendang_radio_data_list_Confirm(String orderIdItems, String sysUserId) {

        // The whole reassignment is done by collectionorderReNewCollector with the raw id list and
        // user id; this method always answers success once that call returns without throwing.
        logger.info("重新分单orderIdItems={},sysUserId={};进行下一个", orderIdItems, sysUserId);

        originalRiskBusinessService.collectionorderReNewCollector(orderIdItems, sysUserId);

        return toAjax(true);
    }

    /**
     * 进入催收订单详情
     */
    @GetMapping("/go_cuishoudang_xiangxi")
    public String go_cuishoudang_xiangxi(ModelMap map, @RequestParam String orderId , @RequestParam String orderIdItem) {

        // The page gets the detail map together with both ids, which the page's later calls need.
        HashMap hashMap = tCollectionCollectionorderService.queryCollectionOrderDatail(orderId);

        map.put("hashMap", hashMap);
        map.put("zorderId", orderId);
        map.put("zorderIdItem", orderIdItem);

        // serializeNulls makes null entries appear in the logged JSON, so the log shows every key
        // of the detail map, not only those with values.
        Gson gson = new GsonBuilder().serializeNulls().create();
        logger.info("data=" + gson.toJson(hashMap));
        logger.info("");
        return prefix + "/cuishoudang_xiangxi";
    }


    @RequiresPermissions("system:collectionorder:view")
    @GetMapping("/go_cuishoudang_xiangxi_about_user")
    public String go_cuishoudang_xiangxi_about_user(ModelMap map, @RequestParam String orderId, @RequestParam String orderIdItem) {

        // The page needs the borrower, two emergency contacts and up to 1000 phone-book entries.
        User user = userService.selectUserByorderId(orderId);

        map.put("userInfo", user);

        UserContact userContact = new UserContact();
        userContact.setUserId(user.getUserId());
        List<UserContact> contacts = userContactService.selectUserContactList(userContact);
        // The view expects at least two contacts; with fewer, get throws
        // IndexOutOfBoundsException, and only the list's order decides which contact is first and
        // which second.
        UserContact contact1 = contacts.get(0);
        UserContact contact2 = contacts.get(1);

        map.put("contact1", contact1);
        map.put("contact2", contact2);

        // The limit keeps the phone book shown on the page to at most 1000 entries.
        List<UserPhoneBook> phoneBooks = userPhoneBookService.selectUserPhoneBookByUserIdWithALimit(user.getUserId(), 1000);

        map.put("phoneBooks", phoneBooks);

        Gson gson = new GsonBuilder().serializeNulls().create();
        logger.info("data=" + gson.toJson(user));
        logger.info("");
        return prefix + "/cuishoudang_xiangxi_about_user";
    }


    /**
     * 催收订单详情数据
     */
    @GetMapping("/go_cuishoudang_xiangxi_data")
    @ResponseBody
    public AjaxResult go_cuishoudang_xiangxi_data(ModelMap map, @RequestParam String orderId) {

        // Returns the same detail map as go_cuishoudang_xiangxi as JSON data, for pages that load
        // the detail by script instead of through the model.
        HashMap hashMap = tCollectionCollectionorderService.queryCollectionOrderDatail(orderId);

        map.put("hashMap", hashMap);
        map.put("zorderId", orderId);

        Gson gson = new GsonBuilder().serializeNulls().create();
        logger.info("data=" + gson.toJson(hashMap));
        logger.info("");
        return AjaxResult.success(hashMap);
    }

    /**
     * 进入待续催页面
     */
    @GetMapping("/toPageOrderContinueType_go")
    public String toPageOrderContinueType_go(ModelMap map, @RequestParam String orderId , @RequestParam String orderIdsItem) {

        // Passes both ids through to the dialog and adds the continue-type options, loaded with no
        // conditions.
        map.put("zorderId", orderId);
        map.put("zorderIdItem", orderIdsItem);

        TCollectionCollectionorderContinueType req4 = new TCollectionCollectionorderContinueType();
        List<TCollectionCollectionorderContinueType> continueTypes = tCollectionCollectionorderContinueTypeMapper.selectTCollectionCollectionorderContinueTypeList(req4);
        map.put("continueTypes" , continueTypes);
        return prefix + "/toPageOrderContinueType_go";
    }

    /**
     * 添加 待续催
     */
    @PostMapping("/toPageOrderContinueType_do")
    @ResponseBody
    public AjaxResult toPageOrderContinueType_do(@RequestParam String orderId , @RequestParam String orderIdItem ,@RequestParam String continueType) {

        logger.info("orderId={},orderIdItem={},continueType={}", orderId, orderIdItem,continueType);
        logger.info("");
        // orderId and orderIdItem must be non-empty; continueType is stored as given without a
        // check.
        if (null == orderId || "".equals(orderId) || null == orderIdItem || "".equals(orderIdItem) ) {
            return AjaxResult.error("add Failed");
        } else {
            try{
                // Only the latest collection record for the order item is changed; earlier records
                // for the same item keep their continue type.
                TCollectionCollectionorder selectLastRecordByOrderIdItem = tCollectionCollectionorderService.selectLastRecordByOrderIdItem(orderIdItem);
                selectLastRecordByOrderIdItem.setContinueType(continueType);
                // If the lookup or the update throws, the catch discards it and the response below
                // is success either way.
                tCollectionCollectionorderService.updateTCollectionCollectionorder(selectLastRecordByOrderIdItem);
            }catch (Exception e) {
            }
            return AjaxResult.success();

        }
    }

    /**
     * 进入给催收员添加催收记录页面
     */
    @GetMapping("/chongxinfendang_tianjiacuiji_go")
    public String chongxinfendang_tianjiacuiji_go(ModelMap map, @RequestParam String orderId , @RequestParam String orderIdsItem) {

        // Both ids go to the remark dialog, which sends them back with the remark text.
        map.put("zorderId", orderId);
        map.put("zorderIdItem", orderIdsItem);

        return prefix + "/chongxinfendang_tianjiacuiji";
    }
    /**
     * 进入给催收员添加催收订单锁单页面
     */
    @GetMapping("/chongxinfendang_lock_order_go")
    public String chongxinfendang_lock_order_go(ModelMap map, @RequestParam String orderId , @RequestParam String orderIdsItem) {

        // Both ids go to the lock dialog; orderIdItem may hold several comma-separated item ids,
        // which the lock handler splits.
        map.put("zorderId", orderId);
        map.put("zorderIdItem", orderIdsItem);

        return prefix + "/chongxinfendang_lock_order";
    }
    /**
     * 添加 催收员添加催收记录
     */
    @PostMapping("/chongxinfendang_tianjiacuiji_do")
    @ResponseBody
    public AjaxResult chongxinfendang_tianjiacuiji_do(@RequestParam String orderId , @RequestParam String orderIdItem ,@RequestParam String remark ,@RequestParam String audioUrl) {

        logger.info("orderId={},remark={}", orderId, remark);
        logger.info("");
        int insert = 0;
        // orderId and remark must be non-empty; orderIdItem and audioUrl are passed to the service
        // as received.
        if (null == orderId || "".equals(orderId) || null == remark || "".equals(remark) ) {
            return AjaxResult.error("add Failed");
        } else {


            insert = tCollectionCollectionremarkService.insertTCollectionCollectionremarkV1(orderId, orderIdItem, remark, audioUrl);
            // A count above zero becomes a normal result; zero or less is reported with the
            // collector/admin message.
            return 0 < insert ? toAjax(insert) : AjaxResult.error("Only Collector/Admin can add collector remark");
        }
    }

    /**
     * 添加 催收员进行锁单
     */
    @PostMapping("/chongxinfendang_lock_order_do")
    @ResponseBody
    public AjaxResult chongxinfendang_lock_order_do(@RequestParam String orderId , @RequestParam String orderIdItem) {

        logger.info("orderId={},orderIdItem={}", orderId, orderIdItem);
        logger.info("");
        if (null == orderId || "".equals(orderId) || null == orderIdItem || "".equals(orderIdItem) ) {
            return AjaxResult.error("add Failed");
        } else {

            // One lock row per item id: "a,b" gives two rows. String.split drops trailing empty
            // parts but keeps empty parts in the middle, so "a,,b" also tries an empty id.
            String[] split = orderIdItem.split(",");
            for (String string : split) {

                TCollectionCollectionorderLock inseObj = new TCollectionCollectionorderLock();

                inseObj.setOrderIdItem(string);

                try{

                    // orderId and userId come from the loan order item; if the lookup throws, for
                    // example because no item matches, the row is still inserted without them.
                    LoanOrderItem item = loanOrderItemService.selectLoanOrderItemByItemId(string);
                    inseObj.setOrderId(item.getOrderId());
                    String userId = item.getUserId();
                    inseObj.setUserId(userId);
                }catch (Exception e){

                }

                // Each lock row records the current admin user as the locker, with its numeric id
                // stored as text.
                SysUser currentUser = ShiroUtils.getSysUser();
                Long userId = currentUser.getUserId();
                inseObj.setSysUserId(""+userId);
                inseObj.setSysUserName(currentUser.getLoginName());
                inseObj.setLockStatus("LOCKED");

                // Each row gets its own current time, so items in one request may have slightly
                // different start times.
                inseObj.setLockStartTime(new Date());

                // Each insert is a separate call, so an exception part way through leaves the
                // earlier rows in place and returns no success response.
                tCollectionCollectionorderLockService.insertTCollectionCollectionorderLock(inseObj);
            }


            return AjaxResult.success();

        }
    }




    /**
     * 新增催收订单
     */
    @GetMapping("/add")
    public String add()
    {
        // Only returns the empty add form; saving goes through addSave.
        return prefix + "/add";
    }

    /**
     * 新增保存催收订单
     */
    @RequiresPermissions("system:collectionorder:view")
    @Log(title = "催收订单", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(TCollectionCollectionorder tCollectionCollectionorder)
    {
        // Saves the bound fields as received; toAjax turns the service's count into success or
        // error.
        return toAjax(tCollectionCollectionorderService.insertTCollectionCollectionorder(tCollectionCollectionorder));
    }

    /**
     * 修改催收订单
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Long id, ModelMap mmap)
    {
        // Loads the record by primary key so the edit form opens with its current values.
        TCollectionCollectionorder tCollectionCollectionorder = tCollectionCollectionorderService.selectTCollectionCollectionorderById(id);
        mmap.put("tCollectionCollectionorder", tCollectionCollectionorder);
        return prefix + "/edit";
    }

    /**
     * 修改保存催收订单
     */
    @RequiresPermissions("system:collectionorder:view")
    @Log(title = "催收订单", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(TCollectionCollectionorder tCollectionCollectionorder)
    {
        // Writes the submitted fields back through the service; the form's fields must carry the
        // id of the record to update.
        return toAjax(tCollectionCollectionorderService.updateTCollectionCollectionorder(tCollectionCollectionorder));
    }

    /**
     * 删除催收订单
     */
    @RequiresPermissions("system:collectionorder:view")
    @Log(title = "催收订单", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The ids string is passed to the service unchanged; toAjax reports success when the count
        // returned is positive.
        return toAjax(tCollectionCollectionorderService.deleteTCollectionCollectionorderByIds(ids));
    }
}
