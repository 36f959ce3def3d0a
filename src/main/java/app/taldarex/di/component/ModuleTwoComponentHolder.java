package app.taldarex.di.component;

/**
 * Empty marker type that tells the generated constructors of ModuleTwoComponentImpl apart.
 */
public class ModuleTwoComponentHolder {
}
