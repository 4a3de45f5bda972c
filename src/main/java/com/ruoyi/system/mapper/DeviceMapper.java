/*
 * MyBatis mapper for device records that backs DeviceServiceImpl; that service treats a non-null
 * existDeice result for an invoice number as a duplicate.
 */
package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.Device;
import com.ruoyi.system.vo.DeviceVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface DeviceMapper {

    /**
     * The whole params map is bound under the name map, so the mapper SQL must reach its keys
     * through that prefix.
     */
    List<DeviceVo> queryDeviceList(@Param("map") Map<String, Object> params);

    void addDevice(Device device);

    void updateDevice(Device device);

    void delDevice(Long id);

    Device existDeice(@Param("invoiceNumber") String invoiceNumber);

    int queryDeviceCount();
}
