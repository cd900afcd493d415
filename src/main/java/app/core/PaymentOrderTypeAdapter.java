/*
 * Gson adapter for PaymentOrderResponse.PaymentOrder. It writes null as JSON null and otherwise
 * delegates to the order's serializeFields and deserializeFields, passing the name writer or
 * reader.
 */
package app.core;

import com.talvaro.data.model.responses.PaymentOrderResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PaymentOrderTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public PaymentOrderTypeAdapter(Gson gson,JsonIntReader nameReader,JsonIntWriter nameWriter) {

        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Values of any other type throw ClassCastException here.
        PaymentOrderResponse.PaymentOrder paymentOrder = (PaymentOrderResponse.PaymentOrder)value;
        paymentOrder.serializeFields(writer, nameWriter);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null is skipped and returned as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // PaymentOrder is an inner class, so a PaymentOrderResponse must be built first to serve
        // as its enclosing instance.
        com.talvaro.data.model.responses.PaymentOrderResponse.PaymentOrder paymentOrder = new com.talvaro.data.model.responses.PaymentOrderResponse().new PaymentOrder();
        paymentOrder.deserializeFields( reader, nameReader);

        return paymentOrder;
    }
}
