/*
 * Value key built from two required classes and an optional third, compared by value so it can act
 * as a hash-map key. equals and hashCode cover all three classes, but toString prints only first
 * and second.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        // first and second are dereferenced directly and must be non-null; third goes through
        // ObjectEquality.areEqual, so two null thirds count as equal.
        if (!this.first.equals(multiClassKey.first) || !this.second.equals(multiClassKey.second) || !ObjectEquality.areEqual(this.third, multiClassKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (first * 31 + second) * 31 + third, where a null third adds 0.
        int hashCode = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        Class<?> cls = this.third;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
