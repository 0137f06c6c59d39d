/*
 * Collects notification settings in public fields and turns them into a platform Notification.
 * build hands this object to a PlatformNotificationBuilder, then lets the optional style add
 * content, expanded and heads-up views and extras. A contentView set here is the fallback for the
 * content view. Flags, the when time and the stream type are written straight onto the wrapped
 * Notification. setStyle keeps the style's back-reference pointing at this builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final ArrayList<NotificationAction> actions;
    public final ArrayList<NotificationPerson> persons;
    @Deprecated
    public final ArrayList<String> peopleList;
    public IconCompat largeIcon;
    public NotificationStyle style;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public Bundle extras;
    public String groupKey;
    public boolean groupSummary;
    public CharSequence subText;
    public RemoteViews contentView;
    public int number;
    public boolean showWhen;
    public boolean localOnly;
    public String shortcutId;
    public int priority;
    public boolean onlyAlertOnce;
    public RemoteViews bigContentView;
    public int badgeIcon;
    public boolean colorizedSet;
    public final Context mContext;
    /**
     * The wrapped Notification; setFlag and the constructor write to it directly, before build
     * runs.
     */
    public final Notification notification;
    public Notification publicVersion;
    public int color;
    public String channelId;
    public boolean useChronometer;
    public final ArrayList<NotificationAction> invisibleActions;
    public final boolean showBadge;
    public int visibility;

    /**
     * s becomes the channel id. Defaults: when is the construction time, audioStreamType -1,
     * priority 0, showWhen true, and showBadge is fixed at true.
     */
    public NotificationBuilder(final Context mContext, final String s) {
        this.actions = new ArrayList<NotificationAction>();
        this.persons = new ArrayList<NotificationPerson>();
        this.invisibleActions = new ArrayList<NotificationAction>();
        this.showWhen = true;
        this.onlyAlertOnce = false;
        this.color = 0;
        this.visibility = 0;
        this.badgeIcon = 0;
        this.notification = new Notification();
        this.mContext = mContext;
        this.showBadge = true;
        this.channelId = s;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        this.peopleList = new ArrayList<String>();
    }

    /**
     * Caps text at 5120 characters; e.g. a 6000-character text keeps its first 5120. Null and
     * shorter text come back unchanged.
     */
    public static CharSequence limitLength(final CharSequence charSequence) {
        if (charSequence != null) {
            if (charSequence.length() > 5120) {
                return charSequence.subSequence(0, 5120);
            }
        }
        return charSequence;
    }

    /**
     * Appends a NotificationAction built from the three arguments; the list keeps call order.
     */
    public final void addAction(final int n, final PendingIntent pendingIntent, final String charSequence) {
        final ArrayList<NotificationAction> actions = this.actions;
        final NotificationAction e = new NotificationAction(n, charSequence, pendingIntent);
        actions.add(e);
    }

    public final Notification build() {
        final PlatformNotificationBuilder compatBuilder = new PlatformNotificationBuilder(this);
        final NotificationBuilder builder = compatBuilder.builder;
        final NotificationStyle style = builder.style;
        // The style is applied to the compat builder before the platform build, and its views are
        // requested only after that.
        if (style != null) {
            style.apply(compatBuilder);
        }
        RemoteViews makeContentView;
        if (style != null) {
            makeContentView = style.makeContentView(compatBuilder);
        }
        else {
            makeContentView = null;
        }
        final Notification build = compatBuilder.platformBuilder.build();
        // A style's content view wins over a contentView set on this builder; with neither, the
        // platform's own view stays.
        if (makeContentView != null) {
            build.contentView = makeContentView;
        }
        else {
            final RemoteViews contentView = builder.contentView;
            if (contentView != null) {
                build.contentView = contentView;
            }
        }
        // Big and heads-up views replace the built ones only when the style returns non-null.
        if (style != null) {
            final RemoteViews makeBigContentView = style.makeBigContentView(compatBuilder);
            if (makeBigContentView != null) {
                build.bigContentView = makeBigContentView;
            }
        }
        if (style != null) {
            final RemoteViews makeHeadsUpContentView = builder.style.makeHeadsUpContentView(compatBuilder);
            if (makeHeadsUpContentView != null) {
                build.headsUpContentView = makeHeadsUpContentView;
            }
        }
        // Style extras go into the built notification's extras bundle; this step is skipped if
        // that bundle is null.
        if (style != null) {
            final Bundle extras = build.extras;
            if (extras != null) {
                style.addCompatExtras(extras);
            }
        }
        return build;
    }

    /**
     * Creates the extras bundle on first use and returns the same instance afterwards, so callers
     * can add to it in place.
     */
    public final Bundle getExtras() {
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }

    /**
     * Sets or clears the given bit mask in the notification flags; e.g. mask 0x10 with true ORs it
     * in, and with false ANDs with its complement. Other bits are untouched.
     */
    public final void setFlag(final int n, final boolean b) {
        if (b) {
            final Notification notification = this.notification;
            notification.flags |= n;
        }
        else {
            final Notification notification2 = this.notification;
            notification2.flags &= ~n;
        }
    }

    /**
     * Null clears the large icon. Below API 27, a bitmap wider or taller than the compat limits is
     * scaled by the smaller of the two ratios, which keeps its aspect; e.g. 400x200 with limits
     * 200x200 scales by 0.5 to 200x100.
     */
    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat largeIcon;
        if (bitmap == null) {
            largeIcon = null;
        }
        else {
            if (Build.VERSION.SDK_INT < 27) {
                final Resources resources = this.mContext.getResources();
                final int dimensionPixelSize = resources.getDimensionPixelSize(NotificationDimens.compat_notification_large_icon_max_width);
                final int dimensionPixelSize2 = resources.getDimensionPixelSize(NotificationDimens.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    // Math.max(1, …) keeps the divisor nonzero, and Math.ceil rounds the scaled
                    // size up so it never drops to zero.
                    final double min = Math.min(dimensionPixelSize / (double)Math.max(1, bitmap.getWidth()), dimensionPixelSize2 / (double)Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int)Math.ceil(bitmap.getWidth() * min), (int)Math.ceil(bitmap.getHeight() * min), true);
                }
            }
            final PorterDuff.Mode k = IconCompat.k;
            bitmap.getClass();
            (largeIcon = new IconCompat(1)).b = bitmap;
        }
        this.largeIcon = largeIcon;
    }

    /**
     * Only a different style is stored, and a non-null one gets this builder as its
     * back-reference. Passing the current style again does nothing; null just clears it.
     */
    public final void setStyle(final NotificationStyle style) {
        if (this.style != style) {
            if ((this.style = style) != null) {
                style.setBuilder(this);
            }
        }
    }

    /**
     * Static pass-throughs to AudioAttributes.Builder; the setters return the builder so calls can
     * be chained.
     */
    public static final class AudioAttributesHelper
    {
        public static AudioAttributes build(final AudioAttributes.Builder builder) {
            return builder.build();
        }

        public static AudioAttributes.Builder createBuilder() {
            return new AudioAttributes.Builder();
        }

        public static AudioAttributes.Builder setContentType(final AudioAttributes.Builder builder, final int n) {
            return builder.setContentType(n);
        }

        public static AudioAttributes.Builder setLegacyStreamType(final AudioAttributes.Builder builder, final int n) {
            return builder.setLegacyStreamType(n);
        }

        public static AudioAttributes.Builder setUsage(final AudioAttributes.Builder builder, final int n) {
            return builder.setUsage(n);
        }
    }
}
