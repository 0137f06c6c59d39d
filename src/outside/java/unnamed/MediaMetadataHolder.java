/*
 * Immutable media metadata built from a mutable Builder; buildUpon copies every field back so a
 * value can be changed and rebuilt. The constructor reconciles three linked fields, playability,
 * folder type and media type, so whichever the builder set fills in the others. equals compares
 * every stored field except the deprecated year, using array equality for artwork bytes. hashCode
 * hashes the same fields plus fixed null and true slots. EMPTY is built from a blank builder with
 * an empty group list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Objects;

/**
 * 媒体文件元数据
 *
 */
public final class MediaMetadataHolder {
    /**
     * Shared instance with every field null except groups, which is an empty list.
     */
    public static final MediaMetadataHolder EMPTY;

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    /**
     * Compared and hashed by content, not by reference.
     */
    public final byte[] artworkData;
    /**
     * Picture type of artworkData; setArtworkData gives type 3 priority over other types.
     */
    public final Integer artworkDataType;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    /**
     * -1 whenever isPlayable is false; otherwise either as given or derived from the media type.
     */
    @Deprecated
    public final Integer folderType;
    /**
     * Null only when the builder set neither playability nor folder type.
     */
    public final Boolean isPlayable;
    /**
     * Always holds the same value as recordingYear.
     */
    @Deprecated
    public final Integer year;
    public final Integer recordingYear;
    public final Integer releaseYear;
    public final Integer writer;
    public final Integer genre;
    public final Integer compilation;
    public final Integer station;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final CharSequence mediaUri;
    public final Integer overallRating;
    public final Integer artworkUri;
    public final CharSequence extras;
    public final CharSequence userRating;
    /**
     * May be derived from the folder type when the builder left it null.
     */
    public final Integer mediaTypeCode;
    public final ImmutableList<String> groups;

    static {
        Builder builder = new Builder();
        // Set explicitly so EMPTY's groups is an empty list rather than null.
        builder.groups = ImmutableList.of();
        EMPTY = new MediaMetadataHolder(builder);
        IntSets.of(0, 1, 2, 3, 4);
        IntSets.of(5, 6, 8, 9, 10);
        IntSets.of(11, 12, 13, 14, 15);
        IntSets.of(16, 17, 18, 19, 20);
        IntSets.of(21, 22, 23, 24, 25);
        IntSets.of(26, 27, 28, 29, 30);
        IntSets.of(31, 32, 33, 34, 1000);
    }

    public MediaMetadataHolder(Builder builder) {
        // Locals hold the three linked values so they can be derived before being stored in final
        // fields.
        Boolean isPlayable = builder.isPlayable;
        Integer folderType = builder.folderType;
        Integer mediaType = builder.mediaTypeCode;
        // Playability wins when it is set. False forces folder type -1; true keeps a given folder
        // type unless it is null or -1.
        if (isPlayable != null) {
            if (!isPlayable) {
                // For example, playable false with folder type 3 stores folder type -1 and leaves
                // the media type as given.
                folderType = -1;
            } else if (folderType == null || folderType.intValue() == -1) {
                // Derive the folder type from the media type.
                folderType = mediaType != null ? convertMediaTypeToFolderType(mediaType) : 0;
            }
        } else if (folderType != null) {
            // Derive playable metadata from the folder type.
            boolean playable = folderType.intValue() != -1;
            // For example, folder type 2 gives playable true and, when no media type was set,
            // media type 21. Folder type -1 gives playable false and keeps the media type as
            // given.
            isPlayable = playable;
            if (playable && mediaType == null) {
                // Derive the media type from the folder type.
                mediaType = convertFolderTypeToMediaType(folderType);
            }
        }
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.albumArtist = builder.albumArtist;
        this.displayTitle = builder.displayTitle;
        this.artworkData = builder.artworkData;
        this.artworkDataType = builder.artworkDataType;
        this.trackNumber = builder.trackNumber;
        this.totalTrackCount = builder.totalTrackCount;
        this.folderType = folderType;
        this.isPlayable = isPlayable;
        // The deprecated year mirrors recordingYear, because the builder has no separate year
        // field.
        this.year = this.recordingYear = builder.recordingYear;
        this.releaseYear = builder.releaseYear;
        this.writer = builder.writer;
        this.genre = builder.genre;
        this.compilation = builder.compilation;
        this.station = builder.station;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.mediaUri = builder.mediaUri;
        this.overallRating = builder.overallRating;
        this.artworkUri = builder.artworkUri;
        this.extras = builder.extras;
        this.userRating = builder.userRating;
        // Stores the possibly derived media type, which may differ from the builder's value.
        this.mediaTypeCode = mediaType;
        this.groups = builder.groups;
    }

