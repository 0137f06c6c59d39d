package com.jalteren.sdk.datastream.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.jalteren.sdk.datastream.DataStreamItem;
import com.jalteren.sdk.utils.ParcelableUtils;

/**
 * Represents wrapper class for sending log messages to data stream backend
 */
public class LogDataStreamItem extends DataStreamItem<String> {

    /**
     * Type id passed to the base constructor for every log item; the other items in this package
     * pass 2 and 1.
     */
    private static int typeId = 6;

    /**
     * Initializes new instance of data stream item
     *
     * @param message A text to be sent to data stream backend
     */
    public LogDataStreamItem(String message) {
        super(typeId, message);
    }

    protected LogDataStreamItem(Parcel in) {
        super(in);
        // Read after super(in), matching writeToParcel, which writes the message after the base
        // fields.
        data = ParcelableUtils.readString(in);
    }

    public static final Parcelable.Creator<LogDataStreamItem> CREATOR = new Parcelable.Creator<LogDataStreamItem>() {
        @Override
        public LogDataStreamItem createFromParcel(Parcel in) {
            return new LogDataStreamItem(in);
        }

        @Override
        public LogDataStreamItem[] newArray(int size) {
            return new LogDataStreamItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        ParcelableUtils.writeString(out, data);
    }

    @Override
    protected void writeToJson(JsonObject object) {
        // The message goes out under the key "msg".
        object.addProperty("msg", data);
    }
}
