package com.talrodor.liangongbao.common.entity;

/** Reply of user/signType.do; no caller reads its fields. */
public class SignEntity {
}
