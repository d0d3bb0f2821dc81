package android.databinding;

/**
 * The app's binding component, generated per app by the data binding compiler. It would hand out
 * the instances of non-static binding adapters; the app has none, so it declares no getters.
 */
public interface DataBindingComponent {
}
