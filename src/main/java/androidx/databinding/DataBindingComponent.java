package androidx.databinding;

/**
 * The app's binding component, the type the generated bindings pass around. The app declares no
 * instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
