package app.core;

/**
 * Stops the Today fragment's refresh spinner; its onRefresh posts this with a delay.
 */
final class RefreshStopRunnable2 implements Runnable {

  private TodayQuizWinnerFragment fragment;

  RefreshStopRunnable2(TodayQuizWinnerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.binding.refreshLayout.setRefreshing(false);
  }
}
