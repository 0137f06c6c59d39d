package unnamed

import net.quarotro.android.addeditemail.navigation.AddEditEmailNavigation

/** The add/edit email navigation, under the name the account and subscriptions graphs use. */
typealias AccountEmailManager = AddEditEmailNavigation
