/*
 * Request body describing the client phone: model, system, screen, camera, memory, disk, IP,
 * network and CPU details, each held as a plain string.
 */
package com.ruoyi.web.controller.req.user;

import com.ruoyi.web.controller.req.core.BaseDTO;
import lombok.Data;

@Data
public class UserDeviceDTO extends BaseDTO {

    /**
     * 手机型号
     */
    private String phoneModel;

    /**
     * 系统版本
     */
    private String sysVersion;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 手机品牌
     */
    private String brand;

    /**
     * 厂家
     */
    private String manufacturer;

    /**
     * 系统语言
     */
    private String laguage;

    /**
     * 区域
     */
    private String area;

    /**
     * 手机imei
     */
    private String imei;

    /**
     * mac地址
     */
    private String mac;

    /**
     * 屏幕高
     */
    private String screenHeight;

    /**
     * 屏幕宽
     */
    private String screenWidth;

    /**
     * 网络数据
     */
    private String networkData;

    /**
     * 前置像素数据
     */
    private String frontCameraPixels;

    /**
     * 后置像素数据
     */
    private String rearCameraPixels;

    /**
     * 内存大小
     */
    private String ram;

    /**
     * 磁盘大小
     */
    private String rom;

    /**
     * ip
     */
    private String ip;

    /**
     * 网络环境
     */
    private String networkEnvironment;

    /**
     * cpu信息
     */
    private String cpu;

}
