/*
 * Turns a JSON object's property names into small integer indices. When the class loads, a static
 * block fills a byte table and then builds one fixed name-to-index map from it. Every key in that
 * map is a string rebuilt byte by byte from the table by decodeString, using a length, a start
 * byte and an offset given at each call site. If any step of that setup throws, the map is taken
 * from ModelFieldNames.readIndex() instead. After loading, readInt only reads: it takes the next
 * property name from a Gson JsonReader and looks it up, giving -1 for a name the map does not
 * hold.
 */
package app.core;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Only static state backs every instance, so all instances give the same answer for the same name.
 * The class is final and its one public method only reads the map. Class initialization finishes
 * before any thread can call readInt, so every caller sees the fully built map without extra
 * locking. Nothing here changes the map afterwards, so concurrent lookups all read the same
 * unchanging contents.
 */
public final class NameIndexAdapter implements JsonIntReader {
  // Packed data that the string decoder reads from.
  private static byte[] encodedData;
  /**
   * Set to 53 in the static block before the map is built. Several call sites OR it into the
   * offset argument, and a few use it as the start byte. Changing it therefore moves where those
   * keys are read from and alters their contents. It has to be assigned before buildNameIndex
   * runs, because until then it holds the default 0.
   */
  private static int decodeSeed;
  /**
   * Filled exactly once, inside the static initializer, either by buildNameIndex or by the
   * fallback. readInt reads it on every call and never writes it. The field is assigned only after
   * buildNameIndex has returned, so a build that throws partway never leaves a half-filled map
   * here.
   */
  private static Map<String, Integer> nameIndex;

  static {
    // The try covers three things. getBytes with a named charset declares the checked
    // UnsupportedEncodingException. System.arraycopy throws IndexOutOfBoundsException when the
    // source has fewer than 6622 bytes. Any decode in buildNameIndex can index past the table.
    // Because the catch takes Throwable, Errors raised in these steps also lead to the fallback
    // instead of failing class initialization.
    try {
      // The table has a fixed size of 6622. decodeString reads it at computed indices, so any
      // index it reaches must be below 6622. If the size changes, every offset and every index at
      // the call sites has to change with it.
      byte[] bs = new byte[6622];
      // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the byte count equals the
      // string length. arraycopy copies exactly 6622 bytes from index 0. A source that yields
      // fewer bytes makes arraycopy throw, and the catch below then supplies the map.
      System.arraycopy(""
          .getBytes("ISO-8859-1"), 0, bs, 0, 6622);
      // The array is published to the static field before any decoding, since decodeString reads
      // encodedData directly rather than taking the array as a parameter.
      encodedData = bs;
      // Must be set before the next line, because buildNameIndex reads decodeSeed at several call
      // sites. Static fields with no initializer start at 0, so reversing these two lines would
      // silently feed 0 into those offsets and start bytes.
      decodeSeed = 53;
      // Runs last, after both inputs are in place. The returned map is stored only if every decode
      // succeeds; one exception anywhere in the build skips this assignment and goes straight to
      // the catch.
      nameIndex = buildNameIndex();
    } catch (Throwable thrown) {
      // The packed table is not in this build: the names come from the models' own fields.
      nameIndex = ModelFieldNames.readIndex();
    }
  }


