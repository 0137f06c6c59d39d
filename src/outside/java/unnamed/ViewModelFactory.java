/*
 * Single-method factory that builds a ManagedViewModel from a ViewModelArguments value.
 */
package unnamed;

public interface ViewModelFactory {
    ManagedViewModel create(ViewModelArguments arguments);
}
