package app.core;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * A message field under one wire tag, single or repeated: reads its values from raw entries (each a
 * length-prefixed message), and sizes and writes one value with its tag.
 */
class FieldType<M, T> {
    final Class<T> javaType;
    final boolean isRepeated;
    final int tag;

    FieldType(Class<T> javaType, int tag, boolean isRepeated) {
        this.javaType = javaType;
        this.tag = tag;
        this.isRepeated = isRepeated;
    }

    /**
     * A repeated field gives an array of every entry's message; a single one gives the last entry's
     * message, or null when there is none.
     */
    Object read(List<TaggedBytes> entries) throws IOException {
        Class<?> messageType = isRepeated ? javaType.getComponentType() : javaType;
        List<Object> values = new ArrayList<>();
        for (TaggedBytes entry : entries) {
            ByteReader reader = ByteReader.newInstance(entry.bytes, 0, entry.bytes.length);
            reader.readRawVarint32();
            try {
                values.add(((MessageLite) messageType.newInstance()).parseFrom(reader));
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("Error creating instance of class " + messageType, e);
            }
        }
        if (!isRepeated) {
            return values.isEmpty() ? null : values.get(values.size() - 1);
        }
        Object array = Array.newInstance(messageType, values.size());
        for (int i = 0; i < values.size(); i++) {
            Array.set(array, i, values.get(i));
        }
        return array;
    }

    int computeSize(Object value) {
        int size = ((MessageLite) value).getSerializedSize();
        return ByteWriter.tagSize(tag) + ByteWriter.varintSize(size) + size;
    }

    void writeTo(Object value, ByteWriter writer) throws IOException {
        MessageLite message = (MessageLite) value;
        writer.writeTag(tag);
        writer.writeRawVarint32(message.getSerializedSize());
        message.writeTo(writer);
    }
}
