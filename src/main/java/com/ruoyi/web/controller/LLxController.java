/*
 * Serves the app's JSON API under /api: one-time code request and login or registration, session
 * and returning-user checks, PAN and bank-card verification, and a liveness probe. getSmsCode
 * caches a four-digit code in Redis under SMS_CODE_STR:<mobile> and clears the
 * SMS_CODE_TRIES:<mobile> counter. loginOrRegister then compares the submitted code, counts
 * misses, and on a match finds or creates the User and caches a session JSON under
 * userLoginSession:<uuid>. Token-based endpoints hand their token to
 * appSessionService.selectUserAppVersionById to load the user. Every endpoint answers with
 * AjaxResult, and a missing required field raises QhyaMissingRequiredFieldException.
 */
package com.ruoyi.web.controller;

import com.example.demo.config.LogPrint;
import com.example.demo.config.SMSCodeConfiguration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.enums.SmsTemplateCode;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.common.utils.security.Md5Utils;
import com.ruoyi.common.utils.uuid.UUID;
import com.ruoyi.system.constant.QhyaMissingRequiredFieldException;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.IAppSessionService;
import com.ruoyi.system.service.IEpochAuthenticationService;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.IRazorpayRemoteService;
import com.ruoyi.system.service.ISmsRecordService;
import com.ruoyi.system.service.ISysConfigService;
import com.ruoyi.system.service.IUserService;
import com.ruoyi.web.controller.req.ReqCheckBankCardIsTrue;
import com.ruoyi.web.controller.req.ReqCheckIsLogin;
import com.ruoyi.web.controller.req.ReqCheckIsOldUser;
import com.ruoyi.web.controller.req.ReqCheckPanIsTrue;
import com.ruoyi.web.controller.req.ReqGetSmsCode;
import com.ruoyi.web.controller.req.ReqLoginOrRegister;
import com.ruoyi.web.controller.req.ReqRepaymentYuAndGetToken;
import com.ruoyi.web.controller.resp.RespLoginOrRegister;
import com.singleandcluster.util.StringRedisUtil;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api")
@RestController
public class LLxController {

	private static final Logger log = LoggerFactory.getLogger(LLxController.class);

	/**
	 * Shared by all requests: each method wraps it in a new StringRedisUtil, and loginOrRegister
	 * also uses it directly for the atomic increment of the tries counter.
	 */
	@Autowired
	private StringRedisTemplate stringRedisTemplate;
	
	@Autowired
	private ILLxService lLxService;
	
	@Autowired
	private IUserService userService;
	
	@Autowired
	private ISmsRecordService smsRecordService;
	
	@Autowired
	private ISysConfigService sysConfigService;
	
	@Autowired
	private IAppSessionService appSessionService;
	
	@Autowired
	private IRazorpayRemoteService razorpayRemoteService;
	
