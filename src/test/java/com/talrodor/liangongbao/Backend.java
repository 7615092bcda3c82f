package com.talrodor.liangongbao;

import com.talrodor.liangongbao.common.network.RetrofitFactory;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the replacement backend (stubs/server/server.py) on a free port of 127.0.0.1 and points the
 * app at it through the setting liangongbao.baseUrl. Lines it prints (SMS codes) are kept. A test
 * class holds one as its {@code @ClassRule}: the server runs while the class's tests run.
 */
public final class Backend extends org.junit.rules.ExternalResource implements AutoCloseable {
  private static final Pattern LISTENING = Pattern.compile("listening on (http://127\\.0\\.0\\.1:\\d+/)");
  private Process process;
  private final List<String> lines = new ArrayList<>();
  public String baseUrl;

  public Backend start() throws Exception {
    File server = new File("stubs/server/server.py");
    process = new ProcessBuilder("python3", server.getPath(), "--port", "0")
        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    BufferedReader out = new BufferedReader(
        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
    String first = out.readLine();
    Matcher m = first == null ? null : LISTENING.matcher(first);
    if (m == null || !m.find()) {
      process.destroy();
      throw new IllegalStateException("server did not start: " + first);
    }
    baseUrl = m.group(1);
    System.setProperty("liangongbao.baseUrl", baseUrl);
    // test classes share one sandbox: drop the ApiService that an earlier class built for its server
    java.lang.reflect.Field api = RetrofitFactory.class.getDeclaredField("apiService");
    api.setAccessible(true);
    api.set(null, null);
    Thread pump = new Thread(() -> {
      try {
        for (String line; (line = out.readLine()) != null; ) {
          synchronized (lines) {
            lines.add(line);
          }
          System.out.println("[server] " + line);
        }
      } catch (Exception ignored) {
        // the server stopped
      }
    });
    pump.setDaemon(true);
    pump.start();
    return this;
  }

  @Override
  protected void before() throws Exception {
    start();
  }

  @Override
  protected void after() {
    close();
  }

  /** The last SMS code the server "sent" to the mobile, waiting up to five seconds for it. */
  public String smsCode(String mobile) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      synchronized (lines) {
        for (int j = lines.size() - 1; j >= 0; j--) {
          String[] p = lines.get(j).split(" ");
          if (p.length == 3 && p[0].equals("sms") && p[1].equals(mobile)) {
            return p[2];
          }
        }
      }
      Thread.sleep(100);
    }
    return null;
  }

  /** The last picture code (captcha) the server drew, as a user reads it off the image. */
  public String captcha() throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      synchronized (lines) {
        for (int j = lines.size() - 1; j >= 0; j--) {
          String[] p = lines.get(j).split(" ");
          if (p.length == 3 && p[0].equals("captcha")) {
            return p[2];
          }
        }
      }
      Thread.sleep(100);
    }
    return null;
  }

  @Override
  public void close() {
    process.destroy();
    try {
      process.waitFor(5, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
