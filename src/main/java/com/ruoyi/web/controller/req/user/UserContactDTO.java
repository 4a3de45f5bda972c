/*
 * Request body carrying two emergency contacts, each as a relation, a full name and a mobile
 * number.
 */
package com.ruoyi.web.controller.req.user;

import com.ruoyi.web.controller.req.core.BaseDTO;
import lombok.Data;

@Data
public class UserContactDTO extends BaseDTO {
    private String relationOne;

    private String fullNameOne;

    private String mobileOne;

    private String relationTwo;

    private String fullNameTwo;

    private String mobileTwo;
}
