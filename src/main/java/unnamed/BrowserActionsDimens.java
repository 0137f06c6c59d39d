/*
 * Holds two static int constants named for the browser actions context menu's maximum width and
 * minimum padding.
 */
package unnamed;

public final class BrowserActionsDimens {
    public static int browser_actions_context_menu_max_width = 2131165308;
    public static int browser_actions_context_menu_min_padding = 2131165309;
}
