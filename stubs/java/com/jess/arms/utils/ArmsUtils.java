// Stands in for MVPArms' com.jess.arms.utils.ArmsUtils (me.jessyan:arms).
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private static Toast mToast;

    private ArmsUtils() {
    }

    /** One toast for the whole app: a new text replaces the one showing. */
    public static void makeText(Context context, String string) {
        if (mToast == null) {
            mToast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
        }
        mToast.setText(string);
        mToast.show();
    }

    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text, false);
    }

    public static void startActivity(Intent content) {
        AppManager.getAppManager().startActivity(content);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, Context.class.getName() + " cannot be null");
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                context.getApplicationContext().getClass().getName() + " must implement " + App.class.getName());
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
