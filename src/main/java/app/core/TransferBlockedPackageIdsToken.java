/*
 * Subclassing TypeToken keeps List<Integer> available at runtime for Gson deserialization.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TransferBlockedPackageIdsToken extends TypeToken<List<Integer>> {}
