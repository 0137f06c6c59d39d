package unnamed

import android.content.Context
import android.content.pm.ResolveInfo

/**
 * Queries activities using [Context], wraps them as [ChooserItemEntry] and
 * adds them to the provided [ChooserScope], framed by [EmptyStateHolder.EMPTY].
 *
 * Nothing is added when [packedRange] is collapsed, [sourceId] is empty
 * or no activity is found.
 *
 * @param chooserScope The [ChooserScope] to which the list items will be added.
 * @param context The [Context] used to query activities and load their labels.
 */
fun addResolvedApps(chooserScope: ChooserScope, context: Context, forceLabel: Boolean, sourceId: String, packedRange: Long) {
    // A collapsed range or empty sourceId leaves the scope untouched, with no spacer entries
    // added.
    if (PackedIntRange.isCollapsed(packedRange) || sourceId.length == 0) {
        return
    }
    val packageManager = context.packageManager
    val list = ResolveInfoProvider.query.invoke(context) as List<ResolveInfo>
    // Spacers are added only around a non-empty list, so an empty query adds nothing.
    if (!list.isEmpty()) {
        val items = chooserScope.items
        items.add(EmptyStateHolder.EMPTY)
        val size = list.size
        for (i in 0 until size) {
            val resolveInfo = list.get(i)
            // Identifiers follow query order, so index 0 is the first resolved activity.
            val intIdentifier = IntIdentifier(i)
            val label = resolveInfo.loadLabel(packageManager).toString()
            // Each entry carries the same flags, source and range; only the ResolveInfo differs.
            val appSourceDataProvider = AppLabelEntry(context, resolveInfo, forceLabel, sourceId, packedRange)
            items.add(ChooserItemEntry(label, appSourceDataProvider, 0, intIdentifier))
        }
        items.add(EmptyStateHolder.EMPTY)
    }
}
