package app.di.component2;

/**
 * Marker argument type, only ever passed as null, that tells the
 * {@link AddressComponent} and builder constructors apart.
 */
public class EmptyDependency {
}
