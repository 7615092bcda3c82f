/*
 * Shows a dialog that loads a picture verification code from the server, lets the user type it,
 * and sends it with a phone number and check type to request a code. The phone and check type
 * travel in the arguments Bundle built by getInstance and are read in onViewCreated, which also
 * fetches the first image. Both requests run on the io scheduler and deliver results on the main
 * thread. Submitting dismisses the dialog as soon as the request subscribes and reports its
 * progress only through the GetCodeStatus set by setStatus, so setStatus has to be called before
 * the confirm button is tapped.
 */
package com.talrodor.liangongbao.login.view;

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
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.network.BaseObserver;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.network.retroft.ExceptionHelper;
import com.talrodor.liangongbao.common.utils.DeviceUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 图片验证码对话框
 * Use the {@link AgainGetImgCodeDialog#getInstance(String, int)} factory method to
 * create an instance of this fragment.
 */
public class AgainGetImgCodeDialog extends DialogFragment
        implements View.OnClickListener {
    private EditText mCodeEt;
    private ImageView mCodeim;
    /**
     * Latest decoded image; each refresh replaces it, and onDismiss recycles whichever one is
     * current.
     */
    private Bitmap mBitmap;

    /**
     * Stays null when no arguments were set, in which case getVerifCode stops with a toast instead
     * of sending.
     */
    private String mPhone;
    private int checkType;
    /**
     * Gets getCodeing when the code request subscribes, getCodeSuccess on success, then finshCode
     * once it completes or fails.
     */
    private GetCodeStatus status;

    public void setStatus(GetCodeStatus status) {
        this.status = status;
    }

    public interface GetCodeStatus{
        void getCodeing();
        void getCodeSuccess();
        void finshCode();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_again_getimgcode, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        //窗口的属性
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 85% of the screen width, cast down to whole pixels, e.g. a 1080 px screen
        // gives 918 px; the height follows the content.
        params.width = (int) (DeviceUtils.getScreenWidthPixels(getActivity()) * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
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

        // The first image is requested as soon as the views exist, so the dialog never opens
        // blank.
        getImageBitmap();

        view.findViewById(R.id.right).setOnClickListener(this);
        view.findViewById(R.id.left).setOnClickListener(this);
        view.findViewById(R.id.tv_sms_change_pcode).setOnClickListener(this);
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Frees the pixel memory of the last image once the dialog and its ImageView go away.
        if (mBitmap != null) mBitmap.recycle();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left:
                dismiss();
                break;
            case R.id.right:
                getVerifCode();
                break;
            case R.id.tv_sms_change_pcode:
                getImageBitmap();
                break;
        }
    }

    /**
     * 获取图片
     */
    private void getImageBitmap() {
        // The same LocalModle.getNoSameCode() value is sent here and again with the typed code in
        // getVerifCode.
        RetrofitFactory.getInstance()
                .getVerificationImage(LocalModle.getNoSameCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            InputStream inputStream = responseBody.byteStream();
                            // The early returns below skip setting the image, but the finally
                            // block still closes the body.
                            if (inputStream == null)
                                return;
                            // decodeStream returns null for bytes that are not an image; the
                            // ImageView then keeps its previous picture.
                            mBitmap = BitmapFactory.decodeStream(inputStream);
                            if (mBitmap == null) return;
                            mCodeim.setImageBitmap(mBitmap);
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            responseBody.close();
                        }
                    }

                    // A load failure shows the error. The user can tap tv_sms_change_pcode to retry.
                    @Override
                    public void onError(Throwable e) {
                        ExceptionHelper.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getVerifCode() {
        // Trimmed so that input of only spaces counts as empty.
        String trim = mCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)){
            ToastUtils.show("手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.show("请输入图片验证码!");
            return;
        }
        // The phone is checked before the typed code, so a missing phone wins when both are empty.
        RetrofitFactory.getInstance()
                .getIdentifyCode(mPhone,  LocalModle.getNoSameCode(),trim, checkType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog closes before any answer arrives, so success or failure
                        // reaches the caller only through status.
                        dismiss();
                        status.getCodeing();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onHandleSuccess(String str) {
                        status.getCodeSuccess();
                    }

                    @Override
                    public void onCompleteOronError() {
                        super.onCompleteOronError();
                        // Called after the base class has handled the end of the request, on both
                        // completion and error.
                        status.finshCode();
                    }
                });
    }

    public AgainGetImgCodeDialog() {
        // Required empty public constructor
    }

    /**
     * Values go through the arguments Bundle because it is restored when the fragment is
     * recreated, which constructor parameters would not be.
     */
    public static AgainGetImgCodeDialog getInstance(String phone,int checkType){
        AgainGetImgCodeDialog fragment = new AgainGetImgCodeDialog();
        Bundle args = new Bundle();
        args.putString("phone",phone);
        args.putInt("checkType",checkType);
        fragment.setArguments(args);
        return fragment;
    }

}
