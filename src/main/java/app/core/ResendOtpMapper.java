package app.core;

import com.talvaro.data.model.requests.LoginRequest;
import com.talvaro.data.model.responses.LoginResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Sends the OTP request built by ResendOtpSingle to the server.
 */
public final class ResendOtpMapper implements Function<LoginRequest, Single<LoginResponse>> {
    private final DataManager dataManager;

    public ResendOtpMapper(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public Single<LoginResponse> apply(LoginRequest request) {
        return ApiClients.getAppApisRetrofit().loginUser(request);
    }
}
