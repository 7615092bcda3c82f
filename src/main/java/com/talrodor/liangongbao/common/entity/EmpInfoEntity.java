/*
 * Wraps a list of employee records that reuse UserInfoEntity's nested EmpBean type.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class EmpInfoEntity {
    private List<UserInfoEntity.EmpBean> emp;
    public List<UserInfoEntity.EmpBean> getEmp() {
        return emp;
    }
    public void setEmp(List<UserInfoEntity.EmpBean> emp) {
        this.emp = emp;
    }
}
