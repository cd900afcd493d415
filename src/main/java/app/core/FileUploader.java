package app.core;

import android.support.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Walks a GIF byte stream held in buffer. A read past the end or an unknown block sets
 * header.startOffset to 1, and every parsing loop stops once it is nonzero.
 */
public final class FileUploader {

    /**
     * 256 bytes hold any sub-block, since its length byte is at most 255.
     */
    public final byte[] blockBuffer = new byte[0x100];

    /**
     * Size of the last block read by {@link #readBlock}.
     */
    public int blockSize = 0;

    public ByteBuffer buffer;

    public RenderState header;

    /**
     * Gets path of temporary file for the
     * given temp folder and cache key.
     */
    public static String tempFilePath(String tempFolder, String cacheKey) {
        // Example: folder "/tmp" and key "abc" give "/tmp/abc.temp" where the separator is "/".
        return tempFolder
                + File.separator
                + cacheKey
                + ".temp";
    }

    /**
     * Creates a cache key by taking the hash code of the hex MD5 string of the joined path.
     *
     * @param cacheDir  The first path part.
     * @param path      The second path part.
     * @param fileName  The file name.
     * @return The hash code of the hex MD5 string.
     */
    public static int cacheKeyHash(String cacheDir, String path, String fileName) {
        String uniqueNameHelper = cacheDir
                + File.separator
                + path
                + File.separator
                + fileName;

        byte[] byteArray;

        try {
            // Java requires MD5 and UTF-8 support, so these catches only turn checked exceptions
            // into unchecked ones.
            byteArray = MessageDigest.getInstance("MD5").digest(uniqueNameHelper.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("NoSuchAlgorithmException", ex);
        } catch (UnsupportedEncodingException uex) {
            throw new RuntimeException("UnsupportedEncodingException", uex);
        }

        // Two hex characters per digest byte, so 16 MD5 bytes become 32 characters.
        StringBuilder hexString = new StringBuilder(byteArray.length << 1);
        for (byte aByteArray : byteArray) {
            // Pads values below 16, so byte 0x0A gives "0a" and every byte takes exactly two
            // characters.
            if ((aByteArray & 0xFF) < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(0xFF & aByteArray));
        }
        // The result is String.hashCode of the hex text, so different paths can map to the same
        // int.
        return hexString.toString().hashCode();
    }

    /**
     * Follows HTTP redirects (at most 10) by re-issuing the pending request to the Location header.
     *
     * @param connection    The http connection.
     * @param pendingRequest  The pending request.
     * @return The final connection.
     * @throws IOException            when an I/O error occurs
     * @throws IllegalAccessException when a redirect has no Location or too many redirects happen
     */
    public static ChunkSource followRedirects(ChunkSource connection, UploadJob pendingRequest)
            throws IOException, IllegalAccessException {
        boolean wouldBeRedirected;

        int stat = connection.getStatus();

        String location = connection.getValue("Location");

        int loopCounter = 0;
        do {
            // Only 300-303, 307 and 308 count as redirects. Any other status, 304 included, ends
            // the loop and returns the current connection.
            wouldBeRedirected = stat == 301 || stat == 302 || stat == 303 || stat == 300 || stat == 307 || stat == 308;
            if (wouldBeRedirected) {
                if (location == null) {
                    throw new IllegalAccessException("Location is null");
                } else {
                    // This writes into the caller's request, so afterwards its url is the last
                    // Location followed.
                    pendingRequest.appId = location;
                    // Each hop re-sends the whole request on a new connection from the factory.
                    connection = DownloaderConfig.getInstance().getConnectionFactory();
                    connection.writeTo(pendingRequest);
                    stat = connection.getStatus();
                    location = connection.getValue("Location");
                }

                ++loopCounter;
                // The check runs after the tenth follow-up request, whatever its status. A chain
                // must therefore end within nine redirects.
                if (loopCounter >= 10) {
                    throw new IllegalAccessException("Max redirection done");
                }
            }
        } while (wouldBeRedirected);

        return connection;
    }


    /**
     * Parses the GIF blocks following the header and collects the frame descriptors.
     */
    public final void parseFrames() {
        boolean done = false;
        GifFrame lastAdded = null;

        // Ends at the 0x3B trailer, or once a read error sets startOffset.
        while (!done && header.startOffset == 0 && header.endOffset <= Integer.MAX_VALUE) {
            switch (readByte()) {
                // Image separator
                case 0x2C:
                    // A graphic control extension, if one came before, already created the frame.
                    if (header.selected == null || header.selected == lastAdded) {
                        header.selected = new GifFrame();
                    }

                    // Decode the frame information
                    try {
                        header.selected.left = buffer.getShort();
                        header.selected.top = buffer.getShort();                        // image top postion
                        header.selected.width = buffer.getShort();                      // image width
                        header.selected.height = buffer.getShort();                     // image height
                    } catch (BufferUnderflowException e) {
                        header.startOffset = 1;
                    }
                    // The low three bits n give a table of 2^(n+1) colors: 0 gives 2 and 7 gives
                    // 256.
                    int packedFields = readByte();

                    // Determines if the frame image uses its own LCT, if true then parses it.
                    boolean lctFlag = (packedFields & 0x80) != 0;                   // local color table flag

                    // Calculates size of LCT when present.
                    int lctSize = (int) Math.pow(2, (packedFields & 0x07) + 1);

                    // Determines additional information about the frame image.
                    header.selected.interlace = (packedFields & 0x40) != 0;

                    // If LCT present, reads it into an array, otherwise sets
                    // it with nulls.
                    if (lctFlag) {
                        // On truncation this returns null and sets startOffset, which ends the
                        // loop.
                        header.selected.localColorTable = readColorTable(lctSize);  // read table
                    } else {
                        // No LCT, this frame will use GCT for rendering.
                        header.selected.localColorTable = null;
                    }

                    // Stores the position of the image data.
                    header.selected.dataPosition = buffer.position();

                    // Skips the pixel data by jumping next block.
                    readByte();
                    // The byte just read is the LZW minimum code size. skipBlock then passes the
                    // image data sub-blocks up to their zero terminator.
                    skipBlock();

                    // Frames are counted and stored only while no error is flagged, so endOffset
                    // matches the number of items added.
                    if (header.startOffset == 0) {
                        header.endOffset++;
                        // Add this frame to the frames collection.
                        header.items.add(header.selected);
                        lastAdded = header.selected;
                    }
                    break;

                // Extension
                case 0x21:
                    // Determines the correct type of extension to parse.
                    switch (readByte()) {
                        // Graphic control extension
                        case 0xF9:
                            // Creates new frame when receives GCE extension.
                            header.selected = new GifFrame();
                            // Skips the block size byte, which is 4 for a graphic control
                            // extension.
                            readByte();
                            int packed = readByte();                                  // Packed fields
                            // Parses block into the following fields.
                            header.selected.disposal = (packed & 0x1C) >> 2;         // Disposal method
                            // Disposal 0 ("not specified") is treated as 1.
                            if (header.selected.disposal == 0) {
                                header.selected.disposal = 1;                          // Elect to keep old image if discretionary
                            }

                            header.selected.transparencyFlag = (packed & 1) != 0;
                            short delay = buffer.getShort();
                            // The delay is in hundredths of a second, and 0 or 1 becomes 10.
                            // Multiplying by 10 gives ms: 10 gives 100 ms and 5 gives 50 ms.
                            if (delay < 2) {
                                delay = 10;
                            }
                            header.selected.delay = delay * 10;
                            header.selected.transparentColorIndex = readByte();
                            // Consumes the block terminator.
                            readByte();
                            break;

                        // Plain text extension
                        case 0x01:
                            skipBlock();
                            break;

                        // Application extension
                        case 0xFF:
                            // We will first read the application extension block,
                            // then if its valid and equals to "NETSCAPE2.0", then we will
                            // continue reading extension loop block otherwise we will skip
                            // it.
                            readBlock();
                            StringBuilder app = new StringBuilder();
                            for (int i = 0; i < 11; i++) {
                                // The identifier is 11 bytes: an 8-byte application name and a
                                // 3-byte code.
                                app.append((char) blockBuffer[i]); // 11 bytes of application identifier
                            }

                            // Check if this extension is "NETSCAPE2.0"
                            if (app.toString().equals("NETSCAPE2.0")) {
                                // Reads the remaining sub-blocks itself, so no skipBlock is needed
                                // here.
                                readNetscapeLoop();
                            } else {
                                // We will skip that block when it's not "NETSCAPE2.0"
                                skipBlock();
                            }
                            break;

                        // Comment extension
                        case 0xFE:
                            skipBlock();
                            break;

                        // Unknown extension
                        default:
                            skipBlock();
                            break;
                    }
                    break;
                // Terminator
                case 0x3B:
                    // When the file comes to the end we can stop reading the rest of blocks.
                    done = true;
                    break;

                // Unknown block, flag an error
                default:
                    // Sets the error flag, and the while condition then stops parsing.
                    header.startOffset = 1;
                    break;
            }
        }
    }

    /**
     * Reads the Netscape application extension blocks and stores the loop count.
     */
    private void readNetscapeLoop() {
        do {
            readBlock();
            // Sub-block id 1 carries the loop count. Other sub-blocks are read and ignored.
            if (blockBuffer[0] == 1) {
                int loopCountLow = blockBuffer[1] & 0xFF;
                int loopCountHigh = blockBuffer[2] & 0xFF;
                // Example: bytes 0x00 0x01 give 256. A count of 0 means repeat forever.
                header.selectedIndex = loopCountLow | loopCountHigh << 8;             // loop count, little-endian
            }
        } while ((blockSize > 0) && header.startOffset == 0);
    }

    /**
     * Reads the GIF header and the logical screen descriptor, including the global color table when present.
     */
    public final void readHeader() {
        StringBuilder gifHeader = new StringBuilder(); // GIF
        for (int i = 0; i < 6; i++) {
            gifHeader.append((char) readByte());
        }

        // Only the "GIF" prefix is checked. Any three version characters after it are accepted.
        if (!gifHeader.toString().startsWith("GIF")) {
            header.startOffset = 1;
        } else {
            // Reads the logical screen descriptor, then the packed fields which
            // determine if there is a GCT and its size.
            try {
                header.padding = buffer.getShort();
                header.gravity = buffer.getShort();
            } catch (BufferUnderflowException e) {
                header.startOffset = 1;
            }

            // Reads the packed fields.
            int packed = readByte();

            // Determines if the application has a GCT.
            header.visible = (packed & 0x80) != 0;

            // Determines the size of the GCT that will be present
            // among the header information after the second part of it.
            header.columnCount = (int) Math.pow(2, (packed & 0x07) + 1);

            // Reads the background color index.
            header.lineHeight = readByte();

            // Reads the pixel aspect ratio.
            header.rowCount = readByte();

            // If the error flag is already set, no table is read and colors keeps its previous
            // value.
            if (header.visible && header.startOffset == 0) {
                header.colors = readColorTable(header.columnCount);
                // The table always has 256 slots, so any background index from 0 to 255 is in
                // range.
                if (header.colors != null) {
                    header.highlightColor = header.colors[header.lineHeight];
                }
            }
        }
    }

    /**
     * Reads a GCT/LCT color table and constructs it as an integer array of ARGB values.
     *
     * @param ncolors number of colors in the table.
     */
    @Nullable
    private int[] readColorTable(int ncolors) {
        // Three bytes per color: 256 colors need 768 bytes.
        int nbytes = 3 * ncolors;
        int[] table = null;
        byte[] c = new byte[nbytes];

        try {
            // Reads the whole table in one call. If fewer bytes remain, it throws without moving
            // the position, and null is returned.
            buffer.get(c);
            // Always 256 entries, so any 8-bit color index stays in bounds whatever ncolors is.
            table = new int[0x100]; // max size to avoid bounds checks

            int i = 0, j = 0;
            while (i < ncolors) {
                int r = c[j++] & 0xFF;
                int g = c[j++] & 0xFF;
                int b = c[j++] & 0xFF;
                // Alpha is forced to opaque: r=0x12, g=0x34, b=0x56 give 0xFF123456.
                table[i++] = 0xFF000000 | r << 16 | g << 8 | b;
            }
        } catch (BufferUnderflowException e) {
            header.startOffset = 1;
        }

        return table;
    }

    /**
     * Skips variable length blocks until a zero-length block.
     */
    private void skipBlock() {
        int bs;
        do {
            bs = readByte();
            int ps = bs;
            int lt = buffer.limit();

            // Clamps at the limit, so a length past the end stops there without throwing. The next
            // readByte then fails, returns 0 and ends the loop.
            ps = Math.min(buffer.position() + ps, lt);
            buffer.position(ps);
        } while (bs > 0);
    }

    /**
     * Reads next variable length block from input.
     */
    private void readBlock() {
        // A failed read gives size 0 and sets the error flag.
        blockSize = readByte();
        int n;
        try {
            if (blockSize > 0) {
                int i = 0;
                while (i < blockSize) {
                    n = (blockSize - i);
                    // This bulk get reads all n bytes or throws, so the loop runs at most once.
                    buffer.get(blockBuffer, i, n);
                    i += n;
                }
            }
        } catch (Exception e) {
            header.startOffset = 1;
        }
    }

    /**
     * Reads the next byte as an unsigned value.
     *
     * @return the byte in the range 0..255, or 0 if it could not be read
     */
    private int readByte() {
        int byt = 0;
        try {
            // Returning 0 on failure also ends the block loops, which treat 0 as a terminator.
            byt = buffer.get() & 0xFF;
        } catch (Exception e) {
            header.startOffset = 1;
        }

        return byt;
    }
}
