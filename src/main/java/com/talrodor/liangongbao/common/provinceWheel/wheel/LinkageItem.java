/*
 * Base for linked selection items, adding an identifier to the displayable name.
 */
package com.talrodor.liangongbao.common.provinceWheel.wheel;

/**
 * 联动项
 *
 */
interface LinkageItem extends WheelItem {
    Object getId();
}
