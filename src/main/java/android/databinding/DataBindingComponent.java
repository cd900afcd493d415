package android.databinding;

/**
 * The component that DataBindingUtil passes to each binding. The app's binding adapters are all
 * static, so it has nothing to give.
 */
public interface DataBindingComponent {
}
