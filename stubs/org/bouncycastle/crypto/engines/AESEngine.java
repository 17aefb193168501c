/*
 * Stand-in for the maker's changed BouncyCastle AESEngine (the member below is in no BouncyCastle
 * release): only what the licence code calls. It gives no key and passes no check.
 */
package org.bouncycastle.crypto.engines;

public class AESEngine {
    public static Class getAESEngineClassName() {
        return AESEngine.class;
    }
}
