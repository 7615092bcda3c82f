/*
 * Shares text, bitmaps, images and web links to WeChat chat or Moments through ShareSDK. Each
 * method builds a Platform.ShareParams, picks the Wechat or WechatMoments platform, attaches a
 * PlatformActionListener that reports the outcome by toast, and then calls share, so the listener
 * must be set before share. For contest links and advert images, a completed share is also
 * reported to the backend through RetrofitFactory. drawableToFile caches a drawable as a PNG under
 * the app's files directory so that shareImgFromLocal2WX can share it by path.
 */
package com.talrodor.liangongbao.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class MobShareUtiles {

    /**
     * share common text to wx
     */
    public static void shareText2WX(String content) {
        // Null or empty content returns silently, with no toast and no share attempt.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        Platform.ShareParams sp = new Platform.ShareParams();

        // 都共同属性的
        sp.setTitle("");
        sp.setText(content);
        // SHARE_TEXT sends only the text; the title is set to an empty string.
        sp.setShareType(Platform.SHARE_TEXT);

        // 设置所在平台，进行分享
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener is registered before share so this share's outcome reaches it; each outcome
        // shows one toast, and the callbacks can arrive after this method has returned.
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "wx_onError ----> " + " 分享失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "wx_onError ----> " + " 分享失败" + throwable.getMessage());
                ToastUtils.show("分享失败");
                throwable.getMessage();
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("分享取消");
            }
        });
        weChat.share(sp);
    }

    /**
     * share common Bitmap to wx or pyq
     *
     * @param bitmap
     * @param type   1-wx;其他-pyq
     */
    public static void shareBitmap2WX(Bitmap bitmap, int type) {
        // A null bitmap returns without sharing or toasting.
        if (bitmap == null) {
            return;
        }

        Platform.ShareParams sp = new Platform.ShareParams();
        // The bitmap goes in directly as image data, so nothing is written to disk.
        sp.setImageData(bitmap);
        sp.setShareType(Platform.SHARE_IMAGE);

        // Only type 1 selects WeChat chat; any other value, such as 0 or 2, selects Moments.
        Platform weChat;
        // 设置所在平台，进行分享
        if (type == 1)
            weChat = ShareSDK.getPlatform(Wechat.NAME);
        else
            weChat = ShareSDK.getPlatform(WechatMoments.NAME);

        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "wx_onError ----> " + " 分享失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "wx_onError ----> " + " 分享失败" + throwable.getMessage());
                ToastUtils.show("分享失败");
                throwable.getMessage();
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("分享取消");
            }
        });
        weChat.share(sp);
    }

    /**
     * share common image to wx
     */
    public static void shareImg2WX(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        LogUtils.e("share",imgPath);
        Platform.ShareParams sp = new Platform.ShareParams();

        // 都共同属性的
        sp.setTitle("Title");
        sp.setText("TextTextTextText");
        // A path starting with "http" (which also covers "https") is passed as a remote image URL;
        // anything else is taken as a local file path.
        if (imgPath.startsWith("http"))
            sp.setImageUrl(imgPath);
        else
            sp.setImagePath(imgPath);
        // With SHARE_IMAGE the image is what gets shared, although the title and text set above
        // are still carried in the params.
        sp.setShareType(Platform.SHARE_IMAGE);

        // 设置所在平台，进行分享
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);

        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "wx_onError ----> " + " 分享失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "wx_onError ----> " + " 分享失败" + throwable.getMessage());
                ToastUtils.show("分享失败");
                throwable.getMessage();
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("分享取消");
            }
        });
        weChat.share(sp);
    }

    /**
     * @param url               分享链接
     * @param title             分享标题
     * @param subTitle          分享描述
     */
    public static void shareUrl2pyq(String url,final String contestId,final String contestAnswerId,final int shareChannels,String title,String subTitle) {
        // An empty url returns without sharing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Platform.ShareParams sp = new Platform.ShareParams();

        // 都共同属性的
        sp.setTitle(title);
        sp.setText(subTitle);
        sp.setUrl(url);
        // The thumbnail is decoded from the bundled share_logo drawable on every call.
        sp.setImageData(BitmapFactory.decodeResource(App.mContext.getResources(),R.drawable.share_logo));

        // SHARE_WEBPAGE sends a link card built from the url, title, subtitle and thumbnail.
        sp.setShareType(Platform.SHARE_WEBPAGE);


        // 设置所在平台，进行分享
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("ShareSDK", "pyq_onComplete ----> " + " 分享成功");
                // The share is reported through theAnswerToShare only when contestId is non-empty,
                // and the success toast then waits for the server call to succeed via
                // BaseObserver. With an empty contestId, a completed share shows no toast at all.
                if (!TextUtils.isEmpty(contestId)){
                    // subscribeOn(io) keeps the network call off the main thread, and
                    // observeOn(mainThread) lets onHandleSuccess show a toast.
                    RetrofitFactory.getInstance()
                            .theAnswerToShare(contestId, contestAnswerId, shareChannels)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<Integer>() {
                                @Override
                                protected void onHandleSuccess(Integer integer) {
                                    ToastUtils.show("分享成功");
                                }
                            });
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "pyq_onError ----> " + " 分享失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "pyq_onError ----> " + " 分享失败" + throwable.getMessage());
                ToastUtils.show("分享失败");
                throwable.getMessage();
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("分享取消");
            }
        });
        weChat.share(sp);
    }

    /**
     * share common image to pyq
     */
    public static void shareImg2pyq(final String deptempId, final String classstuId, final String imgPath, final String advertiseId) {
        // imgPath and advertiseId are logged before the empty check, so a null path is logged too.
        LogUtils.e("share",imgPath+"------------"+advertiseId);
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }


        Platform.ShareParams sp = new Platform.ShareParams();

        // 都共同属性的
        sp.setTitle("Title");
        sp.setText("TextTextTextText");

        if (imgPath.startsWith("http"))
            sp.setImageUrl(imgPath);
        else
            sp.setImagePath(imgPath);

        sp.setShareType(Platform.SHARE_IMAGE);

        // 设置所在平台，进行分享
        Platform pyq = ShareSDK.getPlatform(WechatMoments.NAME);

        pyq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("ShareSDK", "pyq_onComplete ----> " + " 分享成功");
                // When advertiseId is present, the completed share is reported through postShareAD
                // with channel 1 and the current member id from LocalModle, and the toast waits
                // for server success. Without an advertiseId the toast shows immediately.
                if (!TextUtils.isEmpty(advertiseId)){
                    LogUtils.e("share","onComplete分享到pyq-->deptempId: "+deptempId+"  "+"MemberId:"+ LocalModle.getMemberId()+"  classstuId: "+classstuId+"  advertiseId"+advertiseId);
                    RetrofitFactory.getInstance()
                            .postShareAD(deptempId, LocalModle.getMemberId(), classstuId, advertiseId, 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<String>() {
                                @Override
                                protected void onHandleSuccess(String s) {
                                    ToastUtils.show("分享成功");
                                }
                            });
                }else {
                    ToastUtils.show("分享成功");
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "pyq_onError ----> " + " 分享失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "pyq_onError ----> " + " 分享失败" + throwable.getMessage());
                ToastUtils.show("分享失败");
                throwable.getMessage();
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("分享取消");
            }
        });
        pyq.share(sp);
    }

    /**
     * Same flow as shareImg2pyq, but sent to WeChat chat and reported with channel 0; the path is
     * checked before it is logged.
     */
    public static void shareImg2WX(final String deptempId, final String classstuId, final String imgPath, final String advertiseId) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        LogUtils.e("share",imgPath+"------------"+advertiseId);
        Platform.ShareParams sp = new Platform.ShareParams();

        // 都共同属性的
        sp.setTitle("Title");
        sp.setText("TextTextTextText");

        if (imgPath.startsWith("http"))
            sp.setImageUrl(imgPath);
        else
            sp.setImagePath(imgPath);

        sp.setShareType(Platform.SHARE_IMAGE);

        // 设置所在平台，进行分享
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);

        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (!TextUtils.isEmpty(advertiseId)){
                    LogUtils.e("share","onComplete分享到wx-->deptempId: "+deptempId+"  "+"MemberId:"+ LocalModle.getMemberId()+"  classstuId: "+classstuId+"  advertiseId"+advertiseId);
                    // Channel 0 here and 1 in shareImg2pyq tell the server which destination the
                    // advert was shared to.
                    RetrofitFactory.getInstance()
                            .postShareAD(deptempId, LocalModle.getMemberId(), classstuId, advertiseId, 0)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<String>() {
                                @Override
                                protected void onHandleSuccess(String s) {
                                    ToastUtils.show("分享成功");
                                }
                            });
                }else {
                    ToastUtils.show("分享成功");
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "wx_onError ----> " + " 分享失败" + throwable.getStackTrace().toString());
                Log.d("ShareSDK", "wx_onError ----> " + " 分享失败" + throwable.getMessage());
                ToastUtils.show("分享失败");
                throwable.getMessage();
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("分享取消");
            }
        });
        wx.share(sp);
    }

    public static void shareImgFromLocal2WX(Context context,int resourId,String fileName) {
        // A null return means the PNG could not be written, and the method then returns without
        // sharing.
        String imgPath=drawableToFile(context,resourId,fileName);
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        LogUtils.e("share",imgPath+"------------"+imgPath);
        Platform.ShareParams sp = new Platform.ShareParams();

        // 都共同属性的
        sp.setTitle("Title");
        sp.setText("TextTextTextText");
        // The path always comes from drawableToFile, so no http check is needed.
        sp.setImagePath(imgPath);
        sp.setShareType(Platform.SHARE_IMAGE);

        // 设置所在平台，进行分享
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);

        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // This listener only toasts and prints the stack trace; it writes no Log.d lines.
                ToastUtils.show("分享失败");
                throwable.getMessage();
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("分享取消");
            }
        });
        weChat.share(sp);
    }

    /**
     * Decodes the drawable resource, makes sure <filesDir>/logo/<fileName> exists, and returns its
     * absolute path, or null if writing failed. For fileName "a.png" the result ends in
     * "/files/logo/a.png".
     */
    public static String drawableToFile(Context context,int id,String fileName){

        Bitmap bitmap= BitmapFactory.decodeResource(context.getResources(), id);
        String path_file=context.getFilesDir().getAbsolutePath()+"/logo";
        File file=new File(path_file);
        // A new file is written when either the logo directory or the named file is missing. An
        // existing file is reused as is, so a different drawable saved under the same name keeps
        // the old image.
        if (!file.exists() || !new File(file, fileName).exists()){//判断图片文件是否存在,如果不存在就创建，否则不创建
            // The result of mkdirs is not checked; a failure shows up in createNewFile or in
            // opening the stream, and lands in the catch.
            file.mkdirs();
            String path=path_file+"/"+fileName;
            File file_logo=new File(path);
            FileOutputStream fos=null;
            try{
                file_logo.createNewFile();
                fos=new FileOutputStream(file_logo);
                // PNG is lossless, so Bitmap.compress ignores the quality of 20. A false return is
                // turned into an IOException so that it goes through the same cleanup path as
                // other failures.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 20, fos)){
                    throw new IOException("compress failed");
                }
                fos.flush();
                fos.close();
                // Setting fos to null marks the stream as closed, so the catch block will not
                // close it again.
                fos=null;
            }catch (Exception e){
                e.printStackTrace();
                if (fos!=null){
                    try{
                        fos.close();
                    }catch (Exception ignored){
                    }
                }
                file_logo.delete();
                return null;
            }
            Log.e("tag","file 不存在，创建后路径为 "+file_logo.getAbsolutePath());
            return file_logo.getAbsolutePath();
        }else {
            Log.e("tag","file 存在，路径为 "+file.getAbsolutePath()+"/"+fileName);
            return file.getAbsolutePath()+"/"+fileName;
        }
    }
}
