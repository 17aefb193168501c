/*
 * Stand-in for the maker's changed BouncyCastle MD5Digest (the member below is in no BouncyCastle
 * release): only what the licence code calls, the cipher name that DataUtils uses too.
 */
package org.bouncycastle.crypto.digests;

public class MD5Digest {
    public static String getDESType() {
        return "DES";
    }
}
