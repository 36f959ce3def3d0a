// Stands in for BackgroundLibrary's com.noober.background.BackgroundLibrary (com.noober.background:core), plain: no bl_ attributes are applied.
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static LayoutInflater inject(Context context) {
        // Only returns the context's inflater and installs no factory, so bl_ attributes are
        // ignored, unlike the library, whose inject sets up their handling.
        return LayoutInflater.from(context);
    }
}
