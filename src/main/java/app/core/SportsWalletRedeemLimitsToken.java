/*
 * Gson type token that keeps the List<Integer> type for generic deserialisation.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SportsWalletRedeemLimitsToken extends TypeToken<List<Integer>> {
}
