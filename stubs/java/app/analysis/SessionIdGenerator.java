// Stand-in for the live-class SDK's statistics session ids (app.analysis.SessionIdGenerator), missing from the vendored sources.
package app.analysis;

import java.util.UUID;

/**
 * A new id for each statistics session.
 */
public final class SessionIdGenerator {
    private SessionIdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
