/*
 * Serves the admin screens for loan orders. GET handlers return view names under system/order,
 * often preloading the enabled channels, the order status values and a default two-week date
 * range. POST handlers return paged table data, Excel exports or Ajax results. Most list endpoints
 * share loanOrderService.queryLoanOrderList with a request parameter map and differ only in the
 * status filter they inject before the query. The payout endpoint is the only one with shared
 * state: it serializes callers on an in-process monitor and a Redis key, then hands the order ids
 * to the ILLxService payout method chosen by a system config value.
 */
package com.ruoyi.system.controller;

import cn.hutool.core.bean.BeanUtil;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.Channel;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.view.OrderInfoView;
import com.ruoyi.system.service.IChannelService;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ISysConfigService;
import com.ruoyi.system.service.ITPayPayoutrecordService;
import com.singleandcluster.util.StringRedisUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.map.HashedMap;
import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 借款订单 信息操作处理
 */
@Controller
@RequestMapping("/system/order")
public class LoanOrderController extends BaseController
{
    private static final Logger log = LoggerFactory.getLogger(LoanOrderController.class);

    /**
     * Monitor for waitToLoanConfirmAndDo; the empty array serves only as an object to lock on. It
     * serializes payouts within one JVM, while the Redis key in that method also spaces them out
     * over time.
     */
    private final Object $lock = new Object[0];

    /**
     * Base of every view name returned here; each page handler appends its own template name.
     */
    private String prefix = "system/order";

