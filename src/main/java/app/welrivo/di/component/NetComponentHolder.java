package app.welrivo.di.component;

/**
 * Empty marker type that tells the generated constructors of NetComponentImpl apart.
 */
public class NetComponentHolder {
}
