/*
 * Gson TypeToken that captures the generic type List<Integer> for parsing integer lists.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LoginBlockedPackageIdsToken extends TypeToken<List<Integer>> {}
