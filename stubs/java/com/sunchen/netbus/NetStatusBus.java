// Stands in for NetStatusBus (com.sunchen:netstatusbus): tells registered objects' @NetSubscribe methods of network changes, on the main thread.
package com.sunchen.netbus;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sunchen.netbus.annotation.NetSubscribe;
import com.sunchen.netbus.type.NetType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NetStatusBus {
    private static final String TAG = "NetStatusBus";
    private static volatile NetStatusBus instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Registered objects and their @NetSubscribe methods. */
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private boolean listening;

    private NetStatusBus() {
    }

    public static NetStatusBus getInstance() {
        if (instance == null) {
            synchronized (NetStatusBus.class) {
                if (instance == null) {
                    instance = new NetStatusBus();
                }
            }
        }
        return instance;
    }

    /** Starts listening for network changes, for the whole application. */
    public synchronized void init(Application application) {
        if (!listening) {
            listen(application);
        }
    }

    /** Starts listening on the first object that is a Context; later changes reach every registered object. */
    public synchronized void register(Object subscriber) {
        if (!listening && subscriber instanceof Context) {
            listen(((Context) subscriber).getApplicationContext());
        }
        if (!subscribers.containsKey(subscriber)) {
            subscribers.put(subscriber, findSubscribeMethods(subscriber.getClass()));
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    private void listen(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    post(NetType.WIFI);
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    post(NetType.MOBILE);
                }
            }

            @Override
            public void onLost(Network network) {
                post(NetType.NONE);
            }
        });
        listening = true;
    }

    private void post(final NetType netType) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver(netType);
            }
        });
    }

    private void deliver(NetType netType) {
        Map<Object, List<Method>> copy;
        synchronized (this) {
            copy = new LinkedHashMap<>(subscribers);
        }
        for (Map.Entry<Object, List<Method>> entry : copy.entrySet()) {
            for (Method method : entry.getValue()) {
                try {
                    method.invoke(entry.getKey(), netType);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Log.e(TAG, "could not deliver " + netType + " to " + method, e);
                }
            }
        }
    }

    /** @NetSubscribe methods with one NetType parameter, from the class and its superclasses; an override counts once. */
    private static List<Method> findSubscribeMethods(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(NetSubscribe.class)) {
                    continue;
                }
                Class<?>[] types = method.getParameterTypes();
                if (types.length != 1 || types[0] != NetType.class) {
                    continue;
                }
                if (seen.add(method.getName())) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }
}
