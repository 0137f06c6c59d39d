/*
 * Base for an action tied to a ClientConnectionHandler; subclasses supply perform.
 */
package unnamed;

public abstract class OwnedAction {
    public final ClientConnectionHandler owner;

    public OwnedAction(ClientConnectionHandler clientConnectionHandler) {
        this.owner = clientConnectionHandler;
    }

    public abstract void perform();
}
