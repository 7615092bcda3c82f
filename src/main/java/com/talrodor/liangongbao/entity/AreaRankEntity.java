package com.talrodor.liangongbao.entity;

/**
 * Capitalised names match the JSON keys. SuperAreaCode stays a String so a code like "00" keeps
 * its leading zero.
 */
public class AreaRankEntity {


    /**
     * SuperDeptName: 第二届百亿补贴摸底项目管理办公室
     * Ranks : 1
     * AreaType : 1
     * AreaCode : 110000
     * AreaName : 北京市
     * SuperDeptId : 9ed6e8e9-5b92-e4c0-a7a1-2ed5894d4393
     * DeptName : 昌平区市级机构项目管理办公室
     * DeptClass : 3
     * DeptId : 2dff22fa-54b3-28dd-b7b4-fd7804e41b44
     * SumPrize : 1000
     * SuperAreaCode : 00
     */


    public String SuperDeptName;
    public int Ranks;
    public int AreaType;
    public String AreaCode;
    public String AreaName;
    public String SuperDeptId;
    public String DeptName;
    public int DeptClass;
    public String DeptId;
    public int SumPrize;
    public String SuperAreaCode;
}
