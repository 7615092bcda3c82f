/*
 * A thin data layer for login-related requests: each method forwards its arguments unchanged to
 * the RetrofitFactory singleton. It returns the resulting Observable without subscribing or
 * choosing schedulers, so the caller decides threads, subscription and disposal.
 */
package com.talrodor.liangongbao.login.presenter;

import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LoginModle {


    /**
     * 获取验证码
     */
    public Observable<BaseEntity<String>> getIdentifyCode(String mobile,String imei ,String imgCode,int checkType){
        return RetrofitFactory.getInstance().getIdentifyCode(mobile,imei,imgCode,checkType);
    }



    //登陆  注册相关
    /**
     * 试听登录
     */
    public Observable<BaseEntity<UserInfoEntity>> postExperienceLogin(
            final String classStuId,final int source, String phoneModel,String deviceModel,
            String phoneVersion,String screenPixels) {
        // The int source and the device description strings are forwarded as given; nothing is
        // validated here.
        return RetrofitFactory.getInstance().experienceLogin(classStuId, source,
                phoneModel,deviceModel,phoneVersion,screenPixels);
    }


    /**
     * 提交 答题记录
     */
    public Observable<BaseEntity<Integer>> postAnswerLogResult(RequestBody body) {
        // Answer logs and video-play logs arrive as prebuilt RequestBody objects, so the caller
        // serialises them before calling.
        return RetrofitFactory.getInstance().postAnswerLog(body);
    }
    //提交 播放记录 上报
    public Observable<BaseEntity<Integer>> postCommitVideoPlayLog(RequestBody body) {
        return RetrofitFactory.getInstance().postCommitVideoLog(body);
    }
}
