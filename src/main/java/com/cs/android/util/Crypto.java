/*
 * Declares native hashing, plus key-based encryption for strings and files. The static block loads
 * the cscrypto library when the class initializes, so the library is loaded before any native
 * method runs.
 */
package com.cs.android.util;

abstract public class Crypto {
    public static native String digest(String text);

    public static native String encryptString(String text, byte[] key);

    public static native String decryptString(String text, byte[] key);

    public static native boolean encryptFile(String targetFilePath, String encryptFilePath, byte[] key);

    public static native boolean decryptFile(String encryptFilePath, String decryptFilePath, byte[] key);

    static {
        // Fails with UnsatisfiedLinkError if the library cannot be found.
        System.loadLibrary("cscrypto");
    }
}
