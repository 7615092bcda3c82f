/*
 * Shows the trainee's identity and certificate photos as a two-column grid and lets the user
 * replace any of them by picking an image, optionally cropping it, compressing it and uploading
 * it. initViewAndData reads the current image paths from the launching intent and uses the
 * template extra to choose which tiles to show. A tap records the tile position, configures the
 * picker and starts it with a request code tied to the tile type. onActivityResult compresses the
 * chosen image, and postUserImgInfo turns the request code into a form field, writes the local
 * path into the tapped tile and hands the multipart parts to the presenter, whose success callback
 * redraws the grid.
 */
package com.talrodor.liangongbao.ui.activity;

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
import com.talrodor.liangongbao.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.adapters.UserInfoPicturesAdapter;
import com.talrodor.liangongbao.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ModifyUserInfoPicsContact;
import com.talrodor.liangongbao.customView.RvGvDecoration;
import com.talrodor.liangongbao.entity.UserInfoEntity;
import com.talrodor.liangongbao.entity.UserInfoPictureEntity;
import com.talrodor.liangongbao.presenters.ModifyUserInfoPicsPresenter;
import com.talrodor.liangongbao.utils.Dp2pxUtil;
import com.talrodor.liangongbao.utils.PhotoCompress;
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

/**
 * Acts as the view side of the picture contract: the presenter it creates receives the upload
 * parts and reports back through onPostUserImgInfo.
 */
