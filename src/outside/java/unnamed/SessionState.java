/*
 * Pairs a listener with an executor and an identifying key. dispatch posts a DispatchRunnable6
 * carrying this state and the given notifier to the executor, so delivery happens on that
 * executor's thread. The looper constructor wraps the looper in a LooperExecutor. The executor
 * constructor requires a non-null executor. Both constructors require a non-null listener and a
 * non-empty tag.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class SessionState<L> {

    public final Executor executor;

    /**
     * Volatile, so a new key written on one thread is seen by readers on other threads, such as
     * the executor thread.
     */
    public volatile Key key;

    /**
     * Identifies a listener by its object identity together with its tag.
     */
    public static final class Key<L> {

        public final Object listener;

        public final String tag;

        public Key(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        /** Returns the tag followed by "@" and the listener's identity hash code. */
        @NonNull
        public final String describe() {
            StringBuilder sb = new StringBuilder();
            Object listener = this.listener;
            String tag = this.tag;
            sb.append(tag);
            sb.append("@");
            sb.append(System.identityHashCode(listener));
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Key)) {
                return false;
            }
            Key other = (Key) obj;
            // The listener is compared with ==, so two distinct listener objects that are equal by
            // value still give different keys.
            return this.listener == other.listener && this.tag.equals(other.tag);
        }

        @Override
        public final int hashCode() {
            // Consistent with equals. Example: a tag hash of 100 and a listener identity hash of 7
            // give 100 + 7·31 = 317.
            return this.tag.hashCode() + (System.identityHashCode(this.listener) * 31);
        }
    }

    public interface Notifier<L> {
        void deliver(@NonNull L listener);
    }

    public SessionState(@NonNull Looper looper, @NonNull L listener, @NonNull String tag) {
        this.executor = new LooperExecutor(looper);
        Preconditions2.checkNotNull(listener, "Listener must not be null");
        Preconditions2.checkNotEmpty(tag);
        this.key = new Key<>(listener, tag);
    }

    public final void dispatch(@NonNull Notifier<? super L> notifier) {
        this.executor.execute(new DispatchRunnable6(this, notifier));
    }

    public SessionState(@NonNull Object listener, @NonNull String tag, @NonNull Executor executor) {
        // The executor is checked before the listener and tag, so a null executor is reported
        // first.
        Preconditions2.checkNotNull(executor, "Executor must not be null");
        this.executor = executor;
        Preconditions2.checkNotNull(listener, "Listener must not be null");
        Preconditions2.checkNotEmpty(tag);
        this.key = new Key<>(listener, tag);
    }
}
