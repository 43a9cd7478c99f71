/*
 * Encrypts text with DES in ECB mode with PKCS5 padding and returns the ciphertext as lowercase
 * hex.
 */
package com.zalveren.reader.tools.encrypter;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.apache.commons.codec.binary.Hex;

public class DesTool {

    public static String encrypt(String secret, String text) throws GeneralSecurityException {
        // DESKeySpec uses the first 8 bytes of the secret and throws InvalidKeyException if fewer
        // are supplied.
        DESKeySpec desKeySpec = new DESKeySpec(secret.getBytes());
        SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
        Cipher cip = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cip.init(Cipher.ENCRYPT_MODE, key);
        byte encryptedText[] = cip.doFinal(text.getBytes());

        return new String(Hex.encodeHex(encryptedText));
    }


}
