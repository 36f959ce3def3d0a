/*
 * Observable title, right-hand title, content and tag text with two visibility flags. Every field
 * is final, so a bound layout keeps the same holders and changes go through set on each field.
 */
package com.fenvatec.ksbao.baselib.entity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class CbaseBean{
        public final ObservableField<String> titleName = new ObservableField<>();
        public final ObservableField<String> titleRightName = new ObservableField<>();
        public final ObservableBoolean isShowTitleRight = new ObservableBoolean();
        public final ObservableField<String> content = new ObservableField<>();
        public final ObservableField<String> tag = new ObservableField<>();
        public final ObservableBoolean isShowOne = new ObservableBoolean();
}
