package app.core;

/**
 * One image of a GIF as FileUploader reads it into a RenderState: its position and size, how it is
 * interlaced, disposed and timed, its transparency and its local color table.
 */
public final class GifFrame {
    public int left;
    public int top;
    public int width;
    public int height;
    public boolean interlace;
    public boolean transparencyFlag;
    public int disposal;
    public int transparentColorIndex;
    public int delay;
    public int dataPosition;
    public int[] localColorTable;
}
