/*
 * Drives the interactive video player's server calls: starting and ending a study session,
 * uploading a recorded video with its ids, and fetching a time value. The first three validate
 * their inputs, then go through the model with setThread() and a BaseObserver. getTime calls
 * RetrofitFactory directly with a plain Observer, so the view receives the whole BaseEntity. Each
 * validation failure shows a toast and returns before any request or dialog.
 */
package com.talrodor.liangongbao.presenters;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.mvpbase.BasePresenterImpl;
import com.talrodor.liangongbao.contacts.VideoPlayerInteractiveContract;
import com.talrodor.liangongbao.common.entity.BaseEntity;
import com.talrodor.liangongbao.videoplay.presenter.VideoPlayerInteractiveModel;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.network.retroft.ExceptionHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VideoPlayerInteractivePresenter extends BasePresenterImpl<VideoPlayerInteractiveContract.view>
        implements VideoPlayerInteractiveContract.presenter {

    /**
     * One model instance serves startStudy, endStudy and submitRecordVideoUrl.
     */
    private VideoPlayerInteractiveModel model = new VideoPlayerInteractiveModel();

    public VideoPlayerInteractivePresenter(VideoPlayerInteractiveContract.view view) {
        super(view);
    }


    @Override
    public void startStudy(String classStuId, String sectionId) {
        if (TextUtils.isEmpty(classStuId)) {
            ToastUtils.show("classStuId不能为空！");
            return;
        }
        if (TextUtils.isEmpty(sectionId)) {
            ToastUtils.show("sectionId不能为空！");
            return;
        }
        model.startStudy(classStuId, sectionId)
                .compose(setThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String result) {
                        getView().onStartStudySuccess();
                    }

                    // Overrides onHandleError without calling super, so the message goes to
                    // onStartStudyFail in place of the base observer's handling.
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

    @Override
    public void endStudy(final String classStuId, final String sectionId) {
        if (TextUtils.isEmpty(classStuId)) {
            ToastUtils.show("classStuId不能为空！");
            return;
        }
        if (TextUtils.isEmpty(sectionId)) {
            ToastUtils.show("sectionId不能为空！");
            return;
        }
        getView().showLoadingDialog();
        model.endStudy(classStuId, sectionId)
                .compose(setThread())
                .subscribe(new BaseObserver<String>() {

                    // The result is ignored; the only visible effect endStudy has on the view is
                    // the loading dialog being shown and then dismissed.
                    @Override
                    protected void onHandleSuccess(String result) {

                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        getView().dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void submitRecordVideoUrl(File file, String classStuId, String packId, String chapterId, String coursewareId, String detailId) {
        // The file is checked before the ids. A null reference, or a path that does not exist on
        // disk, stops the upload with a toast.
        if (file == null || !file.exists()) {
            ToastUtils.show("文件不存在");
            return;
        }
        if (TextUtils.isEmpty(classStuId)) {
            ToastUtils.show("classStuId不能为空！");
            return;
        }
        if (TextUtils.isEmpty(packId)) {
            ToastUtils.show("packId不能为空！");
            return;
        }
        if (TextUtils.isEmpty(chapterId)) {
            ToastUtils.show("chapterId不能为空！");
            return;
        }
        if (TextUtils.isEmpty(coursewareId)) {
            ToastUtils.show("coursewareId不能为空！");
            return;
        }
        if (TextUtils.isEmpty(detailId)) {
            ToastUtils.show("detailId不能为空！");
            return;
        }
        getView().showLoadingDialog();
        // The builder is used only to collect parts. parts() below extracts them, so the builder's
        // own multipart type never reaches the request.
        MultipartBody.Builder builder = new MultipartBody.Builder();

        // Parts keep the order in which they are added: the five id fields, then the file, six
        // parts in all.
        builder.addFormDataPart("classStuId", classStuId);

        builder.addFormDataPart("packId", packId);

        builder.addFormDataPart("chapterId", chapterId);

        builder.addFormDataPart("coursewareId", coursewareId);

        builder.addFormDataPart("detailId", detailId);


        // The whole file becomes the body of the last part. It is sent under the field name
        // "file", with the file's own name as its filename.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        builder.addFormDataPart("file", file.getName(), body);
        model.submitRecordVideoUrl(builder.build().parts())
                .compose(setThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String result) {
                        getView().dismissLoadingDialog();
                        getView().onSubmitVideoSuccess();
                    }

                    // Neither this hook nor onHandleError below calls super, so any handling the
                    // base observer does in them is skipped for the upload.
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

    @Override
    public void getTime(String id) {
        // The network call runs on io. The second subscribeOn puts the doOnSubscribe callback,
        // which shows the dialog, on the main thread.
        RetrofitFactory.getInstance().getTime(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoadingDialog();
                        addDisposable(disposable);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity<String>>() {
                    // Left empty because the Disposable is already registered through
                    // addDisposable in doOnSubscribe above.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A raw Observer is used here instead of BaseObserver, so the view receives
                    // the BaseEntity as it came back, not an unwrapped payload.
                    @Override
                    public void onNext(BaseEntity<String> stringBaseEntity) {
                        getView().onGetTime(stringBaseEntity);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors close the dialog and show the request's error message; the view
                        // gets no failure callback.
                        getView().dismissLoadingDialog();
                        ExceptionHelper.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
