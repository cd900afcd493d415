package app.core;

import java.io.IOException;

/**
 * A protocol-buffer message: read from and written to wire data, and copied by clone().
 */
abstract class MessageLite implements Cloneable {

    /**
     * Reads fields from the reader until its data ends; returns this message.
     */
    abstract MessageLite parseFrom(ByteReader reader) throws IOException;

    abstract int getSerializedSize();

    abstract void writeTo(ByteWriter writer) throws IOException;

    @Override
    public MessageLite clone() throws CloneNotSupportedException {
        return (MessageLite) super.clone();
    }
}
