/*
 * An immutable pairing of a value with a time amount and a TimeUnit, with value-based equals,
 * hashCode and toString. value may be null, and unit is checked at construction.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Descriptor of a value and time unit.
 * @param <T> the value type
 */
public final class TimedValue<T> {
    public final T value;

    public final long time;

    public final TimeUnit unit;

    public TimedValue(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // The unit check runs before the field is set, so hashCode later calls unit.hashCode()
        // without a null guard.
        ObjectHelper.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TimedValue) {
            TimedValue<?> v = (TimedValue<?>) o;
            // Objects are equal only when the values match through ObjectHelper.equals, the longs
            // are identical and the units match. Because the class is final, the instanceof test
            // cannot admit a subclass.
            return ObjectHelper.equals(value, v.value)
                    && time == v.time
                    && ObjectHelper.equals(unit, v.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        T value = this.value;
        // A null value contributes 0 to the hash.
        int h = value != null ? value.hashCode() : 0;
        long time = this.time;
        // Worked example: value null and time 5 give h = 0 * 31 + (5 ^ 0) = 5, then 5 * 31 +
        // unit.hashCode() = 155 + unit.hashCode().
        h = h * 31 + (int)(time ^ (time >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Builds the text up to "value=" and hands the value and the closing bracket to
        // StringBuilderHelper.appendAndFinish.
        return StringBuilderHelper.appendAndFinish(new StringBuilder("Timed[time=").append(time).append(", unit=").append(unit).append(", value="), value, "]");
    }
}
