/*
 * Response body shared by both signature uploads.
 */
package com.talrodor.liangongbao.common.signature;

import java.io.Serializable;

public class DigitalSignaturePo implements Serializable {
    public String fileName;
    public String letterContent;
    public String date;
}
