/*
 * Groups three data-binding observables, a long, an int and a String, whose set() calls notify any
 * bound layout to refresh.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

public class QuestionTimeUiBean {

    public final ObservableLong time = new ObservableLong();
    public final ObservableInt resId = new ObservableInt();
    public final ObservableField<String> rightName = new ObservableField<>();

}
