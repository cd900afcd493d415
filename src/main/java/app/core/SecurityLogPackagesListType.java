/*
 * TypeToken subclass that carries the generic type List<SecurityLogRequest.Packages> for Gson.
 */
package app.core;

import com.talvaro.data.model.requests.SecurityLogRequest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SecurityLogPackagesListType
  extends TypeToken<List<SecurityLogRequest.Packages>>
{}
