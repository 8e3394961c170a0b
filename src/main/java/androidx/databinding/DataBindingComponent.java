package androidx.databinding;

/**
 * Referred to by databinding-runtime and normally written into the app by the data binding
 * compiler; this app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
