/*
 * Holds one user record as plain mutable fields: identity and login data, personal profile, PAN
 * card and address-proof details, employment and current-address data, acquisition channel, a
 * state-and-time pair for each verification step, and three MD5 fingerprint strings. There is no
 * logic beyond getters, setters and toString, so nothing is validated, derived or kept consistent
 * here. Fields marked with @Excel become spreadsheet columns under their Chinese labels, and the
 * Date fields carry @JsonFormat so JSON shows only the calendar day. It extends BaseEntity, whose
 * createTime and updateTime getters toString also prints.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户对象 user
 */
public class User extends BaseEntity {
    /**
     * Fixed serialization version id. Because it stays at 1L, adding a field keeps old serialized
     * forms readable: Java serialization leaves the new field null on read. Changing the number
     * would make those older forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private Integer id;

    /**
     * 用户唯一id
     */
    @Excel(name = "用户唯一id")
    private String userId;

    /**
     * 手机号
     */
    @Excel(name = "手机号")
    private String mobile;

    /**
     * 登录标识
     */
    @Excel(name = "登录标识")
    private String token;

    /**
     * 安卓id
     */
    @Excel(name = "安卓id")
    private String androidId;

    /**
     * 全名
     */
    @Excel(name = "全名")
    private String fullName;

    /**
     * 姓
     */
    @Excel(name = "姓")
    private String firstName;

    /**
     * 名
     */
    @Excel(name = "名")
    private String lastName;

    /**
     * 生日日期
     */
    @Excel(name = "生日日期")
    private String birthDate;

    /**
     * 性别
     */
    @Excel(name = "性别")
    private String gender;

    /**
     * 婚姻状态
     */
    @Excel(name = "婚姻状态")
    private String maritalStatus;

    /**
     * 最高学历
     */
    @Excel(name = "最高学历")
    private String highestEducation;

    /**
     * 语言
     */
    @Excel(name = "语言")
    private String language;

    /**
     * 宗教
     */
    @Excel(name = "宗教")
    private String religion;

    /**
     * 邮箱
     */
    @Excel(name = "邮箱")
    private String email;

    /**
     * 人脸照片
     */
    @Excel(name = "人脸照片")
    private String faceImg;

    /**
     * pan卡照片
     */
    @Excel(name = "pan卡照片")
    private String panCardImg;

    /**
     * pan卡编号
     */
    @Excel(name = "pan卡编号")
    private String panCardNo;

    /**
     * pan卡上的姓名
     */
    @Excel(name = "pan卡上的姓名")
    private String panCardName;

    /**
     * pan卡上的生日
     */
    @Excel(name = "pan卡上的生日")
    private String panBirthday;

    /**
     * pan卡上的父亲名字
     */
    @Excel(name = "pan卡上的父亲名字")
    private String fatherName;

    /**
     * 地址证明类型
     */
    @Excel(name = "地址证明类型")
    private String addressProofType;

    /**
     * 地址证明正面图片
     */
    @Excel(name = "地址证明正面图片")
    private String proofFrontImg;

    /**
     * 地址证明背面图片
     */
    @Excel(name = "地址证明背面图片")
    private String proofBackImg;

    /**
     * 地址证明卡号
     */
    @Excel(name = "地址证明卡号")
    private String proofCardNo;

    /**
     * 地址证明的姓名
     */
    @Excel(name = "地址证明的姓名")
    private String proofCardName;

    /**
     * 地址证明pincode
     */
    @Excel(name = "地址证明pincode")
    private String proofPincode;

    /**
     * 地址证明详情地址
     */
    @Excel(name = "地址证明详情地址")
    private String proofAddressDetail;

    /**
     * 地址证明性别
     */
    @Excel(name = "地址证明性别")
    private String proofGender;

    /**
     * 地址证明生日
     */
    @Excel(name = "地址证明生日")
    private String proofBirthday;

    /**
     * 工资单照片
     */
    @Excel(name = "工资单照片")
    private String payrollImg;

    /**
     * 职位类型
     */
    @Excel(name = "职位类型")
    private String employmentType;

    /**
     * 职位
     */
    @Excel(name = "职位")
    private String occupation;

