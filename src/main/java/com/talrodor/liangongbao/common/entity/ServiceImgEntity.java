/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.talrodor.liangongbao.common.entity;

public class ServiceImgEntity {
}
