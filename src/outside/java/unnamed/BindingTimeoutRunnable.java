/*
 * Runnable that, when run, fails the held RequestQueue with a timeout message if its state is
 * still 1.
 */
package unnamed;

public final class BindingTimeoutRunnable implements Runnable {
    public final RequestQueue connection;

    public BindingTimeoutRunnable(RequestQueue clientBinder) {
        this.connection = clientBinder;
    }

    /**
     * Reports a binding timeout if the connection is still binding.
     */
    @Override
    public final void run() {
        RequestQueue connection = this.connection;
        // Holding the connection's monitor keeps the state check and the fail call atomic against
        // other code that locks the same object.
        synchronized (connection) {
            if (connection.state == 1) {
                connection.fail("Timed out while binding");
            }
        }
    }
}
