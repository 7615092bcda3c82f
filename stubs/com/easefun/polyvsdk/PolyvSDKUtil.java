/* Stand-in for the Polyv VOD SDK's PolyvSDKUtil (not served by any registry): exception text with its stack trace. */
package com.easefun.polyvsdk;

import java.io.PrintWriter;
import java.io.StringWriter;

public class PolyvSDKUtil {
    /** maxLines below 1 keeps the whole trace. */
    public static String getExceptionFullMessage(Exception e, int maxLines) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        String[] lines = sw.toString().split("\n");
        if (maxLines < 1 || lines.length <= maxLines) {
            return sw.toString();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < maxLines; i++) {
            sb.append(lines[i]).append('\n');
        }
        return sb.toString();
    }
}
