/*
 * Abstract base for data stream records: each instance stamps a random id, its creation time, a
 * type code and the app and sdk versions around a payload of type T. Subclasses add their payload
 * to JSON through writeToJson, which serialize calls after writing the header keys id, ts and typ.
 * The fields are transient, so Gson's reflection skips them and output comes only from serialize.
 * Parcelling carries the five header fields; the payload is neither written nor read here.
 */
package com.jalteren.sdk.datastream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.jalteren.sdk.Configuration;
import com.jalteren.sdk.JalterenCore;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.UUID;

/**
 * The type T is used flag which concrete instance of the interface will serialize the object.
 *
 * @param <T> the type parameter
 */
public abstract class DataStreamItem<T> implements Parcelable, JsonSerializer<T> {
    /**
     * Random UUID string per item; since two separately built items never share it, equals in
     * practice only matches the same item.
     */
    @SuppressWarnings("unused")
    protected final transient String id;

    @SuppressWarnings("unused")
    protected final transient int type;

    @SuppressWarnings("unused")
    protected final transient Date ts;

    @SuppressWarnings("unused")
    protected final transient String appVersion;

    @SuppressWarnings("unused")
    protected final transient String sdkVersion;

    /**
     * Not final, and the parcel constructor leaves it null.
     */
    protected transient T data;

    public DataStreamItem(int type, T data) {
        // Versions come from the global JalterenCore configuration; the three-argument constructor
        // takes a configuration directly.
        this(type, data, JalterenCore.getConfiguration());
    }

    /**
     * Instantiates a new DataStreamItem
     *
     * @param type   the type
     * @param data   the data
     * @param config the configuration supplying the app and sdk versions
     */
    DataStreamItem(int type, T data, Configuration config) {
        // Creation time is taken here with millisecond precision and never changes afterwards.
        this.id = UUID.randomUUID().toString();
        this.ts = new Date();
        this.type = type;
        this.data = data;
        this.appVersion = config.getAppVersion();
        this.sdkVersion = config.getSdkVersion();
    }

    /**
     * Parcel constructor.
     *
     * @param source the parcel source.
     */
    protected DataStreamItem(Parcel source) {
        // Reads in exactly the order writeToParcel writes: id, time in ms, type, app version, sdk
        // version; changing one side requires the same change on the other.
        this.id = source.readString();
        this.ts = new Date(source.readLong());
        this.type = source.readInt();
        this.appVersion = source.readString();
        this.sdkVersion = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeLong(this.ts.getTime());
        dest.writeInt(this.type);

        dest.writeString(this.appVersion);
        dest.writeString(this.sdkVersion);
    }

    /**
     * Final, so every subclass's JSON starts with the same header; src, typeOfSrc and context are
     * ignored because the item serializes its own fields.
     */
    @Override
    public final JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        // ts is cut by integer division, e.g. 1,234,567 ms becomes 1234.
        JsonObject json = new JsonObject();
        json.addProperty("id", this.id);
        // seconds since the epoch
        json.addProperty("ts", this.ts.getTime() / 1000L);
        json.addProperty("typ", this.type);

        this.writeToJson(json);

        return json;
    }

    /**
     * Adds payload properties to the object already holding id, ts and typ; adding one of those
     * keys again replaces the header value.
     */
    public abstract void writeToJson(JsonObject json);

    /**
     * Compares all six fields, data last; the instanceof check admits any DataStreamItem subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataStreamItem)) return false;

        DataStreamItem<?> that = (DataStreamItem<?>) o;

        if (this.type != that.type) return false;
        if (!this.id.equals(that.id)) return false;
        if (!this.ts.equals(that.ts)) return false;
        if (!this.appVersion.equals(that.appVersion)) return false;
        if (!this.sdkVersion.equals(that.sdkVersion)) return false;
        return this.data.equals(that.data);
    }

    /**
     * Combines the same six fields as equals with multiplier 31, so equal items hash alike.
     */
    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.type;
        result = 31 * result + this.ts.hashCode();
        result = 31 * result + this.appVersion.hashCode();
        result = 31 * result + this.sdkVersion.hashCode();
        result = 31 * result + this.data.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "{" +
                "id='" + this.id + '\'' +
                ", type=" + this.type +
                ", ts=" + this.ts +
                ", appVersion='" + this.appVersion + '\'' +
                ", sdkVersion='" + this.sdkVersion + '\'' +
                ", data=" + this.data +
                '}';
    }
}
