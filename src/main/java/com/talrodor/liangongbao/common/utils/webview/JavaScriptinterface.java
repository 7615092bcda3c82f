/*
 * Lets JavaScript in a WebView act on its hosting activity. Each annotated method closes the
 * screen, opens another screen, fills the dialer, starts a QQ chat, shows a PDF dialog, saves an
 * image or shares to WeChat. All of them work through the single Activity captured at
 * construction. The image methods take base64 text from the page, strip any data-URL prefix, and
 * pass the decoded bitmap to ImgUtils or MobShareUtiles.
 */
package com.talrodor.liangongbao.common.utils.webview;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.dialogFragment.PdfDialog;
import com.talrodor.liangongbao.common.utils.Base64toString;
import com.talrodor.liangongbao.common.utils.ImgUtils;
import com.talrodor.liangongbao.common.utils.MobShareUtiles;
import com.talrodor.liangongbao.common.utils.app.AppUtils;
import com.talrodor.liangongbao.home.ui.ShareRankActivity;
import com.talrodor.liangongbao.mine.ui.MyCourseActivity;

public class JavaScriptinterface {

    private Context mContext;
    Activity activity;

    public JavaScriptinterface(Context mContext) {
        this.mContext = mContext;
        // The cast throws ClassCastException unless the context is an Activity.
        activity = ((Activity) mContext);
    }


    /**
     * 返回
     */
    @JavascriptInterface
    public void back() {
        activity.finish();
    }

    /**
     * 跳转至我的课程里面去学习
     */
    @JavascriptInterface
    public void gotostudy() {
        Intent mIntentStudy = new Intent(activity, MyCourseActivity.class);
        activity.startActivity(mIntentStudy);
        // Finishes the web page's activity after starting MyCourseActivity, so going back does not
        // return to the page.
        activity.finish();
    }


    /**
     * 跳转到分享排行页面
     */
    @JavascriptInterface
    public void jumpShareImg() {
        Intent intent = new Intent(activity, ShareRankActivity.class);
        activity.startActivity(intent);
    }


    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        //调用自带的拨号器，并传入拨号参数
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills the dialer with the number; the user still places the call.
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }


    /**
     * 通过QQ发起会话
     */
    @JavascriptInterface
    public void callQQ(String qq) {
        if (AppUtils.isQQClientAvailable(activity)) {
            // Builds a QQ chat URI carrying the given number; it is opened only when AppUtils
            // reports the QQ client as available.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;//uin是发送过去的qq号码
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            ToastUtils.show("请检查是否安装了QQ");
        }
    }


    /**
     * 保存二维码到相册
     *
     * @param imgUrl
     */
    @JavascriptInterface
    public void SaveQrCode(String imgUrl) {
        // JavaScript interface calls arrive on a WebView background thread. The work moves to the
        // UI thread because Glide's into() inside downImageView must run on the main thread.
        activity.runOnUiThread(() -> {
            ImgUtils.downImageView(imgUrl, activity);
        });
    }


    /**
     * 查看PDF
     *
     * @param url
     */
    @JavascriptInterface
    public void getPDF(String url) {
        PdfDialog dialogFragment = PdfDialog.newInstance(url);
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        ft.add(dialogFragment, dialogFragment.getTag());
        // commitAllowingStateLoss avoids an IllegalStateException when the activity's state has
        // already been saved.
        ft.commitAllowingStateLoss();
    }



    /**
     * 分享到微信
     */
    @JavascriptInterface
    public void shareWechat(String base64Str) {
        if (!TextUtils.isEmpty(base64Str)) {
            // Keeps the text after the first comma, dropping a prefix such as
            // "data:image/png;base64,". With no comma, indexOf returns -1, so the substring starts
            // at 0 and the whole string is decoded.
            Bitmap bitmap = Base64toString.base64ToBitmap(base64Str.substring(base64Str.indexOf(",") + 1));
            MobShareUtiles.shareBitmap2WX(bitmap, 1);
            Log.d("shareWechat",base64Str);
        }
    }

    /**
     * 分享到朋友圈
     */
    @JavascriptInterface
    public void shareWxFriends(String base64Str) {
        if (!TextUtils.isEmpty(base64Str)) {
            Bitmap bitmap = Base64toString.base64ToBitmap(base64Str.substring(base64Str.indexOf(",") + 1));
            // Decodes the same way as shareWechat and differs only in the second argument passed
            // to shareBitmap2WX.
            MobShareUtiles.shareBitmap2WX(bitmap, 2);
            Log.d("shareWxFriends",base64Str);
        }
    }

    /**
     * 保存图片到相册
     */
    @JavascriptInterface
    public void savePic(String base64Str) {
        if (!TextUtils.isEmpty(base64Str)) {
            Bitmap bitmap = Base64toString.base64ToBitmap(base64Str.substring(base64Str.indexOf(",") + 1));
            // downImage2Bitmap returns early on a null bitmap, so input that cannot be decoded
            // saves nothing.
            ImgUtils.downImage2Bitmap(activity, bitmap);

            Log.d("savePic",base64Str);
        }
    }


    /**
     * 下载模板分享到微信的
     */
    @JavascriptInterface
    public void shareDownloadTem(String downloadUrl) {
        if (!TextUtils.isEmpty(downloadUrl)) {
            // Shares the URL as plain text.
            MobShareUtiles.shareText2WX(downloadUrl);
        }
    }
}
