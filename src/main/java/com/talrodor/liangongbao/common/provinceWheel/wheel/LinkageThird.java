package com.talrodor.liangongbao.common.provinceWheel.wheel;

/**
 * 联动第三级
 *
 */
public interface LinkageThird extends LinkageItem {
}