	@Autowired
	private IEpochAuthenticationService epochAuthenticationService;
	
	
	/**
	 * 登陆注册
	 * @param req
	 * @return
	 */
	@LogPrint(description = "登陆注册接口")
    @RequestMapping("/loginOrRegister")
    @ResponseBody
    public AjaxResult loginOrRegister(@RequestBody ReqLoginOrRegister req) {
    	// Logging the body is best-effort: a null req makes toString throw, which is swallowed
    	// here so that the null check below raises the intended exception instead.
    	try {
    		log.info(req.toString());
		} catch (Exception ex) {} 
		
    	if(null==req) {
    		throw new QhyaMissingRequiredFieldException();
    	}else{
    		//必填字段非空判断
			if(null==req.getMobile() || "".equals(req.getMobile())) {
				throw new QhyaMissingRequiredFieldException();
			}
			if(null==req.getSmsCode() || "".equals(req.getSmsCode())) {
				throw new QhyaMissingRequiredFieldException();
			}
			StringRedisUtil stringRedisUtil = new StringRedisUtil();
			stringRedisUtil.setRedisTemplate(stringRedisTemplate);
			
			//登录会话token
			String uuid = UUID.randomUUID().toString().replace("-", "");
			
			//参数初始化
			User user = new User();
			user.setMobile(req.getMobile());
			
			//缓存中的短信验证码:Key=SMS_CODE_STR:MOBILE，Value=短信验证码
			Object object = stringRedisUtil.get("SMS_CODE_STR:"+req.getMobile());
			// String.valueOf turns a missing entry into the text "null", which is why a match also
			// needs object to be non-null; when the configured environment is "dev", the cached
			// value is not compared at all.
			String valueOf = String.valueOf(object);
			//判断验证码是否正确
			if("dev".equals(SMSCodeConfiguration.StaticsmsgetSmsCodeenv) || (null!=object && req.getSmsCode().equals(valueOf))) {
				//删除验证码
				try {
					// Deleting the code after a match makes each code single-use; a failed delete
					// is ignored and does not block the login.
					stringRedisUtil.deleteAll("SMS_CODE_STR:"+req.getMobile());
				} catch (Exception e) {}
			}else {
				//同一验证码输错五次后作废
				if (stringRedisTemplate.opsForValue().increment("SMS_CODE_TRIES:"+req.getMobile()) >= 5) {
					// increment creates the counter at 1 on the first miss, so the fifth wrong
					// code (counter 5) deletes the cached code, after which even the right code
					// fails until getSmsCode issues a new one and resets the counter.
					stringRedisUtil.deleteAll("SMS_CODE_STR:"+req.getMobile());
				}
				return AjaxResult.error("Invalid OTP sms");
			}
			
			//异步登陆注册
	        try {
				//调用账户校验结果
				Future<AjaxResult> future = loginHelp(req, user, uuid);
				// Waits at most 5000 ms for loginHelp's Future; a timeout, an interrupt or any
				// exception while finding or creating the user ends in the generic error below.
				return future.get(5000, TimeUnit.MILLISECONDS);
	        } catch (Exception e) {
				return AjaxResult.error("Login into fail.");
			}
		}
	}
	
