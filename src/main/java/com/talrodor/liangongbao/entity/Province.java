package com.talrodor.liangongbao.entity;

public class Province {
       public String areaName;
       public String areaId;

        /**
         * Argument order is reversed from the field order: key becomes areaId, desc becomes
         * areaName.
         */
        public Province(String key, String desc) {
            this.areaId = key;
            this.areaName = desc;
        }
    }
