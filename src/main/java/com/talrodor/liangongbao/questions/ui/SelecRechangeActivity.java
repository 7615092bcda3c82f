/*
 * Shows recharge product types in a two-column grid and lets the user pick one. On confirm, it
 * asks the presenter to create an order, and when the order id comes back it opens
 * RechangeActivity with the product and the exam codes. The list is requested with
 * getRechangeList("exam") and arrives through onGetRechangeList. The chosen item lives in mEntity
 * and in each entity's isChecked flag.
 */
package com.talrodor.liangongbao.questions.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvGvDecoration;
import com.talrodor.liangongbao.common.entity.RechangeTypeEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.adapters.SelecRechangeAdapter;
import com.talrodor.liangongbao.questions.contacts.SelecRechangeContact;
import com.talrodor.liangongbao.questions.presenters.SelecRechangePresneter;

import java.util.ArrayList;
import java.util.List;

public class SelecRechangeActivity extends BaseActivityNew<SelecRechangeContact.presneter> implements SelecRechangeContact.view {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Starts empty so the adapter can be built before the data arrives; onGetRechangeList later
     * replaces it.
     */
    private List<RechangeTypeEntity> mList = new ArrayList<>();
    private SelecRechangeAdapter mAdapter;
    /**
     * The chosen product; it stays null until an item is tapped, and while it is null the confirm
     * button only shows a toast.
     */
    private RechangeTypeEntity mEntity;
    private String mOrderId;
    private String qualTypeCode;
    private String jobClassCode;
    private String operItemCode;
    private String examType;
    private String areaCode;
    private String isFrom;

    @Override
    public void onGetRechangeList(List<RechangeTypeEntity> typeEntityList) {
        // The click handler indexes mList, so mList must refer to the same list the adapter
        // displays.
        mList = typeEntityList;
        mAdapter.setNewData(mList);
    }

    @Override
    public View replaceView() {
        return mRv;
    }

    @Override
    public SelecRechangeContact.presneter initPresenter() {
        return new SelecRechangePresneter(this);
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        isFrom = mIntent.getStringExtra("from");
        // A "from" value other than these two, or no value, leaves all five codes null; they are
        // then passed on as null extras, and examType becomes 0 in newRecharge.
        if ("fast_recharge".equals(isFrom)) {
            qualTypeCode = mIntent.getStringExtra("qualTypeCode");
            jobClassCode = mIntent.getStringExtra("jobClassCode");
            operItemCode = mIntent.getStringExtra("operItemCode");
            examType = mIntent.getStringExtra("examType");
            areaCode = mIntent.getStringExtra("areaCode");
        } else if ("offline_rechange".equals(isFrom)) {
            qualTypeCode = LocalModle.getLocalEntity().qualTypeCode;
            jobClassCode = LocalModle.getLocalEntity().jobClassCode;
            operItemCode = LocalModle.getLocalEntity().operItemCode;
            examType = LocalModle.getLocalEntity().tagType;
            areaCode = LocalModle.getLocalEntity().areaCode;
        }
        mRv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // The dp spacing values are converted to pixels; the 2 matches the grid's span count.
        mRv.addItemDecoration(new RvGvDecoration(Dp2pxUtil.dp2px(16), Dp2pxUtil.dp2px(16), Dp2pxUtil.dp2px(8), 2, Dp2pxUtil.dp2px(10)));
        mAdapter = new SelecRechangeAdapter(R.layout.item_rechange, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so that exactly one item is checked afterwards; for
                // example, tapping position 1 after position 0 leaves only item 1 checked, with
                // mEntity pointing at it.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).isChecked = false;
                }
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).isChecked = true;
                        mEntity = mList.get(i);
                    }
                }
                // A full refresh redraws both the previously checked cell and the newly checked
                // one.
                mAdapter.notifyDataSetChanged();
            }
        });
        mRv.setAdapter(mAdapter);

        getPresenter().getRechangeList("exam");
    }

    /**
     * Called once the presenter has created the order; it reads mEntity as it is when the callback
     * runs.
     */
    @Override
    public void onnewRecharge(String orderId) {
        mOrderId = orderId;

        Intent intent = new Intent(this, RechangeActivity.class);
        intent.putExtra("rechange_type", mEntity.goodsName);
        // The price is turned into a string by concatenation, so the receiver reads it as a String
        // extra.
        intent.putExtra("rechange_price", mEntity.currentPrice + "");
        intent.putExtra("goodsId", mEntity.id);
        // The whole entity is also sent as a JSON string, alongside the individual fields.
        intent.putExtra("rechange_entity", GsonUtil.parseTypeToString(mEntity));
        intent.putExtra("qualTypeCode",qualTypeCode);
        intent.putExtra("jobClassCode",jobClassCode);
        intent.putExtra("operItemCode",operItemCode);
        intent.putExtra("examType",examType );
        intent.putExtra("areaCode",areaCode);
        intent.putExtra("orderId",mOrderId);
        intent.putExtra("from",isFrom);
        startActivity(intent);

    }

    @Override
    public String setTitle() {
        return "模考充值";
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_selec_rechanget;
    }


    @OnClick(R.id.go_to_rechange)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.go_to_rechange) {
            if (mEntity == null) {
                ToastUtils.show("请选择充值类型");
                return;
            }
            // examType becomes an int, with null or empty mapped to 0; any other non-numeric value
            // makes parseInt throw NumberFormatException.
            getPresenter().newRecharge("0", LocalModle.getMemberId(), TextUtils.isEmpty(examType) ? 0 : Integer.parseInt(examType), qualTypeCode, jobClassCode, operItemCode, areaCode, mEntity.id);
        }

    }
    

}
