/*
 * Notification style that shows a large block of text, with an optional content title and summary.
 */
package unnamed;

import android.app.Notification;

/**
 * Big text notification style.
 */
public final class BigTextStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void apply(NotificationBuilderAccessor builderAccessor) {
        // Builds the platform BigTextStyle on the accessor's builder; the accessor must be a
        // NotificationBuilderImpl, or the cast throws.
        Notification.BigTextStyle bigText = new Notification.BigTextStyle(((NotificationBuilderImpl) builderAccessor).builder).setBigContentTitle(this.mBigContentTitle).bigText(this.bigText);
        // The summary is applied only after setSummaryText has been called, so an unset summary is
        // never written.
        if (this.mSummaryTextSet) {
            bigText.setSummaryText(this.mSummaryText);
        }
    }

    @Override
    public final String getClassName() {
        // Reports the compat class name for this style.
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    public final void setBigContentTitle(CharSequence charSequence) {
        this.mBigContentTitle = NotificationBuilder.limitLength(charSequence);
    }

    public final void setSummaryText(CharSequence charSequence) {
        this.mSummaryText = NotificationBuilder.limitLength(charSequence);
        // Records that a summary was given, even a null one, so apply will set it.
        this.mSummaryTextSet = true;
    }
}
