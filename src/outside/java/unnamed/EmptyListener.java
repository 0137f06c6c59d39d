/*
 * A ChangeNotifier listener that declares no methods or fields of its own.
 */
package unnamed;

public final class EmptyListener implements ChangeNotifier.Listener {
    public EmptyListener() {
        super();
    }
}
