package app.core;

import com.talvaro.data.model.responses.QuizChampList;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Emits the name of the stored live quiz with the given id. A quiz that is not stored goes to
 * onError, so no reminder is shown for it.
 */
public final class LiveQuizNameSource implements SingleOnSubscribe<String> {
    private final long quizId;

    public LiveQuizNameSource(long quizId) {
        this.quizId = quizId;
    }

    @Override
    public void subscribe(SingleEmitter<String> emitter) {
        try {
            for (QuizChampList quiz : DataManager.getInstance().store.database.getQuizChampDao().getAll()) {
                if (quiz.getQuizId() != null && quiz.getQuizId() == quizId) {
                    emitter.onSuccess(quiz.getName());
                    return;
                }
            }
            emitter.onError(new IllegalStateException("Quiz " + quizId + " is not stored"));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
