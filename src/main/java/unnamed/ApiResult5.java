/*
 * Pairs a value with a Play services Status and builds a readable toString through
 * ObjectUtils.ObjectDescriptor; neither field changes after construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class ApiResult5<T> {

    public final Object result;
    public final Status status;

    public ApiResult5(T result, @NonNull Status status) {
        this.result = result;
        this.status = status;
    }


    @Override
    @NonNull
    public final String toString() {
        ObjectUtils.ObjectDescriptor ObjectDescriptor = new ObjectUtils.ObjectDescriptor(this);
        // Fields are added status first, then result, so the text lists them in that order.
        ObjectDescriptor.addField(status, "status");
        ObjectDescriptor.addField(result, "result");
        return ObjectDescriptor.toString();
    }
}
