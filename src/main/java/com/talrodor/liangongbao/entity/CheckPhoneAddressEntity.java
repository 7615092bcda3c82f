/*
 * Holds a phone-number lookup result as a status string, two text values and a list of DataBean
 * records. It has no methods at all, so nothing checks or defaults the values. Every reference
 * field starts as null and every int starts as 0 until something assigns it.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class CheckPhoneAddressEntity {

    public String status;
    public String t;
    public String set_cache_time;
    public List<DataBean> data;

    /**
     * One result record. Field names keep their exact spelling as written, including leading
     * capitals and leading underscores.
     */
    public static class DataBean {

        public String OriginQuery;
        public int disp_type;
        public String fetchkey;
        public String type;
        public String url;
        public String resourceid;
        public int role_id;
        public String prov;
        public String city;
        public int StdStg;
        public String titlecont;
        public int StdStl;
        public String origphoneno;
        public int SiteId;
        public String title;
        public String loc;
        public String clickneed;
        public String cambrian_appid;
        public String showlamp;
        public String querytype;
        public String key;
        public String phoneno;
        public String showurl;
        public String appinfo;
        public String phoneinfo;
        public int _version;
        public String _update_time;
        public int _select_time;
        public String ExtendedLocation;
        public String tplt;
    }
}
