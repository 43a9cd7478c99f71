/*
 * Obtains decryption keys for a bid from the server through a Diffie-Hellman exchange over a fixed
 * 2048-bit prime P and generator 2. generatePublicKey makes a fresh key pair, and its public value
 * is sent to the API in hex together with P and G. The reply JSON carries an encrypted password
 * and the server's public key. From that public key the shared secret is derived; its bytes are
 * reversed and hashed with SHA-256 to form an AES key, and AesTool.decrypt then recovers the key
 * string. Results are cached in instance fields rather than per bid, so after the first success
 * later calls return the same value whatever bid is passed.
 */
package com.zalveren.reader.tools.encrypter;

import android.util.Base64;
import android.util.Pair;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoUserManager;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;

import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class DHKeyAgreement {
    private static final String TAG = DHKeyAgreement.class.getSimpleName();

    private final KonoUserManager mKonoUserManager;
    private final ApiManager mApiManager;

    /**
     * P is read as a positive number from the constant's bytes. The same P and G are used in
     * generatePublicKey and getSharedSecret and are sent to the server, so all three must agree.
     */
    private BigInteger P = new BigInteger(1, Constants.DH_2048_BIT);
    private BigInteger G = BigInteger.valueOf(2);

    /**
     * Filled on the first successful exchange and never cleared in this class, so later calls
     * return at once without a network request.
     */
    private String CACHED_HTML_KEY;
    private String[] CACHED_HTML_KEY_SPEC;
    private String CACHED_BUNDLE_KEY;

    @Inject
    public DHKeyAgreement(KonoUserManager konoUserManager, ApiManager apiManager) {
        mKonoUserManager = konoUserManager;
        mApiManager = apiManager;
    }

    public Observable<String[]> getHtmlKeySpec(String bid) {
        if (CACHED_HTML_KEY_SPEC != null) {
            return Observable.just(CACHED_HTML_KEY_SPEC);
        }
        // Key generation runs on the computation scheduler, then the network call and JSON parsing
        // continue on io. The KeyAgreement in keys.first holds this exchange's private key, so it
        // must be the one completed with the server's reply.
        return generatePublicKey()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .flatMap(keys -> mApiManager.getKonoApi().getHtmlSecretKey(
                        bid,
                        P.toString(16),
                        G.toString(16),
                        keys.second)
                .flatMap(tripleResponse -> Observable.fromCallable(() -> {
                    JSONObject json = new JSONObject(tripleResponse.string());
                    // Caches the pair of encrypted password and shared secret, not the decrypted
                    // key; getHtmlKey decrypts it.
                    CACHED_HTML_KEY_SPEC = createKeySpec(json, keys.first);
                    return CACHED_HTML_KEY_SPEC;
                })));
    }

    public Observable<String> getHtmlKey(String bid) {
        if (CACHED_HTML_KEY != null) {
            return Observable.just(CACHED_HTML_KEY);
        }
        // Goes through getHtmlKeySpec, so once a spec is cached the key is decrypted again without
        // a network request until CACHED_HTML_KEY is set.
        return getHtmlKeySpec(bid).flatMap(keySpec ->
                Observable.fromCallable(() -> {
                    CACHED_HTML_KEY = decryptKey(keySpec);
                    return CACHED_HTML_KEY;
                }));
    }

    public Observable<String> getBundleKey(String bid) {
        if (CACHED_BUNDLE_KEY != null) {
            return Observable.just(CACHED_BUNDLE_KEY);
        }
        // Same exchange as getHtmlKeySpec, but the request also carries the user's kid and token,
        // and only the fully decrypted key is cached.
        return generatePublicKey()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .flatMap(keys -> mApiManager.getKonoApi().getBundleSecretKey(
                        bid,
                        P.toString(16),
                        G.toString(16),
                        keys.second,
                        mKonoUserManager.getUserInfo().kid,
                        mKonoUserManager.getUserInfo().token)
                .flatMap(tripleResponse -> Observable.fromCallable(() -> {
                    JSONObject json = new JSONObject(tripleResponse.string());
                    CACHED_BUNDLE_KEY = decryptKey(createKeySpec(json, keys.first));
                    return CACHED_BUNDLE_KEY;
                })));
    }

    /**
     * Decrypts a spec supplied by the caller, such as one from getHtmlKeySpec, without reading or
     * filling any cache.
     */
    public Observable<String> getDecryptedKey(String[] keySpec) {
        return Observable.fromCallable(() -> decryptKey(keySpec))
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io());
    }

    /**
     * @return this exchange's KeyAgreement and its public key in hex
     */
    private Observable<Pair<KeyAgreement, String>> generatePublicKey() {
        return Observable.fromCallable(() -> {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("DiffieHellman");
            DHParameterSpec dhSpec = new DHParameterSpec(P, G);
            kpg.initialize(dhSpec);
            KeyPair keyPair = kpg.generateKeyPair();

            // Create and initialize the KeyAgreement object
            KeyAgreement keyAgreement = KeyAgreement.getInstance("DiffieHellman");
            keyAgreement.init(keyPair.getPrivate());

            DHPublicKey dhPublicKey = (DHPublicKey) (keyPair.getPublic());
            // Y is this side's public value, sent as lowercase hex without leading zeros.
            return new Pair<>(keyAgreement, dhPublicKey.getY().toString(16));
        });
    }

    /**
     * @param publicKey the other side's public key in hex
     * @return shared key in hex
     * @throws GeneralSecurityException
     */
    private String getSharedSecret(String publicKey, KeyAgreement keyAgreement) throws GeneralSecurityException {
        KeyFactory keyFactory = KeyFactory.getInstance("DiffieHellman");
        // Rebuilds the server's hex public value into a key over the same P and G. Input that is
        // not hex throws NumberFormatException.
        DHPublicKeySpec dhPublicKeySpec = new DHPublicKeySpec(
                new BigInteger(publicKey, 16),
                P,
                G
        );
        PublicKey secretPublicKey = keyFactory.generatePublic(dhPublicKeySpec);

        // Do phase with the public key
        keyAgreement.doPhase(secretPublicKey, true);

        // Generate secret and pass it in hex format
        String secret = new String(Hex.encodeHex(keyAgreement.generateSecret()));
        // The hex string is what decryptKey later decodes back into the raw shared bytes.
        return secret;
    }

    private String[] createKeySpec(JSONObject json, KeyAgreement keyAgreement) throws JSONException, GeneralSecurityException {
        // Both fields are required. If either is absent, a JSONException is thrown, which fails
        // the Observable.
        String encryptedKey = json.getString("password");
        String publicKey = json.getString("public_key");
        String sharedKey = getSharedSecret(publicKey, keyAgreement);

        return new String[]{encryptedKey, sharedKey};
    }

    private byte[] doDigest(byte[] data) throws GeneralSecurityException {
        // reverse changes the caller's array in place before hashing. For example, bytes 01 02 03
        // are hashed as 03 02 01.
        reverse(data);
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        return digester.digest(data);
    }

    private String decryptKey(String[] keySpec) throws IOException, GeneralSecurityException, DecoderException {
        // Flag 0 is Base64.DEFAULT. The decoded bytes must begin with the 16-byte IV that
        // AesTool.decrypt splits off.
        byte[] encryptedKey = Base64.decode(keySpec[0], 0);
        byte[] sharedKey = Hex.decodeHex(keySpec[1].toCharArray());
        byte[] fileKeyPassword = doDigest(sharedKey);

        // The 32-byte SHA-256 digest serves as the AES-256 key. The decrypted bytes become a
        // String in the default charset.
        return new String(AesTool.decrypt(encryptedKey, fileKeyPassword));
    }

    private void reverse(byte[] bytes) {
        int i = 0;
        int j = bytes.length - 1;
        // Swaps bytes from both ends toward the middle using XOR, which works only because i never
        // equals j during a swap. For an odd length the middle byte stays where it is.
        while (j > i) {
            bytes[i] = (byte) (bytes[i] ^ bytes[j]);
            bytes[j] = (byte) (bytes[j] ^ bytes[i]);
            bytes[i] = (byte) (bytes[i] ^ bytes[j]);
            i++;
            j--;
        }
    }
}
