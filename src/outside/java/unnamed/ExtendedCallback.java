/*
 * Declares an interface that adds nothing to ViewModelProviderKey.ExtendedListener.
 */
package unnamed;

public interface ExtendedCallback extends ViewModelProviderKey.ExtendedListener {
}
