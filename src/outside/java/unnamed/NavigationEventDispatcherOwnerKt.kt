package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView

/**
 * Null unless an owner is provided, so the view tree lookup below applies.
 */
val navigationEventDispatcherOwnerLocal: LazyValueHolder2<j8c?> =
    FlowFactory2.c(LocalDefaultFactory(2))

// Without a provided owner, the owner tagged on the view or on one of its ancestors is used.
@get:JvmName("getCurrent")
val currentNavigationEventDispatcherOwner: j8c?
    @Composable
    get() = navigationEventDispatcherOwnerLocal.current
        ?: generateSequence<View>(LocalView.current) { ViewParents.getParent(it) as? View }
            .firstNotNullOfOrNull { it.getTag(ViewTreeIds2.view_tree_navigation_event_dispatcher_owner) as? j8c }
