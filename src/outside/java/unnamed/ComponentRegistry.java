/*
 * Holds a raw, initially empty entries list, plus the Registration pair that links a Class to the
 * FileEncoder stored as its factory.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ComponentRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class Registration<T> {
        public final FileEncoder<T> factory;
        public final Class<T> type;

        public Registration(@NonNull Class<T> cls, @NonNull FileEncoder<T> fileEncoder) {
            this.type = cls;
            this.factory = fileEncoder;
        }
    }
}
