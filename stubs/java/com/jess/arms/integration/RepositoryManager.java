// Stands in for MVPArms' com.jess.arms.integration.RepositoryManager (me.jessyan:arms), the IRepositoryManager AppComponent hands out.
package com.jess.arms.integration;

/**
 * Holds no Retrofit or cache here, unlike MVPArms, whose manager builds and caches services.
 */
public class RepositoryManager implements IRepositoryManager {
    public RepositoryManager() {
    }
}
