// Stands in for NetStatusBus' com.sunchen.netbus.type.NetType (com.sunchen:netstatusbus).
package com.sunchen.netbus.type;

public enum NetType {
    WIFI,
    MOBILE,
    NONE
}
