package app.core;

import com.talvaro.data.model.responses.TransactionsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * <p> Implementation of {@link TypeToken} for {@link List} of {@link TransactionsResponse.Transactions}
 */
public final class TransactionsListToken extends TypeToken
		<List<TransactionsResponse.Transactions>> {
}
