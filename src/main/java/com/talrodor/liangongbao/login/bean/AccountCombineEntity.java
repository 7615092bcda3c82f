/*
 * Holds one selectable account, created with mobile and name; certiNo and memberId are set
 * separately, and AccountCombineAdapter reads isSelected to style the row.
 */
package com.talrodor.liangongbao.login.bean;

public class AccountCombineEntity {

    public String mobile;
    public String name;
    public String memberId;
    public String certiNo;//身份证号
    public boolean isSelected = false;// 是否选中

    public AccountCombineEntity(String mobile, String name) {
        this.mobile = mobile;
        this.name = name;
    }
}
