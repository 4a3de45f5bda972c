/*
 * Serves the admin pages and JSON endpoints for loan repayment plan items, one row per term of a
 * loan order. List, export, add, edit and delete pass form-bound items straight to
 * ILoanOrderItemService. The pending, settled and repayment-statistics views add fixed status
 * filters or default dates before querying. Manual settlement is the main flow: it validates the
 * item and the operator's input, maps the settle type to a target status, and requires the item to
 * be the first open term of its order. It then updates the item and adds the paid amount to the
 * parent LoanOrder, closing that order on its last term. A shared cached thread pool runs the
 * collection-order recalculation after settlement so the response does not wait for it.
 */
package com.ruoyi.system.controller;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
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
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.service.IChannelService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 借款订单计划Controller
 */
@Controller
@RequestMapping("/system/item")
public class LoanOrderItemController extends BaseController
{
    /**
     * Base of every view name returned here; each page handler appends its template, e.g.
     * "system/item" + "/item" gives "system/item/item".
     */
    private String prefix = "system/item";
	
	@Autowired
    private IChannelService channelService;
    @Autowired
	private ILoanOrderItemService loanOrderItemService;
	@Autowired
	private ILoanOrderService loanOrderService;
	@Autowired
	private ITCollectionCollectionorderService collectionCollectionorderService;
	// 创建线程池
	private ExecutorService executorService = Executors.newCachedThreadPool();
	
	@RequiresPermissions("system:item:view")
	@GetMapping()
	public String item()
	{
	    return prefix + "/item";
	}
	
	/**
	 * 查询借款订单计划列表
	 */
	@RequiresPermissions("system:item:list")
	@PostMapping("/list")
	@ResponseBody
	public TableDataInfo list(LoanOrderItem loanOrderItem)
	{
		// startPage() is called directly before the one query it is meant to page, so that query's
		// result is cut to the requested page.
		startPage();
        List<LoanOrderItem> list = loanOrderItemService.selectLoanOrderItemList(loanOrderItem);
		return getDataTable(list);
	}
	
	
	/**
	 * 导出借款订单计划列表
	 */
	@RequiresPermissions("system:item:export")
	@Log(title = "借款订单计划", businessType = BusinessType.EXPORT)
	@PostMapping("/export")
	@ResponseBody
	public AjaxResult export(LoanOrderItem loanOrderItem)
	{
    	// Uses the same filter as list but without startPage(), so every matching row goes into
    	// the spreadsheet, not only one page.
    	List<LoanOrderItem> list = loanOrderItemService.selectLoanOrderItemList(loanOrderItem);
        ExcelUtil<LoanOrderItem> util = new ExcelUtil<LoanOrderItem>(LoanOrderItem.class);
        return util.exportExcel(list, "item");
    }

	/**
	 * 待办订单页面
	 * */
	@RequiresPermissions("system:financeWaitOrder:view")
	@GetMapping("/waitOrderView")
	public String waitOrderView(ModelMap mmap){
		// Only channels whose status is ENABLE are offered in the page's channel filter.
		Channel ch = new Channel();
		ch.setStatus("ENABLE");
		mmap.put("channelList",channelService.selectChannelList(ch));
		return prefix + "/waitOrder";
	}

	@PostMapping("/waitOrderList")
	@ResponseBody
	public TableDataInfo waitOrderList(@RequestParam Map<String,Object> paramMap){
		startPage();
		// put replaces any statusList the client sent, so this list always shows items in LOANED,
		// OVERDUE or BAD_DEBT, the same set that manuSettle accepts.
		paramMap.put("statusList","LOANED,OVERDUE,BAD_DEBT".split(",")); //待办状态
		List<Map<String, Object>> list = loanOrderItemService.queryOrderItemList(paramMap);
		return getDataTable(list);
	}
	/**
	 * 跳转到人工结算页面
	 * */
	@GetMapping("/repaymentOrder/toManuSettle/{orderId}/{itemId}/{mobile}")
	public String toManuSettle(@PathVariable("orderId") String orderId,@PathVariable("itemId") String itemId,
			@PathVariable("mobile") String mobile, ModelMap mmap){
		// The item's current status is passed with the ids so the settlement form can show it.
		LoanOrderItem orderItem = this.loanOrderItemService.selectLoanOrderItemByItemId(itemId);
		mmap.put("orderId",orderId);
		mmap.put("itemId",itemId);
		mmap.put("mobile",mobile);
		mmap.put("status",orderItem.getStatus());
		return prefix + "/manuSettle";
	}

