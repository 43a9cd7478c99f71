/*
 * Encrypts and decrypts files and byte arrays with AES in CBC mode with PKCS5 padding. The key is
 * 256 bits, derived from a salt and a password by PBKDF2 with HMAC-SHA1 and 1000 iterations. Each
 * ciphertext that encrypt writes or decrypt reads is a 16-byte IV followed by the cipher output,
 * so encrypt prepends the IV and decrypt splits it off again. decryptFile streams one file into
 * another, while the readDecryptedFile variants load the whole file into memory. The deprecated
 * variant builds the IV from the identifier instead of reading it from the file.
 */
package com.zalveren.reader.tools.encrypter;

import com.google.android.gms.common.util.ArrayUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.spec.KeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.FileUtils;

public class AesTool {
    private static final int PBKDF2_ITERATIONS = 1000;

    private static final int KEY_LENGTH = 256;

    public static byte[] decryptFile(File encryptedFile, File decryptedFile, String salt, String password) throws IOException, GeneralSecurityException {
        if (encryptedFile.exists()) {
            byte[] iv = new byte[16];
            FileInputStream in = new FileInputStream(encryptedFile);
            // The first 16 bytes of the file are taken as the IV. The CipherInputStream then
            // continues from the same stream position, so only the bytes after the IV are
            // decrypted.
            if (in.read(iv) != -1) {
                // create key
                byte[] key = getSecret(salt, password);
                SecretKey secret = new SecretKeySpec(key, "AES");

                // init encrypter
                Cipher encrypter = Cipher.getInstance("AES/CBC/PKCS5Padding");
                encrypter.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(iv));

                FileOutputStream out = new FileOutputStream(decryptedFile);

                CipherInputStream cipherIn =
                        new CipherInputStream(in, encrypter);

                byte[] buffer = new byte[1024];
                int len;

                while ((len = cipherIn.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }

                out.flush();
                out.close();
                cipherIn.close();

                // Returns the IV taken from the file header, in the form writeToEncryptedFile
                // accepts as its iv argument.
                return iv;
            } else {
                in.close();
            }
        }

        // Fails if the file is missing or holds no IV.
        throw new FileNotFoundException();
    }

    /**
     * @deprecated Use {@link AesTool#readDecryptedFile(File, String, String)} Instead
     */
    @Deprecated
    public static byte[] readDecryptedFile(File encryptedFile, String identifier) throws IOException, GeneralSecurityException {
        if (!encryptedFile.exists()) {
            throw new FileNotFoundException();
        }

        byte[] encryptedData = FileUtils.readFileToByteArray(encryptedFile);

        // The identifier's bytes are cut or zero-padded to exactly 16 to form the IV, and that IV
        // is prepended so decrypt can split it off like a normal header. For example, a 5-byte
        // identifier gives its 5 bytes followed by 11 zeros.
        byte[] iv = Arrays.copyOf(identifier.getBytes(), 16);
        byte[] input = ArrayUtils.concatByteArrays(iv, encryptedData);

        // The identifier also serves as the PBKDF2 salt, paired with a fixed password string.
        byte[] secret = getSecret(identifier, "toc file encryption key");

        return decrypt(input, secret);

    }

    public static byte[] readDecryptedFile(File encryptedFile, String salt, String password) throws IOException, GeneralSecurityException {
        if (!encryptedFile.exists()) {
            throw new FileNotFoundException();
        }

        byte[] encryptedData = FileUtils.readFileToByteArray(encryptedFile);

        byte[] secret = getSecret(salt, password);
        return decrypt(encryptedData, secret);
    }

    public static void writeToEncryptedFile(File file, byte[] data, byte[] iv, String salt, String password) throws IOException, GeneralSecurityException {
        byte[] secret = getSecret(salt, password);
        byte[] encryptedData = encrypt(data, secret, iv);
        FileUtils.writeByteArrayToFile(file, encryptedData);
    }

    static byte[] decrypt(byte[] data, byte[] secret) throws IOException, GeneralSecurityException {
        // At least 17 bytes are needed: 16 for the IV plus some ciphertext. Input of 16 bytes or
        // fewer throws IOException before any cipher work begins.
        if (data.length <= 16) {
            throw new IOException();
        }

        SecretKey secretKey = new SecretKeySpec(secret, "AES");
        Cipher decrypter = Cipher.getInstance("AES/CBC/PKCS5Padding");
        decrypter.init(Cipher.DECRYPT_MODE, secretKey,
                new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
        return decrypter.doFinal(Arrays.copyOfRange(data, 16, data.length));
    }

    private static byte[] encrypt(byte[] data, byte[] secret, byte[] iv) throws GeneralSecurityException {
        SecretKey secretKey = new SecretKeySpec(secret, "AES");
        Cipher encrypter = Cipher.getInstance("AES/CBC/PKCS5Padding");
        encrypter.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
        // Output is the IV followed by the ciphertext, which is the layout decrypt expects.
        return ArrayUtils.concatByteArrays(iv, encrypter.doFinal(data));
    }

    private static byte[] getSecret(String identifier, String keyInfo) throws GeneralSecurityException {
        // KEY_LENGTH is in bits, so the encoded result is 32 bytes and gives an AES-256 key.
        KeySpec keySpec = new PBEKeySpec(keyInfo.toCharArray(), identifier.getBytes(), PBKDF2_ITERATIONS, KEY_LENGTH);
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        return secretKeyFactory.generateSecret(keySpec).getEncoded();
    }
}
