package app.core;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.Callable;

/**
 * Callable that returns the task's result each time call() is invoked.
 */
final class TaskCallable implements Callable {

    private final Task task;

    TaskCallable(Task task) {
        this.task = task;
    }

    @Override
    public final Object call() throws Exception {
        return this.task.getResult();
    }
}
