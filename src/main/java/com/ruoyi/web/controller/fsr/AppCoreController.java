/*
 * Serves the app's general JSON endpoints under /api: the current app version for a client type, a
 * single system configuration value, option lists for profile form fields, and image upload to
 * Amazon S3. Each handler logs the request and wraps its data with the success and error helpers
 * inherited from AjaxResult. Any exception becomes the reply "Please try again later". The
 * dictionary endpoint builds its lists directly from the enums' code and message pairs. The upload
 * endpoint returns the image URL at once while the S3 write runs on its own thread.
 */
package com.ruoyi.web.controller.fsr;

import com.alibaba.fastjson.JSON;
import com.example.demo.config.LogPrint;
import com.google.gson.GsonBuilder;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.enums.FamilySizeEnum;
import com.ruoyi.common.enums.GenderEnum;
import com.ruoyi.common.enums.HighestEducationEnum;
import com.ruoyi.common.enums.LanguageEnum;
import com.ruoyi.common.enums.MaritalStatusEnum;
import com.ruoyi.common.enums.OccupationEnum;
import com.ruoyi.common.enums.RelationEnum;
import com.ruoyi.common.enums.ReligionEnum;
import com.ruoyi.common.enums.ResidenceEnum;
import com.ruoyi.common.enums.SalaryRangeEnum;
import com.ruoyi.common.oss.AWSS3OssFileService;
import com.ruoyi.common.utils.uuid.UUID;
import com.ruoyi.system.domain.AppVersion;
import com.ruoyi.system.service.IAppVersionService;
import com.ruoyi.system.service.ISysConfigService;
import com.ruoyi.web.controller.req.core.BaseDTO;
import com.ruoyi.web.controller.req.core.DictionaryDTO;
import com.ruoyi.web.controller.req.core.ImageDTO;
import com.ruoyi.web.controller.req.core.SystemParamDTO;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Resource;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * APP 核心请求
 */
@RequestMapping("/api")
@RestController
public class AppCoreController extends AjaxResult {

	private static final Logger log = LoggerFactory.getLogger(AppCoreController.class);
	
	/** 序列化 **/
	private static final long serialVersionUID = 4474582184276723605L;
	
	/** 文件上传OSS地址 **/
	@Value("${amazon.oss.endpoint}")
	private String endpoint;
	
	/** 文件上传: image **/
	@Value("${amazon.oss.bucketName}")
	private String bucketName;
	
	/** 版本信息服务类 **/
	@Autowired
	private IAppVersionService appVersionService;
	
	/** 业务参数服务类 **/
	@Autowired
	private ISysConfigService sysConfigService;
	
	/** oss***/
	@Resource
	private AWSS3OssFileService amazonOssFileService;
	
	/** 异步线程池 **/
	private ExecutorService executorService = Executors.newCachedThreadPool();

	/**
	 * app版本号检查
	 * @param dto
	 * @return
	 */
	@LogPrint(description="app版本")
	@RequestMapping("/app_version")
	@ResponseBody
	public AjaxResult appVersion(@RequestBody BaseDTO dto) {
		try {
			log.info("appVersion() start={}", JSON.toJSONString(dto));
			
			// A missing record for the requested client type is reported as an error, not as an
			// empty success.
			AppVersion version = appVersionService.selectAppVersionByClientType(dto.getClientType());
			
			if (null == version) {
				return error("Version info does not exist");
			}
			
			log.info("appVersion() end={}", JSON.toJSONString(version));
			
			// The AppVersion entity is returned as is under the success message.
			return success("success", version);
			
		} catch (Exception e) {
			log.info("appVersion() error={}", e);
			
			return error("Please try again later");
		}
	}
	
	/**
	 * 获取基本参数
	 * @param dto
	 * @return
	 */
	@LogPrint(description="获取系统参数")
	@RequestMapping("/get_param")
	@ResponseBody
	public AjaxResult getParam(@RequestBody SystemParamDTO dto) {
		try {
			log.info("getParam() start={}", JSON.toJSONString(dto));
			
			// Blank values count as missing too, so a key configured with only whitespace also
			// gets "Param does not exist".
			String value = sysConfigService.selectConfigByKey(dto.getConfigKey());
			
			if (StringUtils.isBlank(value)) {
				return error("Param does not exist");
			}
			
			/** 封装返回数据 **/
			Map<String, String> retMap = new HashMap<>();
			// The value is returned wrapped as {"value": ...}, not bare.
			retMap.put("value", value);
			
			log.info("getParam() end={}", JSON.toJSONString(retMap));
			
			return success("success", retMap);
			
		} catch (Exception e) {
			log.info("getParam() error={}", e);
			
			return error("Please try again later");
		}
	}
	
