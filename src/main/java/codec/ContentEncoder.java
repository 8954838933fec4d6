package codec;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Forum text as the server keeps it: characters outside the Basic Multilingual Plane (emoji), which
 * its text columns can't hold, travel as "[u:1f600]". encode leaves all other text as it is (so
 * encoding twice changes nothing); decode turns the codes back into the characters.
 */
public class ContentEncoder {
    private static final Pattern CODE = Pattern.compile("\\[u:([0-9a-f]{5,6})\\]");

    public static String encode(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder();
        text.codePoints().forEach(c -> {
            if (c > 0xFFFF) sb.append("[u:").append(Integer.toHexString(c)).append(']');
            else sb.appendCodePoint(c);
        });
        return sb.toString();
    }

    public static String decode(String text) {
        if (text == null) return null;
        Matcher m = CODE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, new String(Character.toChars(Integer.parseInt(m.group(1), 16))));
        m.appendTail(sb);
        return sb.toString();
    }
}
