/*
 * Carries a single boolean status flag, which is false when unset.
 */
package com.talrodor.liangongbao.entity;

public class TakePhotoEntity {

    /**
     * status : true
     */

    public boolean status;
}
