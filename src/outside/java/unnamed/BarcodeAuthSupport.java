/*
 * Holds static SDK state: a list and a 128-bit mask of not-collectable indices, plus a check of a
 * version string against 5.0. loadNotCollectable fills notCollectableBits, and it must run before
 * isNotCollectable, which reads them.
 */
package unnamed;

import java.util.BitSet;

import lib.android.paypal.com.magnessdk.c$j;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BarcodeAuthSupport extends SdkConfigBase {
    public static boolean enabled;
    public static JSONArray notCollectableList;
    public static BitSet notCollectableBits;

    public JSONObject config;

    public static boolean isNotCollectable(int index) {
        return notCollectableBits.get(index);
    }

    public static boolean isVersionAtLeast(String version) {
        boolean loggingEnabled = SdkLogger.enabled;
        // Compares the dotted version with 5.0 part by part
        String[] parts = version.split("\\.");
        String[] minimumParts = "5.0".split("\\.");
        int i;
        // Skips the leading parts that match; i stops at the first differing part or at the end of
        // the shorter list.
        for (i = 0; i < parts.length && i < minimumParts.length && parts[i].equals(minimumParts[i]); i++) {}
        // Compares the first differing parts as integers, else the part counts: 5.0.1 gives count
        // 3 against 2, so true; 4.9 gives 4 against 5, so false; 5.0 gives 0, so true.
        return Integer.valueOf(Integer.signum(i < parts.length && i < minimumParts.length
                ? Integer.valueOf(parts[i]).compareTo(Integer.valueOf(minimumParts[i])) : parts.length - minimumParts.length)).intValue() >= 0;
    }

    public static void loadNotCollectable(JSONObject object) {
        JSONArray array = object.optJSONArray(c$j.NOT_COLLECTABLE.toString());
        if (array != null) {
            // An absent array leaves any earlier list in place, but the bits below are rebuilt on
            // every call.
            notCollectableList = array;
        }
        notCollectableBits = new BitSet(128);
        // Every bit from 0 to 127 starts set; with no array they all stay set.
        notCollectableBits.set(0, 128, true);
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            try {
                // An index of 128 or more grows the set. An entry that is not an int is logged and
                // skipped, and its bit stays set.
                notCollectableBits.set(array.getInt(i), false);
            } catch (JSONException e) {
                SdkLogger.log(BarcodeAuthSupport.class, e);
            }
        }
    }
}
