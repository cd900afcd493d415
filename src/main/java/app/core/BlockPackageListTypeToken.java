/*
 * Captures ArrayList<BlockPackage> as a Gson TypeToken, keeping the element type despite erasure.
 */
package app.core;

import com.talvaro.data.model.responses.BlockPackage;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class BlockPackageListTypeToken extends TypeToken<ArrayList<BlockPackage>> {
}
