/*
 * Gson helper that deserializes JSON into a given class, with the Directions type adapters added
 * to the caller's GsonBuilder.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mapbox.api.directions.v5.DirectionsAdapterFactory;

public final class DirectionsGsonParser implements SourceFunction {
    public static Object fromJsonWithDirections(GsonBuilder gsonBuilder, String str, Class cls) {
        // The factory stays registered on the passed builder, so later create calls on that same
        // builder include it too.
        gsonBuilder.registerTypeAdapterFactory(DirectionsAdapterFactory.create());
        Gson gson = gsonBuilder.create();
        return gson.fromJson(str, cls);
    }

    @Override
    public Object apply(Object obj) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        FetchSession.Holder holder = null;
        int value = holder.value;
        return Boolean.FALSE;
    }
}
