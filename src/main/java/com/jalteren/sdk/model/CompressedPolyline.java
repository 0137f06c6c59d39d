/*
 * Holds a mode number and a compressed point string that Gson maps to the JSON keys mode and
 * compressionPoints.
 */
package com.jalteren.sdk.model;

import com.google.gson.annotations.SerializedName;

public final class CompressedPolyline
{
    @SerializedName("mode")
    private int mode;

    @SerializedName("compressionPoints")
    private String compressedPoints;

    public CompressedPolyline(int mode, String compressedPoints)
    {
        this.mode = mode;
        this.compressedPoints = compressedPoints;
    }
}
