package com.talrodor.liangongbao.videoplay;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.Session;
import com.talrodor.liangongbao.common.entity.SectionEntity;
import com.talrodor.liangongbao.common.entity.VideoListEntity;
import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.study.ui.SelectCourseActivity;
import java.io.File;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

/** Steps shared by the player tests: the way in from the study tab, and the server's view. */
final class Study {
  private Study() {}

  /** The study tab's course tile opens the class's course list with class/course.do's answer. */
  static void openCourseList(Phone phone) throws Exception {
    Object courses = RetrofitFactory.getInstance()
        .getCourses(LocalModle.getClassStuID(), LocalModle.getMemberId()).blockingFirst().data;
    Activity home = phone.front();
    home.startActivityForResult(new Intent(home, SelectCourseActivity.class)
        .putExtra("json", GsonUtil.parseTypeToString(courses)), 110);
    phone.settle(2);
  }

  /** From the course list, the first course row opens the player. */
  static void openPlayer(Phone phone) throws Exception {
    Session.studyTab(phone, Session.WORKER);
    openCourseList(phone);
    phone.tap("text/刘建国");
  }

  static VideoListEntity catalogue() {
    return RetrofitFactory.getInstance()
        .getVideoList(LocalModle.getClassStuID(), "", LocalModle.getMemberId(), "0").blockingFirst().data;
  }

  static SectionEntity section(VideoListEntity v, String name) {
    for (VideoListEntity.ChaptersBean c : v.chapters) {
      for (SectionEntity s : c.sections) {
        if (s.sectionName.startsWith(name)) {
          return s;
        }
      }
    }
    throw new AssertionError("no section " + name);
  }

  /** The text of a section's row in the catalogue. */
  static String row(SectionEntity s) {
    return "text/" + s.sectionName + "  " + s.sectionContent;
  }

  /** A session on another device that stops at the point: start, then stop. */
  static void studyElsewhere(String detailId, int point) {
    String token = RetrofitFactory.getInstance().videoStart(json(
        "{\"classStuType\":1,\"classStuId\":\"" + LocalModle.getClassStuID() + "\",\"stuHourDetailId\":\"" + detailId
            + "\",\"currPoint\":0}")).blockingFirst().data.token;
    RetrofitFactory.getInstance().videoStop(json(
        "{\"token\":\"" + token + "\",\"stuHourDetailId\":\"" + detailId + "\",\"currPoint\":" + point + "}")).blockingFirst();
  }

  static RequestBody json(String body) {
    return RequestBody.create(body, MediaType.parse("application/json; charset=utf-8"));
  }

  /** The user allows file access, on a phone whose shared storage exists. */
  static void grantStorage() {
    Application app = RuntimeEnvironment.getApplication();
    ShadowEnvironment.addExternalDir(new File("target/videoplay-sd").getAbsolutePath());
    Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(),
        AppOpsManager.MODE_ALLOWED);
  }

  /** Whether a shown text view of the front window contains the words. */
  static boolean shows(Phone phone, String words) {
    return shows(phone.window(), words);
  }

  private static boolean shows(View v, String words) {
    if (!v.isShown()) {
      return false;
    }
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(words)) {
      return true;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (shows(((ViewGroup) v).getChildAt(i), words)) {
          return true;
        }
      }
    }
    return false;
  }
}
