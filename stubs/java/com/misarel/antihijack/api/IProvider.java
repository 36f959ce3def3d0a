// Stand-in for the anti-hijack SDK's provider (com.misarel.antihijack.api): the class the manifest registers,
// so the system starts the watcher (the project's WindowProvider) with the app; Settings2 finds its
// authority through it.
package com.misarel.antihijack.api;

import com.misarel.antihijack.others.window.WindowProvider;

public class IProvider extends WindowProvider {

    @Override
    public boolean onCreate() {
        UihijackSDK.context = getContext().getApplicationContext();
        return super.onCreate();
    }
}
