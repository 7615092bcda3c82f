/*
 * Shows a dialog where the user reads an image captcha fetched from the server, types it, and
 * requests a code for the phone number passed in the arguments. getInstance stores the phone and
 * checkType in the arguments, onViewCreated reads them and loads the first image, and the three
 * buttons either reload the image, close the dialog, or send the request. Progress is reported
 * through the GetCodeStatus set by setStatus, which is called without a null check and has to be
 * set before the confirm button is tapped.
 */
package com.talrodor.liangongbao.dialogFragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.network.BaseObserver;
import com.talrodor.liangongbao.network.RetrofitFactory;
import com.talrodor.liangongbao.utils.DeviceUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class AgainGetImgCodeDialog extends DialogFragment implements View.OnClickListener {

    private EditText mCodeEt;
    /**
     * Holds the last decoded captcha image; it is overwritten on each reload and recycled in
     * onDismiss.
     */
    private Bitmap mBitmap;
    private ImageView mCodeim;
    private String mPhone;
    /**
     * Read from the arguments and passed unchanged as the last parameter of getIdentifyCode; stays
     * 0 when no arguments were set.
     */
    private int checkType;
    private GetCodeStatus status;

    public void setStatus(GetCodeStatus status) {
        this.status = status;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_again_getimgcode, container, false);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 85% of the screen width, truncated to an int: a 1080 px wide screen gives 918
        // px, while height follows the content.
        params.width = (int) (DeviceUtils.getScreenWidthPixels(getActivity()) * 0.85);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCodeEt = view.findViewById(R.id.et_code);
        mCodeim = view.findViewById(R.id.im_code);
        if (getArguments() != null) {
            mPhone = getArguments().getString("phone");
            checkType = getArguments().getInt("checkType");
        }
        // Loads the first captcha as soon as the views are bound; mCodeim must already be assigned
        // because the response callback writes to it.
        getImageBitmap();
        view.findViewById(R.id.right).setOnClickListener(this);
        view.findViewById(R.id.left).setOnClickListener(this);
        view.findViewById(R.id.tv_change_verification).setOnClickListener(this);
    }


    public static AgainGetImgCodeDialog getInstance(String phone, int checkType) {
        AgainGetImgCodeDialog dialog = new AgainGetImgCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putInt("checkType", checkType);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (mBitmap != null) {
            mBitmap.recycle();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            dismiss();
        } else if (id == R.id.right) {


            getVerifCode();
        } else if (id == R.id.tv_change_verification) {
            getImageBitmap();
        }
    }

    /**
     * The request runs on the io scheduler and the body is handled on the main thread, so
     * setImageBitmap runs on the UI thread. Errors are ignored, leaving the previous image shown.
     */
    private void getImageBitmap() {
        RetrofitFactory.getInstance().getVerificationImage(LocalModle.getNoSameCode())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    InputStream inputStream = responseBody.byteStream();
                    if (inputStream == null) {
                        return;
                    }
                    // decodeStream returns null for data it cannot decode; the early return then
                    // keeps the old image, and the finally block still closes the response body.
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    if (mBitmap == null) {
                        return;
                    }
                    mCodeim.setImageBitmap(mBitmap);
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    responseBody.close();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getVerifCode() {
        // The phone is checked before the typed text, so only the first empty value gets a toast
        // and no request is sent.
        String editString = mCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.show("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(editString)) {
            ToastUtils.show("请输入图片验证码!");
            return;
        }
        // The value from LocalModle.getNoSameCode() is sent along with the typed captcha text, the
        // phone and checkType.
        RetrofitFactory.getInstance().getIdentifyCode(mPhone, LocalModle.getNoSameCode(), editString, checkType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        dismiss();
                        status.getCodeing();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onHandleSuccess(String s) {
                        status.getCodeSuccess();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Runs after the base handling on both completion and error, so the caller
                        // can leave its waiting state whichever way the request ends.
                        status.finshCode();

                    }
                });
    }

    public interface GetCodeStatus {
        void getCodeing();

        void getCodeSuccess();

        void finshCode();
    }
}
