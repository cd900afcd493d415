/*
 * Saves the chosen state for a card on the io scheduler and routes the reply on the ui scheduler.
 * A status 1 reply whose popup is "error", in any letter case, calls showStateNotAllowed with the
 * returned state, and any other reply proceeds. Request failures show a generic error.
 */
package com.talvaro.ui.transactions.state_card;

import android.text.TextUtils;

import com.talvaro.data.model.responses.SaveStateResponse;

import io.reactivex.functions.Consumer;

import app.core.BaseViewModel;
import app.core.StateCardNavigator;

public class StateCardViewModel extends BaseViewModel<StateCardNavigator> {

    public StateCardViewModel(){}

    public final void updateCardState(final String state){

        try {
            setIsLoading(true);

            getCompositeDisposable().add(getDataManager()
                    .saveState(state)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<SaveStateResponse>() {
                        @Override
                        public void accept(SaveStateResponse response) throws Exception {
                            // Exceptions while routing, such as from a null reply or from the
                            // navigator, are swallowed after loading has been cleared.
                            try{
                                setIsLoading(false);
                                if(response.status == 1){
                                    // Example: status 1, popup "Error" and state "X" call
                                    // showStateNotAllowed("X"); status 1 with an empty or null
                                    // popup calls onProceed.
                                    if(!TextUtils.isEmpty(response.popup ) && response.popup.equalsIgnoreCase("error")){
                                        getNavigator().showStateNotAllowed(response.state );
                                    }else{
                                        getNavigator().onProceed();
                                    }
                                }else{
                                    // A status other than 1 still proceeds, the same as an
                                    // accepted state.
                                    getNavigator().onProceed();
                                }
                            }catch (Throwable throwable){

                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            try{
                                setIsLoading(false);
                                getNavigator().showError();
                            }catch (Throwable ignored){

                            }
                        }
                    }));
        } catch (Throwable throwable){

        }

    }
}
