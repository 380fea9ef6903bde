/*
 * Skips a view-state JSON equal to the one cached in the holder; otherwise it caches the state and
 * hands the state's text through onPostExecute to handleResult. handleResult sends that text to
 * matching tagged sessions, marks their publishers visible, then advances the owning queue.
 */
package app.viewability;

import android.text.TextUtils;

import app.core.ScriptBridge;
import app.core.SessionRegistry;
import app.publisher.SessionPublisher;
import app.session.AdSession;
import app.util.JsonUtils;

import java.util.HashSet;

import org.json.JSONObject;

public final class VisibilityTask extends ViewabilityTaskBase {
    @Override
    public final void handleResult(String json) {
        if (!TextUtils.isEmpty(json)) {
            SessionRegistry registry = SessionRegistry.instance;
            if (registry != null) {
                for (AdSession session : registry.getSessions()) {
                    if (this.tags.contains(session.sessionId)) {
                        SessionPublisher publisher = session.publisher;
                        // Only sessions whose publisher stateTime is below this task's ratio are
                        // updated.
                        if (this.ratio > publisher.stateTime) {
                            publisher.adState = SessionPublisher.AdState.AD_STATE_VISIBLE;
                            ScriptBridge.INSTANCE.callMethod(publisher.getView(), "setNativeViewHierarchy", json);
                        }
                    }
                }
            }
        }
        // Runs even when nothing was sent; the listener must be a TaskQueue.
        if (this.listener != null) {
            TaskQueue queue = (TaskQueue) this.listener;
            queue.currentTask = null;
            queue.runNext();
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // A null return reaches handleResult, whose empty check also treats null as empty, so
        // nothing is sent.
        if (JsonUtils.isEqual(this.viewState, ((CachedStateHolder) this.holder).state)) {
            return null;
        }
        ((CachedStateHolder) this.holder).state = this.viewState;
        return this.viewState.toString();
    }

    public VisibilityTask(TaskCallbacks.StateHolder holder, HashSet<String> tags, JSONObject viewState, double ratio) {
        super(holder, tags, viewState, ratio);
    }

    @Override
    public final void onPostExecute(Object result) {
        handleResult((String) result);
    }
}
