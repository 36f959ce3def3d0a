package app.injection.component;

/** Marker parameter type for {@link ServiceComponent}; always passed as null. */
public class ServiceComponentToken {}
