/*
 * Copies the settings of an Android NotificationChannel into plain fields so they can be held or
 * changed, and builds a new NotificationChannel from those fields. The constructor reads each
 * setting from an existing channel. toNotificationChannel creates a channel with the same id, name
 * and importance and then applies the stored fields to it. The nested helper classes hold calls to
 * APIs that exist only on newer platform levels, and every call to them sits behind an SDK_INT
 * check.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Objects;

public final class ChannelWrapper {

    /**
     * Must not be null: the constructor throws NullPointerException when the source channel has no
     * id.
     */
    public final String channelId;
    public final int importance;
    public final CharSequence channelName;
    public final String channelDescription;
    public final String channelGroup;
    public boolean badgeShown = true;
    /**
     * Starts as the system default notification sound, but the constructor always replaces it with
     * the source channel's own sound.
     */
    public Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
    public AudioAttributes audioAttributes;
    public final boolean showLights;
    public int lightColor = 0;
    public final boolean vibrationEnabled;
    public final long[] vibrationPattern;

    public String conversationId;

    public String parentChannelId;


    public ChannelWrapper(NotificationChannel notificationChannel) {
        String channelId = notificationChannel.getId();
        int channelImportance = notificationChannel.getImportance();

        Objects.requireNonNull(channelId);
        this.channelId = channelId;
        this.importance = channelImportance;
        // This default is replaced a few steps below by the source channel's own audio attributes.
        this.audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        this.channelName = notificationChannel.getName();
        this.channelDescription = notificationChannel.getDescription();
        this.channelGroup = notificationChannel.getGroup();
        this.badgeShown = notificationChannel.canShowBadge();
        this.sound = notificationChannel.getSound();
        this.audioAttributes = notificationChannel.getAudioAttributes();
        this.showLights = notificationChannel.shouldShowLights();
        this.lightColor = notificationChannel.getLightColor();
        this.vibrationEnabled = notificationChannel.shouldVibrate();
        this.vibrationPattern = notificationChannel.getVibrationPattern();

        // Below API level R both conversation fields stay null, so toNotificationChannel leaves
        // the conversation link off.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            conversationId = ConversationApi.parentChannelIdOf(notificationChannel);
            parentChannelId = ConversationApi.conversationIdOf(notificationChannel);
        }
        notificationChannel.canBypassDnd();
        notificationChannel.getLockscreenVisibility();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BubbleApi.checkCanBubble(notificationChannel);
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ConversationApi.markImportant(notificationChannel);
        }
    }



    /**
     * enableVibration runs after setVibrationPattern, so the stored vibrationEnabled flag is the
     * last value the new channel receives.
     */
    public final NotificationChannel toNotificationChannel() {

        NotificationChannel notificationChannel =
                new NotificationChannel(channelId, channelName, importance);
        notificationChannel.setDescription(channelDescription);
        notificationChannel.setGroup(channelGroup);
        notificationChannel.setShowBadge(badgeShown);
        notificationChannel.setSound(sound, audioAttributes);
        notificationChannel.enableLights(showLights);
        notificationChannel.setLightColor(lightColor);
        notificationChannel.setVibrationPattern(vibrationPattern);
        notificationChannel.enableVibration(vibrationEnabled);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The conversation link is applied only when both ids are set; with only one of them
            // the result is an ordinary channel.
            if (conversationId != null && parentChannelId != null) {
                ConversationApi.applyConversationId(notificationChannel, conversationId, parentChannelId);
            }
        }

        return notificationChannel;
    }


    /**
     * Keeps the bubble call, which exists from API level Q, in its own class; the constructor
     * calls it only on Q or later.
     */
    public static final class BubbleApi {
        public static void checkCanBubble(NotificationChannel nc) {
            nc.canBubble();
        }

    }

    /**
     * Conversation accessors and the setter for API level R and later; every caller here checks
     * SDK_INT first.
     */
    public static final class ConversationApi {
        public static String conversationIdOf(NotificationChannel nc) {
            return nc.getConversationId();
        }

        public static String parentChannelIdOf(NotificationChannel nc) {
            return nc.getParentChannelId();
        }

        public static void markImportant(NotificationChannel nc) {
            nc.isImportantConversation();
        }

        public static void applyConversationId(NotificationChannel nc, String parentId, String convId) {
            nc.setConversationId(parentId, convId);
        }

    }


}
