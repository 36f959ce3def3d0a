/*
 * Handles the version.txt response by comparing the trimmed server version with the one saved in
 * preferences. When none is saved or the two differ, it saves the new version and fetches that
 * version's config. When they match, it parses the saved config file and also fetches when that
 * file reads empty. A failed request falls back to parsing the saved config.
 */
package app.diagnostics;

import android.text.TextUtils;

import app.util3.FileUtils3;
import app.util3.HttpClient;
import app.classroom.util.JsonUtils;
import app.util3.PreferenceUtils;

public class VersionCheckCallback implements HttpClient.ResultCallback {
    public final SdkInitializer owner;

    public VersionCheckCallback(SdkInitializer sdkInitializer) {
        this.owner = sdkInitializer;
    }

    @Override
    public void onFailure(Exception e) {
        SdkInitializer.flushConfig(this.owner);
    }

    @Override
    public void onSuccess(Object result) {
        // Trimming matters because a response such as "12\n" must compare equal to a saved "12".
        String version = result.toString().trim();
        // The in-memory versionCode is replaced by the saved preference on every response before
        // any comparison.
        SdkInitializer.setVersionCode(this.owner, PreferenceUtils.getString(this.owner.context, SdkInitializer.VERSION_CODE_KEY));
        if (TextUtils.isEmpty(SdkInitializer.getVersionCode(this.owner))) {
            SdkInitializer.setVersionCode(this.owner, version);
            PreferenceUtils.putString(this.owner.context, SdkInitializer.VERSION_CODE_KEY, SdkInitializer.getVersionCode(this.owner));
            SdkInitializer.checkVersion(this.owner);
        } else if (!SdkInitializer.getVersionCode(this.owner).equals(version)) {
            SdkInitializer.setVersionCode(this.owner, version);
            PreferenceUtils.putString(this.owner.context, SdkInitializer.VERSION_CODE_KEY, version);
            SdkInitializer.checkVersion(this.owner);
        } else if (SdkInitializer.getVersionCode(this.owner).equals(version)) {
            try {
                String config = FileUtils3.readPrivateText(this.owner.context, SdkInitializer.getConfigFileName(this.owner));
                // A missing or unreadable file reads as "", so the config is fetched again.
                if (TextUtils.isEmpty(config)) {
                    SdkInitializer.checkVersion(this.owner);
                }
                JsonUtils.parseRoomInfo(config);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
