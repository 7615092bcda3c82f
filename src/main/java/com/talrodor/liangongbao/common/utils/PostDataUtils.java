/*
 * Sends the app's data to the server and keeps the local log tables in step with what was sent. A
 * static initializer takes four log DAOs from the application's DAO session once, and the methods
 * then use those shared static references. postScreenHot uploads an image file as a multipart form
 * and, depending on the reply, records it in the screenshot log table, deletes the file and posts
 * a result event on EventBus. postAnswerLogEntity sends the unsent answer rows as one JSON array
 * and removes exactly those rows on success, resdlog reports a news read, and deleteAllLogs
 * empties three of the log tables.
 */
package com.talrodor.liangongbao.common.utils;

import android.util.Log;

import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.common.entity.LogEntity;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.dao.AnswerLogEntity;
import com.talrodor.liangongbao.dao.AnswerLogEntityDao;
import com.talrodor.liangongbao.dao.InteractPhotoLogEntityDao;
import com.talrodor.liangongbao.dao.InteractScreenhotLogEntity;
import com.talrodor.liangongbao.dao.InteractScreenhotLogEntityDao;
import com.talrodor.liangongbao.dao.VideoPlayLogEntityDao;
import com.talrodor.liangongbao.login.presenter.LoginModle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     @desc   :  故本是就是 手机端 请求接口post传参的地方
 * </pre>
 */
public class PostDataUtils {

    /**
     * Static DAO references shared by every call; they are filled once in the static block below
     * from the DAO session that exists when the class is first loaded.
     */
    private static AnswerLogEntityDao mAnswerLogEntityDao;              //题目日志数据库
    private static VideoPlayLogEntityDao mVideoPlayLogEntityDao;        //播放日志数据库
    private static InteractPhotoLogEntityDao mInteractPhotoLogEntityDao;//拍照日志数据库
    private static InteractScreenhotLogEntityDao mInteractScreenhotLogEntityDao;//截屏日志数据库
    private static String TAG = PostDataUtils.class.getSimpleName();

    static {
        // Runs on first use of the class, so App.getDaoSession() must already return a ready
        // session by then; if this block throws, class initialization fails and the class cannot
        // be used afterwards.
        mAnswerLogEntityDao = App.getDaoSession().getAnswerLogEntityDao();
        mVideoPlayLogEntityDao = App.getDaoSession().getVideoPlayLogEntityDao();
        mInteractPhotoLogEntityDao = App.getDaoSession().getInteractPhotoLogEntityDao();
        mInteractScreenhotLogEntityDao = App.getDaoSession().getInteractScreenhotLogEntityDao();
    }

