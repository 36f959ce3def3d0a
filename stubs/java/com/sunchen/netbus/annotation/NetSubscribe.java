// Stands in for NetStatusBus' com.sunchen.netbus.annotation.NetSubscribe (com.sunchen:netstatusbus): marks a method taking a NetType that hears network changes.
package com.sunchen.netbus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NetSubscribe {
}
