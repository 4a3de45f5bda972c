/*
 * Test endpoints under /api, each triggering a single call into an SMS utility, an external API
 * client or a risk service. Apart from the model score endpoint, each returns AjaxResult.success
 * without passing on what the call produced. Exceptions from the called code propagate to the
 * caller wherever a handler declares throws Exception.
 */
package com.ruoyi.web.controller;

import com.example.demo.config.LogPrint;
import com.example.demo.tools.sms.SMSIntTianYiHongUtil;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.IOriginalRiskBusinessService;
import com.ruoyi.system.service.IOriginalRiskService;
import com.ruoyi.web.controller.req.ReqA04;

import io.ixvanix.platform.util.web.interactive.sample.OpenapiClient;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
*@描述  测试
*/

@RequestMapping("/api")
@RestController
public class TestAController {
	private static final Logger log = LoggerFactory.getLogger(TestAController.class);
	@Autowired
    private ILLxService lLxService;
	@Autowired
	private IOriginalRiskService originalRiskService;
	@Autowired
	private IOriginalRiskBusinessService originalRiskBusinessService;
	
	@RequestMapping("/testsms")
	@ResponseBody
	 public AjaxResult sms(String mobile,String msg) { 
		// mobile and msg are bound by name from the request parameters. The outcome of smsSend
		// does not affect the response.
		SMSIntTianYiHongUtil.smsSend(mobile, msg);
		return AjaxResult.success();
	}
	
	
    /**
     * @Description 测试
     */
    @RequestMapping("/test")
    @ResponseBody
    public AjaxResult userAccredit(@RequestBody Map<String, String> paramMap) {
        // The JSON body is parsed into a map, but the map is not used.
        return AjaxResult.success();
    }
    

    
	@RequestMapping("/test01")
	@ResponseBody
	 public AjaxResult A01() { 
		return AjaxResult.success();
	}
	
	@RequestMapping("/test02")
	@ResponseBody
	 public AjaxResult A02(String a) { 
		return AjaxResult.success();
	}
	
	@RequestMapping("/test03")
	@ResponseBody
	 public AjaxResult A03(@RequestBody ReqA04 req) { 
		return AjaxResult.success();
	}
	
	/**
	 * Mapped to "/" under the class prefix, so it answers at /api/.
	 */
	@LogPrint(description = "")
    @RequestMapping("/")
    public AjaxResult AAuserAccredit() {
		return AjaxResult.success();
    }
	
	
	@RequestMapping("/testepochInterfaceIsOK")
	@ResponseBody
	 public AjaxResult testepochInterfaceIsOK() throws Exception { 
		 
		//Create client.
	    io.ixvanix.platform.util.web.interactive.sample.OpenapiClient sample =  new OpenapiClient();
	    
	    // Setting Parameters.  
	    sample.setMethod("riskmanagement.pan.auth");
	    // Fixed sample field values are sent with the riskmanagement.pan.auth method. The response
	    // is only printed and logged, never returned to the caller.
	    sample.setField("panCode", "ABCDE1234F");
	    sample.setField("transactionId", "123456");
	    sample.setField("mobile", "9000000000");
	    sample.setField("aadhaar", "000000000000");
	    //Begin to call.
	    JSONObject ret = sample.execute();
	    //Get Results
	    System.out.println(ret.toString());
	    log.info(ret.toString()+"");
		return AjaxResult.success();
	}


	@RequestMapping("/testOriginalRisk_album")
	@ResponseBody
	 public AjaxResult testOriginalRisk_album() throws Exception { 
		// Each of these four handlers passes a fixed request string to one IOriginalRiskService
		// method and ignores its result.
		String reqStr="";
		originalRiskService.req_album(reqStr);
		return AjaxResult.success();
	}
	@RequestMapping("/testOriginalRisk_app")
	@ResponseBody
	 public AjaxResult testOriginalRisk_app() throws Exception { 
		String reqStr="";
		originalRiskService.req_app(reqStr);
		return AjaxResult.success();
	}
	@RequestMapping("/testOriginalRisk_msg")
	@ResponseBody
	 public AjaxResult testOriginalRisk_msg() throws Exception { 
		String reqStr="";
		originalRiskService.req_msg(reqStr);
		return AjaxResult.success();
	}
	@RequestMapping("/testOriginalRisk_txl")
	@ResponseBody
	 public AjaxResult testOriginalRisk_txl() throws Exception { 
		String reqStr="";
		originalRiskService.req_txl(reqStr);
		return AjaxResult.success();
	}
	
	
	
	@RequestMapping("/testOriginalRisk_neibu_model")
	@ResponseBody
	 public AjaxResult testOriginalRisk_neibu_model() throws Exception { 
		String reqStr="";
		// Runs the model for a fixed identifier and returns its result to the caller under the
		// "score" key.
		String req_neibu_model = originalRiskBusinessService.req_neibu_model("b7c2f70d-3a1f-4c51-82bd-ffbad69c3c26");
		Map map = new HashMap<>();
		map.put("score", req_neibu_model);
		
		return AjaxResult.success(map);
	}
	
	@RequestMapping("/testOriginalRisk_riskScoreCheck")
	@ResponseBody
	 public AjaxResult riskScoreCheck() throws Exception { 
		String reqStr="";
		// Runs the check for a fixed order number, discards the outcome and returns an empty map.
		originalRiskBusinessService.riskScoreCheck("ORDER-834445867959332864");
		Map map = new HashMap<>();
		return AjaxResult.success(map);
	}
	

	
	
	
	
}
