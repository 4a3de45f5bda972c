/*
 * Service contract to save enterprise info and to fetch it by main board serial.
 */
package com.ruoyi.system.service;

import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.system.domain.EnterpriseInfo;

public interface IEnterpriseInfoService {
    AjaxResult addObj(EnterpriseInfo enterpriseInfo);

    EnterpriseInfo existEntInfo(String mainBoardSerial);
}
