/*
 * Gson type token that keeps List of RechargeGridResponse.Rule as the element type at runtime.
 */
package app.core;

import com.talvaro.data.model.responses.RechargeGridResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RechargeRulesListType extends TypeToken<List<RechargeGridResponse.Rule>> {
}
