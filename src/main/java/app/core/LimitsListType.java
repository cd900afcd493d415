package app.core;

import com.talvaro.data.model.responses.TransferInfoResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * This class provides support of an ArrayList to the JsonParser for
 * {@link TransferInfoResponse.Limits}
 */
public final class LimitsListType extends TypeToken<ArrayList<TransferInfoResponse.Limits>> {
}
