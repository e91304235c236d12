package androidx.databinding;

/**
 * No layout uses an instance binding adapter, so the component declares no getters.
 */
public interface DataBindingComponent {
}
