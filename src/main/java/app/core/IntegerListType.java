/*
 * TypeToken subclass that carries the generic type List<Integer> for Gson.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListType
  extends TypeToken<List<Integer>>
{}
