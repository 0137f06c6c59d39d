package io.mitavik.utils.utils

/**
 * Conversion class to move [Int] *zoom* levels with a [LatLng]
 * point to a GeoHash precision. GeoHash is used to quickly put
 * [Marker]s and object into groups that make sense
 */
object GeoHasher {
    
    /**
     * Indexed by zoom, so valid zooms are 0 to 21; any other zoom throws an index-out-of-bounds
     * exception.
     */
    private val zoomToGeoHashPrecision = arrayOf(
        1,
        1,
        1, // 0, 1, 2
        2,
        2,
        2, // 3, 4, 5
        3,
        3,
        3, // 6, 7, 8
        4,
        4,
        4, // 9, 10, 11
        5,
        5,
        5, // 12, 13, 14
        6,
        6, // 15, 16
        7,
        7, // 17, 18
        8, // 19
        9,
        10
    ) // 20, 21
    
    private val characterMap = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'b', 'c', 'd', 'e', 'f',
        'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's',
        't', 'u', 'v', 'w', 'x', 'y', 'z')
    
    /**
     * Encodes the [latitude] and [longitude] of a point and a [zoom]
     * level to a determined geoHash [String]
     *
     * @param latitude  the point to encode along latitude axis
     * @param longitude the point to encode along longitude axis
     * @param zoom      the current zoom level/precision to bucket
     * the points together for the map.
     */
    fun encode(latitude: Double, longitude: Double, zoom: Int): String {
        val precision = zoomToGeoHashPrecision[zoom]
        val lat = getBits(latitude, -90.0, 90.0, precision)
        val lon = getBits(longitude, -180.0, 180.0, precision)
        
        // Interleaves longitude first, then latitude, as geohash requires; both arrays hold the
        // same number of bits.
        val temp: List<List<Boolean>> = lon.indices.map {
            listOf(lon[it], lat[it])
            
        }
        
        // Keeps precision * 5 bits (the last latitude bit is dropped when that count is odd); each
        // group of 5 bits becomes one base-32 character.
        return temp.flatten().take(precision * 5).batch(5)
            .map { it.toBooleanArray().toInt() }
            .map { characterMap[it] }
            .toCharArray()
            .let { String(it) }
    }
    
    
    private fun getBits(value: Double, lowBound: Double, highBound: Double, precision: Int): BooleanArray {
        var min = lowBound
        var max = highBound
        var mid = 0.0
        
        val result = mutableListOf<Boolean>()
        // Rounds up: precision 3 gives 16 / 2 = 8 bits per axis, and the caller keeps the first
        // 15 interleaved bits so every character is built from 5 bits.
        for (i in 0 until (precision * 5 + 1) / 2) {
            mid = (min + max) / 2;
            // Values equal to the midpoint go to the upper half, so the high bound itself always
            // encodes as all ones.
            val check = value >= mid
            
            if (check) {
                min = mid
            } else {
                max = mid
            }
            
            result.add(check)
        }
        
        return result.toBooleanArray()
    }
    
    /**
     * Splits into consecutive lists of chunkSize elements, with the last list possibly shorter.
     */
    private fun <T> Iterable<T>.batch(
        chunkSize: Int
    ) = withIndex()
        .groupBy { it.index / chunkSize }
        .map { it.value.map { it.value } }
    
    
    /**
     * Reads the array most significant bit first, so [true, false, true] gives 5.
     */
    private fun BooleanArray.toInt(): Int {
        var result = 0
        forEach {
            result = result.shl(1)
            if (it) result++
        }
        return result
    }
    
}
