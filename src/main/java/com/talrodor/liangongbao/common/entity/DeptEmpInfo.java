package com.talrodor.liangongbao.common.entity;

/** Employee record of system/deptEmpInfo.do; no caller reads its fields. */
public class DeptEmpInfo {
}
