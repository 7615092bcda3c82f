package com.talrodor.liangongbao.study;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.talrodor.liangongbao.Phone;
import com.talrodor.liangongbao.login.ui.HomeActivity;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the study tests share: a member signed in up to the study tab, the device's parts. */
final class Study {
  /** Members added to the server's data for the study tests. */
  static final String SKILL = "13800000006"; // an all-staff employee with a special-skill class of the enterprise

  private Study() {}

  /**
   * Taps and waits for the app to start the activity, and hands back its intent without starting
   * it, for the study tests that end where the player is started.
   */
  static Intent tapUntilStarted(Phone phone, String what, Class<? extends Activity> cls) throws Exception {
    View v = phone.find(what);
    while (!v.isClickable() && v.getParent() instanceof View) {
      v = (View) v.getParent();
    }
    v.performClick();
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
      if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      }
      Thread.sleep(50);
    }
    throw new AssertionError(cls.getSimpleName() + " not started from " + phone.describe());
  }

  /** The tab's page that home shows. */
  static Fragment shown(HomeActivity home) {
    return home.getCurrentFragment();
  }

  static int rows(Activity a, int recyclerId) {
    RecyclerView rv = a.findViewById(recyclerId);
    return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
  }

  static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** A finger stroke on the view (the signature pad). */
  static void stroke(View v) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 80, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 90, 0));
  }

  /** Location allowed and the GPS fix at the given place. */
  static void standAt(double latitude, double longitude) {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(latitude);
    fix.setLongitude(longitude);
    fix.setTime(System.currentTimeMillis());
    shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
  }
}
