package app.di.component;

/**
 * Only exists to give AppComponentImpl a second constructor signature; callers pass null.
 */
public class EmptyModuleArg {
    // Placeholder parameter type for the extra AppComponentImpl and builder constructors
}
