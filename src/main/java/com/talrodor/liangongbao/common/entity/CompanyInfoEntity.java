/*
 * Holds a selected province, city and county by code and name, plus a nested tree of areas.
 */
package com.talrodor.liangongbao.common.entity;

import java.util.List;

public class CompanyInfoEntity {

    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String countyCode;
    public String countyName;
    public List<AreasBean> areas;

    /**
     * Tree levels: AreasBean holds cities and CityBean holds regions; city and region entries also
     * carry their parent area's code in superAreaCode.
     */
    public static class AreasBean {

        public String code;
        public String name;
        public List<CityBean> city;

        public static class CityBean {

            public String code;
            public String name;
            public List<RegionBean> region;

            public String superAreaCode;

            public static class RegionBean {

                public String code;
                public String name;

                public String superAreaCode;

            }
        }
    }
}
