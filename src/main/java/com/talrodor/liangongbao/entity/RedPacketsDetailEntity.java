/*
 * One prize record, built through its single constructor.
 */
package com.talrodor.liangongbao.entity;

public class RedPacketsDetailEntity {

    public String prizeType;// 1 现金红包 2实物奖品
    public String prizeName;// 现金类型或实物奖品名称
    public String prizeDate;// 中奖日期

    /**
     * Parameters come as date, type, name, not in field order, so callers must pass them in this
     * order.
     */
    public RedPacketsDetailEntity(String prizeDate, String prizeType, String prizeName) {
        this.prizeDate = prizeDate;
        this.prizeType = prizeType;
        this.prizeName = prizeName;
    }
}
