/*
 * Gson type token that keeps the full ArrayList<TransferInfoResponse.Limits> type for generic
 * deserialisation.
 */
package app.core;

import com.talvaro.data.model.responses.TransferInfoResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LimitsListTypeToken extends TypeToken<ArrayList<TransferInfoResponse.Limits>> {
}
