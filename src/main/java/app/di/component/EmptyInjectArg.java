package app.di.component;

/**
 * Only gives SystemMessageComponentImpl a second constructor signature; null is always passed.
 */
public class EmptyInjectArg {
    // Placeholder parameter type for the extra SystemMessageComponentImpl and builder constructors
}
