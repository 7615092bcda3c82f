/*
 * Wraps a list of UserInfoEntity.EmpBean records and returns or stores the caller's list reference
 * with no copy.
 */
package com.talrodor.liangongbao.entity;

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
