package app.core;

import com.talvaro.data.model.responses.BannersResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the List<BannersResponse.Banner> element type at runtime for Gson.
 */
public final class BannerListToken extends TypeToken<List<BannersResponse.Banner>> {
}
