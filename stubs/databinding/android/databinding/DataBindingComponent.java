// Stand-in for the android.databinding runtime (com.android.databinding:library), which is not
// served in a version that fits this app's generated binding code.
package android.databinding;

/**
 * Supplies instance binding adapters to bindings; this app declares none, so it is only a type.
 */
public interface DataBindingComponent {
}
