package com.talrodor.liangongbao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.youth.banner.Banner;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app under Robolectric as a phone's user would: starts activities that the app
 * starts, returns to the previous one when the front one finishes, and taps, types and goes back
 * in the activity or dialog in front.
 */
public final class Phone {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  public final List<String> visited = new ArrayList<>();
  /** A permission request (runtime permissions, or the all-files access screen) awaiting the user's answer. */
  private Intent asked;
  private Activity askedBy;

  /**
   * A fresh install: all tests run in one JVM, and the app keeps its preferences, HTTP client,
   * WeChat API, activity stack and the once-a-run reward screen flags of the study pages in static
   * fields, which an earlier test would have filled.
   */
  public Phone() {
    try {
      for (String[] f : new String[][] {{"com.talrodor.liangongbao.common.utils.sp.SpUtils", "sharedPreferences"},
          {"com.talrodor.liangongbao.common.network.RetrofitFactory", "apiService"},
          {"com.talrodor.liangongbao.App", "api"}}) {
        java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
        field.setAccessible(true);
        field.set(null, null);
      }
      for (String page : new String[] {"AnZeXianFragment", "FullStaffSubFragment", "HumanSocietyFragment",
          "ThreePostsFragment", "ZhuJianFragment"}) {
        java.lang.reflect.Field shown = Class.forName("com.talrodor.liangongbao.study.ui." + page)
            .getDeclaredField("kungFuActivityShowed");
        shown.setAccessible(true);
        shown.setBoolean(null, false);
      }
      com.talrodor.liangongbao.common.utils.ActivityManager.getAppInstance().finishAllActivity();
      // ButterKnife's click guard, re-armed by a message that the ended test never ran, would swallow
      // every click; the FileProvider would map files into the ended test's folders
      java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener")
          .getDeclaredField("enabled");
      clicks.setAccessible(true);
      clicks.setBoolean(null, true);
      java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
      roots.setAccessible(true);
      ((java.util.Map<?, ?>) roots.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Launches the manifest's MAIN/LAUNCHER activity, or the named one. */
  public Activity launch(String name) throws Exception {
    ShadowChoreographer.setPaused(true);
    android.content.Context app = RuntimeEnvironment.getApplication();
    Intent intent;
    if (name == null || name.isEmpty()) {
      Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setPackage(app.getPackageName());
      List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(query, 0);
      if (found.isEmpty()) {
        throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
      }
      intent = query.setClassName(app, found.get(0).activityInfo.name);
    } else {
      intent = new Intent().setClassName(app, name);
    }
    start(intent);
    settle(2);
    return front();
  }

  public Activity front() {
    return stack.isEmpty() ? null : stack.peek().get();
  }

  @SuppressWarnings("unchecked")
  private void start(Intent intent) throws Exception {
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(
        intent.getComponent().getClassName());
    if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0)
        .launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
      for (ActivityController<? extends Activity> old : stack) {
        if (old.get().getClass() == cls && !old.get().isFinishing()) { // brought to front: those above it end, it gets the intent
          for (boolean front = true; stack.peek() != old; front = false) {
            ActivityController<? extends Activity> top = stack.pop();
            (front ? top.pause().stop() : top).destroy();
          }
          old.newIntent(intent).restart().start().resume();
          visited.add(cls.getSimpleName());
          return;
        }
      }
    }
    if (!stack.isEmpty()) {
      stack.peek().pause().stop();
    }
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
    stack.push(c);
    visited.add(cls.getSimpleName());
    c.setup();
  }

  /**
   * Lets the main looper and the app's background work run for the given time, then on while a
   * request to the server or the handling of its answer is still under way (up to 15 more seconds).
   */
  public void settle(double seconds) throws Exception {
    // frames come as the clock moves on, as a phone's screen draws them; else each frame of an
    // animation moves the clock on by itself, and a spinner shown while a request is under way
    // would let minutes pass on the app's clock in a moment
    ShadowChoreographer.setPaused(true);
    long end = System.currentTimeMillis() + (long) (seconds * 1000);
    long limit = end + 15_000;
    do {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      follow();
      Thread.sleep(50);
    } while (System.currentTimeMillis() < end || (calling() && System.currentTimeMillis() < limit));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    follow();
  }

  /** Whether some thread is inside an OkHttp call, or an RxJava worker is still handling its answer. */
  private static boolean calling() {
    for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
      if (t.getKey().getName().startsWith("Rx") && t.getKey().getState() == Thread.State.RUNNABLE) {
        return true;
      }
      for (StackTraceElement e : t.getValue()) {
        if (e.getClassName().startsWith("okhttp3.internal.connection.RealCall")) {
          return true;
        }
      }
    }
    return false;
  }

