package com.talrodor.liangongbao.questions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.Session;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Test helper: signs a member in, opens the study tab and answers the question screens as a user
 * does, knowing the right answers from the server's seed data.
 */
final class Quiz {
  /** A class member of data.json who has watched all the class's videos. */
  static final String GRADUATE = "13800000007";
  private static JSONArray questions;

  private Quiz() {}

  /** Signs the member in and closes the home page's pop-up. */
  static Phone signIn(String mobile) throws Exception {
    Phone phone = new Phone();
    Session.home(phone, mobile, Session.PASSWORD);
    return phone;
  }

  /** The full-staff member on the study tab (the photo check it offers declined). */
  static Phone staffStudy() throws Exception {
    Phone phone = signIn(Session.STAFF);
    phone.tap("id/rl_study");
    phone.tapIfShown("id/btn_cancel");
    return phone;
  }

  /** The class member (三岗) on the study tab, the question-bank notice closed. */
  static Phone workerStudy() throws Exception {
    return classStudy(Session.WORKER);
  }

  /** A class member on the study tab, the question-bank notice closed. */
  static Phone classStudy(String mobile) throws Exception {
    Phone phone = new Phone();
    Session.studyTab(phone, mobile);
    return phone;
  }

  /** The phone's user has given the app access to all files (the question bank asks for it). */
  static void grantAllFilesAccess() throws Exception {
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
    android.app.AppOpsManager ops = app.getSystemService(android.app.AppOpsManager.class);
    org.robolectric.Shadows.shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
  }

  /** The seed question whose subject the shown title holds. */
  static JSONObject question(String title) throws Exception {
    if (questions == null) {
      questions = new JSONObject(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
          StandardCharsets.UTF_8)).getJSONArray("questions");
    }
    for (int i = 0; i < questions.length(); i++) {
      JSONObject q = questions.getJSONObject(i);
      if (title.contains(q.getString("quesSubject"))) {
        return q;
      }
    }
    throw new AssertionError("no seed question in " + title);
  }

  /** The right letters ("ABC") of the question shown in the view with that id, or wrong ones. */
  static String letters(Phone phone, String titleId, boolean right) throws Exception {
    JSONObject q = question(text(phone, titleId));
    String c = q.getString("quesAnswerC").replace("~!!~", "");
    if (right) {
      return c;
    }
    return q.getInt("quesType") == 2 ? c.substring(0, 1) : c.equals("A") ? "B" : "A";
  }

  /**
   * The view with that id that shows on screen, in the dialog in front or else in the activity (a
   * loading dialog of a finished activity still counts as showing under Robolectric; pages of a
   * pager hold views of the same id).
   */
  static View view(Phone phone, String id) {
    View v = phone.find(id);
    android.app.Activity a = phone.front();
    int res = a.getResources().getIdentifier(id.substring(3), "id", a.getPackageName());
    View onScreen = onScreen(v != null ? phone.window() : a.getWindow().getDecorView(), res);
    return onScreen != null ? onScreen : v != null ? v : a.findViewById(res);
  }

  /** The first shown view with the id whose left edge lies on the screen (not a pager's other page). */
  private static View onScreen(View v, int id) {
    int[] at = new int[2];
    v.getLocationOnScreen(at);
    if (v.getId() == id && v.isShown() && at[0] >= 0 && at[0] < v.getRootView().getWidth()) {
      return v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = onScreen(((ViewGroup) v).getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static String text(Phone phone, String id) {
    return ((TextView) view(phone, id)).getText().toString();
  }

  /** Taps a view of the front activity even where a stale dialog shows. */
  static void tap(Phone phone, String id) throws Exception {
    view(phone, id).performClick();
    phone.settle(2);
  }

  /** Taps the option rows of the letters in the list with that id. */
  static void pick(Phone phone, String listId, String letters) throws Exception {
    ViewGroup list = (ViewGroup) view(phone, listId);
    for (char c : letters.toCharArray()) {
      View row = list.getChildAt(c - 'A');
      if (list instanceof androidx.recyclerview.widget.RecyclerView) { // a row below the screen is laid out once scrolled to
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        rv.scrollToPosition(c - 'A');
        phone.settle(0.2);
        row = rv.findViewHolderForAdapterPosition(c - 'A').itemView;
      }
      View target = row.findViewById(com.talrodor.liangongbao.R.id.root_ques);
      (target != null ? target : row).performClick();
      phone.settle(0.3);
    }
  }

  static boolean shown(Phone phone, String id) {
    View v = phone.find(id);
    return v != null && v.isShown();
  }

  /**
   * Answers every question of a practice on ChapterExeActivity: a single answer is marked at the
   * tap, a multiple one by the next (or submit) button.
   */
  static void practise(Phone phone, boolean right) throws Exception {
    boolean[] all = new boolean[Integer.parseInt(text(phone, "id/all_exe_num"))];
    java.util.Arrays.fill(all, right);
    practise(phone, all);
  }

  /** Answers the questions of a practice in turn, each right or wrong as given. */
  static void practise(Phone phone, boolean... rights) throws Exception {
    for (int i = 1; i <= rights.length; i++) {
      boolean multi = question(text(phone, "id/normal_title")).getInt("quesType") == 2;
      pick(phone, "id/recycle", letters(phone, "id/normal_title", rights[i - 1]));
      if (multi) {
        tap(phone, "id/next");
      }
      if (i < rights.length) {
        tap(phone, "id/next");
      }
    }
  }

  /** Answers every question of an exam on MockExerciseActivity, then hands the paper in. */
  static void sitExam(Phone phone, boolean right) throws Exception {
    boolean[] all = new boolean[Integer.parseInt(text(phone, "id/all_exe_num"))];
    java.util.Arrays.fill(all, right);
    sitExam(phone, all);
  }

  /** Answers the first questions of an exam right or wrong as given, leaves the rest, hands in. */
  static void sitExam(Phone phone, boolean... rights) throws Exception {
    int total = Integer.parseInt(text(phone, "id/all_exe_num"));
    for (int i = 0; i < rights.length; i++) {
      pick(phone, "id/recycle", letters(phone, "id/normal_title", rights[i]));
      if (i < total - 1) {
        tap(phone, "id/next");
      }
    }
    tap(phone, "id/end_test");
    phone.tap(rights.length < total ? "text/现在交卷" : "text/确认");
  }

}
