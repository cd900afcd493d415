package app.core;
import java.util.Map;

public final class NameIndexAdapter implements JsonIntReader {
  // Packed data that the string decoder reads from.
  private static final byte[] encodedData;
  private static int decodeSeed;
  private static final Map<String, Integer> nameIndex;

  static {
    try {
      byte[] bs = new byte[6622];
      System.arraycopy(""
          .getBytes("ISO-8859-1"), 0, bs, 0, 6622);
      encodedData = bs;
      decodeSeed = 53;
      nameIndex = buildNameIndex();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
