/*
 * Fills a banner carousel with NewBannerEntity slides and, on each slide tap, decides which screen
 * to start and with what URL. The constructor stores its arguments and immediately calls
 * initBanner, which sets the image adapter, a circle indicator and the tap listener, then starts
 * the banner. The listener tests slide fields in a fixed order and stops at the first rule that
 * matches, so the order of the checks decides the outcome.
 */
package com.talrodor.liangongbao.home.section;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.home.entity.ImageAdapter;
import com.talrodor.liangongbao.home.entity.NewBannerEntity;
import com.talrodor.liangongbao.home.ui.CommonWebViewActivity;
import com.talrodor.liangongbao.home.ui.ShareRankActivity;
import com.talrodor.liangongbao.home.ui.ZhuAnShiActivity;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HeaderSectionN {

    private Banner mBanner;
    private List<NewBannerEntity> imageUrls;
    private Context mContext;


    public HeaderSectionN(Banner mBanner, Context mContext, List<NewBannerEntity> imageUrls) {
        this.mBanner = mBanner;
        this.mContext = mContext;
        this.imageUrls = imageUrls;
        initBanner(this.imageUrls, this.mBanner);
    }


    public void initBanner(final List<NewBannerEntity> slideImg, Banner mbanner) {
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < slideImg.size(); i++) {
            imageUrls.add(slideImg.get(i).imgUrl);
        }

        mbanner.setAdapter(new ImageAdapter(slideImg));
        mbanner.setIndicator(new CircleIndicator(mContext));
        // The listener captures slideImg, the list passed in, so the position refers to that list.
        mbanner.setOnBannerListener((data, position) -> {
            String url = slideImg.get(position).redirectUrl;
            // A slide with a null or empty redirect URL does nothing when tapped.
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // A slide that needs login (isLogin 2) with no stored member id shows the login dialog
            // instead. This requires mContext to be a HomeActivity, otherwise the cast throws
            // ClassCastException.
            if (slideImg.get(position).isLogin == 2 && LocalModle.getMemberId().isEmpty()) {
                ((HomeActivity) mContext).showLoginDialog();
                return;
            }

            // A non-empty tip blocks navigation and is shown as a toast, even for slides that the
            // later rules would open.
            if (!Utils.isEmptyStr(slideImg.get(position).tip)) {
                ToastUtils.show(slideImg.get(position).tip);
                return;
            }


            // For flag 1 the member id, token and a fixed ev=and are appended as a query. For
            // example, a URL "p" becomes "p?mid=<id>&to=<token>&ev=and".
            if (slideImg.get(position).flag == 1) {
                Intent intent = new Intent(mContext, ZhuAnShiActivity.class);
                String url1 = url + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and";
                intent.putExtra("url", url1);
                mContext.startActivity(intent);
                return;
            }
            // A substring match, so any URL containing this text opens unchanged in the common web
            // view.
            if (url.contains("boutarticle")) {
                mContext.startActivity(new Intent(mContext, CommonWebViewActivity.class).putExtra("url", url));
                return;
            }
            // An exact key rather than a URL: it opens the rank screen and passes nothing else.
            if (url.equals("activity.contest.personrank")) {
                Intent intent = new Intent(mContext, ShareRankActivity.class);
                mContext.startActivity(intent);
                return;
            }

            // Both markers must appear. The stored mobile number, when present, is appended
            // directly to the end of the URL with no separator, and the page opens with a fixed
            // title.
            if (url.contains("agentCode") && url.contains("productCode")) {
                StringBuilder sb5 = new StringBuilder();
                sb5.append(url);
                if (!Utils.isEmptyStr(LocalModle.getMobile())) {
                    sb5.append(LocalModle.getMobile());
                }
                Log.e("-->>", "护工卡url:" + sb5.toString());
                mContext.startActivity(new Intent(mContext, CommonWebViewActivity.class)
                        .putExtra("url", sb5.toString()).putExtra("title", "安康护工卡"));
                return;

            }
            // isZAS 1 builds the same query shape as the flag 1 rule. It is reached only when none
            // of the earlier rules matched.
            if (slideImg.get(position).isZAS == 1) {
                Intent intent = new Intent(mContext, ZhuAnShiActivity.class);
                String url1 = url + "?mid=" + LocalModle.getMemberId() + "&to=" + LocalModle.getToken() + "&ev=and";
                intent.putExtra("url", url1);
                mContext.startActivity(intent);
                return;
            }
            // This fallback runs only after the login check above, so a slide with isLogin 2 here
            // already has a member id. Its URL gets memberId, token and mobile parameters, while
            // any other slide opens its raw URL. Both cases request a title bar.
            if (slideImg.get(position).isLogin == 2) {
                mContext.startActivity(new Intent(mContext, ZhuAnShiActivity.class)
                        .putExtra("url", url + "?memberId=" + LocalModle.getMemberId() + "&token=" + LocalModle.getToken() + "&mobile=" +
                                LocalModle.getMobile()).putExtra("hasTitle", true));
            } else
                mContext.startActivity(new Intent(mContext, ZhuAnShiActivity.class).putExtra("url", url).putExtra("hasTitle", true));


        });
        mbanner.start();

    }

}
