package codec;

import app.util.DateUtils;

/**
 * Forum text as the server keeps it: characters outside the Basic Multilingual Plane (emoji), which
 * its text columns can't hold, travel as backslash-u escapes of their two UTF-16 halves. encode leaves
 * all other text as it is (so encoding twice changes nothing); decode turns the escapes back into the
 * characters with the app's DateUtils.unescapeUnicode.
 */
public class ContentEncoder {

    public static String encode(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isSurrogate(c)) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.toString();
    }

    public static String decode(String text) {
        return DateUtils.unescapeUnicode(text);
    }
}
