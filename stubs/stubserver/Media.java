/*
 * Files made by the stand-in API server (stubs/stubserver): small PNG images drawn in code, zip
 * archives, AES files in the layout the app's AesTool reads (16-byte IV, then AES/CBC/PKCS5 with a
 * PBKDF2-HmacSHA1 key of salt + password), and the server half of the Diffie-Hellman exchange
 * behind html_password / bundle_password (the app sends p, g and A in hex).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class Media {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** RFC 3526 2048-bit MODP group prime, the group the app uses (G = 2). */
    static final BigInteger MODP_2048 = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD"
            + "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED"
            + "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F"
            + "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B"
            + "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
            + "15728E5A8AACAA68FFFFFFFFFFFFFFFF", 16);

    private Media() {
    }

    // ---- PNG ----

    /** A width x height PNG filled with a colour taken from the seed string, with a lighter band. */
    static byte[] png(String seed, int width, int height) {
        int rgb = 0x404040 | (seed.hashCode() & 0x7f7f7f);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                boolean band = y > height / 3 && y < height / 2;
                int c = band ? (rgb | 0xc0c0c0) : rgb;
                for (int x = 0; x < width; x++) {
                    raw.write((c >> 16) & 0xff);
                    raw.write((c >> 8) & 0xff);
                    raw.write(c & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer ihdr = ByteBuffer.allocate(13);
            ihdr.putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- zip ----

    static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    // ---- AES as AesTool reads it ----

    static byte[] secret(String salt, String password) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(), 1000, 256);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    }

    /** IV (16 random bytes) followed by AES/CBC/PKCS5Padding of data under key. */
    static byte[] encrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(data);
        byte[] out = new byte[16 + body.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
    }

    /** A file that AesTool.decryptFile(file, out, salt, password) turns back into data. */
    static byte[] encryptFile(byte[] data, String salt, String password) throws GeneralSecurityException {
        return encrypt(data, secret(salt, password));
    }

    // ---- Diffie-Hellman ----

    /**
     * Answers one exchange: {"public_key": B in hex, "password": base64(IV + AES(fileKey))}, where
     * the AES key is SHA-256 of the shared secret's bytes in reverse order.
     */
    static JsonObject exchange(String pHex, String gHex, String aHex, String fileKey) throws GeneralSecurityException {
        BigInteger p = new BigInteger(pHex, 16);
        BigInteger g = new BigInteger(gHex, 16);
        if (!p.equals(MODP_2048) || !g.equals(BigInteger.valueOf(2))) {
            throw new GeneralSecurityException("unknown DH group");
        }
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("DiffieHellman");
        kpg.initialize(new DHParameterSpec(p, g));
        KeyPair pair = kpg.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("DiffieHellman");
        agreement.init(pair.getPrivate());
        PublicKey theirs = KeyFactory.getInstance("DiffieHellman")
                .generatePublic(new DHPublicKeySpec(new BigInteger(aHex, 16), p, g));
        agreement.doPhase(theirs, true);
        byte[] shared = agreement.generateSecret();
        for (int i = 0, j = shared.length - 1; i < j; i++, j--) {
            byte t = shared[i];
            shared[i] = shared[j];
            shared[j] = t;
        }
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(shared);
        JsonObject o = new JsonObject();
        o.addProperty("password", Base64.getEncoder().encodeToString(
                encrypt(fileKey.getBytes(StandardCharsets.UTF_8), aesKey)));
        o.addProperty("public_key", ((javax.crypto.interfaces.DHPublicKey) pair.getPublic()).getY().toString(16));
        return o;
    }
}
