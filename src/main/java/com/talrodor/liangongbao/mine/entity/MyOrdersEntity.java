package com.talrodor.liangongbao.mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersEntity implements MultiItemEntity {
    public boolean isShouqi = true;
//    订单状态 1新增 2待支付 3已支付 4已完成 5已取消 6已退款
    public String orderStatus;
    public String timeStart;

    /**
    商品性质 1课程分类 2课程包 3课程 4专题
     */
    public int goodsNature;

    public int orderQty;
    public double totalFee;
    public String timeEnd;
    public String outTradeNo;
//    支付状态 SUCCESS—支付成功
    public String tradeState;
    /**
    商品名称
     */
    public String goodsName;
    /**
    收货人联系方式
     */
    public String mobile;
    /**
    收货人姓名
     */
    public String name;

    public String defaultImg;

    public List<MyOrdersChildEntity> goodsList = new ArrayList<>();

    @Override
    public int getItemType() {
        // goodsNature doubles as the list item type, so each goods nature value needs its own
        // layout in the multi-type list.
        return goodsNature;
    }
}
