// Stand-in for Tangram's ServiceManager (com.tmall.wireless.tangram.core.service); Tangram's releases are built on the pre-AndroidX RecyclerView.
package com.tmall.wireless.tangram.core.service;

import androidx.annotation.NonNull;

/**
 * Hands out the services registered with an engine, such as its SimpleClickSupport.
 */
public interface ServiceManager {

    <S> S getService(@NonNull Class<S> type);
}
