package com.talrodor.liangongbao;

import android.app.AppOpsManager;
import android.app.Application;
import android.widget.Toast;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Not a test (surefire's includes don't match it): the program's start. Runs the replacement
 * backend, launches the launcher activity under Robolectric, then does the given steps in order,
 * printing the screen in front (and the toasts shown meanwhile) and saving its screenshot after
 * each one. The phone has a storage volume; a permission request waits for an allow or deny step.
 *
 * <pre>mvn -q test-compile exec:exec@run-app -Dapp.steps='tap:text/同意;wait:3'</pre>
 *
 * Steps, separated by ';': tap:id/NAME or tap:text/TEXT (in a popup first; a banner's current
 * slide), type:id/NAME=TEXT, sms:id/NAME=MOBILE (types the code the server sent to MOBILE),
 * captcha:id/NAME (types the last picture code the server drew), swipe:id/NAME (a pager or banner
 * to its next page), scroll:id/NAME or scroll:text/TEXT (the list that holds it until it shows),
 * draw:id/NAME (a stroke across it), allow or deny (the permission request), back (the back key),
 * wait:SECONDS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppRun {
  private int toasts;

  @Test
  public void run() throws Exception {
    // a phone's shared storage, mounted; all-files access is not held until the user allows it
    ShadowEnvironment.addExternalDir("storage");
    ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    Application app = RuntimeEnvironment.getApplication();
    Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
    try (Backend backend = new Backend().start()) {
      System.out.println("[app] backend " + backend.baseUrl);
      Phone phone = new Phone();
      File dir = new File(System.getProperty("app.screenshots", "target/app-run"));
      phone.launch(System.getProperty("app.activity", ""));
      phone.settle(Double.parseDouble(System.getProperty("app.seconds", "0")));
      int n = 0;
      show(phone, dir, n++, "start");
      String steps = System.getProperty("app.steps", "");
      for (String step : steps.split(";")) {
        step = step.trim();
        if (step.isEmpty()) {
          continue;
        }
        System.out.println("[app] step " + step);
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
          case "tap":
            phone.tap(arg);
            break;
          case "type":
            phone.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            break;
          case "sms":
            phone.type(arg.substring(0, arg.indexOf('=')), backend.smsCode(arg.substring(arg.indexOf('=') + 1)));
            break;
          case "swipe":
            phone.swipe(arg);
            break;
          case "captcha":
            phone.type(arg, backend.captcha());
            break;
          case "scroll":
            phone.scroll(arg);
            break;
          case "draw":
            phone.draw(arg);
            break;
          case "allow":
          case "deny":
            phone.answer(verb.equals("allow"));
            break;
          case "back":
            phone.backKey();
            break;
          case "wait":
            phone.settle(Double.parseDouble(arg));
            break;
          default:
            throw new IllegalArgumentException("unknown step " + step);
        }
        show(phone, dir, n++, verb);
      }
    }
  }

  private void show(Phone phone, File dir, int n, String what) throws Exception {
    List<Toast> shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    for (; toasts < shown.size(); toasts++) {
      String text = ReflectionHelpers.getField(Shadows.shadowOf(shown.get(toasts)), "text");
      System.out.println("[app] toast \"" + String.valueOf(text).replace('\n', ' ') + "\"");
    }
    if (phone.front() == null) {
      System.out.println("[app] the app has ended");
      return;
    }
    // drawing first: a pager or scroll view finishes the scroll under way when it is drawn
    File png = phone.screenshot(new File(dir, String.format("%02d-%s-%s.png", n, what,
        phone.front().getClass().getSimpleName())));
    phone.dump();
    System.out.println("[app] screenshot " + png.getAbsolutePath());
  }
}
