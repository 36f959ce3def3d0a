/*
 * Keeps one process-wide wrapper around ACache, built lazily on first use, and removes two fixed
 * subject-dependent keys from that cache when asked.
 */
package com.norvetec.baodian.network.netrequest;

import android.content.Context;

import app.util.ACache;

/**
 * Clears the cached answers that belong to the current subject, so nothing of the previous subject
 * (its function-point permissions, its sprint-package state) survives a subject switch.
 */
public class CacheManageUtil {

    /**
     * Set only by getInstance; the Context of the first caller is the one ACache is built from,
     * and contexts passed on later calls are ignored.
     */
    public static CacheManageUtil instance;

    public final ACache cache;

    private CacheManageUtil(Context context) {
        this.cache = ACache.get(context);
    }

    /**
     * Synchronized so that two threads racing on the first call cannot each build an instance and
     * overwrite one another.
     */
    public static synchronized CacheManageUtil getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManageUtil(context);
        }
        return instance;
    }

    /**
     * Drops the subject-dependent entries: the function-point permissions and the sprint-package
     * (考前冲刺) course state.
     */
    public void clearChangeFunction() {
        cache.remove("allfppermission");
        cache.remove("coursekqccb");
    }
}
