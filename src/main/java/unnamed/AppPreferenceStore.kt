package unnamed

/**
 * The app's preference store as the ongoing-parking notification receiver is handed it; the
 * receiver reads no member of it.
 */
interface AppPreferenceStore
