/*
 * Pairs an array of objects with the TextView they belong to; both are public fields with plain
 * accessors.
 */
package com.norvetec.baodian.entity;

import android.widget.TextView;

public class MessageSpan {

    public Object[] obj;
    public TextView view;

    public Object[] getObj() {
        return obj;
    }

    public TextView getView() {
        return view;
    }

    /**
     * Stores the caller's array reference itself, so later changes to that array show here.
     */
    public void setObj(Object[] obj) {
        this.obj = obj;
    }

    public void setView(TextView view) {
        this.view = view;
    }
}
