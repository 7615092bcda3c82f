package com.talrodor.liangongbao.login;

import com.talrodor.liangongbao.common.network.RetrofitFactory;
import com.talrodor.liangongbao.common.utils.sp.SpUtils;
import java.lang.reflect.Field;

/**
 * One JVM runs all Robolectric tests, and the app keeps its preferences and its HTTP client in
 * static fields: dropping them lets each test start as a fresh install against its own server.
 */
public final class FreshApp {
  private FreshApp() {}

  public static void reset() throws Exception {
    clear(SpUtils.class, "sharedPreferences");
    clear(RetrofitFactory.class, "apiService");
  }

  private static void clear(Class<?> owner, String name) throws Exception {
    Field f = owner.getDeclaredField(name);
    f.setAccessible(true);
    f.set(null, null);
  }
}
