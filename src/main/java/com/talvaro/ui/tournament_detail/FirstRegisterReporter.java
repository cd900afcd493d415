/*
 * A pass-through map step on a registration response. While the stored isFirstRegister flag reads
 * true, it enqueues a report request tagged with the device token and then returns the response
 * unchanged. The request runs asynchronously, so the registration stream does not wait for it.
 * FirstRegisterCallback clears the flag once any response arrives.
 */
package com.talvaro.ui.tournament_detail;

import com.talvaro.data.model.responses.RegisterTournamentResponse;

import io.reactivex.functions.Function;

import java.lang.reflect.Proxy;

import app.core.ApiClients;
import app.core.ApiService;
import app.core.DataManager;
import app.core.PrefKeys;
import app.core.ServiceFactory;
import app.core.ServiceProxyHandler;
import app.core.Checks;

final class FirstRegisterReporter implements Function<RegisterTournamentResponse, RegisterTournamentResponse> {
    FirstRegisterReporter(TournamentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public RegisterTournamentResponse apply(RegisterTournamentResponse response) throws Exception {
        DataManager dataManager = viewModel.getDataManager();
        // Boolean.valueOf gives true only for "true" in any letter case, so a missing (null) or
        // other stored value sends no report.
        String key = PrefKeys.isFirstRegister;
        // Reports the first registration until the flag is cleared
        if (Boolean.valueOf(dataManager.store.database.getKeyValueDao().getValue(key))) {
            // The API service proxy is built lazily and cached in the shared static field, so
            // later calls reuse it. The interface is validated before the dynamic proxy is
            // created.
            if (ApiClients.quizApiService == null) {
                ServiceFactory factory = ApiClients.getServiceFactory();
                Checks.validateServiceInterface(ApiService.class);
                ApiClients.quizApiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                        new Class[]{ApiService.class}, new ServiceProxyHandler(factory, ApiService.class));
            }
            ApiClients.quizApiService.sendPayload("https://r.gameapp.example/first_game/" + viewModel.getDataManager().getDeviceToken()).enqueue(new FirstRegisterCallback(this));
        }
        return response;
    }

    final TournamentDetailViewModel viewModel;
}
