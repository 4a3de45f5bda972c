/*
 * Service contract for device records: a list query driven by a parameter map, adding with a
 * manual flag that changes how duplicates are handled, updating, deleting, counting, and streaming
 * an Excel export into a servlet response.
 */
package com.ruoyi.system.service;

import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.system.domain.Device;
import com.ruoyi.system.vo.DeviceVo;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public interface IDeviceService {
    List<DeviceVo> queryDeviceList(Map<String, Object> params);

    AjaxResult addDevice(Device device, boolean manual);

    AjaxResult updateDevice(Device device);

    void exportDeviceList(Map<String, Object> params, HttpServletResponse response);

    AjaxResult delDevice(Long id);

    int queryDeviceCount();
}
