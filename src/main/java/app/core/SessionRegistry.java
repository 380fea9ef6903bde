/*
 * Keeps the open ad sessions in one shared list behind a static instance that callers, tests among
 * them, may replace.
 */
package app.core;

import app.session.AdSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad sessions that are open.
 */
public class SessionRegistry {
    public static SessionRegistry instance = new SessionRegistry();

    private final List<AdSession> sessions = new ArrayList<>();

    public List<AdSession> getSessions() {
        return sessions;
    }
}
