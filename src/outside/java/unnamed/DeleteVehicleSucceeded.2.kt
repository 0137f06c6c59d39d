// Piece of unnamed/DeleteVehicleSucceeded.kt (the companion of DeleteVehicleSucceeded); not compiled.
// This field came verbatim from the companion's body (it stood first). PackedArrayMap is declared
// nowhere in the tree and nothing reads the field; it waits until that map is known by its name.

        @JvmField
        val emptyEntries = PackedArrayMap(0, LongArray(0), arrayOfNulls<Any>(0))
