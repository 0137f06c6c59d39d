/*
 * Exposes a single static int field named ic_notify that is not final.
 */
package unnamed;

public final class NotificationIcons {
    public static int ic_notify = 2131233753;
}
