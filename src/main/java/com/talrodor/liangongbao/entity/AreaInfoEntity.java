/*
 * Models a nested area tree with public fields only. The top-level list holds areas, each area
 * holds a list of cities, and each city holds a list of regions; every level carries a code and a
 * name. The flat province, city and county code and name fields sit beside the tree on the outer
 * object.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

public class AreaInfoEntity {

    public List<AreasBean> areas;
    public String cityCode;
    public String cityName;
    public String countyCode;
    public String countyName;
    public String provinceCode;
    public String provinceName;

    public static class AreasBean {
        /**
         * code : 110000
         * name : 北京市
         */

        public List<CityBean> city;
        public String code;
        public String name;

        public static class CityBean {

            public String code;
            public String name;
            public List<RegionBean> region;
            public String superAreaCode;

            public static class RegionBean {
                /**
                 * code : 110101
                 * name : 东城区
                 * superAreaCode : 110001
                 */

                public String code;
                public String name;
                public String superAreaCode;
            }
        }
    }
}
