/*
 * A static, process-wide list: register appends under the class lock and keeps duplicates, and
 * nothing here removes or runs the callbacks.
 */
package startup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the start-up callbacks registered by the legacy request helpers, in registration order.
 */
public class AppInitializer {

    public static final List<AppInitCallback> callbacks = new ArrayList<>();

    public static synchronized void register(AppInitCallback callback) {
        callbacks.add(callback);
    }
}
