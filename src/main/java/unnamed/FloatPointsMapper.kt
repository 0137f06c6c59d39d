/*
 * TimeRounding extended with mapPoints, which takes a FloatArray and returns nothing.
 */
package unnamed

interface FloatPointsMapper : TimeRounding {
  fun mapPoints(points: FloatArray)
}
