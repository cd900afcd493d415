package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Picks the adapter a model uses to write one member: the adapter of the declared type, or of the
 * value's runtime class where that is more specific, the way Gson's own reflective adapter does.
 */
public final class TypeAdapterHelper {

    private TypeAdapterHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> adapterFor(Gson gson, TypeToken<T> token, Object value) {
        TypeAdapter<T> declared = gson.getAdapter(token);
        Type type = token.getType();
        if (value == null || !(type == Object.class || type instanceof TypeVariable || type instanceof Class)
                || value.getClass() == type) {
            return declared;
        }
        TypeAdapter<T> runtime = (TypeAdapter<T>) gson.getAdapter(value.getClass());
        if (!(runtime instanceof ReflectiveTypeAdapterFactory.Adapter)) {
            return runtime;
        }
        return declared instanceof ReflectiveTypeAdapterFactory.Adapter ? runtime : declared;
    }

    public static <T> TypeAdapter<T> adapterFor(Gson gson, Class<T> type, Object value) {
        return adapterFor(gson, TypeToken.get(type), value);
    }

    public static <T> TypeAdapter<T> adapterForClass(Gson gson, Class<T> type, Object value) {
        return adapterFor(gson, type, value);
    }

    public static <T> TypeAdapter<T> adapterForType(Gson gson, TypeToken<T> token, Object value) {
        return adapterFor(gson, token, value);
    }
}
