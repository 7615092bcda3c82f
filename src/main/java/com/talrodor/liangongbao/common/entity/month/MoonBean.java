package com.talrodor.liangongbao.common.entity.month;

/** Item of tsky/task/getMonthList.do (getMoonList); no caller reads its fields. */
public class MoonBean {
}
