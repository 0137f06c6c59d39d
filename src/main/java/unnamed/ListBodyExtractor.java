/*
 * Maps a Retrofit Response to its body, cast to List, for use as an Rx mapping function.
 */
package unnamed;

import java.util.List;

import retrofit2.Response;

import rx.functions.Func1;

public final class ListBodyExtractor implements Func1 {
    @Override
    public final Object call(Object p0) {
        return (List) ((Response) p0).body();
    }
}
