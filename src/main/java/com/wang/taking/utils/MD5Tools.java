/*
 * Produces a lowercase hex MD5 digest of a string, plus a reversible character scramble.
 * string2MD5 narrows each char to a byte, hashes the bytes and writes each of the 16 digest bytes
 * as two hex digits, giving 32 characters. convertMD5 does not depend on it.
 */
package com.wang.taking.utils;

import java.security.MessageDigest;

public class MD5Tools {

    public static String string2MD5(String str) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            // If the MD5 algorithm cannot be obtained, callers get an empty string rather than an
            // exception.
            return "";
        }
        char[] cs = str.toCharArray();
        byte[] bytes = new byte[cs.length];
        // The cast keeps only the low 8 bits of each char, so for characters below 128 the bytes
        // equal the ASCII encoding.
        for (int i = 0; i < cs.length; i++) {
            bytes[i] = (byte) cs[i];
        }
        byte[] digest = messageDigest.digest(bytes);
        StringBuffer hexString = new StringBuffer();

        for (int offset = 0; offset < digest.length; offset++) {
            int i = digest[offset];
            // Java bytes are signed, so a digest byte of -1 becomes 255 and prints as "ff". Values
            // under 16 get a leading zero, so 10 prints as "0a".
            if (i < 0) {
                i += 256;
            }
            if (i < 16) {
                hexString.append("0");
            }

            hexString.append(Integer.toHexString(i));
        }
        return hexString.toString();
    }

    /**
     * XORs every char with 't', so applying it twice returns the input: 'a' (0x61) becomes 0x15,
     * and 0x15 becomes 'a' again.
     */
    public static String convertMD5(String inStr) {
        char[] a = inStr.toCharArray();
        for (int i = 0; i < a.length; i++) {
            a[i] = (char) (a[i] ^ 't');
        }
        String s = new String(a);
        return s;
    }


}
