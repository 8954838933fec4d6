/*
 * Checks that keep no state and return false for null input. The three phone methods share one
 * pattern matched against the trimmed text, and the card check accepts only strings of at least
 * two digits before summing them.
 */
package app.util;

import java.util.regex.Pattern;

/**
 * Checks of typed numbers: a mainland mobile number (11 digits starting with 1) and a bank card
 * number (Luhn check digit).
 */
public class PhoneValidator {
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    public static boolean isValid(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isValid(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isValid(phone);
    }

    public static boolean isValidLuhn(String cardNumber) {
        if (cardNumber == null || !cardNumber.matches("\\d{2,}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Digits are taken from the right, and every second one is doubled and reduced by 9 when
        // above 9. For example, for "18": 8, then 1 doubled to 2, sum 10, so valid.
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            int digit = cardNumber.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
