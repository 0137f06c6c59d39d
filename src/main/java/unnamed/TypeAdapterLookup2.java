/*
 * Per-class lookup: getAdapter yields a SchemaProvider, and isSupported reports whether a class is
 * handled.
 */
package unnamed;

public interface TypeAdapterLookup2 {
    SchemaProvider getAdapter(Class<?> targetType);

    boolean isSupported(Class<?> targetType);
}
