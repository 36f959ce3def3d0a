// Stands in for CC's com.billy.cc.core.component.IComponentCallback (com.billy.android:cc).
package com.billy.cc.core.component;

public interface IComponentCallback {
    void onResult(CC cc, CCResult result);
}
