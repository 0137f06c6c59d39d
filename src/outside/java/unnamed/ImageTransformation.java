/*
 * Declares a transform step mapping a TaskCallback to another of the same type, given a Context
 * and two ints.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ImageTransformation<T> extends BaseTransformation {
    @NonNull
    TaskCallback<T> transform(@NonNull Context context, @NonNull TaskCallback<T> taskCallback, int i, int i2);
}
