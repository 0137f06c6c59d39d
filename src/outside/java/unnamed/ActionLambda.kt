package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.from.NavigationSource

// Kind 0 opens the subscription with the given id; any other kind runs the dismiss callback.
internal inline fun actionLambda(target: Any, kind: Int) = when (kind) {
    // The id must be a Long and the target must be CorporateArguments; otherwise the casts throw
    // ClassCastException.
    0 -> ({ subscriptionId: Any? ->
        (target as CorporateArguments).navigateToSubscription(
            subscriptionId as Long,
            None2,
            NavigationSource.SubscriptionOverview.value,
            true,
        )
    })
    else -> ({ _: DismissEvent -> (target as DismissHandler).onDismiss.invoke() })
}