    /**
     * Media types 1 to 19 and 31 to 35 map to folder 1, and 21 to 25 map to folders 2 to 6 in
     * order. Anything else, including 20 and 26 to 30, maps to 0. For example, 23 gives 4.
     */
    private static int convertMediaTypeToFolderType(int mediaType) {
        switch (mediaType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                return 1;
            case 21:
                return 2;
            case 22:
                return 3;
            case 23:
                return 4;
            case 24:
                return 5;
            case 25:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Folders 2 to 6 map back to media types 21 to 25, folder 1 gives 0, and every other value, 0
     * included, gives 20. A round trip such as 22 to folder 3 and back to 22 holds only for 21 to
     * 25.
     */
    private static int convertFolderTypeToMediaType(int folderType) {
        switch (folderType) {
            case 1:
                return 0;
            case 2:
                return 21;
            case 3:
                return 22;
            case 4:
                return 23;
            case 5:
                return 24;
            case 6:
                return 25;
            default:
                return 20;
        }
    }

    /**
     * Copies every stored field, including the derived folder type, playability and media type.
     * The constructor finds those values already consistent, so rebuilding an unchanged builder
     * gives an equal object.
     */
    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.title = title;
        builder.artist = artist;
        builder.albumTitle = albumTitle;
        builder.albumArtist = albumArtist;
        builder.displayTitle = displayTitle;
        builder.artworkData = artworkData;
        builder.artworkDataType = artworkDataType;
        builder.trackNumber = trackNumber;
        builder.totalTrackCount = totalTrackCount;
        builder.folderType = folderType;
        builder.isPlayable = isPlayable;
        builder.recordingYear = recordingYear;
        builder.releaseYear = releaseYear;
        builder.writer = writer;
        builder.genre = genre;
        builder.compilation = compilation;
        builder.station = station;
        builder.subtitle = subtitle;
        builder.description = description;
        builder.mediaUri = mediaUri;
        builder.overallRating = overallRating;
        builder.artworkUri = artworkUri;
        builder.extras = extras;
        builder.userRating = userRating;
        builder.mediaTypeCode = mediaTypeCode;
        // The list and the artwork array are shared with this instance, not copied.
        builder.groups = groups;
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null, or any object of another class, is never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MediaMetadataHolder other = (MediaMetadataHolder) obj;
        // The deprecated year is left out, which loses nothing because it always equals
        // recordingYear.
        return Objects.equals(title, other.title)
                && Objects.equals(artist, other.artist)
                && Objects.equals(albumTitle, other.albumTitle)
                && Objects.equals(albumArtist, other.albumArtist)
                && Objects.equals(displayTitle, other.displayTitle)
                && Arrays.equals(artworkData, other.artworkData)
                && Objects.equals(artworkDataType, other.artworkDataType)
                && Objects.equals(trackNumber, other.trackNumber)
                && Objects.equals(totalTrackCount, other.totalTrackCount)
                && Objects.equals(folderType, other.folderType)
                && Objects.equals(isPlayable, other.isPlayable)
                && Objects.equals(recordingYear, other.recordingYear)
                && Objects.equals(releaseYear, other.releaseYear)
                && Objects.equals(writer, other.writer)
                && Objects.equals(genre, other.genre)
                && Objects.equals(compilation, other.compilation)
                && Objects.equals(station, other.station)
                && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(description, other.description)
                && Objects.equals(mediaUri, other.mediaUri)
                && Objects.equals(overallRating, other.overallRating)
                && Objects.equals(artworkUri, other.artworkUri)
                && Objects.equals(extras, other.extras)
                && Objects.equals(userRating, other.userRating)
                && Objects.equals(mediaTypeCode, other.mediaTypeCode)
                && Objects.equals(groups, other.groups);
    }

    /** @see Object#hashCode() */
    @Override
    public int hashCode() {
        // Content hash of the artwork bytes, matching Arrays.equals in equals so equal objects
        // hash alike.
        Integer artworkDataHash = Arrays.hashCode(artworkData);
        // The null slots and the constant true add the same amount to every hash, so only the real
        // fields tell objects apart. Year is left out, as in equals.
        return Objects.hash(
                title,
                artist,
                albumTitle,
                albumArtist,
                null,
                null,
                displayTitle,
                null,
                null,
                null,
                artworkDataHash,
                artworkDataType,
                null,
                trackNumber,
                totalTrackCount,
                folderType,
                isPlayable,
                null,
                recordingYear,
                releaseYear,
                writer,
                genre,
                compilation,
                station,
                subtitle,
                description,
                mediaUri,
                overallRating,
                artworkUri,
                extras,
                null,
                userRating,
                mediaTypeCode,
                true,
                groups);
    }

    /**
     * Mutable holder whose fields go straight to the constructor. Fields left null stay null,
     * except where the constructor derives folder type, playability or media type.
     */
    public static final class Builder {
        public CharSequence title;
        public CharSequence artist;
        public CharSequence albumTitle;
        public CharSequence albumArtist;
        public CharSequence displayTitle;
        public byte[] artworkData;
        public Integer artworkDataType;
        public Integer trackNumber;
        public Integer totalTrackCount;
        public Integer folderType;
        public Boolean isPlayable;
        public Integer recordingYear;
        public Integer releaseYear;
        public Integer writer;
        public Integer genre;
        public Integer compilation;
        public Integer station;
        public CharSequence subtitle;
        public CharSequence description;
        public CharSequence mediaUri;
        public Integer overallRating;
        public Integer artworkUri;
        public CharSequence extras;
        public CharSequence userRating;
        public Integer mediaTypeCode;
        public ImmutableList<String> groups;

        /**
         * For example, if the existing artwork has type 3, new data of type 0 leaves the builder
         * unchanged, while new data of type 3 replaces it. data must not be null unless the call
         * returns early.
         */
        public final void setArtworkData(byte[] data, int pictureType) {
            // Existing artwork of type 3 is only replaced by new artwork of type 3.
            if (this.artworkData != null && pictureType != 3 && Objects.equals(this.artworkDataType, 3)) {
                return;
            }
            // Cloning keeps later changes to the caller's array out of the builder.
            this.artworkData = data.clone();
            this.artworkDataType = pictureType;
        }

    }
}
