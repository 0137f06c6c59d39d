/*
 * Stores named float arrays per view and reads back the first element of one, falling back to NaN.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class ViewPropertyStore {
    public final HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    public final float getFloatValue(View view, String str) {
        HashMap map;
        HashMap<Object, HashMap<String, float[]>> map2 = this.values;
        // NaN is returned when the view or name is absent, the array is null, or it is empty; e.g.
        // {2f, 5f} yields 2f.
        if (map2.containsKey(view) && (map = map2.get(view)) != null && map.containsKey(str)) {
            float[] fArr = (float[]) map.get(str);
            if (fArr != null && fArr.length > 0) {
                return fArr[0];
            }
        }
        return Float.NaN;
    }
}