	/**
	 * 异步登陆注册
	 * @param req
	 * @param user
	 * @param uuid
	 * @return
	 */
	@Async("loginExecutor")
	private Future<AjaxResult> loginHelp(ReqLoginOrRegister req,User user,String uuid) {
		// Finds the user by mobile or registers one, then opens a session: the fresh uuid and the
		// full User are cached together as JSON, and only the uuid and the mobile go back to the
		// client.
		StringRedisUtil stringRedisUtil = new StringRedisUtil();
		stringRedisUtil.setRedisTemplate(stringRedisTemplate);
		
		//查询user
		User uData = null;
		// Matches on the mobile set by loginOrRegister; if several rows come back, the first one
		// is used.
		List<User> selectUserList = userService.selectUserList(user);
		if(CollectionUtils.isEmpty(selectUserList)) {
			//查询同一androidID已注册的用户
			User userQuery = new User();
			userQuery.setAndroidId(req.getAndroidId());
			// Counts the accounts already tied to this androidId, to cap registrations per device.
			List<User> androidUsers = userService.selectUserList(userQuery);
			
			//同一设备最多注册2个用户
			if(null!=androidUsers && 2<=androidUsers.size()) {
				// With two or more accounts on the device, a new registration is refused; known
				// mobiles never reach this branch, so existing users still log in.
				return new AsyncResult<AjaxResult>(AjaxResult.error("The system controls the number of users to suspend registration"));				
			}else {
				uData = new User();
				uData.setChannelCode("APP");
				// userId comes from SnowflakeIdUtils; the stored token is the MD5 of userId
				// followed by mobile, so it stays fixed per user, unlike the per-login uuid.
				uData.setUserId(SnowflakeIdUtils.getId());
				uData.setAndroidId(req.getAndroidId());
				uData.setMobile(req.getMobile());
				//用户的token，用于标示客户id信息
				uData.setToken(Md5Utils.hash(uData.getUserId()+uData.getMobile()));
				//手机号摘要信息
				uData.setMobileMd5(Md5Utils.hash(req.getMobile()));
				uData.setVersion(req.getVersion());
				userService.insertUser(uData);					
			}
		}else {
			uData = selectUserList.get(0);
		}
		
		RespLoginOrRegister data = new RespLoginOrRegister();
		data.setToken(uuid);
		data.setUData(uData);
		// serializeNulls keeps null User fields in the cached JSON as explicit nulls rather than
		// dropping them.
		Gson gson = new GsonBuilder().serializeNulls().create();
		String json = gson.toJson(data);
		//设置token并添加缓存
		stringRedisUtil.set("userLoginSession:"+uuid, json);
		// 2592000 is 30 × 86400; set and expire are separate calls, so the key briefly exists
		// without an expiry.
		stringRedisUtil.setExpire("userLoginSession:"+uuid, Long.valueOf("2592000"));
		//返回信息
		HashMap<String, String> map = new HashMap<String, String>();
		//token
		map.put("token", ""+uuid);
		//mobile，将注册收获手机号放到resp包
		try {
			// The mobile comes from the stored or newly created user, not from the request.
			map.put("mobile", ""+uData.getMobile());
		} catch (Exception e) {}
		
		//返回结果
		return new AsyncResult<AjaxResult>(AjaxResult.success("",map));
	}
	
    
    /**
     * 老用户查询
     * @param req
     * @return
     */
	@LogPrint(description = "查询是不是老用户")
    @RequestMapping("/checkIsOldUser")
    @ResponseBody
    public AjaxResult checkIsOldUser(@RequestBody ReqCheckIsOldUser req) {
    	try {
    		log.info(req.toString());
		} catch (Exception ex) {} 
		
    	if(null==req) {
    		throw new QhyaMissingRequiredFieldException();
    	}else{
    		//必填字段非空判断
			if(null==req.getMobile() || "".equals(req.getMobile())) {
				throw new QhyaMissingRequiredFieldException();
			}
			StringRedisUtil stringRedisUtil = new StringRedisUtil();
			stringRedisUtil.setRedisTemplate(stringRedisTemplate);
			//参数初始化
			String mobile = req.getMobile();
			
			//按手机号查询用户
			User reqUser = new User();
			reqUser.setMobile(mobile);
			List<User> selectUserList = new ArrayList<User>();
			// The empty list created above is replaced by the service result, so only that
			// result's size decides isOld.
			selectUserList = userService.selectUserList(reqUser);
			//返回信息
			HashMap<String, String> map = new HashMap<String, String>();
			//isOld标示是否是登陆老用户
			map.put("isOld", "NO");
			// One or more matching users, however many, yields YES.
			if(0<selectUserList.size()) {
				map.put("isOld", "YES");
			}
			//返回结果
			return AjaxResult.success(map);
		}
	}
	

	/**
	 * 登陆检查
	 * @param req
	 * @return
	 */
	@LogPrint(description = "这是进行登陆检查")
    @RequestMapping("/checkIsLogin")
    @ResponseBody
    public AjaxResult checkIsLogin(@RequestBody ReqCheckIsLogin req) {
    	try {
    		log.info(req.toString());
		} catch (Exception ex) {} 
		
    	if(null==req) {
    		throw new QhyaMissingRequiredFieldException();
    	}else{
    		//必填字段非空判断
			if(null==req.getToken() || "".equals(req.getToken())) {
				throw new QhyaMissingRequiredFieldException();
			}
			
			// The token lookup's result is discarded; the endpoint reports success whenever that
			// lookup returns without throwing.
			StringRedisUtil stringRedisUtil = new StringRedisUtil();
			stringRedisUtil.setRedisTemplate(stringRedisTemplate);
			//参数初始化
			String token = req.getToken();
			//token校验
			appSessionService.selectUserAppVersionById(token);
			//返回结果
			return AjaxResult.success();
		}
	}
    
