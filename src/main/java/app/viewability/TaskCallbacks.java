package app.viewability;

/**
 * The parties a viewability task deals with.
 */
public interface TaskCallbacks {

    /** Is told when a task is done. */
    interface Listener {
    }

    /** Keeps state between tasks. */
    interface StateHolder {
    }
}
