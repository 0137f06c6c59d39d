package unnamed

import timber.log.Timber

/**
 * Marks the end of a profile-status fetch, whatever its outcome; ProfileStatusRepoImpl calls it
 * from its finally block.
 */
fun onFetchFinished() {
    Timber.d("profile status fetch finished")
}
