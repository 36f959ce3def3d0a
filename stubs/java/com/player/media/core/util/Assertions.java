// Stands in for the vendored ExoPlayer copy's util.Assertions (renamed package): state checks.
package com.player.media.core.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