	/**
	 * 查看数据字典
	 * @param dto
	 * @return
	 */
	@LogPrint(description="获取字典列表")
	@RequestMapping("/get_dictionary")
	@ResponseBody
	public AjaxResult getDictionary(@RequestBody DictionaryDTO dto) {
		try {
			log.info("getDictionary() start={}", JSON.toJSONString(dto));
			// LinkedHashMap keeps dictionaries in request order; a repeated name replaces its list
			// but keeps its first position.
			Map<String, Object> retMap = new LinkedHashMap<>();
			
			//请求参数,名称集合：如，gender...
			String[] paramList = dto.getParamName().split(",");
			// Names are split on commas without trimming, so "gender,religion" yields two
			// dictionaries while "gender, religion" yields only gender, because " religion"
			// matches no case; a null paramName throws and ends in the generic error.
			for (String param : paramList) {
				// Every case follows one pattern: a {code, value} map per enum constant, from
				// getCode and getMsg in declaration order, stored under the requested name.
				switch (param) {
					//性别
					case "gender":
						List<Map<String, String>> genderList = new LinkedList<>();
						Map<String, String> genderMap = null;
						for (GenderEnum genderEnum : GenderEnum.values()) {
							genderMap = new LinkedHashMap<>();
							genderMap.put("code", genderEnum.getCode());
							genderMap.put("value", genderEnum.getMsg());
							genderList.add(genderMap);
						}
						//把字典列表，加入到返回数据结构retMap中，key为请求的字典数据名称，也就是如：gender
						retMap.put(param, genderList);
						break;
						
					//最高学历
					case "education":
						List<Map<String, String>> educationList = new LinkedList<>();
						Map<String, String> educationMap = null;
						for (HighestEducationEnum educationEnum : HighestEducationEnum.values()) {
							educationMap = new LinkedHashMap<>();
							educationMap.put("code", educationEnum.getCode());
							educationMap.put("value", educationEnum.getMsg());
							educationList.add(educationMap);
						}
						//educationList是学历字典对应的一个列表
						retMap.put(param, educationList);
						break;
						
					//工作
					case "occupation":
						List<Map<String, String>> occupationList = new LinkedList<>();
						Map<String, String> occupationMap = null;
						for (OccupationEnum occupationEnum : OccupationEnum.values()) {
							occupationMap = new LinkedHashMap<>();
							occupationMap.put("code", occupationEnum.getCode());
							occupationMap.put("value", occupationEnum.getMsg());
							occupationList.add(occupationMap);
						}
						retMap.put(param, occupationList);
						break;

					//月收入
					case "monthlyIncome":
						List<Map<String, String>> salaryList = new LinkedList<>();
						Map<String, String> salaryMap = null;
						for (SalaryRangeEnum rangeEnum : SalaryRangeEnum.values()) {
							salaryMap = new LinkedHashMap<>();
							salaryMap.put("code", rangeEnum.getCode());
							salaryMap.put("value", rangeEnum.getMsg());
							salaryList.add(salaryMap);
						}
						retMap.put(param, salaryList);
						break;
						
					//婚姻状态
					case "marital":
						List<Map<String, String>> maritalList = new LinkedList<>();
						Map<String, String> maritalMap = null;
						for (MaritalStatusEnum statusEnum : MaritalStatusEnum.values()) {
							maritalMap = new LinkedHashMap<>();
							maritalMap.put("code", statusEnum.getCode());
							maritalMap.put("value", statusEnum.getMsg());
							maritalList.add(maritalMap);
						}
						retMap.put(param, maritalList);
						break;
						
					//现居住状态
					case "currResidence":
						List<Map<String, String>> residenceList = new LinkedList<>();
						Map<String, String> residenceMap = null;
						for (ResidenceEnum residenceEnum : ResidenceEnum.values()) {
							residenceMap = new LinkedHashMap<>();
							residenceMap.put("code", residenceEnum.getCode());
							residenceMap.put("value", residenceEnum.getMsg());
							residenceList.add(residenceMap);
						}
						retMap.put(param, residenceList);
						break;
						
					//家庭规模
					case "familySize":
						List<Map<String, String>> sizeList = new LinkedList<>();
						Map<String, String> sizeMap = null;
						for (FamilySizeEnum familySizeEnum : FamilySizeEnum.values()) {
							sizeMap = new LinkedHashMap<>();
							sizeMap.put("code", familySizeEnum.getCode());
							sizeMap.put("value", familySizeEnum.getMsg());
							sizeList.add(sizeMap);
						}
						retMap.put(param, sizeList);
						break;
						
					//语言
					case "language":
						List<Map<String, String>> languageList = new LinkedList<>();
						Map<String, String> languageMap = null;
						for (LanguageEnum languageEnum : LanguageEnum.values()) {
							languageMap = new LinkedHashMap<>();
							languageMap.put("code", languageEnum.getCode());
							languageMap.put("value", languageEnum.getMsg());
							languageList.add(languageMap);
						}
						retMap.put(param, languageList);
						break;
						
					//宗教
					case "religion":
						List<Map<String, String>> religionList = new LinkedList<>();
						Map<String, String> religionMap = null;
						for (ReligionEnum religionEnum : ReligionEnum.values()) {
							religionMap = new LinkedHashMap<>();
							religionMap.put("code", religionEnum.getCode());
							religionMap.put("value", religionEnum.getMsg());
							religionList.add(religionMap);
						}
						retMap.put(param, religionList);
						break;
					//关系
					case "relation":
						List<Map<String, String>> relationList = new LinkedList<>();
						Map<String, String> relationMap = null;
						for (RelationEnum relationEnum : RelationEnum.values()) {
							relationMap = new LinkedHashMap<>();
							relationMap.put("code", relationEnum.getCode());
							relationMap.put("value", relationEnum.getMsg());
							relationList.add(relationMap);
						}
						retMap.put(param, relationList);
						break;
					// Unrecognised names are skipped, so a request naming none of the known
					// dictionaries still succeeds with an empty map.
					default:
						break;
				}
			}
			
			log.info("getDictionary() end={}", JSON.toJSONString(retMap));
			
			return success("success", retMap);
			
		} catch (Exception e) {
			log.info("getDictionary() error={}", e);
			
			return error("Please try again later");
		}
	}
	