    /**
     * 上传截屏
     */
    public static void postScreenHot(String pathName, String StuHourDetailId, String playSerialNo, String photoPoint, String photoStyle) {

        final File file = new File(pathName);
        Log.d(TAG, "stuHourDetailId=" + StuHourDetailId + ";;;" + "playSerialNo=" + playSerialNo + ";;;" + "photoPoint=" + photoPoint);
        // If no file exists at pathName, the method returns without a request and posts no event.
        if (file.exists()) {
            // The text fields are filled at call time: the class-student and member ids come from
            // LocalModle, photoType comes from photoStyle, and photoTime is the current clock
            // formatted as yyyy-MM-dd HH:mm:ss.
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("classStuId", LocalModle.getClassStuID())
                    .addFormDataPart("photoType", photoStyle)
                    .addFormDataPart("imgName", file.getName())
                    .addFormDataPart("stuHourDetailId", StuHourDetailId)
                    .addFormDataPart("photoTime", TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
                    .addFormDataPart("serialno", playSerialNo)
                    .addFormDataPart("photoPoint", photoPoint)
                    .addFormDataPart("online", "1")
                    .addFormDataPart("memberId", LocalModle.getMemberId());

            // The part body is backed by the file on disk, so the file must still exist when the
            // request is written on the io thread; it is deleted only in the callbacks below.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            //添加 body，两个参数 第一个 ：后台接收的参数名字 ,第二个参数 上传的文件名
            builder.addFormDataPart("interactPhoto", file.getName(), body);
            // The built MultipartBody is used only to collect its parts, because uploadPic takes a
            // list of parts rather than a single body.
            List<MultipartBody.Part> parts = builder.build().parts();
            //准备工作完成，开始上传截屏
            RetrofitFactory.getInstance().uploadPic(parts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<BaseEntity<String>>() {
                        // The Disposable is not kept, so the upload cannot be cancelled from here.
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        // Status 20000 is the only reply treated as success; any other status is
                        // handled as a rejected upload.
                        @Override
                        public void onNext(BaseEntity<String> baseEntity) {
                            /**
                             * 上传截屏成功时，记录至本地数据库
                             */
                            if (baseEntity.status == 20000) {
                                // The local row records the upload with updateStatus 0 and an
                                // empty PhotoName, and id is null so the insert assigns a new key.
                                // PhotoTime is read from the clock again here, so it can differ
                                // slightly from the photoTime sent in the form.
                                InteractScreenhotLogEntity entity = new InteractScreenhotLogEntity();
                                entity.id = null;
                                entity.ClassStuId = LocalModle.getClassStuID();
                                entity.StuHourDetailId = StuHourDetailId;
                                entity.Serialno = playSerialNo;
                                entity.PhotoPoint = photoPoint;
                                entity.InteractPhotoPath = pathName;
                                entity.PhotoName = "";
                                entity.online = "1";
                                entity.updateStatus = 0;
                                entity.PhotoTime = TimeUtils.millis2String("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());

                                // When Utils.isTest() is true, no row is written and the image
                                // file stays on disk, but the success event is still posted.
                                if (!Utils.isTest()) {
                                    mInteractScreenhotLogEntityDao.insert(entity);
                                    file.delete();
                                }

                                // Event code 5000 follows a success reply and 5010 follows a
                                // rejected reply or an error; both are posted on the main thread
                                // because of observeOn.
                                EventBus.getDefault().post(new EventBusUtils.setTabEvents(5000));

                                LogUtils.e("PostDataUtils", "删除截屏file：" + file.getAbsolutePath());
                            } else {
                                // On a non-success reply the file is deleted and nothing is
                                // recorded locally, so this screenshot is not sent again.
                                file.delete();
                                EventBus.getDefault().post(new EventBusUtils.setTabEvents(5010));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error also deletes the file, so a failed upload leaves neither a
                            // file nor a table row.
                            if (file.exists()) {
                                file.delete();
                            }
                            EventBus.getDefault().post(new EventBusUtils.setTabEvents(5010));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }


    /**
     * 上传题目数据库本地数据
     */
    public static void postAnswerLogEntity() {
        // Selects every answer row whose IsUpodata column is 0. The callbacks below keep this
        // list, and it names exactly the rows to delete after a successful post.
        List<AnswerLogEntity> mAnswerLogEntitys = mAnswerLogEntityDao.queryBuilder().where(AnswerLogEntityDao.Properties.IsUpodata.eq(0)).list();
        // With no such rows, only a log line is written and no request is made.
        if (mAnswerLogEntitys.size() > 0) {
            List<LogEntity> logs = new ArrayList<>();

            // Copies eleven fields of each row into a LogEntity, which is the request shape;
            // fields that are not copied keep LogEntity's defaults.
            for (AnswerLogEntity answerLogEntity : mAnswerLogEntitys) {
                LogEntity logEntity = new LogEntity();
                logEntity.classStuId = answerLogEntity.classStuId;
                logEntity.businessQuesId = answerLogEntity.businessQuesId;
                logEntity.quesId = answerLogEntity.quesId;
                logEntity.quesType = answerLogEntity.quesType;
                logEntity.quesOption = answerLogEntity.quesOption;
                logEntity.quesAnswerC = answerLogEntity.quesAnswerC;
                logEntity.quesAnswerS = answerLogEntity.quesAnswerS;
                logEntity.quesStatus = answerLogEntity.quesStatus;
                logEntity.source = answerLogEntity.source;
                logEntity.answerTime = answerLogEntity.answerTime;
                logEntity.memberId = answerLogEntity.memberId;
                logs.add(logEntity);
            }

            LogUtils.e("PostDataUtils", "章节练习日志: " + GsonUtil.parseTypeToString(logs));

            // The list is serialized to JSON a second time for the body, which is sent as
            // application/json.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseTypeToString(logs));
            // The request runs on the io scheduler and the callbacks run on the main thread; the
            // doOnSubscribe hook does nothing.
            new LoginModle()
                    .postAnswerLogResult(requestBody)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Integer>() {
                        // The reply value is not used; a success reply alone triggers the
                        // deletion.
                        @Override
                        protected void onHandleSuccess(Integer entity) {
                            // On success only the rows sent are cleared. Rows inserted while the
                            // request was in flight are kept.
                            mAnswerLogEntityDao = App.getDaoSession().getAnswerLogEntityDao();
                            mAnswerLogEntityDao.deleteInTx(mAnswerLogEntitys);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                        // On failure the rows stay in place with IsUpodata still 0, so the next
                        // call sends them again together with any newer rows.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            LogUtils.e("PostDataUtils", "数据库空数据");
        }
    }


    /**
     * 首页新闻 新闻详情点阅阅读
     *
     * @param newId
     */
    public static void resdlog(String deptEmpId, String newId) {
        // Sends one read record for newId on behalf of deptEmpId. The reply is ignored, and
        // completion and errors are left to BaseObserver's own handling.
        RetrofitFactory
                .getInstance()
                .readLog(deptEmpId, newId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                    }

                    @Override
                    protected void onHandleSuccess(String entity) {

                    }
                });
    }


    /**
     * 清除本地日志数据
     */
    public static void deleteAllLogs() {
        // Empties the video play, answer and interaction photo tables through the static DAOs; the
        // screenshot log table is not changed here.
        mVideoPlayLogEntityDao.deleteAll();
        mAnswerLogEntityDao.deleteAll();
        mInteractPhotoLogEntityDao.deleteAll();
    }
}
