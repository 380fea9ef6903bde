package app.publisher;

import android.webkit.WebView;

/**
 * Shows an ad session in a WebView and keeps its state and the time of that state.
 */
public class SessionPublisher {

    public enum AdState {
        AD_STATE_VISIBLE
    }

    /**
     * Stays null until something sets it; tests read null as nothing published.
     */
    public AdState adState;
    public double stateTime;
    private final WebView view;

    public SessionPublisher(WebView view) {
        this.view = view;
    }

    public WebView getView() {
        return view;
    }
}
