/*
 * Declares an asynchronous fetch contract whose loadData reports through Callback2's onDataReady
 * or onLoadFailed, with cancel and cleanup for teardown and getters for data class and source.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher2<T> {

    interface Callback2<T> {
        void onDataReady(T t);

        void onLoadFailed(@NonNull Exception exc);
    }

    void cancel();

    @NonNull
    Class<T> getDataClass();

    @NonNull
    DataSource getDataSource();

    void loadData(@NonNull Priority priority, @NonNull Callback2<? super T> callback2);

    void cleanup();
}
