/*
 * Request body that carries user feedback text and a device log, built through the from factory.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;

public class Feedback {

    @Json(name = "feedback")
    public String feedback;
    @Json(name = "deviceLog")
    public String deviceLog;

    /**
     * Copies both arguments into a new instance with no trimming or length checks.
     */
    @NonNull
    public static Feedback from(@NonNull String feedback, @NonNull String deviceLog) {
        Feedback data = new Feedback();
        data.feedback = feedback;
        data.deviceLog = deviceLog;
        return data;
    }
}