	/**
	 * 人工结算
	 * */
	@RequiresPermissions("system:item:edit")
	@PostMapping("/repaymentOrder/manuSettle")
	@ResponseBody
	public AjaxResult manuSettle(String itemId,String settleType,String settleTime,String repayAmount
			,String overdueAmount,String repaymentChannel,String thirdOrderId){
		LoanOrderItem orderItem = this.loanOrderItemService.selectLoanOrderItemByItemId(itemId);
		if(null == orderItem){
			return AjaxResult.warn("No found loan order...");
		}
		// LoanOrderStatus.valueOf maps the stored status string to the enum constant with the same
		// name. A string with no matching constant throws IllegalArgumentException instead of
		// reaching the warning.
		if(!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))
				&& !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))
				&& !LoanOrderStatus.BAD_DEBT.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))){
			return AjaxResult.warn("Loan order status is not lending...");
		}
		if(StringUtils.isBlank(settleType)){
			return AjaxResult.warn("Please select the settlement type...");
		}
		Date settleDate = null;
		DateTime time;
		try{
			if(StringUtils.isBlank(settleTime)){
				return AjaxResult.warn("Please select the settlement time...");
			}
			// The text must match yyyy-MM-dd HH:mm:ss. A parse failure returns error, while a
			// blank value returns warn, because the blank check runs inside the try.
			time = DateUtil.parse(settleTime,"yyyy-MM-dd HH:mm:ss");
		}catch (Exception e){
			return AjaxResult.error("Settlement time error...");
		}

		BigDecimal amount,overdueAmountB;
		try{
			if(StringUtils.isBlank(repayAmount)){
				return AjaxResult.warn("Please select the repayment amount...");
			}
			// A blank amount gets a warning and a non-numeric one an error, e.g. "12.50" becomes
			// 12.50 and "abc" is rejected.
			amount = new BigDecimal(repayAmount);
		}catch (Exception e){
			return AjaxResult.error("Repayment amount error...");
		}

		try{
			if(StringUtils.isBlank(overdueAmount)){
				return AjaxResult.warn("Please select the repayment amount...");
			}
			// The overdue amount is required and must parse for every settle type, even though it
			// is stored only for the overdue types below.
			overdueAmountB = new BigDecimal(overdueAmount);
		}catch (Exception e){
			return AjaxResult.error("Overdue amount error...");
		}

		// Every branch sets status or returns, so the initial SETTLE code is always replaced. For
		// example, "Overdue_Annul" matches case-insensitively and gives OVERDUE_ANNUL_SETTLE.
		String status = LoanOrderStatus.SETTLE.getCode();
		if("settle".equalsIgnoreCase(settleType)){
			status = LoanOrderStatus.SETTLE.getCode();
		}else if("overdue".equalsIgnoreCase(settleType)){
			status = LoanOrderStatus.OVERDUE_SETTLE.getCode();
		}else if("annul".equalsIgnoreCase(settleType)){
			status = LoanOrderStatus.ANNUL_SETTLE.getCode();
		}else if("overdue_annul".equalsIgnoreCase(settleType)){
			status = LoanOrderStatus.OVERDUE_ANNUL_SETTLE.getCode();
		}else{
			return AjaxResult.warn("Settle type error...");
		}

		//根据订单，找到是否有多笔未结清的订单
		Map<String,Object> loanMap = new HashMap<>();
		loanMap.put("userId",orderItem.getUserId());
		loanMap.put("orderId",orderItem.getOrderId());
		loanMap.put("statusList","LOANED,OVERDUE,BAD_DEBT".split(","));
		// Loads the still-open items of the same user and order, so the term check below can see
		// whether this one is next.
		List<LoanOrderItem> loanList = this.loanOrderItemService.queryLoanOrderItemList(loanMap);
		if(CollectionUtils.isEmpty(loanList)){
			return AjaxResult.warn("Cannot find loan order informatio...");
		}
		// The first open item returned must have this item's term. For example, if terms 1 and 2
		// are open, term 1 comes first, and term 2 is submitted, the request is refused, so terms
		// are settled one at a time in the order the query returns them.
		if(loanList.get(0).getTerm() != orderItem.getTerm()){
			return AjaxResult.warn("Find the current user has other outstanding orders...");
		}

		// A new object carrying only the id and the settlement fields, rather than the loaded
		// item, forms the update.
		LoanOrderItem update = new LoanOrderItem();
		update.setId(orderItem.getId());
		update.setThirdRepayOrderId(thirdOrderId);
		update.setRepayChannel(repaymentChannel);
		update.setRealRepayAmount(amount);
		update.setRealRepayTime(time);
		// Only the two overdue settle types record the overdue amount; the other types leave it
		// unset on the update object.
		if(LoanOrderStatus.OVERDUE_SETTLE.equals(LoanOrderStatus.valueOf(status)) ||
				LoanOrderStatus.OVERDUE_ANNUL_SETTLE.equals(LoanOrderStatus.valueOf(status))){
			update.setOverdueAmount(overdueAmountB);
		}
		update.setStatus(status);
		int res = this.loanOrderItemService.updateLoanOrderItem(update);
		// The parent order is touched only when the item update reports at least one affected row.
		if(res > 0){
			LoanOrder loanOrder = this.loanOrderService.selectLoanOrderByOrderId(orderItem.getOrderId());
			// The order keeps a running total of money actually repaid, e.g. 300.00 already paid
			// plus 100.00 now gives 400.00.
			loanOrder.setRealRepayAmount(loanOrder.getRealRepayAmount().add(amount));
			// Settling the item whose term equals the order's term count closes the whole order,
			// e.g. term 3 of a 3-term order.
			if(orderItem.getTerm() == loanOrder.getTerm()){
				List<LoanOrderItem> itemList = this.loanOrderItemService.selectLoanOrderItemByOrderId(orderItem.getOrderId());
				int overdueDay = 0;
				if(!CollectionUtils.isEmpty(itemList)){
					for(LoanOrderItem loanOrderItem:itemList){
						// Sums overdue days over all items of the order, e.g. 0, 2 and 0 give 2,
						// so the order closes as OVERDUE_SETTLE; a total of 0 gives SETTLE.
						overdueDay += loanOrderItem.getOverdueDay().intValue();
					}
				}
				if(overdueDay > 0){
					loanOrder.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
				}else{
					loanOrder.setStatus(LoanOrderStatus.SETTLE.getCode());
				}
				// The order's repay time is the current server time, not the settle time the
				// operator entered.
				loanOrder.setRealRepayTime(DateUtils.getNowDate());
			}
			this.loanOrderService.updateLoanOrder(loanOrder);
		}
		// Every status that reaches this point is one of these four, so the recalculation is
		// queued on every path that gets here, whatever res was.
		if(LoanOrderStatus.OVERDUE_SETTLE.equals(LoanOrderStatus.valueOf(status)) ||
				LoanOrderStatus.OVERDUE_ANNUL_SETTLE.equals(LoanOrderStatus.valueOf(status)) ||
				LoanOrderStatus.SETTLE.equals(LoanOrderStatus.valueOf(status)) ||
				LoanOrderStatus.ANNUL_SETTLE.equals(LoanOrderStatus.valueOf(status)) ){
			// Runs on the shared pool thread. The request returns without waiting, and a failure
			// in the task does not change the response.
			executorService.execute(() -> collectionCollectionorderService.calc_collection_order_num_SUCCESS(itemId));
		}
		return toAjax(res);
	}

	/**
	 * 已完结订单页面
	 * */
	@RequiresPermissions("system:settleOrder:view")
	@GetMapping("/settleOrderView")
	public String settleOrderView(ModelMap mmap){
		Channel ch = new Channel();
		ch.setStatus("ENABLE");
		mmap.put("channelList",channelService.selectChannelList(ch));
		// beginDate is the first 10 characters of what DateUtils.addDate returns for -14 and
		// today's date joined with BEGIN_TIME. endDate is DateUtils.getDate().
		mmap.put("beginDate",DateUtils.addDate(-14L,DateUtils.getDate() + DateUtils.BEGIN_TIME).substring(0,10));
		mmap.put("endDate",DateUtils.getDate());
		return prefix + "/settleOrder";
	}
	@PostMapping("/settleOrderList")
	@ResponseBody
	public TableDataInfo settleOrderList(@RequestParam Map<String,Object> paramMap){
		startPage();
		// Both filters replace client values: four settled statuses, plus settleFlag YES, which
		// the service query receives.
		paramMap.put("statusList","SETTLE,ANNUL_SETTLE,OVERDUE_SETTLE,OVERDUE_ANNUL_SETTLE".split(",")); //已结清状态
		paramMap.put("settleFlag","YES");
		List<Map<String, Object>> list = loanOrderItemService.queryOrderItemList(paramMap);
		return getDataTable(list);
	}
	/**
	 * 还款统计页面
	 * */
	@RequiresPermissions("system:repayOrder:view")
	@GetMapping("/repayOrderView")
	public String repayOrderView(ModelMap mmap){
		Channel ch = new Channel();
		ch.setStatus("ENABLE");
		mmap.put("channelList",channelService.selectChannelList(ch));
		mmap.put("beginDate",DateUtils.addDate(-14L,DateUtils.getDate() + DateUtils.BEGIN_TIME).substring(0,10));
		mmap.put("endDate",DateUtils.getDate());
		return prefix + "/repayOrder";
	}
	/**
	 * 还款统计图表
	 * */
	@ResponseBody
	@PostMapping("/repayOrder/chart")
	public String installChart(String channelCode,String isFirstLoan,String beginTime,String endTime){
		// Builds a chart payload: dateList holds the x-axis labels, and dataList holds bar series
		// named T-1, T0 and T7, filled in step from the same rows.
		List<String> dateList = new LinkedList<>();
		List<Map<String,Object>> retList = new LinkedList<>();
		Map<String,Object> dataMap1 = new LinkedHashMap<>();
		dataMap1.put("name", "T-1");
		dataMap1.put("type", "bar");
		List<Double> data1 = new LinkedList<>();
		Map<String,Object> dataMap2 = new LinkedHashMap<>();
		dataMap2.put("name", "T0");
		dataMap2.put("type", "bar");
		List<Double> data2 = new LinkedList<>();
		Map<String,Object> dataMap3 = new LinkedHashMap<>();
		dataMap3.put("name", "T7");
		dataMap3.put("type", "bar");
		List<Double> data3 = new LinkedList<>();
		Map<String,Object> queryMap = new HashMap<>();
		queryMap.put("channelCode",channelCode);
		queryMap.put("isFirstLoan",isFirstLoan);
		queryMap.put("beginTime",beginTime);
		queryMap.put("endTime",endTime);
		List<Map<String,Object>> installList = this.loanOrderItemService.queryRepaymentRateByDateTime(queryMap);
		if(!CollectionUtils.isEmpty(installList)){
			for(int i = 0; i < installList.size();i++){
				dateList.add(installList.get(i).get("dateTime").toString());
				// Each rate comes as text with a percent sign, which is stripped before parsing,
				// e.g. "85.5%" becomes 85.5.
				data1.add(Double.valueOf(installList.get(i).get("T-1").toString().replace("%","")));
				data2.add(Double.valueOf(installList.get(i).get("T0").toString().replace("%","")));
				data3.add(Double.valueOf(installList.get(i).get("T7").toString().replace("%","")));
			}
			// The three series are attached only when rows exist, each with one value per entry in
			// dateList.
			dataMap1.put("data", data1);
			dataMap2.put("data", data2);
			dataMap3.put("data", data3);
			retList.add(dataMap1);
			retList.add(dataMap2);
			retList.add(dataMap3);
		}else{
			// With no rows, the payload holds one series named 无数据 with four zero values and an
			// empty dateList.
			Map<String,Object> dataMap = new LinkedHashMap<>();
			dataMap.put("name", "无数据");
			List<Double> dataList = new LinkedList<>();
			for(int i = 0; i < 4; i++){
				dataList.add(0.00d);
			}
			dataMap.put("data",dataList);
			retList.add(dataMap);
		}
		Map<String,Object> retMap = new LinkedHashMap<>();
		retMap.put("dateList",dateList);
		retMap.put("dataList",retList);
		System.err.println(JSON.toJSONString(retMap));
		// LinkedHashMap keeps dateList before dataList in the serialized JSON, and the string is
		// written directly as the response body.
		return JSON.toJSONString(retMap);
	}
	/**
	 * 到期还款统计列表
	 * */
	@PostMapping("/repayOrderList")
	@ResponseBody
	public TableDataInfo repayOrderList(@RequestParam Map<String,Object> paramMap){
		startPage();
		// Runs the same statistics query as the chart, but paged and with the client's request
		// parameters passed through unchanged as the filter.
		List<Map<String, Object>> list = loanOrderItemService.queryRepaymentRateByDateTime(paramMap);
		return getDataTable(list);
	}



	/**
	 * 新增借款订单计划
	 */
	@GetMapping("/add")
	public String add()
	{
	    return prefix + "/add";
	}
	
	/**
	 * 新增保存借款订单计划
	 */
	@RequiresPermissions("system:item:add")
	@Log(title = "借款订单计划", businessType = BusinessType.INSERT)
	@PostMapping("/add")
	@ResponseBody
	public AjaxResult addSave(LoanOrderItem loanOrderItem)
	{
		// toAjax turns the affected-row count from the service into the AJAX result.
		return toAjax(loanOrderItemService.insertLoanOrderItem(loanOrderItem));
	}

	/**
	 * 修改借款订单计划
	 */
	@GetMapping("/edit/{id}")
	public String edit(@PathVariable("id") Integer id, ModelMap mmap)
	{
		// The loaded item is put in the model under loanOrderItem for the edit form.
		LoanOrderItem loanOrderItem = loanOrderItemService.selectLoanOrderItemById(id);
		mmap.put("loanOrderItem", loanOrderItem);
	    return prefix + "/edit";
	}
	
	/**
	 * 修改保存借款订单计划
	 */
	@RequiresPermissions("system:item:edit")
	@Log(title = "借款订单计划", businessType = BusinessType.UPDATE)
	@PostMapping("/edit")
	@ResponseBody
	public AjaxResult editSave(LoanOrderItem loanOrderItem)
	{		
		return toAjax(loanOrderItemService.updateLoanOrderItem(loanOrderItem));
	}
	
	/**
	 * 删除借款订单计划
	 */
	@RequiresPermissions("system:item:remove")
	@Log(title = "借款订单计划", businessType = BusinessType.DELETE)
	@PostMapping( "/remove")
	@ResponseBody
	public AjaxResult remove(String ids)
	{		
		// ids is passed through as one string; how it is split into ids is left to the service.
		return toAjax(loanOrderItemService.deleteLoanOrderItemByIds(ids));
	}
	
}
