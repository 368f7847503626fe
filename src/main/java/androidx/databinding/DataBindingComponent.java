package androidx.databinding;

/**
 * The component interface the data-binding compiler would generate. The app's layouts use no
 * binding adapters that need a component, so it has no members.
 */
public interface DataBindingComponent {
}
