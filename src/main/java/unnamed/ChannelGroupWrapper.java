/*
 * Snapshots a notification channel group into its id, name, optional description and a list of
 * wrapped channels that belong to it. Where the channels come from depends on the platform level:
 * on API 28 and later the group's own channel list is used, and below that the list handed to the
 * constructor is filtered.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelGroupWrapper {
    public final List<ChannelWrapper> channels;
    public final String groupId;
    public final CharSequence groupName;
    public String description;

    public ChannelGroupWrapper(NotificationChannelGroup group) {
        // With no channel list, groups below API 28 end up with no channels.
        this(group, Collections.EMPTY_LIST);
    }

    public final ArrayList wrapChannels(List list) {
        ArrayList wrapped = new ArrayList<>();
        for (NotificationChannel channel : (List<NotificationChannel>) list) {
            // Keeps only channels whose group equals this id; a channel with no group never
            // matches.
            if (groupId.equals(channel.getGroup())) {
                wrapped.add(new ChannelWrapper(channel));
            }
        }
        return wrapped;
    }

    public ChannelGroupWrapper(NotificationChannelGroup group, List<NotificationChannel> list) {
        String id = group.getId();
        // Throws NullPointerException if the group has no id, since every later match compares
        // against it.
        id.getClass();
        groupId = id;
        groupName = group.getName();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            // Below API 28 the description is left null.
            this.description = Api28Impl.getDescription(group);
        }
        if (sdkInt >= 28) {
            Api28Impl.isBlocked(group);
            channels = wrapChannels(group.getChannels());
            return;
        }
        channels = wrapChannels(list);
    }

    public static final class Api28Impl {
        public static String getDescription(NotificationChannelGroup group) {
            return group.getDescription();
        }

        public static void isBlocked(NotificationChannelGroup group) {
            group.isBlocked();
        }

        public static void setDescription(NotificationChannelGroup group, String description) {
            group.setDescription(description);
        }
    }
}
