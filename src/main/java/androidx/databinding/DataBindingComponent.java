package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it: no binding adapter here
 * needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
