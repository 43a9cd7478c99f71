/*
 * Builds an MD5 hex digest of the bid, uid and timestamp joined by "x", followed by a fixed
 * suffix.
 */
package com.zalveren.reader.tools.encrypter;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Tool {

    public static String encrypt(String bid, String uid, long timestamp) throws NoSuchAlgorithmException {
        String input = bid + "x" + uid + "x" + String.valueOf(timestamp) + "x" + "KonoHami";
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(input.getBytes(), 0, input.length());
        StringBuilder hex = new StringBuilder(new BigInteger(1, md5.digest()).toString(16));
        // BigInteger drops leading zero digits, so zeros are added back until the string has the
        // full 32 hex digits.
        while (hex.length() < 32) {
            hex.insert(0, "0");
        }
        return hex.toString();
    }

}
