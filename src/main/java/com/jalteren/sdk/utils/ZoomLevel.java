/*
 * Fixed table of per-zoom map settings (latitude delta, frc level and pen width), filled once in a
 * static block. Static getters look up a zoom and return a sentinel when it has no entry. A
 * separate tolerance value is derived linearly from the zoom.
 */
package com.jalteren.sdk.utils;

import android.util.SparseArray;

public final class ZoomLevel
{
    public static final int MIN_VALUE = 0;

    public static final int MAX_VALUE = 22;

    public static final int MIN_TOLERANCE = 0;

    public static final int MAX_TOLERANCE = 70;

    public static final int PEN_WIDTH_SMALL = 9;

    public static final int PEN_WIDTH_LARGE = 12;

    private static final int TOLERANCE_STEP = 4;

    /**
     * Holds entries only for zooms 6 through 22. For 0 to 5 or anything outside that range, get
     * returns null, even where valid(zoom) is true.
     */
    private static final SparseArray<ZoomLevel> zoomLevels = new SparseArray<ZoomLevel>();

    static
    {
        // Zooms 6 and 17 to 22 store frc Integer.MIN_VALUE and pen width 0, the same values the
        // static getters return for a missing zoom.
        zoomLevels.put(6, new ZoomLevel((int) (23.0E6f), Integer.MIN_VALUE, 0));

        zoomLevels.put(7, new ZoomLevel((int)(18.0E6f), 1, PEN_WIDTH_SMALL));
        zoomLevels.put(8, new ZoomLevel((int)(16.5E6f), 1, PEN_WIDTH_SMALL));
        zoomLevels.put(9, new ZoomLevel((int) (4.0E6f), 3, PEN_WIDTH_SMALL));
        zoomLevels.put(10, new ZoomLevel((int) (2.0E6f), 3, PEN_WIDTH_SMALL));
        zoomLevels.put(11, new ZoomLevel((int) (8.8E5f), 3, PEN_WIDTH_SMALL));
        zoomLevels.put(12, new ZoomLevel((int) (4.4E5f), 7, PEN_WIDTH_SMALL));

        zoomLevels.put(13, new ZoomLevel((int) (2.5E5f), 7, PEN_WIDTH_SMALL));

        zoomLevels.put(14, new ZoomLevel((int) (1.2E5f), 15, PEN_WIDTH_SMALL));

        zoomLevels.put(15, new ZoomLevel((int) (5.0E4f), 31, PEN_WIDTH_LARGE));
        zoomLevels.put(16, new ZoomLevel((int) (2.0E4f), 31, PEN_WIDTH_LARGE));

        zoomLevels.put(17, new ZoomLevel((int) (1.0E4f), Integer.MIN_VALUE, 0));
        zoomLevels.put(18, new ZoomLevel((int) (0.5E4f), Integer.MIN_VALUE, 0));

        // 0.0E4f casts to 0, so zooms 19 to 22 have a latitude delta of 0.
        zoomLevels.put(19, new ZoomLevel((int) (0.0E4f), Integer.MIN_VALUE, 0));
        zoomLevels.put(20, new ZoomLevel((int) (0.0E4f), Integer.MIN_VALUE, 0));
        zoomLevels.put(21, new ZoomLevel((int) (0.0E4f), Integer.MIN_VALUE, 0));
        zoomLevels.put(22, new ZoomLevel((int) (0.0E4f), Integer.MIN_VALUE, 0));
    }

    private final int latitudeDeltaE6;

    private final int frcLevel;

    private final int penWidth;

    ZoomLevel(int latitudeDeltaE6, int frcLevel, int penWidth)
    {
        this.latitudeDeltaE6 = latitudeDeltaE6;
        this.frcLevel = frcLevel;
        this.penWidth = penWidth;
    }

    public static ZoomLevel get(int zoom)
    {
        return zoomLevels.get(zoom);
    }


    /**
     *
     * @param zoom [0, 22]
     * @return [0, 70]
     */
    public static int getTolerance(int zoom)
    {
        zoom = (zoom < MIN_VALUE) ? MIN_VALUE : zoom;
        // For example, zoom 5 gives 70 - 20 = 50 and zoom 17 gives 2. From zoom 18 on, 70 - 72 is
        // negative and clamps to 0. Negative zooms are first raised to 0, giving 70.
        return Math.max(MIN_TOLERANCE, MAX_TOLERANCE - zoom * TOLERANCE_STEP);
    }

    public final int getLatitudeDeltaE6()
    {
        return this.latitudeDeltaE6;
    }

    public static int getLatitudeDeltaE6(int zoom)
    {
        ZoomLevel zoomLevel = get(zoom);
        // Integer.MIN_VALUE signals that the zoom has no table entry.
        return zoomLevel == null ? Integer.MIN_VALUE : zoomLevel.getLatitudeDeltaE6();
    }

    public final int getPenWidth()
    {
        return this.penWidth;
    }

    public static int getPenWidth(int zoom)
    {
        ZoomLevel zoomLevel = get(zoom);
        return zoomLevel == null ? 0 : zoomLevel.getPenWidth();
    }

    public final int getFrcLevel()
    {
        return this.frcLevel;
    }

    public static int getFrcLevel(int zoom)
    {
        ZoomLevel zoomLevel = get(zoom);
        return zoomLevel == null ? Integer.MIN_VALUE : zoomLevel.getFrcLevel();
    }

    public static boolean valid(int zoom)
    {
        // Checks the range only; zooms 0 to 5 pass but have no entry in the table.
        return (zoom >= MIN_VALUE) && ((zoom <= MAX_VALUE));
    }
}
