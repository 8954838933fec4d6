package androidx.databinding;

/**
 * The module declares no instance binding adapters, so the component that supplies them has no
 * getters.
 */
public interface DataBindingComponent {
}
