/*
 * Basic user identity request with images, proof card and PAN details, OCR results and version,
 * all plain strings. Lombok generates accessors, and equality skips BaseDTO's fields because
 * callSuper is false.
 */
package com.ruoyi.web.controller.req.user;

import com.ruoyi.web.controller.req.core.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class UserBasicDTO extends BaseDTO {

    private String proofFrontImg;
    private String proofBackImg;
    private String panCardImg;
    private String faceImg;
    private String proofCardNo;
    private String fullName;
    private String birthDate;
    private String proofPincode;
    private String proofAddressDetail;
    private String panCardNo;
    private String panCardName;
    private String panBirthday;
    private String fatherName;
    private String gender;
    /**
     * The four OCR fields are unparsed strings here, so their JSON shape is unchecked.
     */
    private String idCardImgUpOcrJson;
    private String idCardImgDownOcrJson;
    private String panImgOcrJson;
    private String livingImgOcrJson;
    private String version;
}
