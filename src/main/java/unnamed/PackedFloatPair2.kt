/*
 * Holds two floats in one Long, with the first float's raw bits in the high 32 bits and the
 * second's in the low 32, and prints them back as a pair.
 */
package unnamed

@JvmInline
value class PackedFloatPair2(val packedValue:Long)
{
    companion object{
            @JvmStatic
            fun pack(f1:Float,f2:Float):Long{
                val i1=java.lang.Float.floatToRawIntBits(f1)
                val i2=java.lang.Float.floatToRawIntBits(f2)
                // The mask keeps only the low 32 bits, so the sign extension of a negative f2's
                // bits cannot overwrite f1's half.
                return (i1.toLong()shl 32)or (i2.toLong()and 4294967295L)
        }
            @JvmStatic
            fun formatPacked(value:Long):String{
                val f1=Float.fromBits((value shr 32).toInt())
                val f2=Float.fromBits((value and 4294967295L).toInt())
                return "($f1, $f2)"
        }
    }

    override fun toString():String=formatPacked(packedValue)
}
