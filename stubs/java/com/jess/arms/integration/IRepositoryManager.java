// Stands in for MVPArms' com.jess.arms.integration.IRepositoryManager (me.jessyan:arms); the app only passes it to BaseModel.
package com.jess.arms.integration;

/**
 * Declares no methods here, unlike MVPArms, whose manager hands out Retrofit and cache services.
 */
public interface IRepositoryManager {
}
