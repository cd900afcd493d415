package app.core;

/**
 * DecodeFormat
 * <p>
 * The bitmap formats a decoder may prefer for decoded resources.
 */
public enum DecodeFormat {
    /**
     * Prefer the ARGB_8888 format. This is the default.
     */
    PREFER_ARGB_8888,

    /**
     * Prefer the RGB_565 format.
     */
    PREFER_RGB_565;

    /**
     * The default decode format.
     */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
