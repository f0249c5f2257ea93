package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler would generate it: it hands binding
 * classes the instances of non-static binding adapters (none are needed yet).
 */
public interface DataBindingComponent {
}
