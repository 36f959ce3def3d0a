package app.di.component2;

/**
 * Marker argument type, only ever passed as null, that tells the
 * {@link ShippingComponent} and builder constructors apart.
 */
public class EmptyBuilderArg {
}
