package app.injection.component;

/** Marker parameter type for {@link ScreenComponent}; always passed as null. */
public class ScreenComponentToken {}
