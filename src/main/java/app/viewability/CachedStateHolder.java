package app.viewability;

import org.json.JSONObject;

/**
 * Keeps the last view state that was published, so an unchanged one is not sent again.
 */
public class CachedStateHolder implements TaskCallbacks.StateHolder {
    /**
     * The tests pass this one holder to every task, so a later task sees earlier state.
     */
    public JSONObject state;
}
