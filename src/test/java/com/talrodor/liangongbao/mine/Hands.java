package com.talrodor.liangongbao.mine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import com.talrodor.liangongbao.Backend;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * What the user does outside the app in the mine and common tests: picks a picture in the system
 * picker, takes a photo with the camera app, reads the picture code off the screen.
 */
public final class Hands {
  private Hands() {}

  /** Answers the system picker that the front activity opened with a picture of the given colour. */
  public static void pickImage(Phone phone, int color) throws Exception {
    File f = File.createTempFile("picked", ".jpg");
    try (OutputStream out = new FileOutputStream(f)) {
      picture(color).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    Intent request = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    shadowOf(phone.front()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    phone.settle(2);
  }

  /** Gives the phone a camera and the app the permission to use it. */
  public static void cameraAllowed() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
  }

  /** The camera app answers the front activity's capture request with a photo. */
  public static void takePhoto(Phone phone) throws Exception {
    ShadowActivity.IntentForResult capture = shadowOf(phone.front()).getNextStartedActivityForResult();
    if (capture == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction())) {
      throw new IllegalStateException("no camera request from " + phone.describe());
    }
    Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    try (OutputStream o = phone.front().getContentResolver().openOutputStream(out)) {
      picture(0xFFCC9966).compress(Bitmap.CompressFormat.JPEG, 90, o);
    }
    shadowOf(phone.front()).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
    phone.settle(2);
  }

  /** What the server answers the signed-in member on a form request (to check the state that a test left). */
  public static String ask(Backend backend, String path, String form) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    c.setRequestProperty("token", LocalModle.getToken());
    c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    try (InputStream in = c.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  private static Bitmap picture(int color) {
    Bitmap bm = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
    bm.eraseColor(color);
    return bm;
  }
}
