/*
 * Small list helpers that filter, test, map, flatten, slice and wrap lists as read-only, driven by
 * two single-method callback interfaces.
 */
package com.jalteren.sdk.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectionUtils {

    public static <T> List<T> filter(List<T> list, IPredicate<T> predicate) {
        if (predicate == null) {
            // With no predicate the result is an unfiltered copy, or null for a null list. With a
            // predicate the list must be non-null, because it is iterated.
            return list != null ? new ArrayList<T>(list) : null;
        }
        List<T> results = new ArrayList<>();
        for (T t : list) {
            if (predicate.apply(t)) {
                results.add(t);
            }
        }
        return results;
    }

    public static <T> boolean contains(List<T> array, IPredicate<T> predicate) {
        if (predicate == null) {
            // A null predicate matches nothing, so the list is never read.
            return false;
        }
        for (T item : array) {
            if (predicate.apply(item)) {
                return true;
            }
        }
        return false;
    }

    public static <T, R> List<R> map(List<T> l, IFunction<T, R> function) {
        if (l == null) {
            return null;
        }
        List<R> results = new ArrayList<>();
        if (l.isEmpty()) {
            return results;
        }
        for (T t : l) {
            results.add(function.apply(t));
        }
        return results;
    }

    public static <T, R> List<R> flatMap(List<T> l, IFunction<T, List<R>> function) {
        if (l == null) {
            return null;
        }
        List<R> results = new ArrayList<>();
        if (l.isEmpty()) {
            return results;
        }
        for (T t : l) {
            // Each callback result is added whole, so it must be non-null. Output order follows
            // the input, and within that each returned list.
            results.addAll(function.apply(t));
        }
        return results;
    }

    public static <T> List<T> take(final List<T> list, final int count) {
        return take(list, count, true);
    }

    public static <T> List<T> take(final List<T> list, final int count, final boolean fromBeginning) {
        if (list != null && !list.isEmpty()) {
            // Returns a view backed by the list, not a copy. For five elements and count 2, taking
            // from the beginning gives indices 0 to 2 and taking from the end gives 3 to 5. A
            // count above the size clamps to the whole list.
            return list.subList(!fromBeginning ? Math.max(0, list.size() - count) : 0, fromBeginning ? Math.min(count, list.size()) : list.size());
        }
        return list;
    }

    public static <T> List<T> asReadOnlyList(final List<T> list) {
        // Null becomes an empty read-only list, so callers never get null back.
        return Collections.unmodifiableList(list != null ? list : Collections.<T>emptyList());
    }

    public interface IPredicate<T> {
        boolean apply(T item);
    }


    public interface IFunction<T, R> {
        R apply(T item);
    }
}
