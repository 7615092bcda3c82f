/*
 * Lists the user's coupons and sends a tap on a coupon's use button to a web page opened in
 * ZhuAnShiActivity. The coupon list is loaded through the presenter when the screen starts, and
 * loaded again on resume after that page was opened, which openZhuAnPage tracks. The target URL
 * and an optional tip live in static ConstantCoupon fields. If the URL is not yet known, getMenu
 * fetches entry items from the network, fills those fields and then calls jumpZhuAn. The first
 * jump also requires the user to accept a policy shown in a web-view dialog.
 */
package com.talrodor.liangongbao.mine.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.dialogFragment.PrivacyWebViewDialog;
import com.talrodor.liangongbao.common.interfaces.DialogClickListenerOKandCancel;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.RecycleViewDivider;
import com.talrodor.liangongbao.common.utils.StringUtilMy;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.entity.GoldAreaBean;
import com.talrodor.liangongbao.home.ui.ZhuAnShiActivity;
import com.talrodor.liangongbao.mine.ConstantCoupon;
import com.talrodor.liangongbao.mine.adapters.MyCouponAdatper;
import com.talrodor.liangongbao.mine.contacts.MyCouponContact;
import com.talrodor.liangongbao.mine.entity.MyCouponEntity;
import com.talrodor.liangongbao.mine.presenters.MyCouponPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivityNew<MyCouponContact.presenter> implements MyCouponContact.view {

    @BindView(R.id.container)
    LinearLayout container;

    private List<MyCouponEntity> mList = new ArrayList<>();
    private MyCouponAdatper mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRv;
    public PrivacyWebViewDialog webviewDialog;
    /**
     * Set just before the web page starts, so onResume reloads coupons once on return and then
     * resets it.
     */
    private boolean openZhuAnPage = false; //是否打开过专安室

    @Override
    protected void onResume() {
        super.onResume();
        if (openZhuAnPage) {
            openZhuAnPage = false;
            getPresenter().getCouponList();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_orders;
    }

    @Override
    public View replaceView() {
        return container;
    }

    @Override
    public String setTitle() {
        return "我的优惠券";
    }

    @Override
    public MyCouponContact.presenter initPresenter() {
        return new MyCouponPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.co_F9F9F9)));
        mAdapter = new MyCouponAdatper(R.layout.item_coupon, mList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only child clicks on the use button act; the cached URL spares later taps a
                // network call.
                if (view.getId() == R.id.btn_use) {
                    if (StringUtilMy.stringAvalable(ConstantCoupon.zhuanUrl)) {
                        jumpZhuAn(ConstantCoupon.zhuanUrl, ConstantCoupon.tip);
                    } else {
                        getMenu();
                    }
                }
            }
        });
        mRv.setAdapter(mAdapter);
        getPresenter().getCouponList();
    }

    @Override
    public void onGetCouponList(List<MyCouponEntity> myOrdersEntityList) {
        // A null or empty list shows the empty state and leaves the adapter's old data in place;
        // otherwise the new list replaces the adapter data.
        if (myOrdersEntityList == null || myOrdersEntityList.size() == 0) {
            showEmpty();
        } else {
            showLoadSuccess();
            mAdapter.setNewData(myOrdersEntityList);
        }
    }

    /**
     * A non-empty tip blocks the jump entirely and is only shown as a toast.
     */
    public void jumpZhuAn(final String zhuanUrl, String tip) {
        if (!Utils.isEmptyStr(tip)) {
            ToastUtils.show(tip);
            return;
        }
        //同意专安室政策
        if (!LocalModle.hasReadX5Policy()) {
            showWebviewDialog("http://cdn.app.example/eula/online_pay.html", new DialogClickListenerOKandCancel() {
                @Override
                public void onClickForRight() {
                    // Acceptance is stored before navigating, so later jumps skip the dialog; the
                    // left button does nothing here and leaves the flag unset.
                    LocalModle.setHasReadX5Policy(true);
                    if (!Utils.isEmptyStr(zhuanUrl)) {
                        openZhuAnPage = true;
                        Intent intent = new Intent(getActivity(), ZhuAnShiActivity.class);
                        // Example: a base URL ending in /page becomes /page?mid=<member
                        // id>&to=<token>&ev=and.
                        intent.putExtra("url", zhuanUrl + "?mid="
                                + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and");
                        getActivity().startActivity(intent);
                    }
                }

                @Override
                public void onClickForLeft() {

                }
            });
        } else {
            if (!Utils.isEmptyStr(zhuanUrl)) {
                openZhuAnPage = true;
                Intent intent = new Intent(getActivity(), ZhuAnShiActivity.class);
                intent.putExtra("url", zhuanUrl + "?mid="
                        + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and");
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * 显示加载网页的Dialog
     */
    public void showWebviewDialog(String webUrl, final DialogClickListenerOKandCancel listener) {
        // Any earlier dialog is dismissed first, so only one is shown.
        if (webviewDialog != null) webviewDialog.dismissAllowingStateLoss();
        webviewDialog = PrivacyWebViewDialog.newInstance(webUrl);
        webviewDialog.setOnClick(new DialogClickListenerOKandCancel() {
            @Override
            public void onClickForRight() {
                // The right button only forwards to the listener; the left button forwards and
                // then dismisses the dialog.
                listener.onClickForRight();
            }

            @Override
            public void onClickForLeft() {
                listener.onClickForLeft();
                webviewDialog.dismiss();
            }
        });
        // showNow adds the fragment at once instead of scheduling the transaction.
        webviewDialog.showNow(getSupportFragmentManager(), webviewDialog.getTag());
    }

    /**
     * Shows a loading dialog on subscribe and hides it on completion or error.
     */
    public void getMenu() {
        RetrofitFactory.getInstance().getGoldArea("")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GoldAreaBean>>() {
                    @Override
                    protected void onHandleSuccess(List<GoldAreaBean> goldAreaBeans) {
                        try {
                            if (goldAreaBeans != null && goldAreaBeans.size() > 0) {
                                for (int i = 0;i<goldAreaBeans.size();i++) {
                                    GoldAreaBean bean = goldAreaBeans.get(i);
                                    // The first entry with this exact url and an inlet name other
                                    // than 一建培训 wins, and its values are cached statically for
                                    // later taps.
                                    if ("lgb://zhuanpeixun".equals(bean.getUrl()) && !"一建培训".equals(bean.getInletName())) {
                                        ConstantCoupon.zhuanUrl = bean.interiorUrl;
                                        ConstantCoupon.tip = bean.tip;
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception while scanning is only logged, and the URL check below
                            // still runs.
                            e.printStackTrace();
                        }

                        // If no entry matched, the cached URL stays unset and the user sees a
                        // try-later toast.
                        if (StringUtilMy.stringAvalable(ConstantCoupon.zhuanUrl)) {
                            jumpZhuAn(ConstantCoupon.zhuanUrl, ConstantCoupon.tip);
                        } else {
                            ToastUtils.show("稍后再试");
                        }
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        dismissLoadingDialog();
                    }
                });
    }
}
