package com.talvaro.ui.qp_quiz.qp_champ_detail.confirmentry;

import com.talvaro.data.model.responses.TickerDataList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.core.PrefKeys;

public final class QuizEntryTickerObserver implements SingleObserver {
  private ConfirmQuizEntryViewModel viewModel;

  public void onError(Throwable e) {
  }

  public void onSubscribe(Disposable disposable) {
      this.viewModel.getCompositeDisposable().add(disposable);
  }

    public QuizEntryTickerObserver(ConfirmQuizEntryViewModel confirmQuizEntryViewModel) {
            this.viewModel = confirmQuizEntryViewModel;
      }

  /**
   * Acts only when status is 1 and the ticker holds a non-empty data list; any other response
   * leaves the screen, the flag and the saved list unchanged.
   */
  public void onSuccess(Object resp) {
          TickerDataList data = (TickerDataList) resp;
        if (data.status == 1) {
              if (data.getTicker() != null) {
              if (data.getTicker().getData() != null && !data.getTicker().getData().isEmpty()) {

                  this.viewModel.getNavigator().onTickerDataLoaded(data);
                  this.viewModel.confirmed.set(true);
                  // A zero timestamp marks a freshly fetched list. Stamping it with the current
                  // time before saving is what lets the one-hour check in QuizEntryTickerLoader accept it later. A
                  // list that already has a stamp is not saved again.
                  if (data.getTimestamp() == 0) {
                      data.setTimestamp(System.currentTimeMillis());
                      viewModel.getDataManager().saveTickerList(data, PrefKeys.ttaamm);
                  }
              }
          }
      }
  }
}
