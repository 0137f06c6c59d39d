/*
 * Parcelable creator that reads nothing and returns null; newArray gives an Object array of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NullParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return null;
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new Object[size];
    }
}
