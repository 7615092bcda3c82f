/*
 * Drives the video player screen's server traffic: it checks arguments, builds multipart or JSON
 * request bodies, sends them through RetrofitFactory or through the VideoPlayerInteractiveModel
 * held in model, and reports results to the view returned by getView(). Study start, study end and
 * recorded-video upload choose between two endpoint families at each call, using
 * LocalModle.getIsShaoXingHumanSociety(). Most requests register their Disposable with
 * addDisposable, run the call on an IO thread and deliver on the main thread, and several pair
 * showLoadingDialog with dismissLoadingDialog. videoProgress and videoStop send a token, and the
 * VideoStartPo replies of videoStart and videoStop carry a token field.
 */
package com.talrodor.liangongbao.videoplay.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.BaseObserver2;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.TimeUtils;
import com.talrodor.liangongbao.common.utils.Utils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.questions.entity.GdChapterEntity;
import com.talrodor.liangongbao.videoplay.contacts.VideoPlayerActivityContract;
import com.talrodor.liangongbao.videoplay.entity.VideoStartPo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each callback below calls getView() when the reply arrives, rather than keeping its own
 * reference to the view.
 */
public class VideoPlayerActivityPresenter extends BasePresenterImpl<VideoPlayerActivityContract.view>
        implements VideoPlayerActivityContract.presenter {
    /**
     * getClass() is evaluated per instance, so a subclass would log under its own simple name.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Created with the presenter and used only by startStudy, endStudy and submitRecordVideoUrl;
     * every other request calls RetrofitFactory directly.
     */
    private VideoPlayerInteractiveModel model = new VideoPlayerInteractiveModel();

    public VideoPlayerActivityPresenter(VideoPlayerActivityContract.view view) {
        super(view);
    }

    @Override
    public void startStudy(String classStuId, String sectionId) {
        // TextUtils.isEmpty treats both null and "" as empty. An empty classStuId is only logged,
        // while an empty sectionId below shows a toast; either way the method returns before any
        // request is sent.
        if (TextUtils.isEmpty(classStuId)) {
            Log.d(TAG, "classStuId不能为空！");
            return;
        }

        if (TextUtils.isEmpty(sectionId)) {
            ToastUtils.show("sectionId不能为空！");
            return;
        }

        // The flag is read on every call, so the endpoint family follows whatever LocalModle holds
        // at that moment. Both branches use the same callbacks.
        if (LocalModle.getIsShaoXingHumanSociety()){
            model.startStudyShaoXing(classStuId, sectionId)
                    .compose(setThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onHandleSuccess(String s) {
                            getView().onStartStudySuccess();
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            getView().onStartStudyFail(msg);
                        }

                        // This method never shows a loading dialog, yet it dismisses one here, so
                        // a dialog already open when startStudy was called is closed once the
                        // request ends.
                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                            getView().dismissLoadingDialog();
                        }
                    });

        }else {
            model.startStudy(classStuId, sectionId)
                    .compose(setThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onHandleSuccess(String s) {
                            getView().onStartStudySuccess();
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            getView().onStartStudyFail(msg);
                        }

                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                            getView().dismissLoadingDialog();
                        }
                    });
        }

    }

    @Override
    public void endStudy(String classStuId, String sectionId) {
        // Unlike startStudy, both empty-id checks here show a toast.
        if (TextUtils.isEmpty(classStuId)) {
            ToastUtils.show("classStuId不能为空！");
            return;
        }

        if (TextUtils.isEmpty(sectionId)) {
            ToastUtils.show("sectionId不能为空！");
            return;
        }
        // Shown only after both checks pass, so an early return never leaves a dialog open.
        getView().showLoadingDialog();
        if (LocalModle.getIsShaoXingHumanSociety()){
            model.endStudyShaoXing(classStuId, sectionId)
                    .compose(setThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                            getView().dismissLoadingDialog();
                            Log.i("###","onCompleteOronError");

                        }

                        // The reply body is ignored. Beyond closing the dialog, this method tells
                        // the view nothing about the outcome.
                        @Override
                        protected void onHandleSuccess(String s) {

                        }
                    });

        }else {
            model.endStudy(classStuId, sectionId)
                    .compose(setThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onCompleteOronError() {
                            super.onCompleteOronError();
                            getView().dismissLoadingDialog();
                            Log.i("###","onCompleteOronError");
                        }

                        @Override
                        protected void onHandleSuccess(String s) {

                        }
                    });
        }

    }

    @Override
    public void submitRecordVideoUrl(File filePath, String classStuId, String packId,
                                     String chapterId, String coursewareId, String detailId) {
        // The file is checked before any id, so a missing file is reported even when ids are also
        // empty.
        if (filePath==null || !filePath.exists()){
            ToastUtils.show("文件不存在");
            return;
        }
        Log.d(TAG,"video luxiang.mp4 size="+filePath.length()+"byte");
        // Integer division floors twice: a 5,000,000-byte file gives 4882 and then 4, logged as
        // 4M.
        Log.d(TAG,"video luxiang.mp4 size="+filePath.length()/1024/1024+"M");

        if (TextUtils.isEmpty(classStuId)){
            ToastUtils.show("classStuId不能为空！");
            Log.d(TAG,"classStuId不能为空！"+"submitRecordVideoUrl ");
            return;
        }

        if (TextUtils.isEmpty(packId)){
            ToastUtils.show("packId不能为空！");
            return;
        }

        if (TextUtils.isEmpty(chapterId)){
            ToastUtils.show("chapterId不能为空！");
            return;
        }
        if (TextUtils.isEmpty(coursewareId)){
            ToastUtils.show("coursewareId不能为空！");
            return;
        }

        if (TextUtils.isEmpty(detailId)){
            ToastUtils.show("detailId不能为空！");
            return;
        }

        // Shown only after all six checks pass, so no early return leaves a dialog open.
        getView().showLoadingDialog();

        // Builds five text fields and one file part. Only parts() of the built body is passed on,
        // so the builder's own multipart type is never used.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("classStuId",classStuId);
        builder.addFormDataPart("packId",packId);
        builder.addFormDataPart("chapterId",chapterId);
        builder.addFormDataPart("coursewareId",coursewareId);
        builder.addFormDataPart("detailId",detailId);
        // OkHttp reads a file-backed body when the request is written, not here, so the file must
        // still exist when the upload actually runs.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
        // The part goes under the form name file, with the file's own name as its filename.
        builder.addFormDataPart("file", filePath.getName(), body);
        // Both branches pass the same part list to different endpoints and use identical
        // callbacks.
        if (LocalModle.getIsShaoXingHumanSociety()){
            model.submitRecordVideoUrlShaoXing(builder.build().parts())
                    .compose(setThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onHandleSuccess(String s) {
                            // The dialog is dismissed before success is reported, so the view's
                            // success handler runs with the dialog already closed.
                            getView().dismissLoadingDialog();
                            getView().onSubmitVideoSuccess();
                        }

                        @Override
                        public void onCompleteOronError() {
                            getView().dismissLoadingDialog();
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            getView().onSubmitVideoFail(msg);
                        }
                    });

        }else {
            model.submitRecordVideoUrl(builder.build().parts())
                    .compose(setThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onHandleSuccess(String s) {
                            getView().dismissLoadingDialog();
                            getView().onSubmitVideoSuccess();
                        }

                        @Override
                        public void onCompleteOronError() {
                            getView().dismissLoadingDialog();
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            getView().onSubmitVideoFail(msg);
                        }
                    });

        }


    }

    @Override
    public void blackhole(String msg) {
        // The whole message string is sent as a UTF-8 text/plain body.
        RequestBody body = RequestBody.create(msg, MediaType.parse("text/plain;charset=utf-8"));
        RetrofitFactory.getInstance().blackHole(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void voteForTeacher(String memberId, String packId, String teacherId, String chapterId, int vote) {
        // The four ids and vote are sent as given; none is checked for empty before the call.
        RetrofitFactory.getInstance().voteForTeacher(memberId, packId, teacherId, chapterId, vote)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    // The Boolean reply is not used, so the view only sees the dialog close.
                    @Override
                    protected void onHandleSuccess(Boolean data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * The phone's clock against the server's. Every answer goes to the view with its status;
     * transport errors are dropped.
     */
    @Override
    public void getTime(String time) {
        RetrofitFactory.getInstance().getTime(time)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseEntity<String> stringBaseEntity) {
                        getView().onGetTime(stringBaseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the question set for classStuId and hands the list to the view unchanged. No dialog
     * is shown here, but the dismiss call still runs when the request ends.
     */
    @Override
    public void getGDPeopleAssessmentQuestions(String classStuId) {
        RetrofitFactory.getInstance().getSangangVideoQuestions(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GdChapterEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<GdChapterEntity> chapterEntities) {
                        getView().getGDPeopleAssessmentQuestions(chapterEntities);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same request as the one-argument overload. The callback captures sectionEntity and
     * chapterIndex and hands them back with the list, so the view can tell which section and
     * chapter the answer belongs to.
     */
    @Override
    public void getGDPeopleAssessmentQuestions(String classStuId, SectionEntity sectionEntity, int chapterIndex) {
        RetrofitFactory.getInstance().getSangangVideoQuestions(classStuId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<GdChapterEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<GdChapterEntity> chapterEntities) {
                        getView().getGDPeopleAssessmentQuestions(chapterEntities,sectionEntity,chapterIndex);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     *  更新积分
     * @param deptEmpId
     * @param sectionId
     */

    @Override
    public void updateIntegral(String deptEmpId, String sectionId) {
        // On Android, JSONObject.put with a null value removes the key, so a null deptEmpId or
        // sectionId is left out of the body instead of being sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deptEmpId", deptEmpId);
            jsonObject.put("sectionId", sectionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstance().updateIntegral(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver2<String>() {
                    @Override
                    protected void onHandleSuccess(String chapterEntities) {

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    @Override
    public void videoStart(final Integer classStuType, final String classStuId, final String stuHourDetailId,
                           final Integer currPoint,
                           final String name) {

        // stuHourDetailId must be non-null and at least 24 characters long. This log runs
        // substring(24) before the body is built, so a shorter id throws here and no request is
        // sent.
        Log.e("----ccc", "开始11::token-000000000000-stuHourDetailId-"+stuHourDetailId.substring(24)+"-开始点-"+ TimeUtils.getDate(currPoint)+"-name-"+name);
        JSONObject jsonObject = new JSONObject();
        try {
            // classStuType and currPoint are boxed Integers, so put(String, Object) is chosen, and
            // a null value removes its key instead of sending null.
            jsonObject.put("classStuType", classStuType);
            jsonObject.put("classStuId", classStuId);
            jsonObject.put("stuHourDetailId", stuHourDetailId);
            jsonObject.put("currPoint", currPoint);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        Log.e("---->>",jsonObject.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstance().videoStart(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        // The dialog is shown from doOnSubscribe, so it opens only when the
                        // request is actually subscribed.
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoStartPo>() {
                    @Override
                    protected void onHandleSuccess(VideoStartPo po) {
                        getView().onVideoStart(po);
                        Log.e("---qwe", TimeUtils.getDate(currPoint) + "：：：start接口-结束");
                        Log.e("----ccc", "AA开始22::token-"+ (!Utils.isEmptyStr(po.token)?po.token.substring(24):"000000000000")+"-stuHourDetailId-"+stuHourDetailId.substring(24)+"-开始点-"+ TimeUtils.getDate(po.currPoint)+"-name-"+name);
                    }

                    @Override
                    protected void onHandleError(String msg) {

                    }

                    @Override
                    protected void onHandleErrorCode(String msg, int code) {

                        // These three codes skip the toast but still reach the view through
                        // onVideoStartError with the message and code. Any other code is toasted
                        // first.
                        if (code != 20412 && code != 20406 && code != 20417) {
                            ToastUtils.show( msg);
                        }
                        getView().onVideoStartError(msg, code);
                        Log.e("----ccc", "开始33"+msg);
                    }

                    // A transport failure shows the exception message and closes the dialog here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    /**
     * No dialog is shown for progress reports. Results go to onVideoProgress as (ok, point,
     * message, code), with -1 filling in the point or code where there is none.
     */
    @Override
    public void videoProgress(String token, String stuHourDetailId, int currPoint) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("stuHourDetailId", stuHourDetailId);
            jsonObject.put("currPoint", currPoint);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstance().videoProgress(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoStartPo>() {
                    @Override
                    protected void onHandleSuccess(VideoStartPo po) {
                        // Success passes the server's po.currPoint, not the currPoint argument,
                        // together with an empty message and code -1.
                        getView().onVideoProgress(true, po.currPoint, "", -1);
                    }

                    @Override
                    protected void onHandleError(String msg) {

                    }

                    @Override
                    protected void onHandleErrorCode(String msg, int code) {
                        super.onHandleErrorCode(msg, code);
                        Log.e("fei", "msg=" + msg + "  status=" + code);
                        // The toast is skipped for the three codes and for a server message
                        // exactly equal to 无此记录. The view still receives the message and code.
                        if (code != 20412 && code != 20406 && code != 20417 && !"无此记录".equals(msg)) {
                            ToastUtils.show( msg);
                        }
                        getView().onVideoProgress(false, -1, msg, code);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.getMessage());
                        // A transport failure reports point -1 and code -1 with an empty message,
                        // which sets it apart from a server error code.
                        getView().onVideoProgress(false, -1, "", -1);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }
                });
    }

    /**
     * toStart is not used to build the request. It is handed back to onVideoStop on success, on a
     * server error code and on transport failure, so the caller's value returns with the result.
     */
    @Override
    public void videoStop(final String token, final String stuHourDetailId, final int currPoint,
                          final String toStart,final String name) {
        Log.i("----ccc","token="+(Utils.isEmptyStr(token)?token:"***")+"&stuHourDetailId="+stuHourDetailId+"&currPoint="+currPoint+"&toStart="+toStart+"&name="+name);
        // Returns without a request or any view callback when Utils.isEmptyStr flags either the
        // token or the id.
        if (Utils.isEmptyStr(token) || Utils.isEmptyStr(stuHourDetailId)){
            Log.i("----ccc","token null ||stuHourDetailId null");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("stuHourDetailId", stuHourDetailId);
            jsonObject.put("currPoint", currPoint);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RetrofitFactory.getInstance().videoStop(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                        getView().showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VideoStartPo>() {
                    @Override
                    protected void onHandleSuccess(VideoStartPo po) {
                        Log.e("----ccc","BB结束22::token-"+(!Utils.isEmptyStr(po.token)?po.token.substring(24):"000000000000")+"-stuHourDetailId-"+stuHourDetailId.substring(24)+"-结束点-"+ TimeUtils.getDate(po.currPoint)+"-name-"+name);
                        // Only success passes a non-null po. The failure paths below pass null, so
                        // the view must check it.
                        getView().onVideoStop(toStart, po, "", -1);
                        Log.e("---qwe", TimeUtils.getDate(currPoint) + "：：：stop接口-结束");
                    }

                    // A transport failure toasts the exception message, closes the dialog and
                    // reports a null po with an empty message and code -1.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("----ccc","onError:"+e.getMessage());
                        ToastUtils.show(e.getMessage());
                        getView().dismissLoadingDialog();
                        getView().onVideoStop(toStart,null, "", -1);
                    }

                    @Override
                    protected void onHandleError(String msg) {

                    }

                    @Override
                    protected void onHandleErrorCode(String msg, int code) {
                        super.onHandleErrorCode(msg, code);
                        // 20417 is not in this list, unlike videoStart and videoProgress, so a
                        // stop rejected with that code is toasted.
                        if (code != 20406 && code != 20412 && !"无此记录".equals(msg)) {
                            ToastUtils.show(msg);
                        }
                        getView().onVideoStop(toStart,null, msg, code);
                        Log.e("---qwe", TimeUtils.getDate(currPoint) + "：：：stop接口-error结束");
                        Log.e("----ccc","结束33"+msg+"::token-"+(!Utils.isEmptyStr(token)?token.substring(24):"000000000000")+"-stuHourDetailId-"+stuHourDetailId.substring(24)+"-结束点-"+ TimeUtils.getDate(currPoint)+"-name-"+name);
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

}
