/*
 * Collects a feedback report and sends it through the presenter. The presenter fills the problem
 * types through onGetFeedbck, and the user toggles them in a three-column grid. The user then
 * types a description and picks pictures, which the picker returns to onActivityResult. On submit,
 * the checked types are joined and the text is checked. Each picked picture is then compressed,
 * read and Base64-encoded, and everything goes out in one JSON request; onPostFeedback closes the
 * screen afterwards.
 */
package com.talrodor.liangongbao.mine.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivityNew;
import com.talrodor.liangongbao.common.utils.PhotoCompress;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.adapters.FeedBackImgAdapter;
import com.talrodor.liangongbao.mine.adapters.FeedBackTvAdapter;
import com.talrodor.liangongbao.mine.contacts.FeedbackContact;
import com.talrodor.liangongbao.mine.entity.FeedBackEntity;
import com.talrodor.liangongbao.mine.presenters.FeedbackPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 意见反馈: problem types from the server, a description and up to three pictures,
 * sent as one JSON body (pictures as Base64 JPEG).
 */
public class FeedbackActivity extends BaseActivityNew<FeedbackContact.presenter> implements FeedbackContact.view {
    /**
     * Counts pictures only; the "add" item in pics is not one of them.
     */
    private static final int MAX_PIC = 3;
    @BindView(R.id.fd_rv)
    RecyclerView fdRv;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.fd_edt)
    EditText fdEdt;
    @BindView(R.id.fd_tv_count)
    TextView fdTvCount;
    private final List<FeedBackEntity> types = new ArrayList<>();
    /**
     * The picked pictures followed by the "add" item, which FeedBackImgAdapter hides at position 3.
     */
    private final List<ImageItem> pics = new ArrayList<>();
    private FeedBackTvAdapter typeAdapter;
    private FeedBackImgAdapter imgAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public FeedbackContact.presenter initPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public View replaceView() {
        return null;
    }

    @Override
    public String setTitle() {
        return "意见反馈";
    }

    @Override
    protected void initViewAndData() {
        useWhiteStatusBar();
        typeAdapter = new FeedBackTvAdapter(R.layout.item_feedback, types);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Several types can be checked at once; a tap flips only the tapped one.
            types.get(position).checked = !types.get(position).checked;
            adapter.notifyItemChanged(position);
        });
        fdRv.setLayoutManager(new GridLayoutManager(this, 3));
        fdRv.setAdapter(typeAdapter);
        // The add item is marked isDrawable and carries a drawable resource id as its path. That
        // flag is how submit tells it apart from a picked picture.
        ImageItem add = new ImageItem();
        add.isDrawable = true;
        add.path = String.valueOf(R.drawable.feedback_add_pic);
        pics.add(add);
        imgAdapter = new FeedBackImgAdapter(R.layout.item_fdback_img, pics);
        rvImg.setLayoutManager(new GridLayoutManager(this, 4));
        rvImg.setAdapter(imgAdapter);
        fdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200; for example, 57 characters give "57/200".
                fdTvCount.setText(s.length() + "/200");
            }
        });
        getPresenter().getFeedback();
    }

    public void gotoSelectPic() {
        // pics minus the add item gives the number of pictures held. With one picture pics has two
        // items, so two more may be picked. With three pictures none are left and the picker is
        // not opened.
        int left = MAX_PIC - (pics.size() - 1);
        if (left <= 0) return;
        ImagePicker picker = App.getImagePicker();
        picker.setMultiMode(true);
        // The picker settings are set on each call, so the limit matches the number of pictures
        // still allowed.
        picker.setSelectLimit(left);
        picker.setCrop(false);
        startActivityForResult(new Intent(this, ImageGridActivity.class), 100);
    }

    /**
     * The adapter has already taken the picture out of the shared list.
     */
    public void removeSelectPic() {
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's item result for request 100 is used; any other result code or a
        // missing intent changes nothing.
        if (requestCode == 100 && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            List<ImageItem> items = (List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            for (ImageItem item : items) {
                // Stops once three pictures are held (pics then has four items), even if the
                // picker returned more.
                if (pics.size() > MAX_PIC) break;
                // Inserted just before the add item so that the add item stays last.
                pics.add(pics.size() - 1, item);
            }
            imgAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.feedback_submit)
    public void onViewClicked(View view) {
        String content = fdEdt.getText().toString().trim();
        StringBuilder problemType = new StringBuilder();
        for (FeedBackEntity type : types) {
            // Checked types are joined with commas in list order; for example, checking A and C
            // out of A, B, C gives "A,C".
            if (type.checked) problemType.append(problemType.length() > 0 ? "," : "").append(type.feedbackString);
        }
        // The type check runs before the text check, so with neither filled in only the type
        // message shows.
        if (problemType.length() == 0) {
            ToastUtils.show("请选择问题类型");
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.show("请描述您遇到的问题");
            return;
        }
        try {
            JSONArray imgs = new JSONArray();
            for (ImageItem item : pics) {
                // The add item is skipped. Each real picture is compressed and its bytes are sent
                // as Base64 without line breaks.
                if (!item.isDrawable) {
                    // try-with-resources closes the file source even when reading fails.
                    try (BufferedSource source = Okio.buffer(Okio.source(new File(PhotoCompress.compressImage2(item.path))))) {
                        imgs.put(Base64.encodeToString(source.readByteArray(), Base64.NO_WRAP));
                    }
                }
            }
            JSONObject json = new JSONObject()
                    .put("memberId", LocalModle.getMemberId())
                    .put("mobile", LocalModle.getMobile())
                    .put("problemType", problemType.toString())
                    .put("content", content)
                    .put("imgs", imgs);
            getPresenter().postFeedback(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString()));
        } catch (IOException | JSONException e) {
            ToastUtils.show("图片读取失败");
        }
    }

    @Override
    public void onPostFeedback(String info) {
        ToastUtils.show("提交成功，感谢您的反馈");
        finish();
    }

    @Override
    public void onGetFeedbck(List<String> list) {
        types.clear();
        // A null list leaves the grid empty, and then submit can never pass the type check.
        if (list != null) {
            for (String s : list) {
                FeedBackEntity entity = new FeedBackEntity();
                entity.feedbackString = s;
                types.add(entity);
            }
        }
        typeAdapter.notifyDataSetChanged();
    }
}
