package com.jalteren.sdk.datastream.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.jalteren.sdk.datastream.DataStreamItem;
import com.jalteren.sdk.phs.Phs;

/**
 * Represents wrapper class for sending PHS data to data stream backend
 */
public class PhsDataStreamItem extends DataStreamItem<Phs> {

    /**
     * Initializes new instance of data stream item
     */
    public PhsDataStreamItem(Phs info) {
        // Type id 2 is passed to the base class for every PHS item.
        super(2, info);
    }

    /**
     * Create data stream item from data received from parcel object
     *
     * @param in Parcel object that contains serialized representation of object
     */
    public PhsDataStreamItem(Parcel in) {
        super(in);

        // Read order must match writeToParcel exactly: lat, lon, heading, speed, accuracy, time,
        // vehicle id, act.
        double lat = in.readDouble();
        double lon = in.readDouble();
        float heading = in.readFloat();
        float speed = in.readFloat();
        float accuracy = in.readFloat();
        long time = in.readLong();
        String anonymousVehicleId = in.readString();
        float act = in.readFloat();
        data = new Phs(lat, lon, heading, speed, accuracy, time, anonymousVehicleId, act);
    }

    /**
     * Used to regenerate your object. All Parcelables must have a CREATOR that implements these two methods
     */
    public static final Parcelable.Creator<PhsDataStreamItem> CREATOR = new Parcelable.Creator<PhsDataStreamItem>() {
        @Override
        public PhsDataStreamItem createFromParcel(Parcel in) {
            return new PhsDataStreamItem(in);
        }

        @Override
        public PhsDataStreamItem[] newArray(int size) {
            return new PhsDataStreamItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeDouble(data.getLatitude());
        out.writeDouble(data.getLongitude());
        out.writeFloat(data.getHeading());
        // The parcel carries the speed divided by 2.2369363, e.g. 22.369363 becomes 10; the Parcel
        // constructor hands the value read to Phs unchanged.
        out.writeFloat(data.getSpeed() / 2.2369363F);
        out.writeFloat(data.getHorizontalAccuracy());
        out.writeLong(data.getTime());
        out.writeString(data.getAnonymousVehicleId());
        out.writeFloat(data.getAct());
    }

    @Override
    protected void writeToJson(JsonObject object) {
        // Integer division by 1000 drops the remainder, e.g. a time of 1500 gives a ts of 1.
        object.addProperty("ts", data.getTime() / 1000);
        object.addProperty("lat", data.getLatitude());
        object.addProperty("lon", data.getLongitude());
        object.addProperty("act", data.getAct());
        object.addProperty("hd", data.getHeading());
        object.addProperty("sp", data.getSpeed());
        object.addProperty("ha", data.getHorizontalAccuracy());
        object.addProperty("vid", data.getAnonymousVehicleId());
    }
}
