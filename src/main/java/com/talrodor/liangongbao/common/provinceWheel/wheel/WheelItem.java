package com.talrodor.liangongbao.common.provinceWheel.wheel;

import java.io.Serializable;

/**
 * 可以显示的项
 *
 */
public interface WheelItem extends Serializable {
    /**
     * 返回Item的名字
     */
    String getName();
}
