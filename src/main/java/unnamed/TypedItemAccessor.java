/*
 * Declares a typed item source: a count, array creation, index lookup and a name.
 */
package unnamed;

public interface TypedItemAccessor<T> {
    int getCount();
    T newArray(int size);
    int indexOfItem(T item);
    String getName();
}