public class ModifyUserInfoPicturesActivity extends BaseActivity<ModifyUserInfoPicsContact.presenter>
        implements ModifyUserInfoPicsContact.view {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Current image locations for each document, read from intent extras in initViewAndData; a
     * missing extra leaves the field null and its tile is built with a null path.
     */
    private String idfaceImgPath;
    private String idbackImgPath;
    private String educateImgPath;
    private String trainImgPath;
    private String certiHeadImgPath;
    private String healthImgPath;
    private String healthBackImgPath;
    private String noAccidentImgPath;
    private String operFaceImgPath;
    private String operBackImgPath;
    private UserInfoPicturesAdapter mAdatper;
    private ImagePicker mImagePicker;
    /**
     * Last selection returned by the picker; it is handed back as EXTRAS_IMAGES on each launch and
     * replaced by every accepted result.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    private String imgPath;
    /**
     * Sent unchanged as the certiType form field on every upload.
     */
    private String certiType;
    /**
     * Chooses the tile set: 1 shows five tiles, 2 shows seven or ten, and any other value shows
     * only the ID photo tile; it defaults to 1 when the extra is absent.
     */
    private int template=1;
    /**
     * Index into mList of the last tapped tile; postUserImgInfo writes the new path at this index.
     */
    private int clickPos;
    /**
     * Passed to the adapter; postUserImgInfo changes its entries in place.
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
        mImagePicker = App.getImagePicker();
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
        template = mIntent.getIntExtra("template",1);

        // The first argument is the type code that the click handler switches on; list order, not
        // type, decides where a tile sits, so the ID photo (type 1) comes third in templates 1 and
        // 2.
        UserInfoPictureEntity entityz = new UserInfoPictureEntity(2, "身份证正面", idfaceImgPath);
        UserInfoPictureEntity entityf = new UserInfoPictureEntity(3, "身份证反面", idbackImgPath);
        UserInfoPictureEntity entityzj = new UserInfoPictureEntity(1, "证件照", certiHeadImgPath);
        UserInfoPictureEntity entityxl = new UserInfoPictureEntity(4, "学历证", educateImgPath);
        UserInfoPictureEntity entityjkz = new UserInfoPictureEntity(5, "健康证明正面", healthImgPath);
        UserInfoPictureEntity entityjkf = new UserInfoPictureEntity(6, "健康证明反面", healthBackImgPath);
        UserInfoPictureEntity entityxs = new UserInfoPictureEntity(7, "学时证明", trainImgPath);

        UserInfoPictureEntity entityca = new UserInfoPictureEntity(10, "从事特种作业情况证明", noAccidentImgPath);
        UserInfoPictureEntity entitytz = new UserInfoPictureEntity(8, "特种作业操作正面", operFaceImgPath);
        UserInfoPictureEntity entitytf = new UserInfoPictureEntity(9, "特种作业操作反面", operBackImgPath);

        // Example: template 2 with trainType "初训" gives seven tiles (ID front, ID back, ID photo,
        // education, health front, health back, hours); any other trainType adds the three
        // special-operation tiles, for ten.
        if (template == 1){
            mList.add(entityz);
            mList.add(entityf);
            mList.add(entityzj);
            mList.add(entityxl);
            mList.add(entityxs);
        }else if (template == 2){
            mList.add(entityz);
            mList.add(entityf);
            mList.add(entityzj);
            mList.add(entityxl);
            mList.add(entityjkz);
            mList.add(entityjkf);
            mList.add(entityxs);
            if(!"初训".equals(LocalModle.getLocalEntity().trainType)){
                mList.add(entityca);
                mList.add(entitytz);
                mList.add(entitytf);
            }
        }else {
            mList.add(entityzj);
        }
        // Two-column vertical grid; the decoration is given the same column count of 2.
        mRv.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        int spacing = getResources().getDimensionPixelSize(R.dimen.px_30);
        int topSpacing = spacing;
        int bottomSpacing = spacing;
        int leftRightSpacing = getResources().getDimensionPixelSize(R.dimen.px_15);
        mRv.addItemDecoration(new RvGvDecoration(topSpacing, bottomSpacing, leftRightSpacing, 2, getResources().getDimensionPixelSize(R.dimen.px_25)));
        mAdatper = new UserInfoPicturesAdapter(R.layout.item_user_info_pics, mList);
        mRv.setAdapter(mAdatper);

        UserInfoEntity.UserBean mLocalModle = LocalModle.getLocalEntity();
        // When the stored user is marked informationNoModify, returning here skips the click
        // listener, so the grid is view-only; a null stored user leaves editing enabled.
        if(mLocalModle !=null && mLocalModle.informationNoModify)return;

        mAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before launching so the result handler knows which tile to update.
                clickPos = position;
                int type = mList.get(position).type;
                Intent intent;
                intent = new Intent(ModifyUserInfoPicturesActivity.this, ImageGridActivity.class);
                // Hands the previous selection back to the picker.
                intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);

                // Types 1 to 3 crop to fixed dp sizes (180x248 for the ID photo, 328x212 for both
                // ID sides), while types 4 to 10 turn cropping off and pass 320x240. Each type has
                // its own request code, which postUserImgInfo later maps to a form field; a type
                // outside 1 to 10 starts nothing.
                if (type == 1) {
                    initImgPicker(true,Dp2pxUtil.dp2px(180),Dp2pxUtil.dp2px(248));
                    startActivityForResult(intent, 1005);
                }else if (type == 2) {
                    initImgPicker(true,Dp2pxUtil.dp2px(328),Dp2pxUtil.dp2px(212));
                    startActivityForResult(intent, 1000);
                } else if (type == 3) {
                    initImgPicker(true,Dp2pxUtil.dp2px(328),Dp2pxUtil.dp2px(212));
                    startActivityForResult(intent, 1001);
                }else if (type == 4) {
                    initImgPicker(false,320,240);
                    startActivityForResult(intent, 1002);
                }else if (type==5){
                    initImgPicker(false,320,240);
                    startActivityForResult(intent, 1006);
                }else if (type==6){
                    initImgPicker(false,320,240);
                    startActivityForResult(intent, 1007);
                }  else if (type == 7) {
                    initImgPicker(false,320,240);
                    startActivityForResult(intent, 1003);
                } else if (type == 8) {
                    initImgPicker(false,320,240);
                    startActivityForResult(intent, 1008);
                }else if (type == 9) {
                    initImgPicker(false,320,240);
                    startActivityForResult(intent, 1009);
                }else if (type == 10) {
                    initImgPicker(false,320,240);
                    startActivityForResult(intent, 1004);
                }
            }
        });
    }

    /**
     * Sets every option on each launch because the picker object from App keeps whatever the
     * previous tap set: single selection with camera, and a rectangular crop frame whose focus box
     * equals the output size.
     */
    private void initImgPicker(boolean crop,int width,int height) {
        mImagePicker.setShowCamera(true);
        mImagePicker.setMultiMode(false);
        mImagePicker.setSaveRectangle(true);
        mImagePicker.setSelectLimit(1);
        mImagePicker.setStyle(CropImageView.Style.RECTANGLE);
        mImagePicker.setOutPutX(width);
        mImagePicker.setOutPutY(height);
        mImagePicker.setCrop(crop);//允许裁剪
        mImagePicker.setFocusWidth(width);
        mImagePicker.setFocusHeight(height);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with non-null data goes on; a cancelled pick returns a different
        // code and leaves the tile unchanged. requestCode still identifies which document was
        // picked.
        if (resultCode == 1004 && data != null ) {

            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // An empty selection ends here with no upload.
            if (images.size() <= 0) return;
            imgPath = images.get(0).path;
            // The compressed copy, not the original, is uploaded and shown; an empty path from the
            // compressor aborts.
            String compressImgPath = PhotoCompress.compressImage2(imgPath);
            if (TextUtils.isEmpty(compressImgPath)) return;
            postUserImgInfo(compressImgPath, requestCode);
        }
    }

    /**
     * Builds a multipart form for one image: classStuId, one flag field set to "1" that names the
     * document, certiType, memberId and the file under "files". Example: request code 1001 adds
     * iDBackImgPath=1.
     */
    private void postUserImgInfo(String compressImgPath, int requestCode) {
        File file = new File(compressImgPath);
        // A missing compressed file aborts before the tile is touched.
        if (!file.exists()) return;
        // The tile gets the local path before the upload starts, but the grid is redrawn only in
        // onPostUserImgInfo.
        mList.get(clickPos).imgUrl = compressImgPath;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("classStuId", LocalModle.getClassStuID());
        if (requestCode==1000) {
            builder.addFormDataPart("iDFaceImgPath", "1");
        }else if (requestCode==1001) {
            builder.addFormDataPart("iDBackImgPath", "1");
        }else  if (requestCode==1002) {
            builder.addFormDataPart("educateImgPath", "1");
        }else if (requestCode==1003) {
            builder.addFormDataPart("trainImgPath", "1");
        } else if (requestCode==1004) {
            builder.addFormDataPart("noAccidentImgPath", "1");
        } else if (requestCode==1005) {
            builder.addFormDataPart("certiHeadImgPath", "1");
        }else if (requestCode==1006) {
            builder.addFormDataPart("healthImgPath", "1");
        }
        else if (requestCode==1007) {
            builder.addFormDataPart("healthBackImgPath", "1");
        }
        else if (requestCode==1008) {
            builder.addFormDataPart("operFaceImgPath", "1");
        }
        else if (requestCode==1009) {
            builder.addFormDataPart("operBackImgPath", "1");
        }
        builder.addFormDataPart("certiType", certiType);
        builder.addFormDataPart("memberId", LocalModle.getMemberId());
        // The file part is labelled with the generic multipart media type rather than an image
        // type.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("files", file.getName(), fileBody);
        // The built body is used only to collect its parts; the presenter receives that list
        // together with the request code.
        List<MultipartBody.Part> parts = builder.build().parts();
        getPresenter().postUserImgInfo(parts, requestCode);
    }

    @Override
    public void onPostUserImgInfo(String imgUrl, int requestCode) {
        ToastUtils.show("上传成功!");
        mAdatper.notifyDataSetChanged();
    }
}
