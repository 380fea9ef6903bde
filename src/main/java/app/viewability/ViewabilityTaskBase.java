package app.viewability;

import android.os.AsyncTask;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * A queued viewability task: works out its result in the background and hands it to
 * handleResult; its listener is told when it is done.
 */
public abstract class ViewabilityTaskBase extends AsyncTask<Object, Void, Object> {
    public final TaskCallbacks.StateHolder holder;
    /**
     * Ids of the sessions the task is for; the tests pass a new set per task.
     */
    public final HashSet<String> tags;
    public final JSONObject viewState;
    public final double ratio;
    /**
     * Not final: TaskQueue.add points it at the queue before the task runs.
     */
    public TaskCallbacks.Listener listener;

    public ViewabilityTaskBase(TaskCallbacks.StateHolder holder, HashSet<String> tags, JSONObject viewState, double ratio) {
        this.holder = holder;
        this.tags = tags;
        this.viewState = viewState;
        this.ratio = ratio;
    }

    public abstract void handleResult(String json);
}
