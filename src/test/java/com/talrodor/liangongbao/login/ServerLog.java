package com.talrodor.liangongbao.login;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps what the replacement server prints (Backend echoes it on System.out), so that a test can
 * read the picture code that the server drew for the app, as a user reads it off the image.
 */
public final class ServerLog {
  private static final StringBuffer seen = new StringBuffer();

  private ServerLog() {}

  /** Call before the server starts. */
  public static void listen() {
    PrintStream out = System.out;
    if (out instanceof Tee) {
      return;
    }
    System.setOut(new Tee(out));
  }

  /** The last picture code drawn. */
  public static String captcha() {
    Matcher m = Pattern.compile("\\[server\\] captcha \\S+ (\\d+)").matcher(seen);
    String code = null;
    while (m.find()) {
      code = m.group(1);
    }
    return code;
  }

  private static final class Tee extends PrintStream {
    Tee(OutputStream out) {
      super(out, true, StandardCharsets.UTF_8);
    }

    @Override
    public void println(String line) {
      seen.append(line).append('\n');
      super.println(line);
    }
  }
}
