/*
 * Builds GML geometry strings by hand from GeoPoints: a LineString for a route, or a Polygon whose
 * exterior LinearRing lists the same points. Both write one posList of space-separated coordinates
 * between fixed opening and closing tags.
 */
package com.jalteren.sdk.utils;

import com.jalteren.sdk.model.GeoPoint;

import java.util.List;

public final class GmlUtil {
    private static final String ROUTE_START_TAGS = "<LineString xmlns=\"http://www.opengis.net/gml\"><posList>";
    private static final String POLYGON_START_TAGS = "<Polygon xmlns=\"http://www.opengis.net/gml\"><exterior><LinearRing><posList>";
    private static final String ROUTE_END_TAGS = "</posList></LineString>";
    private static final String POLYGON_END_TAGS = "</posList></LinearRing></exterior></Polygon>";

    private GmlUtil() throws InstantiationException {
        throw new InstantiationException("Instances of this type are forbidden.");
    }

    public static String convertRouteToGml (List<GeoPoint> points) {
        StringBuilder gml = new StringBuilder();
        gml.append(ROUTE_START_TAGS);
        // Each point adds a leading space, then latitude, then longitude, so the list starts with
        // a space. A null or empty list yields empty posList tags.
        if (points != null && points.size() > 0) {
            for (GeoPoint point:points) {
                gml.append(" ");
                gml.append(point.getLatitude());
                gml.append(" ");
                gml.append(point.getLongitude());
            }
        }
        gml.append(ROUTE_END_TAGS);
        return gml.toString();
    }

    public static String convertRouteToPolygonGml(List<GeoPoint> points)
    {
        StringBuilder boundaries = new StringBuilder();
        boundaries.append(POLYGON_START_TAGS);
        // Points are written as given and no closing point is added to the ring, so the caller's
        // list decides whether it ends where it starts.
        if (points != null && points.size() > 0) {
            for (GeoPoint point: points) {
                boundaries.append(" ");
                boundaries.append(point.getLatitude());
                boundaries.append(" ");
                boundaries.append(point.getLongitude());
            }
        }
        boundaries.append(POLYGON_END_TAGS);
        return boundaries.toString();
    }
}
