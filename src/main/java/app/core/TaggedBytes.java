/*
 * Pairs a wire tag with its raw bytes and compares instances by value: two are equal when the tags
 * match and the byte contents match, and hashCode is built from the same two parts. The array is
 * stored as given, so changing it afterwards changes this instance.
 */
package app.core;

import java.util.Arrays;

final class TaggedBytes {
    final int tag;
    final byte[] bytes;

    TaggedBytes(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TaggedBytes)) {
            return false;
        }
        TaggedBytes other = (TaggedBytes) object;
        return this.tag == other.tag
                && Arrays.equals(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        // For example, tag 1 with an empty array gives 528 * 31 + 1.
        return (527 + this.tag) * 31
                + Arrays.hashCode(this.bytes);
    }
}
