/*
 * Captures the generic type ArrayList<BlockPackage> for Gson, since erasure hides it at runtime.
 */
package app.core;

import com.talvaro.data.model.responses.BlockPackage;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class BlockPackageListType extends TypeToken<ArrayList<BlockPackage>> {}
