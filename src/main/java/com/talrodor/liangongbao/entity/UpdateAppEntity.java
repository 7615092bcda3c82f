/*
 * Holds an app update check result: status, notes, download URL, version, update flag and file
 * size.
 */
package com.talrodor.liangongbao.entity;

public class UpdateAppEntity {

    public int status;
    public String updateContent;
    public String updateURL;
    public String version;

    // 是否更新 1：用户退出登录   2：用户处于登录状态  0：不更新
    public int updateFlag;
    // 文件大小
    public String fileSize;


}
