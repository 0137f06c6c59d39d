/*
 * Contract for building one component from a Context and naming the initializer classes it depends
 * on.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface ComponentInitializer<T> {
    @NonNull
    T create(@NonNull Context context);

    @NonNull
    List<Class<? extends ComponentInitializer<?>>> dependencies();
}
