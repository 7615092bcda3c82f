/* Stand-in for ImagePicker 0.6.x's ImageGridActivity (not served): picks images from storage through the system picker. */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens ACTION_GET_CONTENT, copies the picked images to files, crops them when asked, and returns them under
 * ImagePicker.EXTRA_RESULT_ITEMS with result code ImagePicker.RESULT_CODE_ITEMS. Extras "selectLimit" and "isCrop" override the
 * ImagePicker settings. It has no camera of its own.
 */
public class ImageGridActivity extends Activity {
    public static final String EXTRAS_IMAGES = "IMAGES";
    private static final int REQUEST_PICK = 1;
    private final ImagePicker picker = ImagePicker.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        // Unlike the library, which shows its own grid of device images, this stub opens the
        // system picker; that picker has no count limit, so extra picks are dropped below.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectLimit() > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    private int selectLimit() {
        return picker.isMultiMode() ? getIntent().getIntExtra("selectLimit", picker.getSelectLimit()) : 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        boolean crop = getIntent().getBooleanExtra("isCrop", picker.isCrop()) && selectLimit() == 1;
        ArrayList<ImageItem> items = new ArrayList<>();
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        for (Uri uri : uris.subList(0, Math.min(uris.size(), selectLimit()))) {
            // The library returns the original file paths; this stub returns paths to copies in
            // the app cache.
            File file = new File(dir, "img_" + System.currentTimeMillis() + "_" + items.size() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } catch (IOException | NullPointerException e) {
                continue;
            }
            // The library lets the user move the crop frame; this stub always cuts the centred
            // area, with no user step.
            if (crop) crop(file);
            ImageItem item = new ImageItem();
            item.name = file.getName();
            item.path = file.getAbsolutePath();
            items.add(item);
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }

    /** Cuts the largest centred area of the crop frame's shape and scales it to the output size. */
    private void crop(File file) {
        Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (source == null) return;
        float aspect = (float) picker.getFocusWidth() / picker.getFocusHeight();
        int width = Math.min(source.getWidth(), Math.round(source.getHeight() * aspect));
        int height = Math.min(source.getHeight(), Math.round(width / aspect));
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        Bitmap scaled = Bitmap.createScaledBitmap(cut, picker.getOutPutX(), picker.getOutPutY(), true);
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException ignored) {
            // the uncropped copy stays
        }
    }
}
