package app.core;

/**
 * Stand-in for the obfuscator's string decoder. It decodes nothing: the hidden strings stay
 * hidden, and a caller that tries to decode one gets an UnsupportedOperationException.
 */
public final class CipherUtil {

    private CipherUtil() {
    }

    public static void decryptBlock(char[] block, char a, char b, char c, char d) {
        throw new UnsupportedOperationException("hidden string");
    }
}
