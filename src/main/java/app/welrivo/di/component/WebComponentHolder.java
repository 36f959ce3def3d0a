package app.welrivo.di.component;

/**
 * Empty marker type that tells the generated constructors of WebComponentImpl apart.
 */
public class WebComponentHolder {
}
