/*
 * Subclassing TypeToken keeps HashMap<String,String> available at runtime for Gson.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapType extends TypeToken<HashMap<String,String>> {}