    /**
     * 工作场所pincode
     */
    @Excel(name = "工作场所pincode")
    private String workplacePincode;

    /**
     * 公司名
     */
    @Excel(name = "公司名")
    private String companyName;

    /**
     * 公司地址
     */
    @Excel(name = "公司地址")
    private String companyAddress;

    /**
     * 行业
     */
    @Excel(name = "行业")
    private String industry;

    /**
     * 公司所在区
     */
    @Excel(name = "公司所在区")
    private String companyArea;

    /**
     * 公司所在州
     */
    @Excel(name = "公司所在州")
    private String companyState;

    /**
     * 公司所在市
     */
    @Excel(name = "公司所在市")
    private String companyCity;

    /**
     * 工作开始时间
     */
    @Excel(name = "工作开始时间")
    private String workingSince;

    /**
     * 薪资货币类型
     */
    @Excel(name = "薪资货币类型")
    private String salaryType;

    /**
     * 月收入
     */
    @Excel(name = "月收入")
    private String monthlyIncome;

    /**
     * 当前地址的pincode
     */
    @Excel(name = "当前地址的pincode")
    private String currPincode;

    /**
     * 当前地址详情
     */
    @Excel(name = "当前地址详情")
    private String currAddress;

    /**
     * 当前地址类型
     */
    @Excel(name = "当前地址类型")
    private String currResidence;

    /**
     * 当前地址所在区
     */
    @Excel(name = "当前地址所在区")
    private String currArea;

    /**
     * 当前地址所在州
     */
    @Excel(name = "当前地址所在州")
    private String currState;

    /**
     * 当前地址所在市
     */
    @Excel(name = "当前地址所在市")
    private String currCity;

    /**
     * 家属人数
     */
    @Excel(name = "家属人数")
    private String familySize;

    /**
     * 版本号
     */
    @Excel(name = "版本号")
    private String version;

    /**
     * 用户类型 NEW:新用户,RELOAN:复贷用户
     */
    @Excel(name = "用户类型 NEW:新用户,RELOAN:复贷用户")
    private String userType;

    /**
     * 渠道编号
     */
    @Excel(name = "渠道编号")
    private String channelCode;

    /**
     * razorpay对应的用户id
     */
    @Excel(name = "razorpay对应的用户id")
    private String razorUserId;

    /**
     * 个人信息认证状态
     */
    @Excel(name = "个人信息认证状态")
    private String basicAuthState;