    /**
     * 短信验证码获取
     * @param req
     * @return
     */
	@LogPrint(description = "获取验证码")
    @RequestMapping("/getSmsCode")
    @ResponseBody
    public AjaxResult getSmsCode(@RequestBody ReqGetSmsCode req) {
    	try {
    		log.info(req.toString());
		} catch (Exception ex) {} 
		
    	if(null==req) {
    		throw new QhyaMissingRequiredFieldException();
    	}else{
			//必填字段非空判断
			if(null==req.getMobile() || "".equals(req.getMobile())) {
				throw new QhyaMissingRequiredFieldException();
			}
			
			//开关off的时候，返回提示信息：关于系统升级通知，请大家耐心等待。
			String useSwitch = sysConfigService.selectConfigByKey("sys.user.use.switch");
			// Requests naming HEGShop, in any case, pass even when the switch is off.
			if(!"HEGShop".equalsIgnoreCase(req.getAppName()) && "NO".equalsIgnoreCase(useSwitch)) {
				return AjaxResult.error("The system is upgrading, please continue interest.");
			}
			//调用短信发送状态
			try {
				//异步调用发送短信
				Future<AjaxResult> future = smsHelp(req);
				// Waits up to 5000 ms for smsHelp; the catch returns success too, so the reply
				// never shows whether a code was cached.
				return future.get(5000, TimeUnit.MILLISECONDS);
			} catch (Exception e) {
				//异常时也返回成功
				return AjaxResult.success();
			}
		}
	}
    
    /**
     * 验证码下发
     * @param req
     * @return
     */
    @Async("getSMSExecutor")
    private Future<AjaxResult> smsHelp(ReqGetSmsCode req){
    	//缓存管理
		StringRedisUtil stringRedisUtil = new StringRedisUtil();
		// Issues a code, tries to send it, then caches it; the steps below fix what the next
		// loginOrRegister call compares against.
		stringRedisUtil.setRedisTemplate(stringRedisTemplate);
		//参数下发
		Map<String, String> codeMap = new HashMap<String, String>();
		//测试环境下，验证码统一为6666
		if("dev".equals(SMSCodeConfiguration.StaticsmsgetSmsCodeenv)) {
			codeMap.put("captcha", "6666");
		}else {
			//随机生成四位数
			codeMap.put("captcha", String.valueOf(new SecureRandom().nextInt(9000) + 1000));
		}
		//发送验证码
		try {
			// nextInt(9000)+1000 above ranges from 1000 (draw 0) to 9999 (draw 8999), so the code
			// always has four digits. A failed send is swallowed, and the code is still cached and
			// the counter reset.
			smsRecordService.sendSms(req.getMobile(), SmsTemplateCode.SEND_CODE, codeMap);
		} catch (Exception e) {}
		//验证码缓存五分钟
		stringRedisUtil.set("SMS_CODE_STR:"+req.getMobile(), codeMap.get("captcha"));
		// 300 is 5 × 60; a newer request overwrites the previous code, so only the latest code
		// matches.
		stringRedisUtil.setExpire("SMS_CODE_STR:"+req.getMobile(), Long.valueOf("300"));
		// Clearing the tries counter gives each new code a full five attempts.
		stringRedisUtil.deleteAll("SMS_CODE_TRIES:"+req.getMobile());
		//返回结果
		return new AsyncResult<AjaxResult>(AjaxResult.success());
    }
    
	/**
     * 检查Pan卡正确不
     * @param req
     * @return
     * @throws Exception 
     */
	@LogPrint(description = "检查Pan卡正确不")
    @RequestMapping("/checkPanIsTrue")
    @ResponseBody
    public AjaxResult checkPanIsTrue(@RequestBody ReqCheckPanIsTrue req) throws Exception {
    	try {
    		log.info(req.toString());
		} catch (Exception ex) {} 
		
    	if(null==req) {
    		throw new QhyaMissingRequiredFieldException();
    	}else{
    		//必填字段非空判断
			if(null==req.getToken() || "".equals(req.getToken())) {
				throw new QhyaMissingRequiredFieldException();
			}
			if(null==req.getAadhaar() || "".equals(req.getAadhaar())) {
				throw new QhyaMissingRequiredFieldException();
			}
			if(null==req.getPanCode() || "".equals(req.getPanCode())) {
				throw new QhyaMissingRequiredFieldException();
			}
			StringRedisUtil stringRedisUtil = new StringRedisUtil();
			stringRedisUtil.setRedisTemplate(stringRedisTemplate);
			//参数初始化
			String token = req.getToken();
			// The request's aadhaar must be non-empty, but it is replaced by the stored proof card
			// number below.
			String aadhaar = req.getAadhaar();
			String mobile = "";
			String panCode = req.getPanCode();
			String transactionId = "";
			
			//token校验是否登陆过期
			User uData = appSessionService.selectUserAppVersionById(token);
			// The "" + prefix turns a null field into the text "null" instead of failing; uData
			// itself must be non-null.
			mobile = ""+uData.getMobile();
			aadhaar = ""+uData.getProofCardNo();
			// The user's id is reused as the verification transaction id.
			transactionId = ""+uData.getUserId();
			
			//调用账户Pan验证接口
			HashMap<String, Object> hashMap = epochAuthenticationService.servicecheckPanIsTrue(transactionId, panCode,mobile,aadhaar);
			//校验结果
			if("true".equals(String.valueOf(hashMap.get("isOK")))) {
    			// Both outcomes return success; only the message and isOK tell them apart. isOK is
    			// read as text, so a Boolean true or the string "true" both count.
    			return AjaxResult.success(hashMap);
    		}else {
    			return AjaxResult.success("Please double check your pan card number",hashMap);
    		}
		}
	}
    
