/*
 * Holds one place suggestion: an id and three text forms, which are full text, first line and
 * second line. Identity rests only on the id, and the text fields are joined into a lower-case
 * string for searching.
 */
package net.quarotro.android.epclient.web.data;

import android.net.Uri;

import androidx.annotation.NonNull;

import net.quarotro.android.epclient.utils.MoshiFactory;

public class PlaceData {

    public final String placeId;
    @MoshiFactory.ParseAsString public final CharSequence fulltext;
    @MoshiFactory.ParseAsString public final CharSequence firstLine;
    @MoshiFactory.ParseAsString public final CharSequence secondLine;

    /**
     * The argument order differs from the field order: the id comes last.
     */
    public PlaceData(CharSequence fulltext, CharSequence firstLine, CharSequence secondLine, String placeId) {
        this.fulltext = fulltext;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.placeId = placeId;
    }

    @NonNull
    public Uri asUri() {
        return Uri.parse(placeId);
    }

    /**
     * Two places with the same placeId are equal even when their texts differ; hashCode follows
     * the same rule.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaceData data = (PlaceData) o;

        return (placeId.equals(data.placeId));
    }

    @Override
    public int hashCode() {
        return placeId.hashCode();
    }

    /**
     * Null parts become empty but keep their separators, so "Main St 1", "Main St" and null give
     * "main st 1|main st|". Lower-casing uses the default locale.
     */
    @NonNull
    public String toSearchableString() {
        return new StringBuilder()
                .append(null == fulltext ? "" : fulltext.toString()).append("|")
                .append(null == firstLine ? "" : firstLine.toString()).append("|")
                .append(null == secondLine ? "" : secondLine.toString())
                .toString().toLowerCase();
    }

    /**
     * Shows only the first line, or "" when it is null.
     */
    @Override
    public String toString() {
        return null == firstLine ? "" : firstLine.toString();
    }
}
