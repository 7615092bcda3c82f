package com.talrodor.liangongbao.entity;

/**
 * 对话框点击事件
 */

public class PublicDialogClickEntity {
}
