/*
 * RxJava mapping function that turns a list into a read-only snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

public final class UnmodifiableListCopier<T> implements Func1<List<T>, List<T>> {
    @Override
    public final List<T> call(List<T> obj) {
        // Copying first keeps later source changes out of the result; a null input throws
        // NullPointerException.
        return Collections.unmodifiableList(new ArrayList<>(obj));
    }
}
