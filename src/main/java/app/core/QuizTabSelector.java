/*
 * Runnable posted 200 ms after setup; moves the pager to the host's selectedTab.
 */
package app.core;

final class QuizTabSelector implements Runnable {
    private QuizDashboardFragment host;

    QuizTabSelector(QuizDashboardFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.binding.recentGamePager.setCurrentItem(this.host.selectedTab);
    }
}
