/*
 * Data holder for a phone-number lookup response: status, cache time, a t field and a list of
 * records.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class CheckPhoneAddressEntity {

    public String status;
    public String set_cache_time;
    public String t;
    /**
     * Records use a nested static class, so they can be created without an outer
     * CheckPhoneAddressEntity instance.
     */
    public List<DataBean> data;


    /**
     * Each record carries the queried and original phone numbers, province, city, location and
     * display fields; the field names keep their mixed casing and leading underscores as written.
     */
    public static class DataBean {

        public String ExtendedLocation;
        public String OriginQuery;
        public int SiteId;
        public int StdStg;
        public int StdStl;
        public int _select_time;
        public String _update_time;
        public int _version;
        public String appinfo;
        public String cambrian_appid;
        public String city;
        public String clickneed;
        public int disp_type;
        public String fetchkey;
        public String key;
        public String loc;
        public String origphoneno;
        public String phoneinfo;
        public String phoneno;
        public String prov;
        public String querytype;
        public String resourceid;
        public int role_id;
        public String showlamp;
        public String showurl;
        public String title;
        public String titlecont;
        public String tplt;
        public String type;
        public String url;

    }
}
