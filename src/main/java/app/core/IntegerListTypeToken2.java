package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListTypeToken2 extends TypeToken<List<Integer>> {
}
