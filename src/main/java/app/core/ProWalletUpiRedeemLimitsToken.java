package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * This class provides support of a List to the JsonParser for Integer
 */
public final class ProWalletUpiRedeemLimitsToken extends TypeToken<List<Integer>> {
}
