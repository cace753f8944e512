package android.databinding;

/** Normally generated: the app declares no binding adapters, so the component has no getters. */
public interface DataBindingComponent {
}
