/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.talrodor.liangongbao.common.entity;

public class PublicDialogClickEntity {

}
