/*
 * Starts three system activities for one host Activity: camera capture, cropping, and picking from
 * the gallery. Each uses its own request code, so the host's onActivityResult can tell the results
 * apart. The host is held through a WeakReference, and every method dereferences it directly, so
 * calls must happen while the Activity is still alive. The output files are left in the public
 * fields imgFile and mCutFile for the host to read when the result arrives.
 */
package com.talrodor.liangongbao.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.talrodor.liangongbao.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SelectPhotoUtils {
    private String TAG = SelectPhotoUtils.class.getSimpleName();
    /**
     * Holding the Activity weakly keeps this helper from keeping a finished Activity in memory.
     */
    private WeakReference<Activity> weakReference;//引入弱引用
    //打开相机
    public static final int REQUEST_TAKE_PHOTO = 0;
    public static final int REQUEST_CROP = 1;
    public static final int SCAN_OPEN_PHONE = 2;
    /**
     * imgFile is set by takePhone and mCutFile by cropPhoto. Each is overwritten on the next call.
     */
    public File imgFile;
    public File mCutFile;

    public SelectPhotoUtils(Activity activity) {
        this.weakReference = new WeakReference<>(activity);
    }

    /**
     * 打开系统相机拍照
     */
    public void takePhone(String imageName, Context context) {
        String path = getPhotoPath();
        File imageFileParent = new File(path);
        if (!imageFileParent.exists())
            imageFileParent.mkdirs();
        // For example, imageName "avatar" becomes avatar.png inside the directory from
        // getPhotoPath.
        String imagePath = imageName + ".png";
        imgFile = new File(imageFileParent, imagePath);//将需要存入的图片地址文件名传进去。
        Log.d(TAG, "imagefile=" + imgFile.getAbsolutePath());
        if (imgFile == null) {
            Toast.makeText(weakReference.get(), "文件路径为空", Toast.LENGTH_SHORT).show();
        }
        Uri imgUri = getUri(imgFile, context);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 跳转到相机Activity
        takePhotoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // With EXTRA_OUTPUT set, the camera writes the full image to imgFile, so the host should
        // read the picture from that file.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);//将拍取的照片保存到指定URI
        weakReference.get().startActivityForResult(takePhotoIntent, REQUEST_TAKE_PHOTO);
    }

    /**
     * 打开截图界面
     *
     * @param uri
     */
    public void cropPhoto(Uri uri, boolean isCrop) {
        //隐式Intent唤出截图界面
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时性授权该uri的读写权限。
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");//必须要的参数，设定uri和类型
        intent.putExtra("scale", true);                 //设置裁后用户可以拖动大小的比例,可以是圆形，方形
        // The crop is fixed to a 1:1 aspect ratio with a 200 by 200 output.
        intent.putExtra("aspectX", 1);//宽高比例，一般都是1：1
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//输出格式
        intent.putExtra("return-data", false);//是否需要返回图片，如果为true，则返回小图，uri，指向本地的uri

        // The file name comes from the current time to the second, so a second crop in the same
        // second reuses the same name.
        String save_time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());//图片的保存时间。
        String fileName = "photo_" + save_time;
        mCutFile = new File("" + weakReference.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName + ".jpeg");//整个文件的路径加图片名
        if (!mCutFile.getParentFile().exists()) {
            mCutFile.getParentFile().mkdirs();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCutFile));//设定输出的文件
        Toast.makeText(weakReference.get(), "剪裁图片", Toast.LENGTH_SHORT).show();
        weakReference.get().startActivityForResult(intent, REQUEST_CROP);//开始截图
    }

    /**
     * 打开系统相册
     */
    public void openGallery() {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        weakReference.get().startActivityForResult(intent, SCAN_OPEN_PHONE);//开起相册中，点击图片，调用onActivityResult;
    }


    /**
     * 得到系统存放图片的路径
     */
    private String getPhotoPath() {
        // getExternalFilesDir returns null when external storage is unavailable. In that case the
        // app's internal files directory is used instead.
        File externalDir = weakReference.get().getExternalFilesDir(Environment.DIRECTORY_DCIM);//获取外部存储卡
        String dirPath = externalDir == null ? null : externalDir.getAbsolutePath();
        if (dirPath == null) {
            dirPath = weakReference.get().getFilesDir().getPath();
        }
        return dirPath;
    }

    public Uri getUri(File file, Context context) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            fileUri = Uri.fromFile(file);
        } else {
            /**
             * 7.0 调用系统相机拍照不再允许使用Uri方式，应该替换为FileProvider
             */
            fileUri = FileProvider.getUriForFile(weakReference.get(),
                    context.getString(R.string.lgb_take_img), file);
        }
        return fileUri;
    }
}
