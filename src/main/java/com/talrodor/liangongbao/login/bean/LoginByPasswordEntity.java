/*
 * Holds a password-login result: the token, user and status fields, plus the accounts in
 * memberList.
 */
package com.talrodor.liangongbao.login.bean;

import java.util.ArrayList;
import java.util.List;

public class LoginByPasswordEntity {

    public String token;
    public int userType;
    public String mobile;
    public String memberId;
    public int authenticateStatus;
    public boolean letterSign;
    public boolean noPass;
    public int humanSocietyAuthenticateStatus;
    /**
     * Starts as an empty list, not null, so iterating it works when no list is assigned.
     */
    public List<AccountCombineEntity> memberList = new ArrayList<AccountCombineEntity>();


}
