/*
 * Declares an empty class that implements g.b and adds no members of its own.
 */
package unnamed

import androidx.camera.core.g

class CameraCallbackStub : g.b
