/*
 * Wraps one value that stands for a completion, an error or a next item. A null value is the
 * completion state, which COMPLETE shares. A value for which NotificationLite.f returns true is
 * treated as an error and read through NotificationLite.e. Any other non-null value is a plain
 * item.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public final class EventNotification<T> {
    public static final EventNotification<Object> COMPLETE = new EventNotification<>(null);
    public final Object value;

    public EventNotification(Object value) {
        this.value = value;
    }

    /**
     * Returns null for both the completion state and plain items.
     */
    public final Throwable getError() {
        Object current = this.value;
        Throwable error = NotificationLite.f(current) ? NotificationLite.e(current) : null;
        return error;
    }

    public final boolean hasValue() {
        Object current = this.value;
        // False for the completion state (null) and for the error case.
        boolean result = current != null && !NotificationLite.f(current);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if((other instanceof EventNotification)) {
            // Equality and hashCode both depend only on the wrapped value, so any two completions
            // are equal and both hash to 0.
            result = Objects2.equal(this.value, ((EventNotification) other).value);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        Object current = this.value;
        if (current != null) {
            return current.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        String result;
        Object current = this.value;
        if(current == null) {
            result = "OnCompleteNotification";
        }
        else if(NotificationLite.f(current)) {
            StringBuilder builder = new StringBuilder();
            builder.append("OnErrorNotification[");
            builder.append(NotificationLite.e(current));
            builder.append("]");
            result = builder.toString();
        }
        else {
            result = ModelLayerExpressions.concatenate(current, "OnNextNotification[", "]");
        }

        return result;
    }
}
