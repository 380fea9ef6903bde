package app.viewability;

import java.util.ArrayDeque;

/**
 * Runs viewability tasks one at a time, in the order they were added.
 */
public class TaskQueue implements TaskCallbacks.Listener {
    public final ArrayDeque<ViewabilityTaskBase> tasks = new ArrayDeque<>();
    public ViewabilityTaskBase currentTask;

    public void add(ViewabilityTaskBase task) {
        // The listener is set before queuing so the task can report back to this queue.
        task.listener = this;
        tasks.add(task);
        runNext();
    }

    public void runNext() {
        // Starts a task only when none is running; currentTask must go back to null before the
        // next can start.
        if (currentTask == null && !tasks.isEmpty()) {
            currentTask = tasks.poll();
            currentTask.execute();
        }
    }
}
