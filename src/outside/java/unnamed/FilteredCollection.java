/*
 * A live filtered view of a backing collection: it holds only the elements the predicate accepts,
 * copies nothing, and sends every read and write straight to the backing collection. Additions
 * must pass the predicate, and removals only touch elements that pass. size and isEmpty walk the
 * backing collection on each call, so both cost time in proportion to its length.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public class FilteredCollection<E> extends AbstractCollection<E> {
    public final Collection<E> unfiltered;
    public final Predicate<? super E> predicate;

    public FilteredCollection(Collection<E> unfiltered, Predicate<? super E> predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(E element) {
        // An element the predicate rejects fails checkArgument, and the backing collection is not
        // touched.
        PreconditionChecks.checkArgument(this.predicate.apply(element));
        return this.unfiltered.add(element);
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        // Every element is checked before the backing addAll runs, so a failed check comes before
        // any change.
        for(E element: collection) {
            PreconditionChecks.checkArgument(this.predicate.apply(element));
        }
        return this.unfiltered.addAll(collection);
    }

    @Override
    public final void clear() {
        Iterable iterable = this.unfiltered;
        // A random-access list is compacted in one pass: elements that don't match shift forward
        // and the tail is cut. For [a, B, c, D], with the uppercase elements matching, c moves to
        // index 1 and subList(2, 4).clear() leaves [a, c].
        if((iterable instanceof RandomAccess) && (iterable instanceof List)) {
            List list = (List)iterable;
            Predicate<? super E> predicate = this.predicate;
            // getClass() throws NullPointerException on a null predicate before any element is
            // changed.
            predicate.getClass();
            int kept = 0;
            for(int index = 0; index < list.size(); ++index) {
                Object element = list.get(index);
                if(!predicate.apply((E)element)) {
                    if(index > kept) {
                        try {
                            list.set(kept, element);
                        }
                        catch(IllegalArgumentException | UnsupportedOperationException e) {
                            // If the list refuses set, the rest of the work goes to
                            // removeMatchingOutsideRange with the current kept and index bounds.
                            CollectionUtils.removeMatchingOutsideRange(list, predicate, kept, index);
                            return;
                        }
                    }
                    ++kept;
                }
            }
            list.subList(kept, list.size()).clear();
            return;
        }
        // Other collections remove each match through their iterator, so the iterator must support
        // remove.
        Iterator iterator = this.unfiltered.iterator();
        Predicate<? super E> predicate = this.predicate;
        predicate.getClass();
        while(iterator.hasNext()) {
            if(predicate.apply((E)iterator.next())) {
                iterator.remove();
            }
        }
    }

    @Override  // java.util.AbstractCollection
    public final boolean contains(Object object) {
        Collection<E> collection = this.unfiltered;
        collection.getClass();
        boolean z = false;
        try {
            z = collection.contains(object);
        }
        catch(ClassCastException | NullPointerException e) {
            // An element the backing collection rejects is not contained.
        }
        // The predicate runs only once the backing collection says it holds the object, so an
        // element outside the filter is reported as absent.
        return z && this.predicate.apply((E)object);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        for(Object object: collection) {
            // Each element goes through this view's contains, so every element must both be in the
            // backing collection and pass the predicate.
            if(!this.contains(object)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        Iterator<E> iterator = this.unfiltered.iterator();
        Predicate<? super E> predicate = this.predicate;
        PreconditionChecks.checkNotNull(predicate, "predicate");
        while(iterator.hasNext()) {
            // Stops at the first element that passes, so only an empty view scans everything.
            if(predicate.apply(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator<E> iterator() {
        Iterator<E> iterator = this.unfiltered.iterator();
        iterator.getClass();
        Predicate<? super E> predicate = this.predicate;
        // Both arguments are null-checked before the filtering iterator is built.
        predicate.getClass();
        return new com.google.common.collect.g(iterator, predicate);
    }

    @Override  // java.util.AbstractCollection
    public final boolean remove(Object object) {
        // An element that is present but rejected by the predicate is left alone and false is
        // returned.
        return this.contains(object) && this.unfiltered.remove(object);
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        Iterator<E> iterator = this.unfiltered.iterator();
        boolean z = false;
        while(iterator.hasNext()) {
            E element = iterator.next();
            if(this.predicate.apply(element) && collection.contains(element)) {
                iterator.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        Iterator<E> iterator = this.unfiltered.iterator();
        boolean z = false;
        while(iterator.hasNext()) {
            E element = iterator.next();
            // Only elements that pass are candidates, so retaining an empty collection removes
            // exactly the matching elements and leaves all others.
            if(this.predicate.apply(element) && !collection.contains(element)) {
                iterator.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        int count = 0;
        for(E element: this.unfiltered) {
            if(this.predicate.apply(element)) {
                ++count;
            }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        // Built from this.iterator(), so the array holds only matching elements, in backing order.
        Iterator<E> iterator = this.iterator();
        ArrayList<E> list = new ArrayList<>();
        Iterators.addAll(list, iterator);
        return list.toArray();
    }

    @Override  // java.util.AbstractCollection
    public final <T> T[] toArray(T[] array) {
        Iterator<E> iterator = this.iterator();
        ArrayList<E> list = new ArrayList<>();
        Iterators.addAll(list, iterator);
        return list.toArray(array);
    }
}
