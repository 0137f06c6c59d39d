/*
 * Extension helpers for fragment transactions and for finding a host that implements a given
 * interface. The add and replace helpers use the fragment's class name as both its tag and its
 * back stack entry name. findOwner searches the parent fragment chain first, then the activity,
 * then the application.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

fun Fragment.addFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
    val tag = fragment.javaClass.name
    childFragmentManager.commit {
        add(containerId, fragment, tag)
        if (addToBackStack) {
            this.addToBackStack(tag)
        }
    }
}

/**
 * Looks up an owner of the given [type] in the parent fragments, then in the activity,
 * then in the application.
 *
 * @return the interface type requested.
 * @throws IllegalStateException if neither the parent fragments, the activity nor the
 * application implement the interface.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.findOwner(type: Class<T>): T {
    // The search starts at the parent, so this fragment itself is never matched.
    this.parentFragment?.let {
        findInstanceInParents(it, type)?.let { parent ->
            @Suppress("UNCHECKED_CAST")
            return parent as T
        }
    }

    // Find in Activity or Application
    var target: Any? = this.activity
    if (target != null) {
        if (type.isInstance(target)) {
            return type.cast(target)
        }
        // The application is reached only through the activity, so a fragment without an activity
        // goes straight to the exception.
        target = this.activity?.application
    }

    if (target != null) {
        if (type.isInstance(target)) {
            return type.cast(target)
        }
    }

    throw IllegalStateException("the parent, grandparent Fragment or Activity or Application has to implement `${type.name}` interface")
}

private fun findInstanceInParents(
    currentFragment: Fragment,
    interfaceType: Class<*>,
): Any? = if (interfaceType.isInstance(currentFragment)) {
    interfaceType.cast(currentFragment)
} else {
    // Recursion stops at a fragment with no parent and returns null.
    currentFragment.parentFragment?.let { findInstanceInParents(it, interfaceType) }
}

fun Fragment.replaceFragment(containerId: Int, fragment: Fragment, transaction: FragmentTransaction.() -> Unit = {}) {
    val tag = fragment.javaClass.name
    childFragmentManager.commit {
        // The caller's block runs before replace, so any custom animations it sets apply to the
        // replace operation.
        transaction()
        replace(containerId, fragment, tag)
        // Unlike addFragment, this helper always pushes onto the back stack.
        addToBackStack(tag)
    }
}

/**
 * Uses replace on the activity's fragment manager, so any fragment already in the container is
 * removed; the caller may override the class-name tag.
 */
fun FragmentActivity.addFragmentToActivity(containerId: Int, fragment: Fragment, addToBackStack: Boolean = false, tag: String = fragment.javaClass.name) {
    supportFragmentManager.commit {
        replace(containerId, fragment, tag)
        if (addToBackStack) {
            this.addToBackStack(tag)
        }
    }
}

fun FragmentTransaction.setDefaultAnimations() {
    // The arguments are the enter, exit, pop-enter and pop-exit animations, in that order.
    setCustomAnimations(AnimResources.enter_from_right, AnimResources.exit_to_left, AnimResources.pop_enter, AnimResources.pop_exit)
}
