package app.core;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Callable;

/**
 * Reads the task's result only when call runs; getResult throws if the task has not finished or
 * has failed.
 */
final class ResultCallable implements Callable {

    private final Task task;

    ResultCallable(Task task) {
        this.task = task;
    }

    @Override
    public final Object call() throws Exception {
        return this.task.getResult();
    }
}
