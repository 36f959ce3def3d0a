// Stands in for CC's com.billy.cc.core.component.IComponent (com.billy.android:cc): a component the bus dispatches to by name.
package com.billy.cc.core.component;

public interface IComponent {
    String getName();

    /**
     * Handles one call. Return false once the result has been sent with CC.sendCCResult inside
     * this call; return true if it will be sent later.
     */
    boolean onCall(CC cc);
}
