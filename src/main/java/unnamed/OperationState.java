/*
 * Models the state of an operation as subclasses of State2. Success and InProgress are shared
 * singletons exposed as SUCCESS and IN_PROGRESS, while each Failure is created with its own
 * Throwable cause.
 */
package unnamed;

public interface OperationState {
    OperationState.State2.Success SUCCESS = new OperationState.State2.Success();
    OperationState.State2.InProgress IN_PROGRESS = new OperationState.State2.InProgress();

    abstract class State2 {
        public static final class Success extends OperationState.State2 {
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class InProgress extends OperationState.State2 {
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Failure extends OperationState.State2 {
            public final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }

            public String toString() {
                // A null cause throws NullPointerException here, and a cause without a message
                // prints as FAILURE (null).
                String message = this.cause.getMessage();
                return "FAILURE (" + message + ')';
            }
        }
    }
}
