/*
 * Shows a two-column grid of document-photo slots for the user's profile and uploads a replacement
 * photo for the slot the user taps. initViewAndData reads the existing image paths, certiType and
 * template from the launching intent. It builds the slot list for that template and wires item
 * clicks to the image picker, each slot with its own request code. onActivityResult compresses the
 * picked image and passes it with that request code to postUserImgInfo, which writes the local
 * path into the tapped slot and builds a multipart form for the presenter. The shared clickPos
 * field links the tap to the later result, and onPostUserImgInfo redraws the grid once the
 * presenter reports success.
 */
package com.talrodor.liangongbao.mine.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.App;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.customView.RvGvDecoration;
import com.talrodor.liangongbao.common.entity.UserInfoEntity;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.common.utils.Dp2pxUtil;
import com.talrodor.liangongbao.common.utils.PhotoCompress;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.mine.adapters.UserInfoPicturesAdapter;
import com.talrodor.liangongbao.mine.contacts.ModifyUserInfoPicsContact;
import com.talrodor.liangongbao.mine.entity.UserInfoPictureEntity;
import com.talrodor.liangongbao.mine.presenters.ModifyUserInfoPicsPresenter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ModifyUserInfoPicturesActivity extends BaseActivity<ModifyUserInfoPicsContact.presenter> implements ModifyUserInfoPicsContact.view {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Holds the last picker selection; it is handed to the picker on each launch and replaced by
     * each picker result.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    private ImagePicker mImagePicker;
    /**
     * Image paths received from the launching intent; each one seeds a single slot entity in
     * initViewAndData.
     */
    private String idfaceImgPath, idbackImgPath, educateImgPath, trainImgPath;
    private String noAccidentImgPath, certiHeadImgPath, healthImgPath;
    private String healthBackImgPath, operFaceImgPath, operBackImgPath;
    /**
     * certiType is sent with every upload; imgPath holds the raw picked path before compression.
     */
    private String certiType, imgPath;
    /**
     * Adapter position of the last tapped slot; postUserImgInfo uses it to choose which slot
     * receives the new image, so it must still match when the picker result arrives.
     */
    private int clickPos;
    private UserInfoPicturesAdapter mAdatper;
    /**
     * Defaults to 1 when the intent carries no template extra.
     */
    private int template = 1;//资料模板信息
    /**
     * Slots shown in the grid; the adapter is built on this same list, so edits to its entries
     * appear only after notifyDataSetChanged.
     */
    private List<UserInfoPictureEntity> mList = new ArrayList<>();

    @Override
    public ModifyUserInfoPicsContact.presenter initPresenter() {
        return new ModifyUserInfoPicsPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("完善资料");

        // 初始化图片选择器
        mImagePicker = App.getImagePicker();
        // 图片加载
        mImagePicker.setImageLoader(new GlideImageLoader());

        idfaceImgPath = mIntent.getStringExtra("idfaceImgPath");
        idbackImgPath = mIntent.getStringExtra("idbackImgPath");
        educateImgPath = mIntent.getStringExtra("educateImgPath");
        trainImgPath = mIntent.getStringExtra("trainImgPath");
        noAccidentImgPath = mIntent.getStringExtra("noAccidentImgPath");
        certiHeadImgPath = mIntent.getStringExtra("certiHeadImgPath");
        healthImgPath = mIntent.getStringExtra("healthImgPath");
        healthBackImgPath = mIntent.getStringExtra("healthBackImgPath");
        operFaceImgPath = mIntent.getStringExtra("operFaceImgPath");
        operBackImgPath = mIntent.getStringExtra("operBackImgPath");
        certiType = mIntent.getStringExtra("certiType");
        template = mIntent.getIntExtra("template", 1);//资料模板信息

        // The first constructor argument is the slot type that the click handler maps to a crop
        // setting and a request code, e.g. type 2 maps to request 1000.
        UserInfoPictureEntity idfaceEntity = new UserInfoPictureEntity(2, "身份证正面", idfaceImgPath);
        UserInfoPictureEntity idbackEntity = new UserInfoPictureEntity(3, "身份证反面", idbackImgPath);
        UserInfoPictureEntity certiHeadEntity = new UserInfoPictureEntity(1, "证件照", certiHeadImgPath);
        UserInfoPictureEntity educateEntity = new UserInfoPictureEntity(4, "学历证", educateImgPath);
        UserInfoPictureEntity healthFaceEntity = new UserInfoPictureEntity(5, "健康证明正面", healthImgPath);
        UserInfoPictureEntity healthBackEntity = new UserInfoPictureEntity(6, "健康证明反面", healthBackImgPath);
        UserInfoPictureEntity trainEntity = new UserInfoPictureEntity(7, "学时证明", trainImgPath);
        UserInfoPictureEntity noAccidentEntity = new UserInfoPictureEntity(10, "从事特种作业情况证明", noAccidentImgPath);
        UserInfoPictureEntity yunWeiFaceEntity = new UserInfoPictureEntity(8, "特种作业操作正面", operFaceImgPath);
        UserInfoPictureEntity yunWeiBackEntity = new UserInfoPictureEntity(9, "特种作业操作反面", operBackImgPath);

        // template用于区分模板信息
        if (template == 1) {
            // Template 1 shows five slots; template 2 adds the two health-proof slots, plus the
            // three special-operation slots unless the stored train type is 初训; any other template
            // shows only the ID-photo slot.
            mList.add(idfaceEntity);
            mList.add(idbackEntity);
            mList.add(certiHeadEntity);
            mList.add(educateEntity);
            mList.add(trainEntity);
        } else if (template == 2) {
            mList.add(idfaceEntity);
            mList.add(idbackEntity);
            mList.add(certiHeadEntity);
            mList.add(educateEntity);
            mList.add(healthFaceEntity);
            mList.add(healthBackEntity);
            mList.add(trainEntity);

            // Example: with template 2 and train type 初训 the grid has seven slots; with any other
            // train type it has ten.
            if (!"初训".equals(LocalModle.getLocalEntity().trainType)) {
                mList.add(noAccidentEntity);
                mList.add(yunWeiFaceEntity);
                mList.add(yunWeiBackEntity);
            }
        } else {
            mList.add(certiHeadEntity);
        }

        // Two columns; the decoration gets pixel sizes from dimension resources plus the span
        // count 2.
        mRv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(new RvGvDecoration(getResources().getDimensionPixelSize(R.dimen.px_30),
                getResources().getDimensionPixelSize(R.dimen.px_30),
                getResources().getDimensionPixelSize(R.dimen.px_15), 2,
                getResources().getDimensionPixelSize(R.dimen.px_25)));
        mAdatper = new UserInfoPicturesAdapter(R.layout.item_user_info_pics, mList);
        mRv.setAdapter(mAdatper);

        // 资料不可修改时不响应点击
        UserInfoEntity.UserBean entity = LocalModle.getLocalEntity();
        // Returning here leaves the grid visible but with no click listener, so no picker can open
        // and no upload can start.
        if (entity != null && entity.informationNoModify) {
            return;
        }
        mAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the picker opens, so the result can later update this same slot.
                clickPos = position;
                int viewtype = mList.get(position).type;
                Intent intent = new Intent(ModifyUserInfoPicturesActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
                // Types 1 to 3 crop to a fixed frame converted from dp (ID card sides use 328 by
                // 212 dp); types 4 to 10 skip cropping and pass 320 by 240 as both output and
                // frame size. The request code carries the slot identity on to postUserImgInfo.
                if (viewtype == 1) {
                    //证件照
                    initImgPicker(true, Dp2pxUtil.dp2px(180), Dp2pxUtil.dp2px(248));
                    startActivityForResult(intent, 1005);
                } else if (viewtype == 2) {
                    //身份证正面
                    initImgPicker(true, Dp2pxUtil.dp2px(328), Dp2pxUtil.dp2px(212));
                    startActivityForResult(intent, 1000);
                } else if (viewtype == 3) {
                    //身份证反面
                    initImgPicker(true, Dp2pxUtil.dp2px(328), Dp2pxUtil.dp2px(212));
                    startActivityForResult(intent, 1001);
                } else if (viewtype == 4) {
                    //学历证
                    initImgPicker(false, 320, 240);
                    startActivityForResult(intent, 1002);
                } else if (viewtype == 5) {
                    //健康证明正面
                    initImgPicker(false, 320, 240);
                    startActivityForResult(intent, 1006);
                } else if (viewtype == 6) {
                    //健康证明反面
                    initImgPicker(false, 320, 240);
                    startActivityForResult(intent, 1007);
                } else if (viewtype == 7) {
                    //学时证明
                    initImgPicker(false, 320, 240);
                    startActivityForResult(intent, 1003);
                } else if (viewtype == 8) {
                    //特种作业操作正面
                    initImgPicker(false, 320, 240);
                    startActivityForResult(intent, 1008);
                } else if (viewtype == 9) {
                    //特种作业操作反面
                    initImgPicker(false, 320, 240);
                    startActivityForResult(intent, 1009);
                } else if (viewtype == 10) {
                    //从事特种作业情况证明
                    initImgPicker(false, 320, 240);
                    startActivityForResult(intent, 1004);
                }
            }
        });
    }


    /**
     * Reconfigures the shared picker from App for a single-image pick with the camera enabled. The
     * same width and height serve as both crop frame and output size, so it has to run before
     * every launch to overwrite the previous slot's settings.
     */
    private void initImgPicker(boolean isCrop, int FocusWidth, int FocusHeight) {
        mImagePicker.setShowCamera(true);//是否显示拍照按钮
        mImagePicker.setMultiMode(false);//是否多选
        mImagePicker.setSaveRectangle(true);//是否按矩形区域保存
        mImagePicker.setSelectLimit(1);
        mImagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪的图片style
        mImagePicker.setOutPutX(FocusWidth);
        mImagePicker.setOutPutY(FocusHeight);
        mImagePicker.setCrop(isCrop);// 是否裁剪
        mImagePicker.setFocusWidth(FocusWidth);//裁剪框的宽度
        mImagePicker.setFocusHeight(FocusHeight);//裁剪框的高度
    }

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_user_info_pics;
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Here the picker's result code is compared, not the request code. The no-accident slot's
        // request code 1004 is a separate value passed on unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // Only the first returned item is used, since the select limit is 1.
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images.size() <= 0) return;
            imgPath = images.get(0).path;
            String compressPath = PhotoCompress.compressImage2(imgPath);
            // A null or empty compressed path ends handling with no upload and no slot change.
            if (TextUtils.isEmpty(compressPath)) return;
            // requestCode, not clickPos, chooses the form field; clickPos chooses which slot is
            // updated.
            postUserImgInfo(compressPath, requestCode);
        }
    }

    private void postUserImgInfo(String imgPath, int requestCode) {
        File file = new File(imgPath);
        // A missing compressed file stops the upload before the slot is touched.
        if (!file.exists()) return;

        // The new local image is drawn only when the grid is redrawn in onPostUserImgInfo; until
        // then the entry already holds the new path.
        mList.get(clickPos).imgUrl = imgPath;//更新图片地址，待提交

        //用于向后台请求数据的类
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // classStuId, certiType and memberId go with every upload and come from stored session
        // values and the intent.
        builder.addFormDataPart("classStuId", LocalModle.getClassStuID());//参数就是需要提交给后台的参数
        // Each request code adds one flag field with value "1" naming which document the file is
        // for; an unmatched code adds no flag, and the file is still sent.
        if (requestCode == 1000) {    //身份证 正面
            builder.addFormDataPart("iDFaceImgPath", "1");
        } else if (requestCode == 1001) {    //身份证 反面
            builder.addFormDataPart("iDBackImgPath", "1");
        } else if (requestCode == 1002) {    //学历证
            builder.addFormDataPart("educateImgPath", "1");
        } else if (requestCode == 1003) {    //学时证明
            builder.addFormDataPart("trainImgPath", "1");
        } else if (requestCode == 1004) {    //从事特种作业情况证明
            builder.addFormDataPart("noAccidentImgPath", "1");
        } else if (requestCode == 1005) {    //存储证件照信息
            builder.addFormDataPart("certiHeadImgPath", "1");
        } else if (requestCode == 1006) {    //健康证明 正面
            builder.addFormDataPart("healthImgPath", "1");
        } else if (requestCode == 1007) {    //健康证明 反面
            builder.addFormDataPart("healthBackImgPath", "1");
        } else if (requestCode == 1008) {    //特种作业操作 正面
            builder.addFormDataPart("operFaceImgPath", "1");
        } else if (requestCode == 1009) {    //特种作业操作 反面
            builder.addFormDataPart("operBackImgPath", "1");
        }
        builder.addFormDataPart("certiType", certiType);
        builder.addFormDataPart("memberId",LocalModle.getMemberId());
        //创建RequestBody
        RequestBody imgFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("files", file.getName(), imgFile);
        // The parts of the built body are passed on, not the body itself, together with the
        // request code.
        List<MultipartBody.Part> parts = builder.build().parts(); //包含了图片就用part

        getPresenter().postUserImgInfo(parts, requestCode);  //如果涉及到文件类型就用Muiltpart
    }

    @Override
    public void onPostUserImgInfo(String stringMsg, int requestCode) {
        // Both arguments are ignored; any success refreshes the whole grid so the updated slot
        // path is drawn.
        ToastUtils.show("上传成功!");
        mAdatper.notifyDataSetChanged();
    }
}
