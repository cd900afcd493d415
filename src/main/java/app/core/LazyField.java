/*
 * Holds one field in one of two forms: a list of raw tag-and-bytes entries as they were read, or a
 * parsed value together with its FieldType. entries is null exactly when the parsed form is in
 * use. computeSize and writeTo serialize whichever form is present, and toByteArray joins them
 * into the byte array that hashCode and the mixed-form case of equals depend on. addEntry either
 * queues raw bytes or decodes them and merges them into the parsed value, and clone rebuilds the
 * instance through copy().
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class LazyField implements Cloneable {
    private Object value;
    private FieldType<?, ?> type;
    /**
     * Starts as an empty list, so a new instance is in raw form.
     */
    private List<TaggedBytes> entries = new ArrayList<>();

    /**
     * While the raw form is held, the entry is only queued. In the parsed form it is decoded and
     * merged: a single message is parsed from the bytes, message arrays and other repeated types
     * are appended, and a non-repeated value is replaced.
     */
    final void addEntry(TaggedBytes taggedBytes) throws IOException {
        Object parsedValue;
        if (entries != null) {
            entries.add(taggedBytes);
        } else {
            if (value instanceof MessageLite) {
                ByteReader reader = ByteReader.newInstance(
                        taggedBytes.bytes, 0,
                        taggedBytes.bytes.length);
                // For example, a 5-byte array whose first byte is 0x04 has a one-byte prefix and
                // passes, because 4 equals 5 minus 1.
                int length = reader.readRawVarint32();
                // the bytes must hold exactly one length-prefixed message
                if (length != taggedBytes.bytes.length - ByteWriter.varintSize(length)) throw new IOException("Message length does not match its bytes.");
                // The result of parseFrom becomes the new value.
                parsedValue = ((MessageLite) value).parseFrom(reader);
            } else if (value instanceof MessageLite[]) {
                MessageLite[] parsed = (MessageLite[]) type.read(Collections.singletonList(taggedBytes));
                MessageLite[] current = (MessageLite[]) value;
                // For example, 2 current messages plus 1 parsed message give a 3-element array
                // with the new message last.
                parsedValue = Arrays.copyOf(current, current.length + parsed.length);
                System.arraycopy(parsed, 0, parsedValue, current.length, parsed.length);
            } else {
                parsedValue = type.read(Collections.singletonList(taggedBytes));
                if (type.isRepeated) {
                    // Concatenation goes through reflection, so it also works for primitive arrays
                    // such as int[]; the element type is taken from the current value.
                    int currentLength = Array.getLength(value);
                    int parsedLength = Array.getLength(parsedValue);
                    Object merged = Array.newInstance(value.getClass().getComponentType(), currentLength + parsedLength);
                    System.arraycopy(value, 0, merged, 0, currentLength);
                    System.arraycopy(parsedValue, 0, merged, currentLength, parsedLength);
                    parsedValue = merged;
                }
            }
            type = type;
            value = parsedValue;
            // Marks the parsed form, so later calls no longer queue raw entries.
            entries = null;
        }
    }

    /**
     * The parsed form sums the size of each element and skips null elements. The raw form sums tag
     * size plus byte length; for example, a one-byte tag with 10 bytes counts 11.
     */
    final int computeSize() {
        if (value != null) {
            FieldType<?, ?> fieldType = type;
            Object object = value;
            if (fieldType.isRepeated) {
                int length = Array.getLength(object);
                int size = 0;
                for (int i = 0; i < length; ++i) {
                    // Null elements are skipped here and in writeTo alike, so the size matches
                    // what is written and toByteArray's buffer is filled exactly.
                    if (Array.get(object, i) == null) continue;
                    size += fieldType.computeSize(Array.get(object, i));
                }
                return size;
            }
            return fieldType.computeSize(object);
        }
        int size = 0;
        Iterator<TaggedBytes> iterator = entries.iterator();
        while (iterator.hasNext()) {
            TaggedBytes taggedBytes = iterator.next();
            size += ByteWriter.tagSize(taggedBytes.tag)
                    + taggedBytes.bytes.length;
        }
        return size;
    }

    /**
     * Writes exactly what computeSize measured; raw entries are written back as their tag followed
     * by the stored bytes, unchanged.
     */
    final void writeTo(ByteWriter byteWriter) throws IOException {
        if (value != null) {
            FieldType<?, ?> fieldType = type;
            Object object = value;
            if (fieldType.isRepeated) {
                int n = Array.getLength(object);
                for (int i = 0; i < n; ++i) {
                    Object element = Array.get(object, i);
                    if (element == null) continue;
                    fieldType.writeTo(element, byteWriter);
                }
            } else {
                fieldType.writeTo(object, byteWriter);
            }
        } else {
            Iterator<TaggedBytes> iterator = entries.iterator();
            while (iterator.hasNext()) {
                TaggedBytes taggedBytes = iterator.next();
                byteWriter.writeTag(taggedBytes.tag);
                byteWriter.writeRawBytes(taggedBytes.bytes);
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LazyField)) {
            return false;
        }
        LazyField lazyField = (LazyField) object;
        // When both sides are parsed, equality needs the same FieldType instance and equal values,
        // with arrays compared by content per primitive kind and by deepEquals otherwise.
        if (value != null && lazyField.value != null) {
            if (type != lazyField.type) {
                return false;
            }
            if (!type.javaType.isArray()) {
                return value.equals(lazyField.value);
            }
            if (value instanceof byte[]) {
                return Arrays.equals((byte[]) value, (byte[]) lazyField.value);
            }
            if (value instanceof int[]) {
                return Arrays.equals((int[]) value, (int[]) lazyField.value);
            }
            if (value instanceof long[]) {
                return Arrays.equals((long[]) value, (long[]) lazyField.value);
            }
            if (value instanceof float[]) {
                return Arrays.equals((float[]) value, (float[]) lazyField.value);
            }
            if (value instanceof double[]) {
                return Arrays.equals((double[]) value, (double[]) lazyField.value);
            }
            if (value instanceof boolean[]) {
                return Arrays.equals((boolean[]) value, (boolean[]) lazyField.value);
            }
            return Arrays.deepEquals((Object[]) value, (Object[]) lazyField.value);
        }
        // When both sides are raw, the lists are compared in order, using the tag-and-content
        // equality of TaggedBytes.
        if (entries != null && lazyField.entries != null) {
            return entries.equals(lazyField.entries);
        }
        // Mixed forms are compared through their serialized bytes.
        try {
            return Arrays.equals(toByteArray(), lazyField.toByteArray());
        } catch (IOException iOException) {
            throw new IllegalStateException(iOException);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // Hashes the serialized bytes, the same bytes the mixed-form case of equals compares.
            return 527 + Arrays.hashCode(toByteArray());
        } catch (IOException iOException) {
            throw new IllegalStateException(iOException);
        }
    }

    private final byte[] toByteArray() throws IOException {
        // The buffer is sized by computeSize so that writeTo fills it exactly.
        byte[] bytes = new byte[computeSize()];
        writeTo(ByteWriter.newInstance(bytes));
        return bytes;
    }

    private final LazyField copy() {
        LazyField lazyField = new LazyField();
        try {
            lazyField.type = type;
            if (entries == null) {
                lazyField.entries = null;
            } else {
                // The new instance already holds an empty list, so the entries are added to it;
                // the TaggedBytes objects themselves are shared.
                lazyField.entries.addAll(entries);
            }
            if (value != null) {
                if (value instanceof MessageLite) {
                    lazyField.value = ((MessageLite) value).clone();
                } else if (value instanceof byte[]) {
                    lazyField.value = ((byte[]) value).clone();
                } else if (value instanceof byte[][]) {
                    byte[][] source = (byte[][]) value;
                    byte[][] copied = new byte[source.length][];
                    lazyField.value = copied;
                    for (int n = 0; n < source.length; ++n) {
                        // Each inner array is cloned as well, so the copy shares no byte storage
                        // with the original.
                        copied[n] = source[n].clone();
                    }
                } else if (value instanceof boolean[]) {
                    lazyField.value = ((boolean[]) value).clone();
                } else if (value instanceof int[]) {
                    lazyField.value = ((int[]) value).clone();
                } else if (value instanceof long[]) {
                    lazyField.value = ((long[]) value).clone();
                } else if (value instanceof float[]) {
                    lazyField.value = ((float[]) value).clone();
                } else if (value instanceof double[]) {
                    lazyField.value = ((double[]) value).clone();
                } else if (value instanceof MessageLite[]) {
                    MessageLite[] source = (MessageLite[]) value;
                    MessageLite[] copied = new MessageLite[source.length];
                    lazyField.value = copied;
                    for (int n = 0; n < source.length; ++n) {
                        copied[n] = source[n].clone();
                    }
                }
            }
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            // A CloneNotSupportedException raised while cloning a message is rethrown as an
            // AssertionError.
            throw new AssertionError(cloneNotSupportedException);
        }
        return lazyField;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.copy();
    }
}
