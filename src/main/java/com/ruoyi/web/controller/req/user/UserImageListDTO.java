/*
 * Request body carrying the whole image list in one string field.
 */
package com.ruoyi.web.controller.req.user;

import com.ruoyi.web.controller.req.core.BaseDTO;
import lombok.Data;

@Data
public class UserImageListDTO extends BaseDTO {

    /**
     * 图片列表
     */
    private String imageList;

}
