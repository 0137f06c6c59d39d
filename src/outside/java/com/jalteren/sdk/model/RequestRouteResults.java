/*
 * Wraps the routes payload that Gson reads from the JSON key "result" and makes it Parcelable.
 * getResponse hands the stored payload to the BaseRoutesResponse base type. Parceling writes the
 * base state first and then the payload, and the Parcel constructor reads them back in that same
 * order, so the two methods must stay in step.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RequestRouteResults extends BaseRoutesResponse<RequestRouteResults.RequestRoutesResponse> {

    @SerializedName("result")
    protected RequestRoutesResponse response;

    protected RequestRouteResults(final RequestRoutesResponse response) {
        this.response = response;
    }

    protected RequestRouteResults(final Parcel in) {
        super(in);
        // Runs after super(in) has consumed the base state. The payload type's class loader is
        // passed so the nested Parcelable can be instantiated.
        response = in.readParcelable(RequestRoutesResponse.class.getClassLoader());
    }

    @Override
    protected RequestRoutesResponse getResponse() {
        return this.response;
    }

    /**
     * A concrete payload type that exists so it can carry its own CREATOR. All of its state and
     * parceling come from RoutesResponse.
     */
    protected static final class RequestRoutesResponse extends RoutesResponse {
        protected RequestRoutesResponse() {
            super();
        }

        protected RequestRoutesResponse(final Parcel in) {
            super(in);
        }

        public static final Creator<RequestRoutesResponse> CREATOR = new Creator<RequestRoutesResponse>() {
            @Override
            public RequestRoutesResponse createFromParcel(final Parcel source) {
                return new RequestRoutesResponse(source);
            }

            @Override
            public RequestRoutesResponse[] newArray(final int size) {
                return new RequestRoutesResponse[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow super.writeToParcel, because the Parcel constructor reads the payload only
        // after the base fields.
        dest.writeParcelable(response, flags);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<RequestRouteResults> CREATOR = new Creator<RequestRouteResults>() {
        @Override
        public RequestRouteResults createFromParcel(final Parcel in) {
            return new RequestRouteResults(in);
        }

        @Override
        public RequestRouteResults[] newArray(final int size) {
            return new RequestRouteResults[size];
        }
    };

}
