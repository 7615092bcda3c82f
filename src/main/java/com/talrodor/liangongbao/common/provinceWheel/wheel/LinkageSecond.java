/*
 * Middle level of a linked selection, exposing its third-level children.
 */
package com.talrodor.liangongbao.common.provinceWheel.wheel;

import java.util.List;

/**
 * 联动第二级,必须实现三级的接口
 */
public interface LinkageSecond<Trd> extends LinkageItem {
    List<Trd> getThirds();
}
