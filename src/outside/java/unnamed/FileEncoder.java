/*
 * Writes a value of type T to a file under given options, returning a boolean.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(@NonNull T data, @NonNull File file, @NonNull EncoderOptions options);
}
