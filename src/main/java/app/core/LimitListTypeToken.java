/*
 * Subclassing TypeToken keeps the ArrayList element type at runtime for Gson to read.
 */
package app.core;

import com.talvaro.data.model.responses.TransferInfoResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LimitListTypeToken extends TypeToken<ArrayList<TransferInfoResponse.Limit>> {
}