	/**
	 * 图片上传
	 * @param dto
	 * @return
	 */
	@LogPrint(description="图片上传")
	@RequestMapping("/upload_img")
	@ResponseBody
	public AjaxResult uploadImg(@RequestBody ImageDTO dto) {
		// This try covers only building the reply; exceptions raised inside the upload thread
		// never reach its catch.
		try {
			// A blank or missing imgFile gets error() with no message; otherwise the object name
			// is a random UUID with dashes removed plus ".jpg", so each upload gets its own key.
			if (StringUtils.isNotBlank(dto.getImgFile())) {
				/** 生成文件名: 存放到oss **/
				String fileName = UUID.randomUUID().toString().replaceAll("-", "")+ ".jpg";

				new GsonBuilder().serializeNulls().create();

				/** 异步上传到oss  直接是base64String图片**/
				new Thread(new Runnable() {
					public void run() {
						try {
							// imgFile is a Base64 string decoded to bytes on the new thread; the
							// reply is sent before this finishes, and a failed upload is only
							// logged while the client still holds the URL.
							amazonOssFileService.storePicShop(fileName, Base64.decodeBase64(dto.getImgFile()));
						}catch (Exception e){
							log.error("异步uploadImg  ,respInfo={}", e.getMessage());
						}
					};
				}).start();
				
				/** 拼接访问地址: https://{bucketName}.{endpoint}/picshop/{fileName} **/
				StringBuffer buffer = new StringBuffer();
				// The address comes from configuration and the generated name alone and does not
				// confirm that the object exists.
				buffer.append("https://");
				buffer.append(bucketName);
				buffer.append(".");
				buffer.append(endpoint);
				buffer.append("/picshop/");
				buffer.append(fileName);

				/** 封装返回数据返回给客户端 **/
				Map<String, String> retMap = new HashMap<>();
				// The client's imgType is echoed back unchanged beside the URL.
				retMap.put("type", dto.getImgType());
				retMap.put("url", buffer.toString());
				return success("success", retMap);
			} else {
				return error();
			}
		} catch (Exception e) {
			log.info("uploadImg() error={}", e);
			
			log.error("uploadImg() error={}", e);
			return error("Please try again later");
		}
	}
	
}
