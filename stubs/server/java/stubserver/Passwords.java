package stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Part of the backend stand-in: password records. The app encrypts passwords with RSA/ECB/NoPadding
 * and its public key (utils/ConstData.publicKey), which is deterministic, so the server keeps the
 * ciphertext (Base64, no line breaks) and compares ciphertexts; a password the app sends in plain
 * text is encrypted here with the same key first. There is no private key.
 */
final class Passwords {

    /** utils/ConstData.publicKey, without its line breaks. */
    static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTwfeXOxLeI1ddShZ+VoU/BgbmiLjRrMTLVhZp"
            + "7dZSD+YmJhzec0gVMbAI6QP3WGPISUt9TtGryrCOE6GebHQq7HlCuJX1eDQlYLOinPj0KWhpRVA6"
            + "2NduWdNw6RCI0zztMxwIgWk65FJCcyrZfxi21Il0lH1vfsM77rWUGQbVBQIDAQAB";

    private Passwords() {
    }

    /** The ciphertext the app sends for this plain password (Base64 of the 128-byte block). */
    static String encrypt(String plain) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
            Cipher c = Cipher.getInstance("RSA/ECB/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("RSA", e);
        }
    }

    /**
     * The ciphertext as sent (query value already URL-decoded) in the stored form, or null if it is
     * not Base64 of an RSA block.
     */
    static String normalize(String sent) {
        BigInteger n = toInt(sent);
        if (n == null) {
            return null;
        }
        byte[] b = n.toByteArray();
        byte[] block = new byte[128];
        int len = Math.min(b.length, 128);
        System.arraycopy(b, b.length - len, block, 128 - len, len);
        return Base64.getEncoder().encodeToString(block);
    }

    /** Whether the sent ciphertext is the stored one. */
    static boolean matches(String stored, String sent) {
        BigInteger a = toInt(stored), b = toInt(sent);
        return a != null && a.equals(b);
    }

    /** Whether a plain-text password is the stored one. */
    static boolean matchesPlain(String stored, String plain) {
        return plain != null && !plain.isEmpty() && matches(stored, encrypt(plain));
    }

    private static BigInteger toInt(String s) {
        if (s == null) {
            return null;
        }
        // a '+' that arrived unencoded reads as a space; line breaks and other whitespace go
        String clean = s.replace(' ', '+').replaceAll("\\s", "");
        try {
            byte[] b = Base64.getDecoder().decode(clean);
            if (b.length < 64 || b.length > 129) {
                return null;
            }
            return new BigInteger(1, b);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
