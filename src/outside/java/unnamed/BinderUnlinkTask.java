package unnamed;

/**
 * Unlinks the death recipient from the connected service binder and marks the
 * connection as unbound.
 */
public final class BinderUnlinkTask extends DeathRecipientBase {
    public final BinderConnectionOwner owner;

    public BinderUnlinkTask(BinderConnectionOwner binderConnectionOwner) {
        this.owner = binderConnectionOwner;
    }

    @Override
    public final void execute() {
        ServiceConnectionManager serviceConnectionManager = owner.connectionManager;
        // Detaches the death recipient before dropping the service reference; the order matters
        // because asBinder needs a non-null service.
        serviceConnectionManager.logger.log("unlinkToDeath");
        serviceConnectionManager.service.asBinder().unlinkToDeath(serviceConnectionManager.deathRecipient, 0);
        serviceConnectionManager.service = null;
        // Clearing the bound flag after the unlink leaves the manager marked as not connected.
        serviceConnectionManager.isBound = false;
    }
}
