package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the notification settings of the
 * app's NotificationSettingsApi,
 *   GET  android/api/notificationcenter/settings   (getSettings)
 *   POST android/api/notificationcenter/settings   (updateSettings, body ApiSettingsPostRequest:
 *                                                    parkingUserId, key, value, minutes)
 * both answered with the account's settings as an array of the app's ApiSetting (notificationID,
 * parkingUserID, title, description, minutesKey, selectedMinutes, supportedMinutes,
 * formattedMinutes, notificationChannels of ApiSettingChannel: key, type, title, message,
 * selectedValue, isDisabled). Each account starts with the same settings, under the keys the app
 * writes (the notification primer and the receipt sender): the ongoing parking reminder with its
 * interval, the expiring and ended parking reminders, the receipt by e-mail. An update switches the
 * channel whose key it names (value), or sets the minutes of the setting whose minutes key or
 * notification id it names (minutes, one of the setting's supported minutes). Each parking user of
 * the account (its own and its business accounts') has its own settings: the GET lists them all (the
 * app shows the selected account's), an update changes those of the parking user it names. The
 * settings live as long as the account, in memory. The legacy registration switches its push reminders through the consent endpoint
 * (ConsentApi: POST android/api/countries/{cc}/saveconsent with a channel key and a boolean; see switchPushSetting).
 */

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class NotificationSettings {

    /** Each account's settings by parking user (its own and its business accounts'), created on their first call. */
    private static final Map<StubServer.Account, Map<Long, List<Map<String, Object>>>> settingsByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    private NotificationSettings() {
    }

    /** The settings of the account's parking users, its own first (GET). */
    static List<Map<String, Object>> settings(StubServer.Account account) {
        List<Map<String, Object>> all = new ArrayList<>(settingsOf(account, account.parkingUserId));
        for (Map<String, Object> business : Corporate.businessAccounts(account)) {
            all.addAll(settingsOf(account, ((Number) business.get("parkingUserId")).longValue()));
        }
        return all;
    }

    /** Applies one change to the account's settings and answers all of them (POST). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> update(StubServer.Account account, Map<String, Object> body) throws StubServer.Refusal {
        Long parkingUserId = StubServer.number(body, "parkingUserId");
        Corporate.parkingUser(account, parkingUserId);
        Object key = body.get("key");
        if (!(key instanceof String) || ((String) key).isEmpty()) {
            throw new StubServer.Refusal(400, "key is required");
        }
        Object value = body.get("value");
        Object minutes = body.get("minutes");
        if (value != null && !(value instanceof Boolean)) {
            throw new StubServer.Refusal(400, "value must be a boolean");
        }
        if (minutes != null && !(minutes instanceof String)) {
            throw new StubServer.Refusal(400, "minutes must be a string");
        }
        if (value == null && minutes == null) {
            throw new StubServer.Refusal(400, "value or minutes is required");
        }
        List<Map<String, Object>> settings = settingsOf(account, parkingUserId);
        synchronized (settings) {
            boolean found = false;
            for (Map<String, Object> setting : settings) {
                if (value != null) {
                    for (Map<String, Object> channel : (List<Map<String, Object>>) setting.get("notificationChannels")) {
                        if (key.equals(channel.get("key"))) {
                            if (Boolean.TRUE.equals(channel.get("isDisabled"))) {
                                throw new StubServer.Refusal(400, "The channel " + key + " cannot be changed");
                            }
                            channel.put("selectedValue", value);
                            found = true;
                        }
                    }
                }
                if (minutes != null && setting.get("minutesKey") != null
                        && (key.equals(setting.get("notificationID")) || key.equals(setting.get("minutesKey")))) {
                    int selected;
                    try {
                        selected = Integer.parseInt((String) minutes);
                    } catch (NumberFormatException e) {
                        throw new StubServer.Refusal(400, "minutes must be a whole number");
                    }
                    if (!((List<Integer>) setting.get("supportedMinutes")).contains(selected)) {
                        throw new StubServer.Refusal(400, "minutes must be one of the setting's supported minutes");
                    }
                    setting.put("selectedMinutes", selected);
                    found = true;
                }
            }
            if (!found) {
                throw new StubServer.Refusal(404, "No notification setting has the key " + key);
            }
        }
        return settings(account);
    }

    /**
     * Switches the channels a legacy push setting names (the registration's PushReminderSetting and
     * PushReceiptParkingEndedSetting, posted to the consent endpoint: a channel key with a boolean), answering whether
     * the body was such a setting: each of its keys is a channel of the account's settings and each value a boolean.
     */
    @SuppressWarnings("unchecked")
    static boolean switchPushSetting(StubServer.Account account, Map<?, ?> body) {
        List<Map<String, Object>> settings = settingsOf(account, account.parkingUserId);
        synchronized (settings) {
            List<Map<String, Object>> named = new ArrayList<>();
            for (Map.Entry<?, ?> entry : body.entrySet()) {
                if (!(entry.getValue() instanceof Boolean)) return false;
                Map<String, Object> found = null;
                for (Map<String, Object> setting : settings) {
                    for (Map<String, Object> channel : (List<Map<String, Object>>) setting.get("notificationChannels")) {
                        if (channel.get("key").equals(entry.getKey()) && !Boolean.TRUE.equals(channel.get("isDisabled"))) {
                            found = channel;
                        }
                    }
                }
                if (found == null) return false;
                named.add(found);
            }
            if (named.isEmpty()) return false;
            int i = 0;
            for (Object value : body.values()) {
                named.get(i++).put("selectedValue", value);
            }
            return true;
        }
    }

    private static List<Map<String, Object>> settingsOf(StubServer.Account account, long parkingUserId) {
        synchronized (settingsByAccount) {
            return settingsByAccount.computeIfAbsent(account, a -> new LinkedHashMap<>())
                    .computeIfAbsent(parkingUserId, NotificationSettings::initialSettings);
        }
    }

    /** The settings a parking user starts with. */
    private static List<Map<String, Object>> initialSettings(long parkingUserId) {
        List<Map<String, Object>> settings = Collections.synchronizedList(new ArrayList<>());

        Map<String, Object> ongoing = setting(parkingUserId, "ONGOING_PARKING_REMINDER", "Ongoing parking",
                "A reminder at each interval while a parking without an end time goes on.");
        ongoing.put("minutesKey", "ongoingParkingReminderMinutesInterval");
        ongoing.put("selectedMinutes", 30);
        ongoing.put("supportedMinutes", List.of(15, 30, 60, 120));
        ongoing.put("formattedMinutes", List.of("15 min", "30 min", "1 h", "2 h"));
        channels(ongoing).add(channel("ongoingParkingReminderPnEnabled", "PUSH", "Push notification", false));
        settings.add(ongoing);

        Map<String, Object> expiring = setting(parkingUserId, "EXPIRING_PARKING_REMINDER", "Parking ends soon",
                "A reminder before a parking with an end time ends.");
        channels(expiring).add(channel("expiringParkingPushReminder", "PUSH", "Push notification", true));
        settings.add(expiring);

        Map<String, Object> ended = setting(parkingUserId, "ENDED_PARKING_REMINDER", "Parking ended",
                "A message when a parking has ended.");
        channels(ended).add(channel("endedParkingPushReminder", "PUSH", "Push notification", true));
        settings.add(ended);

        Map<String, Object> receipt = setting(parkingUserId, "PARKING_RECEIPT", "Receipts",
                "The receipt of each parking once it has ended.");
        channels(receipt).add(channel("sendReceiptToEmail", "EMAIL", "E-mail", false));
        settings.add(receipt);
        return settings;
    }

    private static Map<String, Object> setting(long parkingUserId, String id, String title, String description) {
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("notificationID", id);
        setting.put("parkingUserID", parkingUserId);
        setting.put("title", title);
        setting.put("description", description);
        setting.put("notificationChannels", new ArrayList<Map<String, Object>>());
        return setting;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> channels(Map<String, Object> setting) {
        return (List<Map<String, Object>>) setting.get("notificationChannels");
    }

    private static Map<String, Object> channel(String key, String type, String title, boolean selected) {
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("key", key);
        channel.put("type", type);
        channel.put("title", title);
        channel.put("selectedValue", selected);
        channel.put("isDisabled", false);
        return channel;
    }
}
