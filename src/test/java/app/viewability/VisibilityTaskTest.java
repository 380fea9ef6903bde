/*
 * Drives VisibilityTask through TaskQueue against two registered ad sessions. It checks that a
 * view state reaches, as a setNativeViewHierarchy script, only the sessions named in the task's
 * tags whose stateTime is below the task's ratio, and that each such session is marked visible. It
 * also checks that a state equal in content to one already sent is not sent again, and that the
 * queue ends empty. AsyncTask work runs inline, and the main looper is idled so results are
 * handled before the assertions.
 */
package app.viewability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import app.core.SessionRegistry;
import app.publisher.SessionPublisher;
import app.session.AdSession;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class VisibilityTaskTest {
    private final TaskQueue queue = new TaskQueue();
    private final CachedStateHolder holder = new CachedStateHolder();
    private SessionPublisher shown, other;

    /**
     * Each publisher gets its own WebView, so script() reads back only what was sent to that one
     * session.
     */
    private SessionPublisher register(String id, double stateTime) {
        SessionPublisher publisher = new SessionPublisher(new WebView(RuntimeEnvironment.getApplication()));
        publisher.stateTime = stateTime;
        SessionRegistry.instance.getSessions().add(new AdSession(id, publisher));
        return publisher;
    }

    private static String script(SessionPublisher publisher) {
        return shadowOf(publisher.getView()).getLastEvaluatedJavascript();
    }

    private void publish(String json, double ratio, String... tags) throws Exception {
        queue.add(new VisibilityTask(holder, new HashSet<>(Arrays.asList(tags)), new JSONObject(json), ratio));
    }

    @Before
    public void setUp() {
        // Runs every AsyncTask's background step on the calling thread, so idling the main looper
        // is all it takes to finish a task.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A fresh registry per test keeps sessions added by earlier tests out of the shared static
        // list.
        SessionRegistry.instance = new SessionRegistry();
        // Both sessions start at stateTime 1, so a ratio of 2 or 3 reaches them and a ratio of 1
        // does not.
        shown = register("shown", 1);
        other = register("other", 1);
    }

    @Test
    public void newStateReachesTaggedSessionsOnce() throws Exception {
        publish("{\"x\":1,\"y\":[2]}", 2, "shown");
        // Same content with the keys in another order; the expected script below still lists x
        // first, which shows the state that was sent came from the first task.
        publish("{\"y\":[2],\"x\":1}", 2, "shown");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("setNativeViewHierarchy(\"{\\\"x\\\":1,\\\"y\\\":[2]}\")", script(shown));
        assertEquals(SessionPublisher.AdState.AD_STATE_VISIBLE, shown.adState);
        assertNull(script(other));
        assertNull(other.adState);
        // currentTask back at null with nothing left waiting shows that both tasks ran to the end,
        // one after the other.
        assertNull(queue.currentTask);
        assertEquals(0, queue.tasks.size());

        // The same content again publishes nothing.
        shown.adState = null;
        // adState was reset first, so any new publish would show; it stays null because this
        // content matches what was already sent.
        publish("{\"y\":[2],\"x\":1}", 2, "shown");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown.adState);
    }

    @Test
    public void stateTimeNotBelowRatioIsLeftAlone() throws Exception {
        // Ratio 1 equals both stateTimes, so neither tagged session gets this state; only other,
        // with ratio 3, is sent the second one.
        publish("{\"x\":1}", 1, "shown", "other");
        publish("{\"x\":2}", 3, "other");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(script(shown));
        assertNull(shown.adState);
        assertEquals("setNativeViewHierarchy(\"{\\\"x\\\":2}\")", script(other));
        assertNull(queue.currentTask);
    }
}
