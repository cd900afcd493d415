/*
 * Clears the refreshing indicator on a QuizLiveFragment's refresh layout when posted.
 */
package app.core;

final class ResetRefreshRunnable implements Runnable {
  private QuizLiveFragment holder;

  ResetRefreshRunnable(QuizLiveFragment fragment) {
    this.holder = fragment;
  }

  @Override
  public final void run() {
    this.holder.binding.refreshLayout.setRefreshing(false);
  }
}
