/*
 * Adds snapshots to sender.samples from each sensor that exists and is enabled in data, then
 * builds an upload body and sends it to the production JSON endpoint. Remote config decides
 * between an encoded body and a plain one with pairing_id and s keys. Any exception from config,
 * encoding or sending is logged against SessionSender and otherwise ignored.
 */
package unnamed;

import lib.android.paypal.com.magnessdk.c$h$d;
import lib.android.paypal.com.magnessdk.c$i;
import lib.android.paypal.com.magnessdk.c$l;

import org.json.JSONObject;

/**
 * Adds the enabled sensor readings to the sender's samples and uploads them with the pairing id.
 */
public final class SessionUploadTask implements Runnable {
  public final SessionSender sender;
  public final JSONObject data;

  public SessionUploadTask(SessionSender sender, JSONObject data) {
    this.sender = sender;
    this.data = data;
  }

  @Override
  public final void run() {
    // A sensor flag missing from data counts as false, so that sensor adds nothing.
    if (sender.accelerometer != null && data.optBoolean(c$l.AC.toString(), false)) sender.samples.put(sender.accelerometer.snapshot());
    if (sender.gyroscope != null && data.optBoolean(c$l.GY.toString(), false)) sender.samples.put(sender.gyroscope.snapshot());
    if (sender.magnetometer != null && data.optBoolean(c$l.MG.toString(), false)) sender.samples.put(sender.magnetometer.snapshot());
    try {
      RemoteConfigManager configManager = RemoteConfigManager.getInstance();
      // Creates the remote config lazily on first use from the manager's context and environment.
      if (configManager.remoteConfig == null) {
        configManager.remoteConfig = new RemoteConfig(configManager.appContext, configManager.environment);
      }
      JSONObject settings = configManager.remoteConfig.json.optJSONObject("s");
      // A negative ramp threshold selects the encoded payload.
      boolean useEncodedPayload = settings != null && settings.optInt(c$i.RAMP_THRESHOLD.toString(), 0) < 0;
      JSONObject json;
      if (useEncodedPayload) {
        json = PayloadEncoder.encode(sender.samples, sender.pairingId);
      } else {
        json = new JSONObject();
        json.put("pairing_id", sender.pairingId);
        json.put("s", sender.samples);
      }
      // The same flag tells the request whether the body is encoded.
      UploadRequest uploadRequest = new UploadRequest(c$h$d.PRODUCTION_JSON_URL, json, useEncodedPayload, sender
          .handler, sender.configuration);
      uploadRequest.send();
    } catch(Exception e) {
      MagnessLogger.logError(SessionSender.class, e);
    }
  }
}
