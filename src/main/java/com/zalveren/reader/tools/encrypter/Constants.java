/*
 * Holds a constant byte array for the encrypter package, built once when the class loads by
 * passing its hexadecimal text to fromHex. The class and field are package-private, so only that
 * package reads them.
 */
package com.zalveren.reader.tools.encrypter;

/**
 * Diffie-Hellman group shared with the server: the 2048-bit MODP group of RFC 3526, generator 2.
 */
class Constants {

    /**
     * The prime P, big-endian, 256 bytes.
     */
    static final byte[] DH_2048_BIT = fromHex(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD1" +
            "29024E088A67CC74020BBEA63B139B22514A08798E3404DD" +
            "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245" +
            "E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED" +
            "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3D" +
            "C2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F" +
            "83655D23DCA3AD961C62F356208552BB9ED529077096966D" +
            "670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B" +
            "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9" +
            "DE2BCBF6955817183995497CEA956AE515D2261898FA0510" +
            "15728E5A8AACAA68FFFFFFFFFFFFFFFF");

    private static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair of hex digits becomes one byte. parseInt with radix 16 yields 0 to 255,
            // and the cast wraps values over 127 to negative: for example, "80" becomes 128 and
            // then -128. An odd trailing digit is dropped, and a non-hex digit throws
            // NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
