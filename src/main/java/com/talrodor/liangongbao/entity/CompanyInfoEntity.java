/*
 * Holds a company's province, city and county codes with their names, plus an areas tree. The tree
 * nests AreasBean, then CityBean, then RegionBean, and each level keeps its children in a list.
 */
package com.talrodor.liangongbao.entity;

import java.util.List;

/**
 * 进场审核页面的公司信息Bean
 */

public class CompanyInfoEntity {

    public String cityCode;
    public String cityName;
    public String countyCode;
    public String countyName;
    public String provinceCode;
    public String provinceName;
    public List<AreasBean> areas;

    public static class AreasBean {

        public String code;
        public String name;
        public List<CityBean> city;

        public static class CityBean {

            /**
             * Only the city and region levels carry superAreaCode; the top-level AreasBean has
             * just a code, a name and its city list.
             */
            public String superAreaCode;
            public String name;
            public String code;
            public List<RegionBean> region;

            public static class RegionBean {

                public String superAreaCode;
                public String name;
                public String code;
            }
        }
    }
}
