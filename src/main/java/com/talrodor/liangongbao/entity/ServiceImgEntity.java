/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.talrodor.liangongbao.entity;

public class ServiceImgEntity {
}
