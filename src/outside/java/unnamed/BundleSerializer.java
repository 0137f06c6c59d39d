/*
 * Converts each list item into a Bundle with SpannedTextBundler, stores the list under key "c" and
 * the long under key "d", and returns the Bundle as marshalled Parcel bytes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class BundleSerializer {
    public static byte[] serialize(ImmutableList list, long j) {
        SpannedTextBundler spannedTextBundler = new SpannedTextBundler();
        // Sized to the input, so an empty list still produces a Bundle holding an empty list.
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((Bundle) spannedTextBundler.apply(it.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeBundle(bundle);
        byte[] bArrMarshall = parcelObtain.marshall();
        // The Parcel goes back to the pool after marshall, so it must not be touched again here.
        parcelObtain.recycle();
        return bArrMarshall;
    }
}
