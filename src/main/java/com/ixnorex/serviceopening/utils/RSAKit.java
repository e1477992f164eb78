/*
 * Encrypts bytes with an RSA public key given as Base64 X.509 text: whitespace is stripped, the
 * key is decoded and rebuilt, and one doFinal encrypts the data.
 */
package com.ixnorex.serviceopening.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密
 */
public class RSAKit {

    /**
     * 公钥加密
     *
     * @param data      明文
     * @param publicKey Base64编码的X509公钥
     */
    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey.replaceAll("\\s", ""), Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(keySpec);
        // With NoPadding the data must fit in a single block no larger than the key's modulus;
        // doFinal throws otherwise, and every failure propagates as Exception.
        Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
