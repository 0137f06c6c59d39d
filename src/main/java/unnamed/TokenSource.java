/*
 * Declares a token source whose fetchToken returns an asynchronous Task, and whose refresh may
 * throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface TokenSource {

    @NonNull
    Task<String> fetchToken();

    String getId();

    void reset();

    void refresh() throws IOException;
}
