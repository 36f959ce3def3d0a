// Stand-in for the anti-hijack SDK's warning (com.misarel.antihijack.others.dialog): shows the text
// through the project's floating warning (others.toast.WarningDialog).
package com.misarel.antihijack.others.dialog;

import android.content.Context;

public class WarningDialog {

    private final com.misarel.antihijack.others.toast.WarningDialog toast;

    public WarningDialog(Context context) {
        toast = new com.misarel.antihijack.others.toast.WarningDialog(context);
    }

    public void show(String text) {
        toast.showToast(text);
    }

    public void dismiss() {
        toast.cancelToast();
    }
}