    /**
     * 个人信息认证时间
     */
    @Excel(name = "个人信息认证时间", width = 30, dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date basicAuthTime;

    /**
     * 人脸认证状态
     */
    @Excel(name = "人脸认证状态")
    private String faceAuthState;

    /**
     * 人脸认证时间
     */
    @Excel(name = "人脸认证时间", width = 30, dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date faceAuthTime;

    /**
     * pan卡认证状态
     */
    @Excel(name = "pan卡认证状态")
    private String panAuthState;

    /**
     * pan卡认证时间
     */
    @Excel(name = "pan卡认证时间", width = 30, dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date panAuthTime;

    /**
     * 紧急联系人认证状态
     */
    @Excel(name = "紧急联系人认证状态")
    private String contactAuthState;

    /**
     * 紧急联系人认证时间
     */
    @Excel(name = "紧急联系人认证时间", width = 30, dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date contactAuthTime;

    /**
     * 身份证认证状态
     */
    @Excel(name = "身份证认证状态")
    private String aadhaarAuthState;

    /**
     * 身份证认证时间
     */
    @Excel(name = "身份证认证时间", width = 30, dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date aadhaarAuthTime;

    /**
     * 扩展信息认证状态
     */
    @Excel(name = "扩展信息认证状态")
    private String extAuthState;

    /**
     * 扩展信息认证时间
     */
    @Excel(name = "扩展信息认证时间", width = 30, dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date extAuthTime;

    /**
     * 首次绑卡状态
     */
    @Excel(name = "首次绑卡状态")
    private String bankCardAuthState;

    /**
     * 首次绑卡时间
     */
    @Excel(name = "首次绑卡时间", width = 30, dateFormat = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date bankCardAuthTime;

    /**
     * 手机号MD5
     */
    @Excel(name = "手机号MD5")
    private String mobileMd5;

    /**
     * MD5(Ad卡号+'_'+Pan卡号+'_'+手机号)
     */
    @Excel(name = "MD5(Ad卡号+'_'+Pan卡号+'_'+手机号)")
    private String aadhaarPanMobileMd5;

    /**
     * 手机号+aadhaar卡md5大写
     */
    @Excel(name = "手机号+aadhaar卡md5大写")
    private String mobileProofCardNoMd5;

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * userId is a text identifier kept separate from the numeric id. Nothing here links the two or
     * checks that userId is unique; the setter stores whatever string it receives, including null
     * or empty.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setting mobile does not touch mobileMd5, aadhaarPanMobileMd5 or mobileProofCardNoMd5,
     * although their comments describe them as hashes that include the phone number. A caller that
     * changes the number must recompute and set those three fields itself, or they will describe
     * the old number.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The token is an ordinary string with no expiry or format check in this class. toString
     * prints it in full along with every other field.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stored exactly as passed, like every String setter in this class: no trimming, no case
     * change and no null check.
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getAndroidId() {
        return androidId;
    }

    /**
     * fullName, firstName and lastName are independent fields. Setting the parts does not rebuild
     * fullName, and setting fullName does not split it, so the caller keeps them in step.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * gender and proofGender are separate values, one from the profile and one from the address
     * proof, and nothing here compares them. The same split applies to the names and birthdays
     * taken from the PAN card and the address proof.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getReligion() {
        return religion;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Image fields hold a string reference to a picture, not the image data itself, so the object
     * stays small; no format is checked.
     */
    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setPanCardImg(String panCardImg) {
        this.panCardImg = panCardImg;
    }

    public String getPanCardImg() {
        return panCardImg;
    }

    /**
     * panCardNo is one of the parts that the comment on aadhaarPanMobileMd5 lists, but this setter
     * does not refresh that hash. Any change here needs a matching setAadhaarPanMobileMd5 call
     * from the caller.
     */
    public void setPanCardNo(String panCardNo) {
        this.panCardNo = panCardNo;
    }

    public String getPanCardNo() {
        return panCardNo;
    }

    public void setPanCardName(String panCardName) {
        this.panCardName = panCardName;
    }

    public String getPanCardName() {
        return panCardName;
    }

    public void setPanBirthday(String panBirthday) {
        this.panBirthday = panBirthday;
    }

    public String getPanBirthday() {
        return panBirthday;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherName() {
        return fatherName;
    }

    /**
     * addressProofType is a free string. Nothing here ties it to which of the proof* fields must
     * be filled, so a record may carry a type with empty proof data, or the reverse.
     */
    public void setAddressProofType(String addressProofType) {
        this.addressProofType = addressProofType;
    }

    public String getAddressProofType() {
        return addressProofType;
    }

    public void setProofFrontImg(String proofFrontImg) {
        this.proofFrontImg = proofFrontImg;
    }

    public String getProofFrontImg() {
        return proofFrontImg;
    }

    public void setProofBackImg(String proofBackImg) {
        this.proofBackImg = proofBackImg;
    }

    public String getProofBackImg() {
        return proofBackImg;
    }

    /**
     * Changing proofCardNo does not recompute mobileProofCardNoMd5 or aadhaarPanMobileMd5. Those
     * fields are only ever set through their own setters.
     */
    public void setProofCardNo(String proofCardNo) {
        this.proofCardNo = proofCardNo;
    }

    public String getProofCardNo() {
        return proofCardNo;
    }

    public void setProofCardName(String proofCardName) {
        this.proofCardName = proofCardName;
    }

    public String getProofCardName() {
        return proofCardName;
    }

    /**
     * Pincodes are strings, so leading zeros are kept and no length or digit check is made.
     * proofPincode, workplacePincode and currPincode are independent of one another.
     */
    public void setProofPincode(String proofPincode) {
        this.proofPincode = proofPincode;
    }

    public String getProofPincode() {
        return proofPincode;
    }

    public void setProofAddressDetail(String proofAddressDetail) {
        this.proofAddressDetail = proofAddressDetail;
    }

    public String getProofAddressDetail() {
        return proofAddressDetail;
    }

    public void setProofGender(String proofGender) {
        this.proofGender = proofGender;
    }

    public String getProofGender() {
        return proofGender;
    }

    public void setProofBirthday(String proofBirthday) {
        this.proofBirthday = proofBirthday;
    }

    public String getProofBirthday() {
        return proofBirthday;
    }

    public void setPayrollImg(String payrollImg) {
        this.payrollImg = payrollImg;
    }

    public String getPayrollImg() {
        return payrollImg;
    }

    /**
     * Employment fields are all plain strings with no enumeration enforced here, so any value the
     * caller supplies is kept and exported as is.
     */
    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setWorkplacePincode(String workplacePincode) {
        this.workplacePincode = workplacePincode;
    }

    public String getWorkplacePincode() {
        return workplacePincode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry() {
        return industry;
    }

    public void setCompanyArea(String companyArea) {
        this.companyArea = companyArea;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public void setCompanyState(String companyState) {
        this.companyState = companyState;
    }

    public String getCompanyState() {
        return companyState;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setWorkingSince(String workingSince) {
        this.workingSince = workingSince;
    }

    public String getWorkingSince() {
        return workingSince;
    }

    /**
     * salaryType and monthlyIncome are stored separately as text. monthlyIncome is never parsed,
     * so a non-numeric value such as an empty string is accepted, and any sum or comparison needs
     * parsing by the caller. Compared as text, "900" sorts after "10000".
     */
    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
    }

    public String getSalaryType() {
        return salaryType;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public void setCurrPincode(String currPincode) {
        this.currPincode = currPincode;
    }

    public String getCurrPincode() {
        return currPincode;
    }

    public void setCurrAddress(String currAddress) {
        this.currAddress = currAddress;
    }

    public String getCurrAddress() {
        return currAddress;
    }

    /**
     * currResidence is the address type from the field comment, a free string; the current-address
     * fields are not checked against the proof address.
     */
    public void setCurrResidence(String currResidence) {
        this.currResidence = currResidence;
    }

    public String getCurrResidence() {
        return currResidence;
    }

    public void setCurrArea(String currArea) {
        this.currArea = currArea;
    }

    public String getCurrArea() {
        return currArea;
    }

    public void setCurrState(String currState) {
        this.currState = currState;
    }

    public String getCurrState() {
        return currState;
    }

    public void setCurrCity(String currCity) {
        this.currCity = currCity;
    }

    public String getCurrCity() {
        return currCity;
    }

    /**
     * familySize is text, not a number, so "3" and "03" are different stored values, and a
     * negative or non-numeric size is not rejected here.
     */
    public void setFamilySize(String familySize) {
        this.familySize = familySize;
    }

    public String getFamilySize() {
        return familySize;
    }

    /**
     * version is an ordinary exported string field. Nothing in this class compares or increments
     * it.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The field comment names NEW and RELOAN as the values, but the setter accepts any string,
     * including null. Code that branches on userType should not assume only those two arrive.
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * channelCode is stored as given, with no lookup against any channel list in this class.
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * razorUserId holds the user id that razorpay assigns; it may be null until the caller sets
     * it.
     */
    public void setRazorUserId(String razorUserId) {
        this.razorUserId = razorUserId;
    }

    public String getRazorUserId() {
        return razorUserId;
    }

    /**
     * Each verification step uses a state string and a separate Date. Setting the state never
     * stamps the matching time, so a caller that records a state change should also call the time
     * setter, for example setBasicAuthState followed by setBasicAuthTime. The other step pairs
     * follow the same rule.
     */
    public void setBasicAuthState(String basicAuthState) {
        this.basicAuthState = basicAuthState;
    }

    public String getBasicAuthState() {
        return basicAuthState;
    }

    public void setBasicAuthTime(Date basicAuthTime) {
        this.basicAuthTime = basicAuthTime;
    }

    public Date getBasicAuthTime() {
        return basicAuthTime;
    }

    /**
     * faceAuthState is independent of faceImg. Storing an image does not change the state, and the
     * state can be set without any image.
     */
    public void setFaceAuthState(String faceAuthState) {
        this.faceAuthState = faceAuthState;
    }

    public String getFaceAuthState() {
        return faceAuthState;
    }

    public void setFaceAuthTime(Date faceAuthTime) {
        this.faceAuthTime = faceAuthTime;
    }

    public Date getFaceAuthTime() {
        return faceAuthTime;
    }

    /**
     * panAuthState and panAuthTime are set apart from the PAN card fields, and nothing here
     * requires those fields to be filled before the state is set.
     */
    public void setPanAuthState(String panAuthState) {
        this.panAuthState = panAuthState;
    }

    public String getPanAuthState() {
        return panAuthState;
    }

    public void setPanAuthTime(Date panAuthTime) {
        this.panAuthTime = panAuthTime;
    }

    public Date getPanAuthTime() {
        return panAuthTime;
    }

    /**
     * Only a state and a time are held for the contact step; the contacts themselves are not
     * fields of this class.
     */
    public void setContactAuthState(String contactAuthState) {
        this.contactAuthState = contactAuthState;
    }

    public String getContactAuthState() {
        return contactAuthState;
    }

    public void setContactAuthTime(Date contactAuthTime) {
        this.contactAuthTime = contactAuthTime;
    }

    public Date getContactAuthTime() {
        return contactAuthTime;
    }

    /**
     * The aadhaar state and time are stored like the other steps; setting them does not touch the
     * hash fields that mention the aadhaar card.
     */
    public void setAadhaarAuthState(String aadhaarAuthState) {
        this.aadhaarAuthState = aadhaarAuthState;
    }

    public String getAadhaarAuthState() {
        return aadhaarAuthState;
    }

    public void setAadhaarAuthTime(Date aadhaarAuthTime) {
        this.aadhaarAuthTime = aadhaarAuthTime;
    }

    public Date getAadhaarAuthTime() {
        return aadhaarAuthTime;
    }

    /**
     * The ext step pair follows the same rule: the time is stored only when the caller sets it.
     */
    public void setExtAuthState(String extAuthState) {
        this.extAuthState = extAuthState;
    }

    public String getExtAuthState() {
        return extAuthState;
    }

    public void setExtAuthTime(Date extAuthTime) {
        this.extAuthTime = extAuthTime;
    }

    public Date getExtAuthTime() {
        return extAuthTime;
    }

    /**
     * The field comment calls this the first card binding. Nothing here stops a later call from
     * overwriting the state or time, so keeping the first value is up to the caller.
     */
    public void setBankCardAuthState(String bankCardAuthState) {
        this.bankCardAuthState = bankCardAuthState;
    }

    public String getBankCardAuthState() {
        return bankCardAuthState;
    }

    public void setBankCardAuthTime(Date bankCardAuthTime) {
        this.bankCardAuthTime = bankCardAuthTime;
    }

    public Date getBankCardAuthTime() {
        return bankCardAuthTime;
    }

    /**
     * Only the digest is stored; this class never hashes mobile. The field stays null until set,
     * even when mobile is present, and the setter does not check that the value looks like an MD5
     * string.
     */
    public void setMobileMd5(String mobileMd5) {
        this.mobileMd5 = mobileMd5;
    }

    public String getMobileMd5() {
        return mobileMd5;
    }

    /**
     * Per the field comment, the expected value is the MD5 of the aadhaar number, the PAN number
     * and the mobile number joined with underscores. The caller computes it, and a wrong or stale
     * digest is stored without complaint.
     */
    public void setAadhaarPanMobileMd5(String aadhaarPanMobileMd5) {
        this.aadhaarPanMobileMd5 = aadhaarPanMobileMd5;
    }

    public String getAadhaarPanMobileMd5() {
        return aadhaarPanMobileMd5;
    }

    /**
     * Per the field comment, this is an upper-case MD5 of the mobile number plus the aadhaar card
     * number. Since the class does not build it, case and concatenation order are set entirely by
     * the code that computes it.
     */
    public void setMobileProofCardNoMd5(String mobileProofCardNoMd5) {
        this.mobileProofCardNoMd5 = mobileProofCardNoMd5;
    }

    public String getMobileProofCardNoMd5() {
        return mobileProofCardNoMd5;
    }

    /**
     * Prints every instance field in declaration order, then createTime and updateTime from
     * BaseEntity; the other BaseEntity data is not included. A new field is left out of the output
     * until an append line is added for it here.
     */
    @Override
    public String toString() {
        // MULTI_LINE_STYLE gives the class name and identity hash, an opening bracket, then one
        // indented name=value line per append, for example "  id=5", and a closing bracket. A null
        // field appears as <null>, Dates print in Date's default form rather than the yyyy-MM-dd
        // pattern, and the token, card numbers and names are printed as stored.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("userId", getUserId())
                .append("mobile", getMobile())
                .append("token", getToken())
                .append("androidId", getAndroidId())
                .append("fullName", getFullName())
                .append("firstName", getFirstName())
                .append("lastName", getLastName())
                .append("birthDate", getBirthDate())
                .append("gender", getGender())
                .append("maritalStatus", getMaritalStatus())
                .append("highestEducation", getHighestEducation())
                .append("language", getLanguage())
                .append("religion", getReligion())
                .append("email", getEmail())
                .append("faceImg", getFaceImg())
                .append("panCardImg", getPanCardImg())
                .append("panCardNo", getPanCardNo())
                .append("panCardName", getPanCardName())
                .append("panBirthday", getPanBirthday())
                .append("fatherName", getFatherName())
                .append("addressProofType", getAddressProofType())
                .append("proofFrontImg", getProofFrontImg())
                .append("proofBackImg", getProofBackImg())
                .append("proofCardNo", getProofCardNo())
                .append("proofCardName", getProofCardName())
                .append("proofPincode", getProofPincode())
                .append("proofAddressDetail", getProofAddressDetail())
                .append("proofGender", getProofGender())
                .append("proofBirthday", getProofBirthday())
                .append("payrollImg", getPayrollImg())
                .append("employmentType", getEmploymentType())
                .append("occupation", getOccupation())
                .append("workplacePincode", getWorkplacePincode())
                .append("companyName", getCompanyName())
                .append("companyAddress", getCompanyAddress())
                .append("industry", getIndustry())
                .append("companyArea", getCompanyArea())
                .append("companyState", getCompanyState())
                .append("companyCity", getCompanyCity())
                .append("workingSince", getWorkingSince())
                .append("salaryType", getSalaryType())
                .append("monthlyIncome", getMonthlyIncome())
                .append("currPincode", getCurrPincode())
                .append("currAddress", getCurrAddress())
                .append("currResidence", getCurrResidence())
                .append("currArea", getCurrArea())
                .append("currState", getCurrState())
                .append("currCity", getCurrCity())
                .append("familySize", getFamilySize())
                .append("version", getVersion())
                .append("userType", getUserType())
                .append("channelCode", getChannelCode())
                .append("razorUserId", getRazorUserId())
                .append("basicAuthState", getBasicAuthState())
                .append("basicAuthTime", getBasicAuthTime())
                .append("faceAuthState", getFaceAuthState())
                .append("faceAuthTime", getFaceAuthTime())
                .append("panAuthState", getPanAuthState())
                .append("panAuthTime", getPanAuthTime())
                .append("contactAuthState", getContactAuthState())
                .append("contactAuthTime", getContactAuthTime())
                .append("aadhaarAuthState", getAadhaarAuthState())
                .append("aadhaarAuthTime", getAadhaarAuthTime())
                .append("extAuthState", getExtAuthState())
                .append("extAuthTime", getExtAuthTime())
                .append("bankCardAuthState", getBankCardAuthState())
                .append("bankCardAuthTime", getBankCardAuthTime())
                .append("mobileMd5", getMobileMd5())
                .append("aadhaarPanMobileMd5", getAadhaarPanMobileMd5())
                .append("mobileProofCardNoMd5", getMobileProofCardNoMd5())
                .append("createTime", getCreateTime())
                .append("updateTime", getUpdateTime())
                .toString();
    }
}
