package unnamed

import android.view.accessibility.AccessibilityManager

/**
 * The system accessibility manager as the corporate forms read it: with accessibility on, a form
 * starts with its first field focused.
 */
class AccessibilityHelper(val manager: AccessibilityManager)
