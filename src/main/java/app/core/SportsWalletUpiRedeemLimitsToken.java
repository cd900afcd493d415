/*
 * Captures the List<Integer> generic type for Gson deserialization of integer lists.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SportsWalletUpiRedeemLimitsToken extends TypeToken<List<Integer>> {
}
