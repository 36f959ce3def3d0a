// Stands in for CC's com.billy.cc.core.component.CCUtil (com.billy.android:cc): opens a component's activity with the call's params as extras.
package com.billy.cc.core.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

public class CCUtil {
    /** The extra that carries the call id to the opened activity. */
    public static final String EXTRA_KEY_CALL_ID = "cc_call_id";

    private CCUtil() {
    }

    /** Starts the activity from the call's context; each param becomes an Intent extra of the same name. */
    public static void navigateTo(CC cc, Class<? extends Activity> activityClass) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_KEY_CALL_ID, cc.getCallId());
        for (Map.Entry<String, Object> entry : cc.getParams().entrySet()) {
            putExtra(intent, entry.getKey(), entry.getValue());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Reads back a param of the call that opened the activity (put by navigateTo); the default when
     * the activity was not opened by a call (a plain Intent's extras are no call params) or the
     * call has none under that key.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getNavigateParam(Activity activity, String key, T defaultValue) {
        Intent intent = activity.getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(EXTRA_KEY_CALL_ID) || !extras.containsKey(key)) {
            return defaultValue;
        }
        return (T) extras.get(key);
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value == null) {
            intent.putExtra(key, (String) null);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(key, (CharSequence) value);
        } else {
            intent.putExtra(key, String.valueOf(value));
        }
    }
}