  /** Starts what the front activity started; drops finished activities. */
  private void follow() throws Exception {
    for (int guard = 0; guard < 10 && !stack.isEmpty(); guard++) {
      Activity a = front();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next == null) {
        next = shadowOf(a).getNextStartedActivity();
      }
      if (next != null && next.getComponent() != null) {
        start(next);
        continue;
      }
      if (next != null && (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())
          || Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.getAction()))) {
        asked = next;
        askedBy = a;
        continue;
      }
      if (a.isFinishing() || a.isDestroyed()) {
        ActivityController<? extends Activity> done = stack.pop();
        if (!a.isDestroyed()) {
          done.pause().stop().destroy();
        }
        if (!stack.isEmpty()) {
          stack.peek().restart().start();
          returnResult(a, stack.peek().get());
          stack.peek().resume();
        }
        continue;
      }
      return;
    }
  }

  /** Hands a finished activity's result to the one below, if that one started it for a result. */
  private static void returnResult(Activity done, Activity below) {
    try {
      shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    } catch (RuntimeException e) {
      if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
        throw e;
      }
      // started with startActivity: nothing to hand back
    }
  }

  /** The dialog in front of the activity, if one shows. */
  public Dialog dialog() {
    Activity a = front();
    if (a instanceof FragmentActivity) {
      for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
        if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
            && ((DialogFragment) f).getDialog().isShowing()) {
          return ((DialogFragment) f).getDialog();
        }
      }
    }
    Dialog d = ShadowDialog.getLatestDialog();
    if (d != null && d.isShowing() && (d.getOwnerActivity() == null || !d.getOwnerActivity().isFinishing())) {
      return d;
    }
    // the latest one has closed, or its activity has finished (the platform then closes its
    // windows): a dialog of this screen that showed before it may still be up
    d = null;
    for (Dialog shown : ShadowDialog.getShownDialogs()) {
      if (shown.isShowing() && shown.getOwnerActivity() == a) {
        d = shown;
      }
    }
    return d != null && d.isShowing() ? d : null;
  }

  public View window() {
    Dialog d = dialog();
    return d != null ? d.getWindow().getDecorView() : front().getWindow().getDecorView();
  }

  /** The popup window that the front activity shows over it, if one shows (its root view). */
  public View popup() {
    PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    if (w == null || !w.isShowing()) {
      return null;
    }
    Context c = w.getContentView().getContext();
    while (!(c instanceof Activity) && c instanceof ContextWrapper) {
      c = ((ContextWrapper) c).getBaseContext();
    }
    return c == front() ? w.getContentView().getRootView() : null;
  }

  /**
   * Finds a shown view by id name ("id/x" or "x") or by its exact text ("text/x"), in the popup
   * window if one shows and has it, else in the front window.
   */
  public View find(String what) {
    View shown = popup() == null ? null : find(popup(), what);
    return shown != null ? shown : find(window(), what);
  }

  private static View find(View root, String what) {
    if (what.startsWith("text/")) {
      return byText(root, what.substring(5));
    }
    String name = what.startsWith("id/") ? what.substring(3) : what;
    int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
    if (id == 0) {
      return null;
    }
    View shown = shownById(root, id);
    return shown != null ? shown : root.findViewById(id);
  }

  /** The view with the id that is on screen (a pager keeps pages beside the shown one). */
  private static View shownById(View v, int id) {
    if (v.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (v.getId() == id && v.getGlobalVisibleRect(new android.graphics.Rect())) {
      return v;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = shownById(g.getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Swipes a ViewPager or ViewPager2 (a banner's too) to its next page. */
  public void swipe(String what) throws Exception {
    View v = find(what);
    if (v instanceof Banner) {
      v = ((Banner<?, ?>) v).getViewPager2();
    }
    if (v instanceof androidx.viewpager.widget.ViewPager) {
      androidx.viewpager.widget.ViewPager p = (androidx.viewpager.widget.ViewPager) v;
      p.setCurrentItem(p.getCurrentItem() + 1);
    } else if (v instanceof androidx.viewpager2.widget.ViewPager2) {
      androidx.viewpager2.widget.ViewPager2 p = (androidx.viewpager2.widget.ViewPager2) v;
      p.setCurrentItem(p.getCurrentItem() + 1);
    } else {
      throw new IllegalStateException("no pager " + what + " in " + describe());
    }
    settle(0.5);
  }

  private static View byText(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return v;
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = byText(g.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public void tap(String what) throws Exception {
    View v = find(what);
    if (v == null) {
      throw new IllegalStateException("no view " + what + " in " + describe());
    }
    if (v instanceof Banner) { // its current slide
      ViewPager2 slides = ((Banner<?, ?>) v).getViewPager2();
      v = ((RecyclerView) slides.getChildAt(0)).findViewHolderForAdapterPosition(slides.getCurrentItem()).itemView;
    }
    // a text inside a clickable row: click the nearest clickable ancestor
    while (!v.isClickable() && v.getParent() instanceof View) {
      v = (View) v.getParent();
    }
    v.performClick();
    settle(2);
  }

  public void type(String what, String text) throws Exception {
    View v = find(what);
    if (!(v instanceof EditText)) {
      throw new IllegalStateException("no text field " + what + " in " + describe());
    }
    ((EditText) v).setText(text);
    settle(0.3);
  }

  /** Taps the view if it shows (a notice that comes only on some screens). */
  public void tapIfShown(String what) throws Exception {
    View v = find(what);
    if (v != null && v.isShown()) {
      tap(what);
    }
  }

  /** Turns a wheel (a NumberPicker) on by one row, as a flick does. */
  public void turn(String what) throws Exception {
    java.lang.reflect.Method step = android.widget.NumberPicker.class.getDeclaredMethod("changeValueByOne", boolean.class);
    step.setAccessible(true);
    step.invoke(find(what), true);
    settle(0.3);
  }

  /**
   * Scrolls the list or scroll view that holds the view until it shows: each list and scroll view
   * of the front window in turn is scrolled on (then back) a half page at a time until the view is
   * there; one that does not hold it is scrolled back to where it was.
   */
  public void scroll(String what) throws Exception {
    List<ViewGroup> lists = new ArrayList<>();
    View root = popup() != null ? popup() : window();
    scrollables(root, lists);
    for (int dir : new int[] {1, -1}) {
      for (ViewGroup g : lists) {
        int steps = 0;
        for (; steps < 50 && find(root, what) == null && (g.canScrollVertically(dir) || g.canScrollHorizontally(dir)); steps++) {
          scrollStep(g, dir);
        }
        for (; find(root, what) == null && steps > 0; steps--) {
          scrollStep(g, -dir);
        }
      }
    }
    View v = find(root, what);
    if (v == null) {
      throw new IllegalStateException("no view " + what + " in the lists of " + describe());
    }
    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
    settle(0.3);
  }

  private void scrollStep(ViewGroup g, int dir) throws Exception {
    boolean down = g.canScrollVertically(dir) || !g.canScrollHorizontally(dir) && g.canScrollVertically(-dir);
    int dx = down ? 0 : dir * g.getWidth() / 2;
    int dy = down ? dir * g.getHeight() / 2 : 0;
    if (g instanceof AbsListView) {
      ((AbsListView) g).scrollListBy(dy);
    } else {
      g.scrollBy(dx, dy);
    }
    settle(0.1);
  }

  /** The lists and scroll views (not pagers) that show, outer ones first. */
  private static void scrollables(View v, List<ViewGroup> found) {
    if (v.getVisibility() != View.VISIBLE || !(v instanceof ViewGroup)) {
      return;
    }
    if (v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof NestedScrollView
        || v instanceof AbsListView || v instanceof RecyclerView && !(v.getParent() instanceof ViewPager2)) {
      found.add((ViewGroup) v);
    }
    for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      scrollables(((ViewGroup) v).getChildAt(i), found);
    }
  }

  /** Draws a stroke across the view as a finger does: a touch-down, moves and a touch-up. */
  public void draw(String what) throws Exception {
    View v = find(what);
    if (v == null) {
      throw new IllegalStateException("no view " + what + " in " + describe());
    }
    long t = SystemClock.uptimeMillis();
    int n = 8;
    for (int i = 0; i <= n; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == n ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent e = MotionEvent.obtain(t, t + 20 * i, action, v.getWidth() * (0.1f + 0.8f * i / n),
          v.getHeight() * (i % 2 == 0 ? 0.35f : 0.65f), 0);
      v.dispatchTouchEvent(e);
      e.recycle();
    }
    settle(0.3);
  }

  /** Presses the phone's back key: a key down and up through the front window (popup, dialog or activity). */
  public void backKey() throws Exception {
    View root = popup() != null ? popup() : window();
    long t = SystemClock.uptimeMillis();
    root.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
    root.dispatchKeyEvent(new KeyEvent(t, t + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    settle(2);
  }

  /**
   * Answers the permission request that waits: the runtime permissions asked for, or all-files
   * access on its settings screen, are granted (allow) or not, and the app gets the answer.
   */
  public void answer(boolean allow) throws Exception {
    if (asked == null) {
      throw new IllegalStateException("no permission request in " + describe());
    }
    Intent request = asked;
    asked = null;
    Application app = RuntimeEnvironment.getApplication();
    if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(request.getAction())) {
      if (allow) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
      }
      shadowOf(askedBy).receiveResult(request, Activity.RESULT_CANCELED, null); // the user comes back from settings
    } else {
      String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
      int[] results = new int[names.length];
      java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
      if (allow) {
        shadowOf(app).grantPermissions(names);
      }
      shadowOf(askedBy).receiveResult(request, Activity.RESULT_OK, new Intent(request.getAction())
          .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
          .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }
    settle(2);
  }

  public void back() throws Exception {
    Dialog d = dialog();
    if (d != null) {
      d.onBackPressed();
    } else {
      front().onBackPressed();
    }
    settle(2);
  }

  public String describe() {
    Dialog d = dialog();
    Activity a = front();
    return (a == null ? "nothing" : a.getClass().getSimpleName())
        + (d != null ? " + dialog " + d.getClass().getSimpleName() : "");
  }

  /** Prints the front window's shown views that have an id or a text, a popup's, and a waiting permission request. */
  public void dump() {
    System.out.println("[app] " + describe());
    dump(window(), "  ");
    if (popup() != null) {
      System.out.println("[app] + popup");
      dump(popup(), "  ");
    }
    if (asked != null) {
      String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
      System.out.println("[app] asks for " + (names != null ? String.join(", ", names) : "all-files access")
          + " (allow / deny)");
    }
  }

  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
      return;
    }
    String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f
        ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
    CharSequence t = v instanceof TextView ? ((TextView) v).getText() : null;
    if (v instanceof EditText && (t == null || t.length() == 0)) {
      t = ((EditText) v).getHint();
    }
    String text = t != null && t.length() > 0 ? " \"" + t.toString().replace('\n', ' ') + "\"" : "";
    if (v instanceof Banner && ((Banner<?, ?>) v).getAdapter() != null) { // the slide that a tap opens
      Banner<?, ?> b = (Banner<?, ?>) v;
      text = " slide " + (b.getAdapter().getRealPosition(b.getCurrentItem()) + 1) + " of " + b.getRealCount();
    }
    if (!id.isEmpty() || !text.isEmpty()) {
      System.out.println("[app] " + indent + v.getClass().getSimpleName() + id + text);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        dump(g.getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
      }
    }
  }

  /** Saves the front activity, with the dialog in front of it if one shows, as a PNG. */
  public File screenshot(File png) throws Exception {
    View decor = front().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    Dialog d = dialog();
    if (d != null) {
      View dv = d.getWindow().getDecorView();
      canvas.drawARGB(0x66, 0, 0, 0);
      canvas.save();
      canvas.translate((decor.getWidth() - dv.getWidth()) / 2f, (decor.getHeight() - dv.getHeight()) / 2f);
      dv.draw(canvas);
      canvas.restore();
    }
    png.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return png;
  }
}
