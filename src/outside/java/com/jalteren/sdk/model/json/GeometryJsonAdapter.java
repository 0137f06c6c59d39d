/*
 * Converts a GeoPoint to and from a JSON Point object with Gson's streaming API. write emits
 * {"type":"Point","coordinates":[longitude, latitude]}, or JSON null for a null point. read
 * accepts null, drops the type value and any unknown member, and builds the point from a
 * coordinates array that is either flat or nested one level.
 */
package com.jalteren.sdk.model.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalteren.sdk.model.GeoPoint;

import java.io.IOException;

public class GeometryJsonAdapter extends TypeAdapter<GeoPoint> {

  private static final String TOKEN_TYPE = "type";
  private static final String TOKEN_COORDINATES = "coordinates";

  @Override
  public void write(final JsonWriter out, final GeoPoint value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    // Coordinates are written as [longitude, latitude].
    out.beginObject();
    out.name("type").value("Point");
    out.name("coordinates");
    out.beginArray();
    out.value(value.getLongitude());
    out.value(value.getLatitude());
    out.endArray();

    out.endObject();
  }

  @Override
  public GeoPoint read(final JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    // Stays null when there is no coordinates member or its first entry is neither a number nor an
    // array, and is then returned as null.
    GeoPoint geoPoint = null;

    in.beginObject();

    while (in.hasNext()) {
      final String token = in.nextName();

      switch (token) {
        case TOKEN_TYPE:
          in.nextString();
          break;

        case TOKEN_COORDINATES:
          in.beginArray();

          final JsonToken check = in.peek();

          // Coordinates are either a flat [longitude, latitude] pair or nested in one more array.
          switch (check) {
            // Nested form such as [[-73.98, 40.75], [...]]: only the first inner pair is used, and
            // the remaining outer entries are skipped so the endArray below meets the outer close.
            case BEGIN_ARRAY:
              in.beginArray();
              final double resultLongitude = in.nextDouble();
              final double resultLatitude = in.nextDouble();
              // The constructor takes the latitude variable first, which reverses the
              // longitude-first order on the wire.
              geoPoint = new GeoPoint(resultLatitude, resultLongitude);
              in.endArray();
              while (in.hasNext()) {
                in.skipValue();
              }
              break;

            // Flat form such as [-73.98, 40.75]: longitude comes first, then latitude.
            case NUMBER:
              final double longitude = in.nextDouble();
              final double latitude = in.nextDouble();
              geoPoint = new GeoPoint(latitude, longitude);
              break;
          }

          in.endArray();
          break;

        default:
          in.skipValue();
          break;
      }
    }

    in.endObject();

    return geoPoint;
  }
}
