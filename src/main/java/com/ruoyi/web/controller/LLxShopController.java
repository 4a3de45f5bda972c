/*
 * Serves the shop pages of the app under /api. Banners and payment channels are read from their
 * services and sorted here. Goods detail and paging are handed to ILLxShopService, whose
 * AjaxResult is returned unchanged. Both list endpoints sort by the sort field in descending
 * order, so larger values appear first. Only the detail endpoint checks its input; the paging
 * endpoint passes its values on as given.
 */
package com.ruoyi.web.controller;

import com.example.demo.config.LogPrint;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.system.constant.QhyaMissingRequiredFieldException;
import com.ruoyi.system.domain.ShopBannerInfo;
import com.ruoyi.system.domain.ShopPayInfo;
import com.ruoyi.system.service.ILLxShopService;
import com.ruoyi.system.service.IShopBannerInfoService;
import com.ruoyi.system.service.IShopImageService;
import com.ruoyi.system.service.IShopInfoService;
import com.ruoyi.system.service.IShopPayInfoService;
import com.ruoyi.web.controller.req.ReqPageGoods;
import com.ruoyi.web.controller.req.ReqQueryGoodsDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api")
@RestController
public class LLxShopController {

	private static final Logger log = LoggerFactory.getLogger(LLxShopController.class);
	
	@Autowired
	private IShopBannerInfoService shopBannerInfoService;
	
	@Autowired
	private IShopPayInfoService shopPayInfoService;
	
	@Autowired
	private IShopInfoService shopInfoService;
	
	@Autowired
	private IShopImageService shopImageService;
	
	@Autowired
	private ILLxShopService lLxShopService;
	
	/**
	 * 商品轮播图
	 * @return
	 */
	@LogPrint(description = "查询轮播图")
    @RequestMapping("/shop/getShopBannerInfo")
    @ResponseBody
    public AjaxResult shop_getShopBannerInfo() {
		//列表查询
		List<ShopBannerInfo> resp = new ArrayList<ShopBannerInfo>();
		// Only banners whose status is ONLINE are returned.
		ShopBannerInfo shopBannerInfo = new ShopBannerInfo();
		//ONLINE
		shopBannerInfo.setStatus("ONLINE");
		resp = shopBannerInfoService.selectShopBannerInfoList(shopBannerInfo);
		//从大到小排序
		if(null!=resp && 0!=resp.size()) {
			// Comparing o2 against o1 gives descending order; for example, sorts 3, 1, 2 become 3,
			// 2, 1. Every banner needs a non-null sort.
			Collections.sort(resp, new Comparator<ShopBannerInfo>() {
				@Override
				public int compare(ShopBannerInfo o1, ShopBannerInfo o2) {
					return o2.getSort().compareTo(o1.getSort());
				}
			});
		}
		//返回结果
		return AjaxResult.success(resp);
	}
	
	/**
	 * 商品支付通道
	 * @return
	 */
	@LogPrint(description = "查询商品支付通道")
    @RequestMapping("/shop/getPayInfo")
    @ResponseBody
    public AjaxResult shop_get_pay_info() {
		//列表查询
		List<ShopPayInfo> resp = new ArrayList<ShopPayInfo>();
		// A null filter gives the service no criteria, so every pay channel it returns is listed.
		resp = shopPayInfoService.selectShopPayInfoList(null);
		//从大到小排序
		if(null!=resp && 0!=resp.size()) {
			// Same descending order by sort as the banners.
			Collections.sort(resp, new Comparator<ShopPayInfo>() {
				@Override
				public int compare(ShopPayInfo o1, ShopPayInfo o2) {
					return o2.getSort().compareTo(o1.getSort());
				}
			});
		}
		//返回结果
		return AjaxResult.success(resp);
	}
	
	/**
	 * 商品详细信息
	 * @param req
	 * @return
	 */
	@LogPrint(description = "商品详细")
    @RequestMapping("/shop/getPageShopInfoDetail")
    @ResponseBody
    public AjaxResult shop_get_shop_info_detail(@RequestBody ReqQueryGoodsDetail req) {
    	if(null==req) {
    		throw new QhyaMissingRequiredFieldException();
    	}else{
			//必填字段非空判断
			if(null==req.getGoodsId() || "".equals(req.getGoodsId())) {
				throw new QhyaMissingRequiredFieldException();
			}
			// Runs only with a non-empty goodsId; the service's AjaxResult, success or error, goes
			// back as is.
			AjaxResult shopInfoDetail = lLxShopService.getShopInfoDetail(req.getGoodsId());
			//返回结果
			return shopInfoDetail;
		}	
	}
	
	/**
	 * 商品分页查询
	 * @param req
	 * @return
	 */
	@LogPrint(description = "商品分页查询")
    @RequestMapping("/shop/getPageShopInfo")
    @ResponseBody
    public AjaxResult shop_get_page_shop_info(@RequestBody ReqPageGoods req) {
		// Page number and size are passed on as received, nulls included; any paging rules live in
		// getPageShopInfo.
		Integer currentPage = req.getCurrentPage();
		Integer pageSize = req.getPageSize();
		
		//返回结果
		AjaxResult pageShopInfo = lLxShopService.getPageShopInfo(currentPage, pageSize);
		return pageShopInfo;
	}
	
	/**
     * json格式字符串转Map对象
     *
     * @param jsonObj
     * @return
     */
    public static Map<Object, Object> jsonToMap(Object jsonObj) {
        // Same conversion as in LLxController: the parsed JSONObject is the Map that is returned.
        JSONObject jsonObject = JSONObject.fromObject(jsonObj);
        Map<Object, Object> map = jsonObject;
        return map;
    }

    /**
     * json格式字符串转Bean对象
     *
     * @param jsonObj
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T jsonToBean(Object jsonObj, Class<T> type) {
    	JSONObject jsonObject = JSONObject.fromObject(jsonObj);
    	// Unchecked cast of the conversion result to the requested type.
    	T obj = (T) JSONObject.toBean(jsonObject, type);
        return obj;
    }
    
}
