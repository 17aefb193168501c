/*
 * Mirrors the call shape of javax.crypto.Cipher but transforms nothing: getInstance ignores its
 * algorithm, init does nothing, and doFinal returns the very array it receives.
 */
package com.zallelix.common.base;

import java.security.SecureRandom;

import javax.crypto.SecretKey;

public class Cipher extends ClassLoader{
  public static final int DECRYPT_MODE = 2;
  
public static Cipher getInstance(String algorithm) {
    return new Cipher();
  }
  public void init(int parameter, SecretKey key, SecureRandom sr) {
  }

  public byte[] doFinal(byte[] gencData) {
    return gencData;
  }
}
