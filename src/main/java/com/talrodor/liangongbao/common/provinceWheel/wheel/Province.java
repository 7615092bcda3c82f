/*
 * Holds one province for the wheel picker. The constructor maps key to areaId and desc to
 * areaName, while cities stays null until it is assigned directly.
 */
package com.talrodor.liangongbao.common.provinceWheel.wheel;

import java.util.List;

public class Province extends JavaBean {
       public String areaName;
       public String areaId;
       public List<City> cities;

        public Province(String key, String desc) {
            this.areaId = key;
            this.areaName = desc;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<City> getCities() {
            return cities;
        }
    }
