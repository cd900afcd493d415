package app.core;

import com.talvaro.fantasy.beanOutput.ResponsePlayerPointsBreakup;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * <p> Implementation of {@link TypeToken} for {@link List} of {@link ResponsePlayerPointsBreakup.ResponseBean}
 */
public final class PointsBreakupListToken extends TypeToken
        <List<ResponsePlayerPointsBreakup.ResponseBean>> {
}