	/**
     * 检查Pan卡正确不（固定测试数据）
     * @param req
     * @return
     * @throws Exception 
     */
	@LogPrint(description = "检查Pan卡正确不")
    @RequestMapping("/checkPanIsTrueTEST")
    @ResponseBody
    public AjaxResult checkPanIsTrueTEST(@RequestBody ReqCheckPanIsTrue req) throws Exception {
		// 交易ID
		String transactionId = "877246183263842304";
		
		// pan卡号
		String panCode = "ABCDE1234F";
	    
	    	//用户手机号码
	    	String mobile = "8000000000";
	    
	  	//用户身份证
	  	String aadhaar = "123412341234";
	    
	  	//账户Pan验证
	  	HashMap<String, Object> hashMap = epochAuthenticationService.servicecheckPanIsTrue(transactionId, panCode,mobile,aadhaar);
	  	//校验结果
	  	if("true".equals(String.valueOf(hashMap.get("isOK")))) {
	  		// Ignores the request body and the session and sends only the fixed values above; the
	  		// result is read as in checkPanIsTrue.
	  		return AjaxResult.success(hashMap);
	  	}else {
	  		return AjaxResult.success("Please double check your pan card number",hashMap);
	  	}
    }
    
    /**
     * 检查银行卡正确不
     * @param req
     * @return
     */
	@LogPrint(description = "检查银行卡正确不")
	@Deprecated
    @RequestMapping("/checkBankCardIsTrue")
    @ResponseBody
    public AjaxResult checkBankCardIsTrue(@RequestBody ReqCheckBankCardIsTrue req) throws Exception {
    	try {
    		log.info(req.toString());
		} catch (Exception ex) {} 
		
    	if(null==req) {
    		throw new QhyaMissingRequiredFieldException();
    	}else{
    		//必填字段非空判断
			if(null==req.getToken() || "".equals(req.getToken())) {
				throw new QhyaMissingRequiredFieldException();
			}
			if(null==req.getIfscCode() || "".equals(req.getIfscCode())) {
				throw new QhyaMissingRequiredFieldException();
			}
			if(null==req.getBankAccount() || "".equals(req.getBankAccount())) {
				throw new QhyaMissingRequiredFieldException();
			}
			StringRedisUtil stringRedisUtil = new StringRedisUtil();
			stringRedisUtil.setRedisTemplate(stringRedisTemplate);
			//参数初始化
			String bankAccount = req.getBankAccount();
			String ifscCode = req.getIfscCode();
			String token = req.getToken();
			String transactionId = "";
			String pan = "";
			String mobile = "";
			String aadhaar = "";
			//token校验是否登陆过期
			User uData = appSessionService.selectUserAppVersionById(token);
			// Only the account number and IFSC come from the request; pan, mobile, proof card
			// number and transaction id come from the session user.
			pan = ""+uData.getPanCardNo();
			mobile = ""+uData.getMobile();
			aadhaar = ""+uData.getProofCardNo();
			transactionId = ""+uData.getUserId();
			//银行卡验证
			HashMap<String, Object> hashMap = epochAuthenticationService.servicecheckBankCardIsTrue(transactionId, ifscCode,bankAccount,pan,mobile,aadhaar);
    		//校验结果
    		if("true".equals(String.valueOf(hashMap.get("isOK")))) {
    			return AjaxResult.success(hashMap);
    		}else {
    			return AjaxResult.success("Please double check your bank card number",hashMap);
    		}
		}
	}
    
