package app.session;

import app.publisher.SessionPublisher;

/**
 * An ad session: its id and the publisher that shows it.
 */
public class AdSession {
    /**
     * Both fields are set once at construction and never reassigned.
     */
    public final String sessionId;
    public final SessionPublisher publisher;

    public AdSession(String sessionId, SessionPublisher publisher) {
        this.sessionId = sessionId;
        this.publisher = publisher;
    }
}
