/*
 * Wraps a map so it can travel as one Serializable extra. The map object itself must be
 * serializable, such as a HashMap, or writing the extra fails.
 */
package com.fenvatec.ksbao.baselib.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries a string map through an Intent extra (request parameters handed to a service or the next
 * screen).
 */
public class SerializableMap implements Serializable {

    public Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
