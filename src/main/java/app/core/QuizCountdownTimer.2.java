package app.core;

import android.os.CountDownTimer;

final class QuizCountdownTimer extends CountDownTimer {
    private AppContext owner;
    private long quizId;

    QuizCountdownTimer(AppContext app, long timeLeft, long id) {
        super(timeLeft, 1000L);
        owner = app;
        quizId = id;
    }

    @Override
    public final void onTick(long timeLeft) {
        try {
            if (owner.quizStates.containsKey(quizId) && ((Integer) owner.quizStates.get(quizId)).intValue() == 1 && timeLeft <= 15000L) {
                EventBus.getInstance().post(new QuizTimeWarningEvent(timeLeft, quizId));
                owner.quizStates.put(quizId, 2);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void onFinish() {
        try {
            CountDownTimer manager = (CountDownTimer) owner.quizTimers.get(quizId);
            if (manager != null) manager.cancel();
        } catch (Throwable t) {
        }
    }
}
