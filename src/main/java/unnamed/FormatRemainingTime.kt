package unnamed

import android.content.Context

/**
 * The time left as its days, hours and minutes with their unit names (declared nowhere; written
 * from the charging mini card's call, which formats a remaining time as the active sessions card
 * does: toTimeComponents().format(context, false)).
 */
fun formatRemainingTime(timeLeftMillis: Long, context: Context, isMockMode: Boolean): String =
    timeLeftMillis.toTimeComponents().format(context, isMockMode)
