/*
 * Stateless static helpers: the patterns and digit table are built once, and most public methods
 * are aliases that delegate to one of a few cores: formatPrice, isNumeric, isPhone, createNonce,
 * createUserNumber and sign. formatPrice itself depends on isNumeric to decide whether text can be
 * rounded, and needsFormat and roundPrice both go through formatPrice.
 */
package app.util;

import android.text.TextUtils;

import com.wang.taking.utils.MD5Tools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Prices and request signatures: formats amounts to two decimals, checks numeric input, and makes
 * the nonce, timestamp and MD5 signature that the payment and account requests carry.
 */
public class PriceUtil {
    /**
     * An optional minus, digits, then an optional fraction with at least one digit: "1e3", "+5",
     * ".5" and "5." do not match.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");
    /**
     * Eleven digits starting with 1, checked after trimming.
     */
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    /**
     * Indexed by digit value, so CHINESE_DIGITS[7] is "七".
     */
    private static final String[] CHINESE_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** "12.5" -> "12.50"; text that is not a number comes back trimmed. */
    public static String formatPrice(String price) {
        // Null formats as zero rather than failing.
        if (price == null) {
            return "0.00";
        }
        String text = price.trim();
        // Non-numeric text is returned trimmed but otherwise unchanged, for example "面议".
        if (!isNumeric(text)) {
            return text;
        }
        // BigDecimal parses the decimal text exactly, with no float error, and HALF_UP rounds ties
        // away from zero: "2.345" gives "2.35" and "-1.005" gives "-1.01". toPlainString never
        // uses exponent notation.
        return new BigDecimal(text).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(String price) {
        return formatPrice(price);
    }

    public static String formatAmount(String amount) {
        return formatPrice(amount);
    }

    /** Whether format would change the text. */
    public static boolean needsFormat(String text) {
        // "12.50" gives false; "12.5" and " 3 " give true because they become "12.50" and "3.00";
        // "abc" gives false, while "abc " gives true because trimming changes it.
        return text != null && !formatPrice(text).equals(text);
    }

    public static float roundPrice(String price) {
        try {
            // Text that NUMBER rejects but Float accepts, such as "1e3", passes through
            // formatPrice unchanged and still parses, here to 1000.0. Other non-numeric text
            // throws and yields 0.
            return Float.parseFloat(formatPrice(price));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** "4.8分" -> "4.8": drops the unit character. */
    public static String stripUnit(String text, char unit) {
        // Removes every occurrence of the unit, not only a trailing one.
        return text == null ? "0" : text.replace(String.valueOf(unit), "").trim();
    }

    public static boolean isNumeric(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }

    public static boolean isNumber(String text) {
        return isNumeric(text);
    }

    public static boolean isValidNumber(String text) {
        return isNumeric(text);
    }

    public static boolean isValid(String text) {
        // The literal text "null" counts as no value, like null or "".
        return !TextUtils.isEmpty(text) && !"null".equals(text);
    }

    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text.trim()).matches();
    }

    public static boolean isPhoneNumber(String text) {
        return isPhone(text);
    }

    /** 1..99 in Chinese numerals: 3 -> "三", 12 -> "十二". */
    public static String toChinese(int number) {
        // number must be in 0..99, or the array index falls outside CHINESE_DIGITS. For example, 0
        // gives "零", 10 gives "十" (tens 1, units 0), and 20 gives "二十".
        if (number < 10) {
            return CHINESE_DIGITS[number];
        }
        int tens = number / 10;
        int units = number % 10;
        return (tens == 1 ? "" : CHINESE_DIGITS[tens]) + "十" + (units == 0 ? "" : CHINESE_DIGITS[units]);
    }

    /** Seconds since the epoch, as the requests' rtime. */
    public static String getTimestamp() {
        // Integer division drops the milliseconds.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** A random 32-character nonce. */
    public static String createNonce() {
        // A random UUID is 36 characters with four hyphens; removing them leaves 32 lowercase hex
        // digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateNonce() {
        return createNonce();
    }

    public static String createRandomStr() {
        return createNonce();
    }

    public static String randomString() {
        return createNonce();
    }

    /** Timestamp in milliseconds followed by four random digits. */
    public static String createUserNumber() {
        // nextInt(9000) gives 0..8999, so the suffix is always 1000..9999, four digits appended to
        // the millisecond time.
        return System.currentTimeMillis() + String.valueOf(1000 + new Random().nextInt(9000));
    }

    /**
     * This method, createOrderSn and generateRequestNo are aliases of createUserNumber.
     */
    public static String generateNumberContent() {
        return createUserNumber();
    }

    public static String createOrderSn() {
        return createUserNumber();
    }

    public static String generateRequestNo() {
        return createUserNumber();
    }

    /** MD5 of the text to sign. */
    public static String sign(String text) {
        return MD5Tools.string2MD5(text);
    }

    /** MD5 of the nonce (or timestamp) followed by the user id. */
    public static String sign(String nonce, String userId) {
        // Joined with no separator, so ("a", "bc") and ("ab", "c") sign the same text.
        return sign(nonce + userId);
    }

    /**
     * Each of the ten two-argument methods from here to the end delegates to sign(nonce, userId).
     */
    public static String createSign(String nonce, String userId) {
        return sign(nonce, userId);
    }

    public static String generateSign(String nonce, String userId) {
        return sign(nonce, userId);
    }

    public static String getSign(String nonce, String userId) {
        return sign(nonce, userId);
    }

    public static String signRequest(String nonce, String userId) {
        return sign(nonce, userId);
    }

    public static String createSignature(String nonce, String userId) {
        return sign(nonce, userId);
    }

    public static String generateSignature(String nonce, String userId) {
        return sign(nonce, userId);
    }

    public static String createToken(String nonce, String userId) {
        return sign(nonce, userId);
    }

    public static String createUserToken(String nonce, String userId) {
        return sign(nonce, userId);
    }

    public static String buildUserToken(String nonce, String userId) {
        return sign(nonce, userId);
    }

    public static String generateUserToken(String nonce, String userId) {
        return sign(nonce, userId);
    }
}