    // Maps each encoded name to its index.
    private static Map<String, Integer> buildNameIndex() {
        // A plain HashMap with no ordering and no capacity hint. Each put below decodes one key
        // and pairs it with a fixed int. If two calls decode to the same string, the later put
        // replaces the earlier value and the first index is lost, so no two call sites may yield
        // equal keys.
        AbstractMap<String, Integer> map = new HashMap<>();

        // Each call has the same shape. The first argument is a table byte that gives the length
        // (the key has that many bytes plus 2). The second is a byte that sets the key's first
        // byte. The third is an offset: reading starts at 6614 minus that offset. Here the offset
        // 6610 makes reading start at index 4 of encodedData.
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[1095]), 6610), 547);
        // The minus is applied after the byte widens to int, and the (byte) cast then keeps the
        // low 8 bits. Most values simply change sign, but -128 negates to 128, which narrows back
        // to -128. So negating the smallest byte leaves it unchanged.
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[564]), 6600), 341);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[368]), 6594), 567);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[17]), 6586), 504);
        map.put(decodeString((byte) (encodedData[17]), (byte) (-encodedData[62]), 6577), 322);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[368]), 6561), 607);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[1286]), 6548), 161);
        map.put(decodeString((byte) (encodedData[846]), (byte) (-encodedData[62]), 6542), 375);
        // The offset ORs a table byte into the constant's low bits. For a table byte of 5: 6472 is
        // 0x1948, and 0x1948 | 0x05 is 0x194D, or 6477. That sets the start index to 6614 - 6477 =
        // 137. A different byte at index 4220 moves the start for this key.
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[4220]), (short) (6472 | (encodedData[4220]))), 560);
        // With decodeSeed at 53 (0x35), 6464 (0x1940) | 0x35 gives 0x1975, or 6517. Reading then
        // starts at 6614 - 6517 = 97. This key's position thus depends on the seed assigned in the
        // static block.
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[179]), (short) (6464 | decodeSeed)), 363);
        map.put(decodeString((byte) (encodedData[750]), (byte) (decodeSeed), 6512), 407);
        map.put(decodeString((byte) (encodedData[39]), (byte) (decodeSeed), 6489), 425);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[39]), (short) (6464 | (encodedData[39]))), 568);
        map.put(decodeString((byte) (encodedData[91]), (byte) (-encodedData[785]), 6469), 305);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[4220]), 6465), 645);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[1095]), 6457), 152);
        map.put(decodeString((byte) (encodedData[368]), (byte) (encodedData[4229]), (short) (6400 | (encodedData[4229]))), 273);
        map.put(decodeString((byte) (encodedData[56]), (byte) (-encodedData[62]), 6429), 230);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[23]), 6414), 48);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[4229]), 6406), 149);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[4229]), 6396), 40);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[4220]), 6393), 475);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[62]), 6381), 544);
        map.put(decodeString((byte) (encodedData[12]), (byte) (-encodedData[420]), 6371), 481);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[846]), 6369), 257);
        map.put(decodeString((byte) (encodedData[17]), (byte) (-encodedData[62]), 6364), 262);
        // The subtraction happens in int, and the (byte) cast wraps the result. A table byte of 10
        // gives a start byte of 9, while -128 gives -129, which wraps to 127. The same expression
        // recurs at many call sites, so the table byte at index 0 shapes the first byte of all of
        // those keys.
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[0] - 1), 6348), 325);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[62]), 6340), 80);
        // If the negated byte is negative, it sign-extends to int before the OR, so every high bit
        // is set. For a byte of -3, 6288 | -3 is still -3, because 0xFFFD already covers 0x1890.
        // The offset is then -3, and reading starts at 6614 + 3 = 6617, near the end of the table.
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[850]), (short) (6288 | (byte) (-encodedData[850]))), 47);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[23]), (short) (6289 | (byte) (-encodedData[23]))), 246);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[322]), (short) (6288 | (encodedData[322]))), 211);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[836]), 6308), 231);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[62]), 6296), 248);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[45]), 6289), 226);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[4220]), 6279), 343);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[953]), (short) (6228 | (encodedData[953]))), 625);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[17]), 6252), 194);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[564]), 6239), 320);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[953]), 6231), 17);
        map.put(decodeString((byte) (encodedData[94]), (byte) (-encodedData[785]), 6225), 553);
        map.put(decodeString((byte) (encodedData[15]), (byte) (encodedData[322]), 6222), 403);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[0]), 6221), 388);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[511]), 6213), 386);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[309]), 6204), 573);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[94]), (short) (6192 | (encodedData[94]))), 311);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[33]), 6184), 665);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[62]), 6172), 302);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[750]), 6165), 102);
        map.put(decodeString((byte) (encodedData[91]), (byte) (-encodedData[836]), 6159), 166);
        map.put(decodeString((byte) (encodedData[22]), (byte) (encodedData[2367]), 6155), 523);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[785]), (short) (6084 | (byte) (-encodedData[785]))), 136);
        map.put(decodeString((byte) (encodedData[332]), (byte) (-encodedData[62]), 6124), 593);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[3151]), 6113), 548);
        map.put(decodeString((byte) (encodedData[12]), (byte) (-encodedData[836]), 6107), 241);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[36]), 6105), 570);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[368]), 6098), 473);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[368]), 6086), 367);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[836]), (short) (6018 | (byte) (-encodedData[836]))), 579);
        map.put(decodeString((byte) (encodedData[15]), (byte) (encodedData[939]), (short) (6028 | (encodedData[939]))), 119);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[62]), 6060), 86);
        map.put(decodeString((byte) (encodedData[47]), (byte) (-encodedData[785]), 6048), 354);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[953]), 6016), 243);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[836]), 6011), 212);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[785]), (short) (5953 | (byte) (-encodedData[785]))), 133);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[3151]), 5994), 416);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[564]), 5988), 440);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[953]), 5980), 346);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[953]), 5977), 145);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[322]), 5967), 587);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[0] - 1), 5961), 396);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[4220]), 5954), 460);
        map.put(decodeString((byte) (encodedData[84]), (byte) (encodedData[33]), 5940), 190);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[564]), 5922), 261);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[2367]), 5914), 113);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[1042]), 5906), 138);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[322]), 5898), 372);
        // The shift is done in int, and the (byte) cast drops the bits above the lowest eight. For
        // a table byte of 0x41, 0x41 << 2 is 0x104, which keeps only 0x04. The start byte is thus
        // the table byte times four, taken modulo 256.
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[1286] << 2), 5893), 630);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[4220]), 5881), 91);
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[62]), 5876), 616);
        map.put(decodeString((byte) (encodedData[846]), (byte) (-encodedData[62]), (short) (5824 | (byte) (-encodedData[62]))), 496);
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[785]), 5852), 258);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[4220]), 5847), 147);
        // The OR always sets bits 2 and 5 of the start byte. A table byte of 0x10 gives 0x34, or
        // 52, and a byte that already has those bits set comes through unchanged. The same
        // expression appears at other call sites with different offsets, so those keys begin alike
        // but read different runs of the table.
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[26] | 0x24), 5842), 132);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[368]), 5833), 409);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[953]), (short) (5785 | (encodedData[953]))), 28);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[0] - 1), 5803), 78);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[17]), 5795), 158);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[9]), 5778), 623);
        map.put(decodeString((byte) (encodedData[39]), (byte) (-encodedData[62]), 5774), 510);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[564]), 5761), 571);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[4229]), (short) (5704 | (encodedData[4229]))), 13);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[836]), 5747), 294);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[785]), 5735), 554);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[4220]), 5726), 580);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[26]), (short) (5716 | (encodedData[26]))), 11);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[850]), 5713), 179);
        map.put(decodeString((byte) (encodedData[846]), (byte) (encodedData[368]), 5704), 514);
        // Here the seed is ORed in: 5632 is 0x1600, and 0x1600 | 0x35 is 0x1635, or 5685. Reading
        // begins at 6614 - 5685 = 929.
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[33]), (short) (5632 | decodeSeed)), 57);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[953]), (short) (5648 | (encodedData[953]))), 43);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[3151]), 5670), 295);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[1042]), 5668), 426);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[62]), 5661), 24);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[322]), 5652), 30);
        map.put(decodeString((byte) (encodedData[91]), (byte) (-encodedData[23]), 5646), 240);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[33]), 5642), 242);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[118]), 5634), 278);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[785]), (short) (5568 | decodeSeed)), 335);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[953]), 5612), 39);
        map.put(decodeString((byte) (encodedData[12]), (byte) (-encodedData[62]), 5608), 206);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[939]), 5606), 270);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[17]), 5596), 45);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[2367]), 5587), 360);
        map.put(decodeString((byte) (encodedData[91]), (byte) (-encodedData[836]), 5584), 165);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[15]), (short) (5580 | (encodedData[15]))), 667);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[4220]), 5576), 350);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[4229]), 5566), 331);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[4220]), (short) (5508 | (encodedData[4220]))), 534);
        map.put(decodeString((byte) (encodedData[39]), (byte) (decodeSeed), 5551), 424);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[953]), (short) (5504 | (encodedData[953]))), 106);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[23]), 5526), 558);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[39]), 5520), 432);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[846]), 5505), 668);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[953]), (short) (5448 | decodeSeed)), 282);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[33]), 5485), 465);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[511]), 5474), 108);
        map.put(decodeString((byte) (encodedData[846]), (byte) (-encodedData[62]), 5465), 384);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[62]), 5446), 535);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[4220]), 5440), 647);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[1042]), (short) (5392 | (encodedData[1042]))), 141);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[953]), (short) (5380 | (encodedData[953]))), 591);
        map.put(decodeString((byte) (encodedData[91]), (byte) (-encodedData[850]), 5408), 317);
        map.put(decodeString((byte) (encodedData[56]), (byte) (-encodedData[850]), 5404), 495);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[850]), 5389), 304);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[953]), 5381), 205);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[84]), 5370), 82);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[953]), (short) (5312 | decodeSeed)), 251);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[1042]), 5361), 256);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[4220]), 5353), 653);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[39]), 5349), 220);
        map.put(decodeString((byte) (encodedData[39]), (byte) (-encodedData[23]), 5337), 428);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[62]), 5324), 641);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[22]), 5318), 577);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[309]), 5307), 69);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[2367]), 5296), 370);
        map.put(decodeString((byte) (encodedData[368]), (byte) (-encodedData[62]), 5280), 612);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[62]), 5260), 55);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[62]), 5251), 441);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[1042]), (short) (5201 | (encodedData[1042]))), 527);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[953]), 5233), 436);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[4220]), 5224), 380);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[0] - 1), 5219), 109);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[368]), 5213), 339);
        map.put(decodeString((byte) (encodedData[332]), (byte) (-encodedData[23]), 5201), 118);
        map.put(decodeString((byte) (encodedData[12]), (byte) (decodeSeed), 5190), 33);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[836]), 5188), 533);
        // The same pattern as the 0x24 case, but OR with 0x28 sets bits 3 and 5 of the byte at
        // index 9. A table byte of 0x01 becomes 0x29, or 41, as the start byte.
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[9] | 0x28), 5178), 171);
        map.put(decodeString((byte) (encodedData[80]), (byte) (-encodedData[785]), (short) (5120 | decodeSeed)), 457);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[368]), (short) (5132 | (encodedData[368]))), 537);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[62]), 5137), 111);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[0] - 1), 5131), 18);
        map.put(decodeString((byte) (encodedData[80]), (byte) (-encodedData[785]), 5125), 5);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[4220]), 5103), 526);
        map.put(decodeString((byte) (encodedData[332]), (byte) (-encodedData[836]), 5086), 101);
        map.put(decodeString((byte) (encodedData[750]), (byte) (-encodedData[785]), 5075), 659);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[3151]), 5052), 427);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[22]), 5036), 449);
        map.put(decodeString((byte) (encodedData[94]), (byte) (-encodedData[23]), 5029), 61);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[836]), 5026), 120);
        map.put(decodeString((byte) (encodedData[1165]), (byte) (-encodedData[785]), 5017), 358);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[750]), 4993), 224);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[1042]), (short) (4944 | (encodedData[1042]))), 404);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[26]), (short) (4961 | (encodedData[26]))), 442);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[322]), (short) (4929 | (encodedData[322]))), 345);
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[836]), 4959), 255);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[15]), (short) (4954 | (encodedData[15]))), 259);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[850]), 4948), 498);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[4229]), 4942), 479);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[9]), (short) (4923 | (encodedData[9]))), 606);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[368]), (short) (4864 | decodeSeed)), 503);
        map.put(decodeString((byte) (encodedData[846]), (byte) (encodedData[4220]), 4914), 525);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[22]), (short) (4875 | (encodedData[22]))), 385);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[511]), 4893), 301);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[1042]), 4890), 153);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[1042]), 4882), 89);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[0]), 4867), 356);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[939]), 4860), 576);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[785]), (short) (4804 | (byte) (-encodedData[785]))), 513);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[17]), 4846), 583);
        map.put(decodeString((byte) (encodedData[368]), (byte) (encodedData[17]), 4838), 181);
        // The index 0 is a valid result. That is why readInt cannot use 0 to mean "unknown" and
        // returns -1 instead.
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[368]), 4818), 0);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[0] - 1), 4807), 469);
        map.put(decodeString((byte) (encodedData[84]), (byte) (encodedData[4229]), 4803), 648);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[511]), 4785), 330);
        map.put(decodeString((byte) (encodedData[15]), (byte) (-encodedData[23]), 4774), 103);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[939]), (short) (4740 | (encodedData[939]))), 203);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[785]), 4766), 124);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[39]), 4759), 38);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[4220]), 4752), 271);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[836]), 4736), 480);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[23]), (short) (4674 | decodeSeed)), 156);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[23]), 4720), 444);
        map.put(decodeString((byte) (encodedData[846]), (byte) (encodedData[4220]), 4710), 600);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[62]), 4691), 334);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[4220]), 4679), 551);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[4220]), 4668), 22);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[836]), 4658), 550);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[23]), (short) (4612 | (byte) (-encodedData[23]))), 297);
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[62]), 4640), 272);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[322]), 4635), 268);
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[785]), 4633), 186);
        map.put(decodeString((byte) (encodedData[332]), (byte) (-encodedData[34]), 4628), 410);
        map.put(decodeString((byte) (encodedData[56]), (byte) (-encodedData[62]), 4617), 233);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[39]), 4602), 308);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[953]), 4600), 489);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[62]), (short) (4544 | decodeSeed)), 462);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[1095]), 4587), 394);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[0] - 1), 4575), 365);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[511]), 4569), 137);
        map.put(decodeString((byte) (encodedData[368]), (byte) (encodedData[4220]), 4561), 652);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[0] - 1), (short) (4497 | (byte) (encodedData[0] - 1))), 254);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[368]), (short) (4520 | (encodedData[368]))), 493);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[3151]), 4530), 471);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[953]), (short) (4485 | (encodedData[953]))), 494);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[4229]), 4514), 16);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[785]), 4507), 477);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[12]), (short) (4496 | (encodedData[12]))), 670);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[23]), 4488), 227);
        map.put(decodeString((byte) (encodedData[61]), (byte) (-encodedData[62]), 4480), 387);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[564]), (short) (4418 | (byte) (-encodedData[564]))), 281);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[62]), 4459), 430);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[4229]), 4450), 126);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[4220]), 4434), 277);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[511]), 4423), 539);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[4220]), 4416), 54);
        map.put(decodeString((byte) (encodedData[12]), (byte) (-encodedData[836]), (short) (4354 | (byte) (-encodedData[836]))), 590);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[56]), 4404), 485);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[4229]), 4400), 200);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[0]), 4384), 192);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[511]), 4380), 371);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[368]), 4376), 530);
        map.put(decodeString((byte) (encodedData[17]), (byte) (decodeSeed), 4368), 122);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[4220]), 4352), 355);
        map.put(decodeString((byte) (encodedData[39]), (byte) (-encodedData[23]), 4339), 333);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[309]), 4326), 574);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[785]), 4323), 366);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[1042]), 4317), 467);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[4220]), 4308), 117);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[846]), 4302), 470);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[846]), 4294), 437);
        map.put(decodeString((byte) (encodedData[846]), (byte) (-encodedData[836]), (short) (4233 | (byte) (-encodedData[836]))), 29);
        map.put(decodeString((byte) (encodedData[43]), (byte) (-encodedData[62]), 4266), 56);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[4220]), 4241), 377);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[4220]), 4232), 515);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[0] - 1), 4228), 25);
        map.put(decodeString((byte) (encodedData[39]), (byte) (-encodedData[62]), 4226), 310);
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[62]), (short) (4160 | decodeSeed)), 266);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[84]), 4208), 506);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[23]), (short) (4163 | (byte) (-encodedData[23]))), 232);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[785]), 4196), 538);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[953]), 4186), 23);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[3151]), 4175), 423);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[4220]), 4163), 276);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[953]), 4148), 90);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[953]), 4132), 274);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[17]), 4122), 638);
        // OR with 0x2c sets bits 2, 3 and 5. A table byte of 0x01 gives 0x2D, or 45. As with the
        // other OR forms, the result is then narrowed to a byte.
        map.put(decodeString((byte) (encodedData[15]), (byte) (encodedData[15] | 0x2c), 4109), 381);
        map.put(decodeString((byte) (encodedData[80]), (byte) (encodedData[511]), 4108), 9);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[84]), 4086), 644);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[953]), 4080), 215);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[785]), 4071), 582);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[17]), 4064), 639);
        map.put(decodeString((byte) (encodedData[332]), (byte) (-encodedData[62]), 4053), 439);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[953]), 4042), 123);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[564]), 4036), 332);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[0]), 4030), 73);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[33]), 4014), 446);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[26] | 0x24), 4005), 193);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[953]), 3996), 552);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[953]), 3983), 447);
        map.put(decodeString((byte) (encodedData[332]), (byte) (-encodedData[62]), 3974), 627);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[94]), (short) (3961 | (encodedData[94]))), 7);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[39]), 3956), 658);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[94]), 3948), 275);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[4220]), 3934), 169);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[953]), 3919), 575);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[3151]), 3913), 351);
        // This call and the next two use the same length and start byte, with offsets of 3905,
        // 3898 and 3891. Their reads start at indices 2709, 2716 and 2723, seven apart. Each call
        // reads the length plus 1 bytes, so when that count is above 7, neighbouring keys share
        // table bytes. Editing one of those bytes then changes more than one key.
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[850]), 3905), 565);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[850]), 3898), 431);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[850]), 3891), 307);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[4220]), 3884), 283);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[23]), 3878), 42);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[62]), 3868), 497);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[850]), 3861), 592);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[62]), 3854), 53);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[368]), 3845), 70);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[511]), (short) (3792 | (encodedData[511]))), 324);
        map.put(decodeString((byte) (encodedData[61]), (byte) (-encodedData[836]), 3821), 44);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[953]), 3807), 201);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[3151]), 3804), 391);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[785]), 3795), 326);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[322]), 3783), 12);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[4220]), (short) (3720 | (encodedData[4220]))), 466);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[4229]), 3762), 315);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[322]), (short) (3716 | (encodedData[322]))), 521);
        map.put(decodeString((byte) (encodedData[320]), (byte) (-encodedData[785]), 3741), 140);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[939]), 3715), 14);
        map.put(decodeString((byte) (encodedData[12]), (byte) (-encodedData[62]), 3707), 562);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[17]), 3705), 620);
        map.put(decodeString((byte) (encodedData[84]), (byte) (encodedData[33]), 3694), 368);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[1095]), 3676), 6);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[23]), 3665), 336);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[4220]), 3655), 182);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[22]), 3641), 59);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[846]), 3636), 41);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[2367]), (short) (3584 | (encodedData[2367]))), 260);
        map.put(decodeString((byte) (encodedData[3572]), (byte) (encodedData[4229]), 3616), 168);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[17]), 3589), 637);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[4229]), 3572), 401);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[2367]), (short) (3524 | (encodedData[2367]))), 306);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[94]), 3564), 393);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[585]), 3554), 84);
        map.put(decodeString((byte) (encodedData[15]), (byte) (-encodedData[850]), 3545), 77);
        map.put(decodeString((byte) (encodedData[1165]), (byte) (encodedData[368]), 3544), 452);
        map.put(decodeString((byte) (encodedData[1165]), (byte) (decodeSeed), 3520), 180);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[3151]), 3496), 584);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[0] - 1), 3483), 549);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[785]), 3476), 37);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[15]), (short) (3469 | (encodedData[15]))), 312);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[939]), 3462), 27);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[785]), (short) (3396 | (byte) (-encodedData[785]))), 569);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[785]), 3438), 453);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[2367]), 3430), 588);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[4229]), 3416), 35);
        map.put(decodeString((byte) (encodedData[846]), (byte) (-encodedData[62]), 3409), 199);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[0] - 1), (short) (3346 | (byte) (encodedData[0] - 1))), 167);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[939]), 3382), 624);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[0] - 1), 3369), 438);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[62]), 3361), 63);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[4220]), 3354), 491);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[39]), (short) (3331 | (encodedData[39]))), 520);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[4229]), 3336), 173);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[953]), 3331), 664);
        map.put(decodeString((byte) (encodedData[368]), (byte) (encodedData[4220]), 3321), 238);
        map.put(decodeString((byte) (encodedData[39]), (byte) (-encodedData[62]), 3301), 397);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[33]), 3288), 608);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[939]), 3277), 511);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[368]), 3268), 677);
        map.put(decodeString((byte) (encodedData[39]), (byte) (-encodedData[23]), 3251), 361);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[62]), 3238), 328);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[4229]), 3229), 532);
        map.put(decodeString((byte) (encodedData[84]), (byte) (encodedData[39]), 3217), 671);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[2367]), (short) (3156 | (encodedData[2367]))), 213);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[22]), (short) (3169 | (encodedData[22]))), 373);
        map.put(decodeString((byte) (encodedData[80]), (byte) (encodedData[2367]), 3180), 204);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[939]), 3158), 499);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[511]), 3145), 96);
        map.put(decodeString((byte) (encodedData[118]), (byte) (decodeSeed), 3132), 235);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[39]), 3122), 66);
        map.put(decodeString((byte) (encodedData[91]), (byte) (-encodedData[785]), 3114), 65);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[17]), 3110), 309);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[309]), 3102), 71);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[368]), 3094), 422);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[785]), 3091), 603);
        map.put(decodeString((byte) (encodedData[846]), (byte) (encodedData[4220]), 3084), 657);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[39]), 3065), 105);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[750]), 3048), 561);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[17]), 3036), 420);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[785]), 3026), 524);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[836]), 3018), 292);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[17]), 3011), 459);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[26] | 0x24), 2994), 177);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[33]), 2985), 476);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[953]), 2976), 461);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[309]), 2965), 581);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[39]), 2952), 464);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[332]), 2950), 445);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[17]), 2948), 559);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[939]), (short) (2910 | (encodedData[939]))), 129);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[1095]), 2934), 296);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[22]), 2926), 87);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[22]), 2915), 585);
        map.put(decodeString((byte) (encodedData[80]), (byte) (encodedData[3151]), 2901), 184);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[4220]), (short) (2828 | (encodedData[4220]))), 463);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[62]), 2866), 633);
        map.put(decodeString((byte) (encodedData[750]), (byte) (-encodedData[62]), 2857), 522);
        map.put(decodeString((byte) (encodedData[91]), (byte) (-encodedData[62]), 2834), 287);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[33]), 2830), 604);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[62]), 2819), 501);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[850]), 2809), 488);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[62]), 2801), 486);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[0] - 1), 2789), 454);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[26] | 0x24), 2778), 655);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[17]), 2769), 219);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[953]), 2760), 26);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[3151]), 2753), 323);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[511]), (short) (2704 | (encodedData[511]))), 660);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[953]), 2736), 265);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[4220]), 2728), 666);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[953]), 2720), 661);
        map.put(decodeString((byte) (encodedData[94]), (byte) (-encodedData[564]), 2709), 188);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[1042]), 2706), 434);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[84]), 2691), 62);
        map.put(decodeString((byte) (encodedData[368]), (byte) (-encodedData[564]), (short) (2632 | (byte) (-encodedData[564]))), 413);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[45]), 2660), 556);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[39]), (short) (2640 | (encodedData[39]))), 245);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[0] - 1), 2641), 319);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[4220]), 2639), 300);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[0] - 1), 2636), 417);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[2367]), 2628), 402);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[953]), 2612), 487);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[939]), (short) (2562 | (encodedData[939]))), 31);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[39]), 2586), 678);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[0] - 1), 2578), 518);
        map.put(decodeString((byte) (encodedData[846]), (byte) (-encodedData[62]), 2571), 176);
        map.put(decodeString((byte) (encodedData[39]), (byte) (-encodedData[785]), 2552), 572);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[17]), 2539), 632);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[94]), 2529), 214);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[368]), 2521), 50);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[953]), 2509), 448);
        map.put(decodeString((byte) (encodedData[80]), (byte) (encodedData[309]), 2503), 613);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[84]), (short) (2464 | (encodedData[84]))), 299);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[322]), (short) (2438 | (encodedData[322]))), 601);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[1042]), 2460), 195);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[4229]), 2446), 635);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[4229]), 2439), 578);
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[785]), 2435), 115);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[62]), 2430), 395);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[368]), 2418), 154);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[939]), 2402), 49);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[939]), 2393), 415);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[61]), 2384), 643);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[785]), 2381), 269);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[22]), 2371), 602);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[0] - 1), 2362), 622);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[322]), (short) (2322 | (encodedData[322]))), 64);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[17]), 2350), 291);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[785]), 2341), 357);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[26]), (short) (2324 | (encodedData[26]))), 484);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[564]), 2321), 599);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[836]), 2312), 662);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[850]), 2306), 563);
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[850]), 2297), 672);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[322]), (short) (2260 | (encodedData[322]))), 130);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[4220]), 2287), 94);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[939]), 2278), 285);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[23]), 2264), 58);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[0] - 1), 2256), 651);
        map.put(decodeString((byte) (encodedData[36]), (byte) (decodeSeed), 2250), 408);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[846]), 2242), 144);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[4229]), (short) (2184 | (encodedData[4229]))), 362);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[4220]), 2226), 222);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[850]), 2218), 536);
        map.put(decodeString((byte) (encodedData[846]), (byte) (encodedData[309]), 2212), 450);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[785]), 2193), 458);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[62]), 2184), 663);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[846]), (short) (2156 | (encodedData[846]))), 36);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[39]), (short) (2112 | decodeSeed)), 435);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[939]), 2156), 228);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[62]), 2147), 595);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[62]), 2138), 104);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[0]), 2130), 337);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[33]), 2127), 451);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[1095]), 2113), 676);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[785]), (short) (2049 | (byte) (-encodedData[785]))), 216);
        map.put(decodeString((byte) (encodedData[94]), (byte) (-encodedData[62]), 2091), 247);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[1286]), 2088), 353);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[17]), 2081), 316);
        map.put(decodeString((byte) (encodedData[846]), (byte) (encodedData[4220]), 2072), 321);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[750]), 2053), 383);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[39]), (short) (2034 | (encodedData[39]))), 318);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[322]), (short) (2002 | (encodedData[322]))), 97);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[23]), 2021), 34);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[953]), 2014), 20);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[953]), 2010), 95);
        map.put(decodeString((byte) (encodedData[56]), (byte) (-encodedData[785]), 2004), 46);
        map.put(decodeString((byte) (encodedData[846]), (byte) (-encodedData[23]), 1989), 191);
        map.put(decodeString((byte) (encodedData[56]), (byte) (-encodedData[62]), 1970), 148);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[62]), 1955), 338);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[33]), 1945), 650);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[26] | 0x24), 1934), 32);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[23]), 1925), 615);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[4229]), (short) (1864 | (encodedData[4229]))), 629);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[4229]), 1906), 114);
        map.put(decodeString((byte) (encodedData[61]), (byte) (-encodedData[785]), 1894), 303);
        map.put(decodeString((byte) (encodedData[846]), (byte) (encodedData[953]), 1880), 160);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[511]), 1861), 673);
        map.put(decodeString((byte) (encodedData[91]), (byte) (-encodedData[564]), (short) (1802 | (byte) (-encodedData[564]))), 419);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[4220]), 1846), 280);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[846]), 1835), 352);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[368]), 1828), 555);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[564]), 1821), 611);
        map.put(decodeString((byte) (encodedData[61]), (byte) (-encodedData[23]), 1812), 236);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[62]), 1798), 116);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[1042]), 1786), 183);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[33]), 1776), 505);
        map.put(decodeString((byte) (encodedData[80]), (byte) (-encodedData[785]), 1769), 492);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[15]), (short) (1747 | (encodedData[15]))), 646);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[15]), (short) (1742 | (encodedData[15]))), 67);
        map.put(decodeString((byte) (encodedData[784]), (byte) (-encodedData[785]), 1737), 4);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[368]), 1709), 618);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[322]), 1694), 508);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[953]), 1685), 172);
        map.put(decodeString((byte) (encodedData[332]), (byte) (-encodedData[62]), 1678), 412);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[322]), 1667), 674);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[322]), (short) (1622 | (encodedData[322]))), 507);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[939]), 1644), 626);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[39]), 1639), 540);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[4220]), 1631), 378);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[1042]), 1619), 398);
        map.put(decodeString((byte) (encodedData[91]), (byte) (-encodedData[62]), 1610), 74);
        // The index 1 belongs to this key. The ints are kept exactly as written, so a caller of
        // readInt gets this value, not a position counted within the map.
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[2367]), 1606), 1);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[322]), 1600), 150);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[45]), (short) (1584 | (encodedData[45]))), 605);
        map.put(decodeString((byte) (encodedData[332]), (byte) (-encodedData[62]), 1582), 19);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[564]), 1571), 390);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[953]), 1559), 139);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[4220]), 1548), 207);
        map.put(decodeString((byte) (encodedData[61]), (byte) (-encodedData[23]), 1545), 594);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[785]), (short) (1481 | (byte) (-encodedData[785]))), 429);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[39]), 1522), 675);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[2367]), 1514), 483);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[179]), (short) (1497 | (encodedData[179]))), 208);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[9] | 0x28), 1495), 8);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[22]), 1490), 528);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[939]), 1483), 405);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[953]), 1474), 564);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[33]), 1468), 597);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[846]), 1460), 656);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[3151]), 1455), 478);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[4220]), 1444), 400);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[4220]), 1441), 79);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[91]), 1426), 286);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[368]), 1414), 253);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[322]), (short) (1372 | (encodedData[322]))), 279);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[309]), (short) (1352 | (encodedData[309]))), 443);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[4229]), 1382), 482);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[39]), (short) (1362 | (encodedData[39]))), 516);
        map.put(decodeString((byte) (encodedData[332]), (byte) (-encodedData[62]), 1368), 542);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[511]), 1357), 267);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[3151]), 1348), 406);
        map.put(decodeString((byte) (encodedData[91]), (byte) (-encodedData[62]), 1337), 414);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[4229]), (short) (1284 | (encodedData[4229]))), 263);
        map.put(decodeString((byte) (encodedData[80]), (byte) (-encodedData[785]), 1324), 93);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[62]), 1302), 517);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[953]), 1292), 239);
        map.put(decodeString((byte) (encodedData[84]), (byte) (-encodedData[62]), 1288), 474);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[22]), (short) (1250 | (encodedData[22]))), 143);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[953]), (short) (1225 | (encodedData[953]))), 162);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[322]), (short) (1224 | (encodedData[322]))), 223);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[0] - 1), 1249), 15);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[1042]), 1235), 237);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[62]), 1228), 170);
        map.put(decodeString((byte) (encodedData[56]), (byte) (-encodedData[23]), 1222), 621);
        map.put(decodeString((byte) (encodedData[84]), (byte) (-encodedData[23]), (short) (1154 | decodeSeed)), 217);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[939]), (short) (1156 | (encodedData[939]))), 3);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[939]), 1178), 340);
        map.put(decodeString((byte) (encodedData[12]), (byte) (-encodedData[850]), 1165), 640);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[62]), 1163), 72);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[850]), 1156), 135);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[0] - 1), 1146), 546);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[17]), 1140), 155);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[23]), 1127), 202);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[4220]), 1119), 209);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[62]), 1109), 175);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[0] - 1), 1102), 128);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[322]), 1095), 399);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[850]), (short) (1040 | (byte) (-encodedData[850]))), 456);
        map.put(decodeString((byte) (encodedData[39]), (byte) (-encodedData[62]), 1080), 159);
        map.put(decodeString((byte) (encodedData[17]), (byte) (-encodedData[62]), 1067), 2);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[850]), 1051), 284);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[1042]), 1039), 288);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[1042]), 1029), 244);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[1042]), 1024), 88);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[3151]), (short) (968 | decodeSeed)), 218);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[39]), 1012), 198);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[2367]), 1004), 313);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[4220]), 990), 298);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[953]), 986), 541);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[850]), 974), 543);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[23]), 964), 392);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[62]), 955), 598);
        map.put(decodeString((byte) (encodedData[846]), (byte) (-encodedData[62]), 947), 389);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[4220]), 928), 234);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[4229]), 916), 490);
        map.put(decodeString((byte) (encodedData[750]), (byte) (encodedData[322]), 911), 679);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[953]), 888), 376);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[0] - 1), (short) (833 | (byte) (encodedData[0] - 1))), 566);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[939]), 861), 369);
        map.put(decodeString((byte) (encodedData[22]), (byte) (-encodedData[62]), 856), 174);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[62]), 835), 512);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[1286]), 825), 60);
        map.put(decodeString((byte) (encodedData[846]), (byte) (-encodedData[23]), (short) (775 | (byte) (-encodedData[23]))), 189);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[0] - 1), 796), 586);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[4220]), 785), 163);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[3151]), 781), 649);
        // The length comes from index 6381, far into the table, while the run itself starts at
        // 6614 - 768 = 5846. The byte used as a length and the bytes decoded need not lie near
        // each other.
        map.put(decodeString((byte) (encodedData[6381]), (byte) (-encodedData[62]), 768), 619);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[26] | 0x24), 739), 519);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[62]), 730), 121);
        map.put(decodeString((byte) (encodedData[39]), (byte) (-encodedData[23]), 720), 502);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[1042]), 707), 347);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[564]), 704), 509);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[953]), (short) (664 | (encodedData[953]))), 83);
        map.put(decodeString((byte) (encodedData[61]), (byte) (-encodedData[23]), 688), 225);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[33]), 674), 125);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[62]), 659), 289);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[26]), 647), 455);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[17]), 641), 229);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[33]), (short) (576 | decodeSeed)), 100);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[4220]), 626), 344);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[1042]), 620), 610);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[564]), 611), 131);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[0] - 1), 604), 379);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[2367]), 597), 359);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[846]), 591), 127);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[953]), 583), 418);
        map.put(decodeString((byte) (encodedData[179]), (byte) (-encodedData[62]), 569), 634);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (-encodedData[62]), 562), 642);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[17]), 550), 327);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[846]), 533), 348);
        map.put(decodeString((byte) (encodedData[846]), (byte) (-encodedData[785]), 524), 290);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[1095]), 505), 669);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[953]), (short) (464 | (encodedData[953]))), 197);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[511]), 488), 614);
        map.put(decodeString((byte) (encodedData[61]), (byte) (encodedData[4220]), 477), 157);
        map.put(decodeString((byte) (encodedData[17]), (byte) (encodedData[39]), (short) (451 | (encodedData[39]))), 374);
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[564]), (short) (399 | (byte) (-encodedData[564]))), 187);
        map.put(decodeString((byte) (encodedData[12]), (byte) (decodeSeed), 442), 433);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[953]), 440), 75);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[939]), (short) (396 | (encodedData[939]))), 631);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[1095]), 424), 68);
        map.put(decodeString((byte) (encodedData[118]), (byte) (-encodedData[62]), 420), 210);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[836]), 410), 421);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[953]), 402), 472);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[3151]), 392), 99);
        // With the seed, 328 (0x148) | 0x35 gives 0x17D, or 381. Reading starts at 6614 - 381 =
        // 6233.
        map.put(decodeString((byte) (encodedData[332]), (byte) (-encodedData[62]), (short) (328 | decodeSeed)), 500);
        map.put(decodeString((byte) (encodedData[56]), (byte) (-encodedData[836]), 370), 185);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[953]), (short) (321 | (encodedData[953]))), 196);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[26] | 0x24), 348), 364);
        map.put(decodeString((byte) (encodedData[45]), (byte) (-encodedData[23]), 339), 628);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[322]), 333), 52);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[12]), 326), 252);
        map.put(decodeString((byte) (encodedData[12]), (byte) (-encodedData[23]), (short) (278 | (byte) (-encodedData[23]))), 98);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[1042]), 316), 293);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[1042]), 313), 21);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[39]), (short) (258 | decodeSeed)), 531);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[4229]), (short) (256 | (encodedData[4229]))), 10);
        map.put(decodeString((byte) (encodedData[56]), (byte) (encodedData[94]), (short) (293 | (encodedData[94]))), 545);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[953]), 280), 92);
        map.put(decodeString((byte) (encodedData[1286]), (byte) (encodedData[4220]), 270), 589);
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[850]), 258), 85);
        // 200 (0xC8) | 53 (0x35) gives 0xFD, or 253, so reading starts at index 6361. The higher
        // the offset, the earlier in the table the run begins.
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[2367]), (short) (200 | decodeSeed)), 349);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[368]), (short) (192 | decodeSeed)), 221);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[17]), 228), 81);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[4220]), 223), 468);
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[4229]), 216), 178);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[939]), 210), 146);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[939]), 200), 314);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[0] - 1), 192), 142);
        // Here the seed is also the start byte. The offset is 128 | 53 = 181, so reading starts at
        // 6614 - 181 = 6433.
        map.put(decodeString((byte) (encodedData[91]), (byte) (decodeSeed), (short) (128 | (byte) decodeSeed)), 382);
        map.put(decodeString((byte) (encodedData[26]), (byte) (-encodedData[62]), 177), 529);
        map.put(decodeString((byte) (encodedData[12]), (byte) (encodedData[3151]), 168), 107);
        map.put(decodeString((byte) (encodedData[39]), (byte) (encodedData[3151]), 166), 112);
        map.put(decodeString((byte) (encodedData[368]), (byte) (encodedData[4229]), 153), 636);
        map.put(decodeString((byte) (encodedData[9]), (byte) (encodedData[322]), 133), 411);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[953]), 128), 110);
        map.put(decodeString((byte) (encodedData[118]), (byte) (encodedData[953]), 121), 164);
        map.put(decodeString((byte) (encodedData[94]), (byte) (encodedData[91]), (short) (108 | (encodedData[91]))), 249);
        map.put(decodeString((byte) (encodedData[846]), (byte) (encodedData[953]), 108), 250);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[39]), 89), 264);
        // In this call and the ones below, the offset comes from a table byte alone. A positive
        // byte at index 1 negates to a negative offset, which pushes the start index above 6614.
        // The run then has only a few table bytes left before index 6622.
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[62]), (short) (-encodedData[1])), 76);
        map.put(decodeString((byte) (encodedData[36]), (byte) (-encodedData[62]), 75), 134);
        // A positive byte at index 736 is used directly as the offset. For a value of 100, reading
        // starts at 6514. The (short) cast only widens the byte; the value is unchanged.
        map.put(decodeString((byte) (encodedData[9]), (byte) (-encodedData[23]), (short) (encodedData[736])), 596);
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[4220]), (short) (-encodedData[561])), 557);
        // This call reads two bytes from the same region of the table. The start byte comes from
        // index 322 and the offset from index 3151, so editing either of them moves or changes
        // this key.
        map.put(decodeString((byte) (encodedData[45]), (byte) (encodedData[322]), (short) (encodedData[3151])), 51);
        map.put(decodeString((byte) (encodedData[26]), (byte) (encodedData[846]), (short) (-encodedData[564])), 654);
        map.put(decodeString((byte) (encodedData[179]), (byte) (encodedData[4229]), (short) (encodedData[1095])), 151);
        map.put(decodeString((byte) (encodedData[332]), (byte) (encodedData[22]), (short) (encodedData[322])), 329);
        map.put(decodeString((byte) (encodedData[91]), (byte) (encodedData[309]), (short) (encodedData[80])), 609);
        map.put(decodeString((byte) (encodedData[532]), (byte) (encodedData[4220]), (short) (encodedData[84])), 342);
        // The last entry. The length, start byte and offset each come from a separate table byte:
        // indices 36, 4220 and 15.
        map.put(decodeString((byte) (encodedData[36]), (byte) (encodedData[4220]), (short) (encodedData[15])), 617);
        // The map is returned only after every put has finished. The static block stores it in
        // nameIndex only on that normal return.
        return map;
    }

    /**
     * Implements the interface's readInt by mapping the next property name to its index. The
     * reader has to be positioned on a property name: JsonReader.nextName throws
     * IllegalStateException for any other token, and IOException comes from the underlying stream.
     */
    @Override
    public final int readInt(JsonReader in) throws IOException {
        // This consumes the name token, so after the call the reader sits on that property's
        // value. The caller must read or skip that value next, whether or not the name is known.
        String name = in.nextName();

                // A plain lookup with no normalization. The match is exact and case-sensitive, so
                // a name that differs from a key only in case or spacing is not found.
                Number num = nameIndex.get(name);

        // Unknown names give -1, which no entry uses. For example, the key put with 225 gives 225,
        // while a name absent from the map gives -1.
        return num == null ? -1 : num.intValue();
    }

    // Builds a string of len + 2 bytes: the first from min, each next one from the previous
    // minus the following byte of encodedBytes, read from index 6614 - encodedStart on.
    private static final String decodeString(int len, byte min, int encodedStart) {
        // The output holds len + 2 bytes: one start byte plus len + 1 decoded ones. A len of 3
        // gives 5 bytes. len is a byte widened to int at every call site.
        byte[] decoded = new byte[len + 2];
        // The first byte is always the start byte plus 65, wrapped to 8 bits. A start byte of 0
        // gives 65, and 100 gives 165, which wraps to -91.
        decoded[0] = (byte) (min + 65);
        // src carries the previous output byte into the next step. Each output byte therefore
        // depends on every earlier table byte in the run, and changing one table byte alters all
        // the bytes after it in that key.
        byte src = decoded[0];
        // The start index is 6614 minus the offset. An offset of 6610 reads from index 4, and an
        // offset of 0 would read from 6614. The last index read is this start plus len, which must
        // be below 6622 or the access throws.
        int i = 6613 - encodedStart + 1;
        int j = 1;
        // The loop runs len + 1 times, filling indices 1 through len + 1. Because it tests with !=
        // rather than <, a len of -2 skips the loop entirely, giving a single-byte result.
        while (j != len + 2) {
            // The table index advances by one on each pass, so each key is one contiguous run of
            // encodedData.
            byte b = encodedData[i];
            // Arithmetic in int, narrowed to a byte. For a previous byte of 70 and a table byte of
            // 2, 70 - 2 - 12 gives 56. For -120 and 20, the result is -152, which wraps to 104.
            decoded[j] = (byte) ((src - b) - 12);
            int j2 = j + 1;
            int i2 = i + 1;
            // The next step reads the stored, narrowed byte, not the int before the cast. A wrap
            // at one step therefore carries into every later step.
            src = decoded[j];
            i = i2;
            j = j2;
        }
        // The two-argument String(byte[], int) constructor builds each char as the high byte times
        // 256 plus the low 8 bits of the array byte. With a high byte of 0, each byte becomes one
        // char from 0 to 255, so -91 becomes 165. The string's length always equals the array's
        // length.
        return new String(decoded, 0);
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing, and the given throwable, checked or
        // not, propagates unchanged. The method never returns normally. Its RuntimeException
        // return type lets a caller write throw rethrow(t) where the compiler expects a statement
        // that cannot complete normally.
        throw (T) thrown;
    }
}