    /**
     * Injected Redis template that waitToLoanConfirmAndDo hands to a fresh StringRedisUtil on each
     * call for the rate-limit key.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private ISysConfigService sysConfigService;

    @Autowired
    private ILoanOrderService loanOrderService;

    @Autowired
    private IChannelService channelService;

    @Autowired
    private ITPayPayoutrecordService tPayoutrecordService;

    @Autowired
    private ILLxService lLxService;

    @RequiresPermissions("system:order:view")
    @GetMapping()
    public String order()
    {
        return prefix + "/order";
    }

    /**
     * 查询借款订单列表
     */
    @RequiresPermissions("system:order:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(LoanOrder loanOrder)
    {
        // startPage comes right before the query so that the paging it sets up applies to that
        // query.
        startPage();
        List<LoanOrder> list = loanOrderService.selectLoanOrderList(loanOrder);
        return getDataTable(list);
    }

    @RequiresPermissions("system:channelStatistical:view")
    @GetMapping("/channelView")
    public String channel(ModelMap mmap) {
        // Only channels with status ENABLE are offered as filter choices on the page.
        Channel channel = new Channel();
        channel.setStatus("ENABLE");
        mmap.put("channelList", channelService.selectChannelList(channel));
        // Default start date is 14 days before today: today's begin-time string is shifted back
        // and cut to its first ten characters, keeping only the date part. The end date defaults
        // to today, so the range covers fifteen days inclusive.
        mmap.put("beginDate", DateUtils.addDate(-14, DateUtils.getDate() + DateUtils.BEGIN_TIME).substring(0,10));
        mmap.put("endDate", DateUtils.getDate());
        return prefix + "/channelStatistical";
    }

    @PostMapping("/channelList")
    @ResponseBody
    public TableDataInfo channelList(@RequestParam Map<String,Object> paramMap) {
        startPage();
        // All request parameters are forwarded as-is as the statistics filter.
        List<Map<String, Object>> list = loanOrderService.queryChannelStatisticalList(paramMap);
        return getDataTable(list);
    }

    @RequiresPermissions("system:orderWaitToLoan:view")
    @GetMapping("/orderWaitToLoanView")
    public String allOrderWaitToLoan(ModelMap mmap) {
        Channel channel = new Channel();
        channel.setStatus("ENABLE");
        mmap.put("channelList", channelService.selectChannelList(channel));
        // statusList exposes every LoanOrderStatus constant, whereas the channel list above is
        // limited to enabled channels.
        mmap.put("statusList", LoanOrderStatus.values());
        mmap.put("beginDate", DateUtils.addDate(-14, DateUtils.getDate() + DateUtils.BEGIN_TIME).substring(0,10));
        mmap.put("endDate", DateUtils.getDate());
        return prefix + "/orderWaitToLoan";
    }

    @RequiresPermissions("system:allOrderList:view")
    @GetMapping("/allOrderView")
    public String allOrder(ModelMap mmap) {
        Channel channel = new Channel();
        channel.setStatus("ENABLE");
        mmap.put("channelList", channelService.selectChannelList(channel));
        mmap.put("statusList", LoanOrderStatus.values());
        mmap.put("beginDate", DateUtils.addDate(-14, DateUtils.getDate() + DateUtils.BEGIN_TIME).substring(0,10));
        mmap.put("endDate", DateUtils.getDate());
        return prefix + "/allOrderList";
    }

    /**
     * 查询全部订单列表
     */
    @RequiresPermissions("system:allOrderList:view")
    @PostMapping("/allOrderList")
    @ResponseBody
    public TableDataInfo allOrderList(@RequestParam Map<String,Object> paramMap)
    {
        startPage();
        // No status is injected here, so orders of every status are returned unless the caller's
        // own parameters filter them.
        List<Map<String, Object>> list = loanOrderService.queryLoanOrderList(paramMap);
        return getDataTable(list);
    }

    /**
     * 待还款查询
     */
    @PostMapping("/orderWaitRepaymentList")
    @ResponseBody
    public TableDataInfo orderWaitRepaymentList(@RequestParam Map<String,Object> paramMap)
    {
        startPage();
        // Falls back to an empty map when none was bound, so the status filter below can always be
        // added.
        if(null == paramMap){
            paramMap = new HashedMap();
        }

        List<String> list = new ArrayList<>();
        // OVERDUE and LOANED are the statuses this endpoint treats as awaiting repayment. Putting
        // orderStatusIn replaces any value of that name the caller sent.
        list.add("OVERDUE");
        list.add("LOANED");
        paramMap.put("orderStatusIn",list);

        List<Map<String, Object>> listResp = loanOrderService.queryLoanOrderList(paramMap);
        return getDataTable(listResp);
    }

    /**
     * 待还款导出
     */
    @RequiresPermissions("system:orderWaitRepayment:view")
    @PostMapping("/orderWaitRepaymentListExport")
    @ResponseBody
    public AjaxResult orderWaitRepaymentListExport(@RequestParam Map<String,Object> paramMap)
    {
        if(null == paramMap){
            paramMap = new HashedMap();
        }

        List<String> list = new ArrayList<>();
        list.add("OVERDUE");
        list.add("LOANED");
        paramMap.put("orderStatusIn",list);

        // Same filter as orderWaitRepaymentList, but no startPage call precedes it, so the whole
        // matching set is exported rather than one page.
        List<Map<String, Object>> listResp = loanOrderService.queryLoanOrderList(paramMap);

        List<OrderInfoView> exportList = new ArrayList<>();
        // ExcelUtil is typed to OrderInfoView, so each row map is first converted into that bean
        // with Hutool's BeanUtil.mapToBean.
        for( Map<String, Object> map : listResp ){
            OrderInfoView orderInfoView = BeanUtil.mapToBean(map, OrderInfoView.class, true);
            exportList.add(orderInfoView);
        }
        ExcelUtil<OrderInfoView> util = new ExcelUtil<OrderInfoView>(OrderInfoView.class);
        return util.exportExcel(exportList, "waitRepayOrder");
    }


    @RequiresPermissions("system:orderRepaymentSucceed:view")
    @GetMapping("/orderRepaymentSucceedView")
    public String orderRepaymentSucceed(ModelMap mmap)
    {
        Channel channel = new Channel();
        channel.setStatus("ENABLE");
        mmap.put("channelList", channelService.selectChannelList(channel));
        mmap.put("statusList", LoanOrderStatus.values());
        mmap.put("beginDate", DateUtils.addDate(-14, DateUtils.getDate() + DateUtils.BEGIN_TIME).substring(0,10));
        mmap.put("endDate", DateUtils.getDate());
        return prefix + "/orderRepaymentSucceed";
    }

    /**
     * 还款成功的订单
     */
    @PostMapping("/orderRepaymentSucceedList")
    @ResponseBody
    public TableDataInfo orderRepaymentSucceedList(@RequestParam Map<String,Object> paramMap)
    {
        startPage();
        if(null == paramMap){
            paramMap = new HashedMap();
        }

        List<String> list = new ArrayList<>();
        // SETTLE and OVERDUE_SETTLE are the statuses counted as repaid; the list replaces any
        // caller-supplied orderStatusIn.
        list.add("SETTLE");
        list.add("OVERDUE_SETTLE");
        paramMap.put("orderStatusIn",list);

        List<Map<String, Object>> listResp = loanOrderService.queryLoanOrderList(paramMap);
        return getDataTable(listResp);
    }

    /**
     * 查询待放款订单列表
     */
    @PostMapping("/allOrderListForWaitToLoan")
    @ResponseBody
    public TableDataInfo allOrderListForWaitToLoan(@RequestParam Map<String,Object> paramMap)
    {
        if(null == paramMap){
            paramMap = new HashedMap();
        }
        // Only orders in LENDING status are listed; this overwrites any orderStatus the caller
        // sent.
        paramMap.put("orderStatus", "LENDING");

        // Ids of payout records whose pay status is still PROCESSING are handed to the order query
        // as orderList.
        List<String> orderList = tPayoutrecordService.selectTPayPayoutrecordByPayStatuz("PROCESSING");
        paramMap.put("orderList",orderList);

        // startPage is placed after the payout-record lookup, so the paging applies to the order
        // query that follows instead of to that lookup.
        startPage();
        List<Map<String, Object>> list = loanOrderService.queryLoanOrderList(paramMap);
        return getDataTable(list);
    }

    @GetMapping("/goto_orderWaitToLoan_confirm")
    public String goto_orderWaitToLoan_confirm(ModelMap map, @RequestParam String orderIds)
    {
        // The orderIds string is passed unchanged to the confirmation view.
        map.put("orderIds",orderIds);
        return prefix + "/orderWaitToLoan_confirm";
    }

    @RequiresPermissions("system:orderLoanOrder:view")
    @GetMapping("/orderLoanOrderView")
    public String goto_orderLoanOrder()
    {
        return prefix + "/orderLoanOrder";
    }

    @RequiresPermissions("system:orderWaitRepayment:view")
    @GetMapping("/orderWaitRepaymentView")
    public String goto_orderWaitRepayment(ModelMap mmap)
    {
        Channel channel = new Channel();
        channel.setStatus("ENABLE");
        mmap.put("channelList", channelService.selectChannelList(channel));
        mmap.put("statusList", LoanOrderStatus.values());
        mmap.put("beginDate", DateUtils.addDate(-14, DateUtils.getDate() + DateUtils.BEGIN_TIME).substring(0,10));
        mmap.put("endDate", DateUtils.getDate());
        return prefix + "/orderWaitRepayment";
    }

    @RequiresPermissions("system:orderRepaymentOrder:view")
    @GetMapping("/orderRepaymentOrderView")
    public String goto_orderRepaymentOrder(ModelMap mmap)
    {
        return prefix + "/orderRepaymentOrder";
    }

    @GetMapping("/gotoOrderListForWaitToLoanConfirm")
    public String gotoOrderListForWaitToLoanConfirm()
    {
        return prefix + "/gotoOrderListForWaitToLoanConfirm";
    }

    @RequiresPermissions("system:orderWaitToLoan:view")
    @PostMapping("/waitToLoanConfirmAndDo")
    @ResponseBody
    public AjaxResult waitToLoanConfirmAndDo(@RequestParam String orderIds)
    {
        // The whole check, set, pay and sleep sequence runs under $lock. Concurrent requests on
        // this instance therefore cannot both pass the Redis check before the key is written.
        synchronized ($lock){
            // 通过 redis 键限制放款频率，30 秒内只允许一次
            StringRedisUtil stringRedisUtil = new StringRedisUtil();
            // A new helper is built per call and must be given the injected template before any
            // get or set.
            stringRedisUtil.setRedisTemplate(this.stringRedisTemplate);
            Object object = stringRedisUtil.get("KEY_LIMIT_LOAN_STR:");
            // When the key still exists, the call returns a success result carrying the wait
            // message, so callers must read the message to tell that no payout ran.
            if ( null != object ){
                log.info("30秒内只能放款一下,请稍等下再操作放款.");
                return AjaxResult.success("30秒内只能放款一下,请稍等下再操作放款.");
            }

            // The key is written and given its 30 expiry before any payout starts. Even a payout
            // that throws therefore blocks further attempts until the key expires.
            stringRedisUtil.set("KEY_LIMIT_LOAN_STR:","limit loan");
            stringRedisUtil.setExpire("KEY_LIMIT_LOAN_STR:",30);
            String loanChannel = sysConfigService.selectConfigByKey("qianhaiyouai.loan.channel"); // 放款默认使用渠道
            log.info("当前后台配置的支付渠道loanChannel={},orderIds={}",loanChannel,orderIds);
            // Channel dispatch compares fixed names against the config value with constant-first
            // equals, so a null config value falls through to the default branch without an
            // exception. Each branch passes the same orderIds string through.
            if("FOURPAY01".equals(loanChannel)){
                lLxService.payout_FOURPAY01(orderIds);
            }else if("SUNNYPAY".equals(loanChannel)){
                lLxService.payout_SUNNYPAY(orderIds);
            }else if("CASHFREE".equals(loanChannel)){
                lLxService.payout_CASHFREE(orderIds);
            }else if("UPIBEST".equals(loanChannel)){
                lLxService.payout_UPIBEST(orderIds);
            }else if("TOPSTAND".equals(loanChannel)){
                lLxService.payout_TOPSTAND(orderIds);
            }else if("FUNPAY".equals(loanChannel)){
                lLxService.payout_FUNPAY(orderIds);
            }else if("XJDPAY".equals(loanChannel)){
                lLxService.payout_XJDPAY(orderIds);
            }else{
                lLxService.payout_FOURPAY01(orderIds); // 未配置或未知渠道时默认使用 FOURPAY01
            }
            try {
                // The two-second pause happens while $lock is still held, so other callers on this
                // instance wait at least that long. An interruption is only printed, and success
                // is still returned.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return success();
        }
    }

    /**
     * 导出借款订单列表
     */
    @RequiresPermissions("system:order:export")
    @Log(title = "借款订单", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(LoanOrder loanOrder)
    {
        // Exports every LoanOrder matching the bound filter; no startPage call precedes the query.
        List<LoanOrder> list = loanOrderService.selectLoanOrderList(loanOrder);
        ExcelUtil<LoanOrder> util = new ExcelUtil<LoanOrder>(LoanOrder.class);
        return util.exportExcel(list, "order");
    }

    /**
     * 新增借款订单
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存借款订单
     */
    @RequiresPermissions("system:order:add")
    @Log(title = "借款订单", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(LoanOrder loanOrder)
    {
        return toAjax(loanOrderService.insertLoanOrder(loanOrder));
    }

    /**
     * 修改借款订单
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        // Loads the order by its id from the path and puts it in the model under loanOrder for the
        // edit form.
        LoanOrder loanOrder = loanOrderService.selectLoanOrderById(id);
        mmap.put("loanOrder", loanOrder);
        return prefix + "/edit";
    }

    /**
     * 修改保存借款订单
     */
    @RequiresPermissions("system:order:edit")
    @Log(title = "借款订单", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(LoanOrder loanOrder)
    {
        return toAjax(loanOrderService.updateLoanOrder(loanOrder));
    }

    /**
     * 删除借款订单
     */
    @RequiresPermissions("system:order:remove")
    @Log(title = "借款订单", businessType = BusinessType.DELETE)
    @PostMapping( "/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // ids reaches the service as a single string; deleteLoanOrderByIds is left to split it
        // into individual ids.
        return toAjax(loanOrderService.deleteLoanOrderByIds(ids));
    }

}
