/*
 * Captures the generic type List<SecurityLogRequest.Packages> so Gson can deserialize JSON arrays
 * into it.
 */
package app.core;

import com.talvaro.data.model.requests.SecurityLogRequest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SecurityLogPackagesTypeToken extends TypeToken<List<SecurityLogRequest.Packages> > {
}
