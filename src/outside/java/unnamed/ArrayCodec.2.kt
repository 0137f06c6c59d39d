// Piece of unnamed/ArrayCodec.kt (object ArrayCodec); not compiled.
// This member came verbatim from the object's body (it stood last, before the event name). It
// extends the paging library's load-state class under its shrunk name `s`, which the paging
// artifact on the classpath does not have; it waits until that class is known under its real name.

import androidx.paging.LoadType
import androidx.paging.s

        // Returns whether this value takes priority over [previous] for [loadType].
        fun s.shouldUpdateLoadState(previous: s?, loadType: LoadType): Boolean {
            // With no previous state, the new value always wins.
            val previousState = previous ?: return true

            if (previousState is s.b && this is s.a) return true

            if (this is s.b && previousState is s.a) return false

            if (c != previousState.c) return true
            if (d != previousState.d) return true

            // Otherwise the new value wins only when its value for loadType is strictly smaller
            // than the previous one.
            return previousState.a(loadType) > this.a(loadType)
        }