    /**
     * 校验登录token
     * @param req
     * @return
     * @throws Exception
     */
    @RequestMapping("/repaymentYuAndGetToken")
    @ResponseBody
    public AjaxResult repaymentYuAndGetToken(@RequestBody ReqRepaymentYuAndGetToken req) throws Exception {
    	try {
    		log.info(req.toString());
		} catch (Exception ex) {} 
    	
    	if(null==req) {
    		throw new QhyaMissingRequiredFieldException();
    	}else{
			//必填字段非空判断
			if(null==req.getToken() || "".equals(req.getToken())) {
				// As in checkIsLogin, the lookup result is unused and success only means it did
				// not throw.
				throw new QhyaMissingRequiredFieldException();
			}
			//查询用户
			appSessionService.selectUserAppVersionById(req.getToken());
			//返回结果
			return AjaxResult.success();
		}
	}

    /**
     * 放款业务
     * @param orderIds
     * @return
     */
    @Deprecated
	@LogPrint(description = "放款业务")
    @ResponseBody
    public AjaxResult payout(String orderIds) {
    	//放款通道配置，默认FOURPAY01
		String loanChannel = sysConfigService.selectConfigByKey("qianhaiyouai.loan.channel");
		// Chooses the payout channel from config; an unknown or missing value falls back to
		// FOURPAY01, the same as the FOURPAY01 branch.
		String payout = "";
		log.info("当前后台配置的支付渠道loanChannel={},orderIds={}",loanChannel,orderIds);
		if("FOURPAY01".equals(loanChannel)) {
			payout = lLxService.payout_FOURPAY01(orderIds);
			// Each channel call returns a JSON string, which jsonToMap parses into the response
			// data.
			Map jsonToMap = jsonToMap(payout);
			return AjaxResult.success(jsonToMap);
		}else if("SUNNYPAY".equals(loanChannel)) {
			payout = lLxService.payout_SUNNYPAY(orderIds);
			Map jsonToMap = jsonToMap(payout);
			return AjaxResult.success(jsonToMap);
		}else if("CASHFREE".equals(loanChannel)) {
			payout = lLxService.payout_CASHFREE(orderIds);
			Map jsonToMap = jsonToMap(payout);
			return AjaxResult.success(jsonToMap);
		}else {
			payout = lLxService.payout_FOURPAY01(orderIds);
			Map jsonToMap = jsonToMap(payout);
			return AjaxResult.success(jsonToMap);
		}
	}
	
	
    /**
     * 服务状态检查
     * @return
     */
    @LogPrint(description = "檢查一下，後臺服務是否屬於正常提供服務的情況下")
    @RequestMapping("/checkServerOrNetworkIsOK")
    @ResponseBody
    public AjaxResult checkServerOrNetworkIsOK() {
    	//返回结果
		HashMap<String, String> map = new HashMap<String, String>();
		// Always answers isOK=true; reaching this handler is itself the check.
		boolean flag = true;
		map.put("isOK", ""+flag);
		return AjaxResult.success(map);
	}
	
    
	public static void main(String[] args) {
		// Prints false, because equalsIgnoreCase(null) is false, which getSmsCode relies on when
		// the switch key is absent.
		System.out.println("NO".equalsIgnoreCase(null));
	}
	
	/**
     * json格式字符串转Map对象
     *
     * @param jsonObj
     * @return
     */
    public static Map<Object, Object> jsonToMap(Object jsonObj) {
        // fromObject accepts a JSON string or a bean; a JSONObject is itself a Map, so it is
        // returned without conversion.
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
    	// Unchecked cast of the json-lib conversion result to T.
    	T obj = (T) JSONObject.toBean(jsonObject, type);
        return obj;
    }
}
