/*
 * Gson maps the common notification keys (alert, extra, templateId, notificationType) onto a
 * PushNotification and leaves extra as a raw string that can be parsed again later. The nested
 * adapter converts the notificationType string by comparing it, ignoring case, with each
 * constant's string form, so an unlisted value yields UNKNOWN instead of an error.
 */
package com.jalteren.sdk.push;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Partially serialized push notification model.
 * Used to parse base notification properties.
 */
public class PushNotification implements IPushNotification {

    @SerializedName("alert")
    private String message;

    @SerializedName("extra")
    private String extra;

    @SerializedName("templateId")
    private String templateId;

    /**
     * Starts as UNKNOWN, so it stays UNKNOWN when the key is absent; an explicit JSON null makes
     * the adapter return null, so getType can return null.
     */
    @SerializedName("notificationType")
    @JsonAdapter(PushNotificationTypeAdapter.class)
    private PushNotificationType notificationType = PushNotificationType.UNKNOWN;

    public String getMessage() {
        return message;
    }

    public String getExtra() {
        return extra;
    }

    public String getTemplateId() {
        return templateId;
    }

    @Override
    public PushNotificationType getType() {
        return this.notificationType;
    }

    /**
     * Custom type adapter to handle enum to be case insensitive.
     */
    private static final class PushNotificationTypeAdapter extends TypeAdapter<PushNotificationType> {
        @Override
        public void write(JsonWriter out, PushNotificationType value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value.toString());
        }

        @Override
        public PushNotificationType read(JsonReader in) throws IOException {
            // The null token has to be consumed with nextNull before returning, or the reader
            // would stay on it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String stringValue = in.nextString();

            // Case is ignored, so "PREDRIVEALERT" still yields PRE_DRIVE.
            for (PushNotificationType type : PushNotificationType.values()) {
                if (type.toString().equalsIgnoreCase(stringValue)) {
                    return type;
                }
            }
            // Unrecognized strings give UNKNOWN.
            return PushNotificationType.UNKNOWN;
        }
    }
}
