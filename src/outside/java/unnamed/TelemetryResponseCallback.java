package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.EventsServiceResponseCallback;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;

import java.util.ArrayList;
import java.util.Map;

/**
 * {@link EventsServiceResponseCallback} that hands the result of sending the events to the map telemetry.
 */
public final class TelemetryResponseCallback implements EventsServiceResponseCallback {

  /**
   * Puts a new empty list into the map under the given key and returns it.
   */
  public static ArrayList putNewList(Map map, Object key) {
    ArrayList list = new ArrayList<>();
    // Any value already stored under the key is replaced, so every call yields a fresh list.
    map.put(key, list);
    return list;
  }

  @Override
  public void run(Expected expected) {
    // The result is passed on unchanged, whether it holds a value or an error.
    MapTelemetryImpl.b(expected);
  }
}
