/*
 * FutureTask around a PrioritizedRunnable, with a null result, that orders tasks by priority and
 * then by sequence.
 */
package app.core;

import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask<PrioritizedRunnable> implements Comparable {

    private final PrioritizedRunnable task;

    PriorityFutureTask(PrioritizedRunnable runnable) {
        super(runnable, null);
        task = runnable;
    }

    @Override
    public final int compareTo(Object o) {
        PriorityFutureTask that = (PriorityFutureTask) o;

        // Higher priority sorts first: priorities 5 and 3 give 3 - 5 = -2. Ties go to the lower
        // sequence.
        return task.priority == that.task.priority ? task.sequence - that.task.sequence : that.task.priority - task.priority;
    }
}
