package com.talrodor.liangongbao.mvp.base;

/**
 * 泛型声明接口
 */
public  interface MvpBseView {
}
