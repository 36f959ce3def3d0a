package framework.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of the objects a model shares (one instance per model component).
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ModelScope {
}
