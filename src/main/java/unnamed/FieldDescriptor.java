/*
 * Value type pairing a field name with a map from annotation class to annotation instance; equals
 * and hashCode both cover the name and the map, and getAnnotation looks an instance up by its
 * class. of() builds a descriptor with an empty map, while builder() returns a Builder that holds
 * only the name and a null property map.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public static final class Builder {
        public HashMap properties = null;
        public final String name;

        public Builder(String str) {
            this.name = str;
        }
    }

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    @NonNull
    public static Builder builder(@NonNull String str) {
        return new Builder(str);
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String str) {
        return new FieldDescriptor(str, Collections.EMPTY_MAP);
    }

    public final <T extends Annotation> T getAnnotation(@NonNull Class<T> cls) {
        // The cast is unchecked, so a missing key yields null and a value of the wrong type fails
        // only where the caller uses it as T.
        return (T) this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 plus the map hash, so descriptors that are equal under equals
        // also hash alike.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    @NonNull
    public final String toString() {
        // Only the map values are printed, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
