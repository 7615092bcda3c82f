/*
 * Top level of a linked selection, exposing its second-level children.
 */
package com.talrodor.liangongbao.common.provinceWheel.wheel;

import java.util.List;

/**
 * 联动第一项,必须实现二级的接口
 */
public interface LinkageFirst<Snd> extends LinkageItem {
    List<Snd> getSeconds();
}
