/*
 * Turns off the refresh spinner of the given today-winners fragment when its handler runs this
 * task.
 */
package app.core;

final class TodayQuizWinnerRefreshStopRunnable implements Runnable {

  private TodayQuizWinnerFragment fragment;

  TodayQuizWinnerRefreshStopRunnable(TodayQuizWinnerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.binding.refreshLayout.setRefreshing(false);
  }
}
