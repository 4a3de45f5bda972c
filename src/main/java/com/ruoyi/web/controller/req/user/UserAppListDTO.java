/*
 * Wraps one app list string; equals and hashCode ignore BaseDTO's inherited fields.
 */
package com.ruoyi.web.controller.req.user;

import com.ruoyi.web.controller.req.core.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UserAppListDTO extends BaseDTO {

    private String appList;
}
