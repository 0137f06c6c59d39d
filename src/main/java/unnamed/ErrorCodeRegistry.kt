/*
 * Declares a fixed set of error code ranges as public fields and keeps a separate list of the
 * ranges that have been given a message resource. A range enters codes only through register,
 * which also stores the id on that range. Declaring a field alone leaves the range out of the
 * list, and this class never sets its messageRes. The fields are instance properties, so each
 * registry instance builds its own CodeRange objects, and ids set through one instance do not
 * reach another. The class is abstract, so a subclass creates the instance and does the
 * registering.
 */
package unnamed

import kotlin.jvm.JvmField

/**
 * Known error code ranges, each given as its first and last code.
 */
abstract class ErrorCodeRegistry {

    /**
     * Holds ranges in the order register was called. It starts empty, and it holds the same range
     * twice if that range is registered twice.
     */
    val codes = ArrayList<CodeRange>()

    /**
     * Subclass initializers run only after every field of this class is built, so a subclass can
     * pass any range below during its own construction. Registering a range again appends it a
     * second time and replaces its earlier id with the new one.
     */
    fun register(code: CodeRange, id: Int) {
        codes.add(code)
        // The id is written onto the range object itself, so anyone holding this range, through
        // its field or through codes, sees the latest id.
        code.messageRes = id
    }

    /**
     * First and last are both part of the range, so this one spans four codes, 10001 through
     * 10004. It starts one past CODE_10000, which spans only 10000.
     */
    @JvmField val CODE_10001 = CodeRange(10001, 10004)
    @JvmField val CODE_10000 = CodeRange(10000, 10000)
    /**
     * Declaration order does not follow numeric order: this range lies below the 10000s yet sits
     * among them. The order has no effect, since only the order of register calls shapes codes.
     */
    @JvmField val CODE_1051 = CodeRange(1051, 1052)
    @JvmField val CODE_10401 = CodeRange(10401, 10404)
    @JvmField val CODE_10201 = CodeRange(10201, 10202)
    @JvmField val CODE_10203 = CodeRange(10203, 10203)
    @JvmField val CODE_10301 = CodeRange(10301, 10304)
    @JvmField val CODE_10305 = CodeRange(10305, 10305)
    @JvmField val CODE_10101 = CodeRange(10101, 10101)
    @JvmField val CODE_11701 = CodeRange(11701, 11702)
    @JvmField val CODE_11001 = CodeRange(11001, 11001)
    /**
     * Three codes, 11201 to 11203, followed by one-code ranges 11204 up to 11208 that meet it end
     * to start.
     */
    @JvmField val CODE_11201 = CodeRange(11201, 11203)
    @JvmField val CODE_11204 = CodeRange(11204, 11204)
    @JvmField val CODE_11205 = CodeRange(11205, 11205)
    @JvmField val CODE_11206 = CodeRange(11206, 11206)
    @JvmField val CODE_11207 = CodeRange(11207, 11207)
    @JvmField val CODE_11208 = CodeRange(11208, 11208)
    @JvmField val CODE_11401 = CodeRange(11401, 11402)
    @JvmField val CODE_11403 = CodeRange(11403, 11403)
    @JvmField val CODE_11404 = CodeRange(11404, 11404)
    @JvmField val CODE_11413 = CodeRange(11413, 11413)
    @JvmField val CODE_11414 = CodeRange(11414, 11414)
    /**
     * No two ranges declared in this class overlap, so a code falls in at most one of them. Here
     * 11301..11302, 11303..11304 and 11305 meet end to start. A new range keeps that property only
     * if it stays clear of every existing span.
     */
    @JvmField val CODE_11301 = CodeRange(11301, 11302)
    @JvmField val CODE_11303 = CodeRange(11303, 11304)
    @JvmField val CODE_11305 = CodeRange(11305, 11305)
    @JvmField val CODE_11306 = CodeRange(11306, 11307)
    @JvmField val CODE_11308 = CodeRange(11308, 11308)
    @JvmField val CODE_11309 = CodeRange(11309, 11309)
    @JvmField val CODE_11310 = CodeRange(11310, 11310)
    @JvmField val CODE_11311 = CodeRange(11311, 11312)
    @JvmField val CODE_11313 = CodeRange(11313, 11313)
    @JvmField val CODE_11314 = CodeRange(11314, 11314)
    @JvmField val CODE_11315 = CodeRange(11315, 11317)
    /**
     * A single code far above the five-digit values around it, declared like any other one-code
     * range.
     */
    @JvmField val CODE_9000002 = CodeRange(9000002, 9000002)

    @JvmField val CODE_11320 = CodeRange(11320, 11320)
    @JvmField val CODE_11321 = CodeRange(11321, 11321)
    @JvmField val CODE_11322 = CodeRange(11322, 11322)
    @JvmField val CODE_11323 = CodeRange(11323, 11323)
    @JvmField val CODE_11324 = CodeRange(11324, 11324)
    @JvmField val CODE_11327 = CodeRange(11327, 11327)
    @JvmField val CODE_11332 = CodeRange(11332, 11332)
    @JvmField val CODE_11339 = CodeRange(11339, 11339)
    @JvmField val CODE_11340 = CodeRange(11340, 11340)
    @JvmField val CODE_11342 = CodeRange(11342, 11342)
    @JvmField val CODE_11328 = CodeRange(11328, 11328)
    @JvmField val CODE_11329 = CodeRange(11329, 11329)
    @JvmField val CODE_11330 = CodeRange(11330, 11330)
    @JvmField val CODE_11337 = CodeRange(11337, 11337)
    @JvmField val CODE_11338 = CodeRange(11338, 11338)
    @JvmField val CODE_11341 = CodeRange(11341, 11341)
    @JvmField val CODE_18502 = CodeRange(18502, 18502)
    @JvmField val CODE_11345 = CodeRange(11345, 11345)
    @JvmField val CODE_11347 = CodeRange(11347, 11347)
    @JvmField val CODE_11351 = CodeRange(11351, 11351)
    @JvmField val CODE_11336 = CodeRange(11336, 11336)
    @JvmField val CODE_11355 = CodeRange(11355, 11355)
    @JvmField val CODE_11356 = CodeRange(11356, 11356)
    @JvmField val CODE_11357 = CodeRange(11357, 11357)
    @JvmField val CODE_11358 = CodeRange(11358, 11358)
    @JvmField val CODE_11352 = CodeRange(11352, 11352)

    @JvmField val CODE_11210 = CodeRange(11210, 11210)

    @JvmField val CODE_11360 = CodeRange(11360, 11360)

    @JvmField val CODE_11501 = CodeRange(11501, 11501)
    @JvmField val CODE_11502 = CodeRange(11502, 11502)
    @JvmField val CODE_11503 = CodeRange(11503, 11503)
    @JvmField val CODE_11504 = CodeRange(11504, 11504)
    @JvmField val CODE_11349 = CodeRange(11349, 11349)
    @JvmField val CODE_11601 = CodeRange(11601, 11601)
    @JvmField val CODE_11602 = CodeRange(11602, 11602)

    @JvmField val CODE_10901 = CodeRange(10901, 10903)
    @JvmField val CODE_10701 = CodeRange(10701, 10703)
    @JvmField val CODE_10601 = CodeRange(10601, 10601)
    @JvmField val CODE_10801 = CodeRange(10801, 10801)

    @JvmField val CODE_12401 = CodeRange(12401, 12401)
    @JvmField val CODE_12402 = CodeRange(12402, 12402)
    @JvmField val CODE_12403 = CodeRange(12403, 12403)

    @JvmField val CODE_12501 = CodeRange(12501, 12501)
    @JvmField val CODE_12502 = CodeRange(12502, 12502)
    @JvmField val CODE_12503 = CodeRange(12503, 12503)
    @JvmField val CODE_12505 = CodeRange(12505, 12505)
    @JvmField val CODE_12506 = CodeRange(12506, 12506)
    @JvmField val CODE_12507 = CodeRange(12507, 12507)
    /**
     * One six-digit code, 125010 alone, not the span 12501 to 12510. That span would overlap the
     * one-code ranges 12501 through 12507 declared around it.
     */
    @JvmField val CODE_125010 = CodeRange(125010, 125010)
    @JvmField val CODE_12504 = CodeRange(12504, 12504)

    @JvmField val CODE_13111 = CodeRange(13111, 13111)
    @JvmField val CODE_13112 = CodeRange(13112, 13112)
    @JvmField val CODE_13113 = CodeRange(13113, 13113)
    @JvmField val CODE_13114 = CodeRange(13114, 13114)
    @JvmField val CODE_13115 = CodeRange(13115, 13115)
    @JvmField val CODE_9000014 = CodeRange(9000014, 9000014)

    @JvmField val CODE_13604 = CodeRange(13604, 13604)
    @JvmField val CODE_14202 = CodeRange(14202, 14202)
    @JvmField val CODE_14205 = CodeRange(14205, 14205)
    @JvmField val CODE_14203 = CodeRange(14203, 14203)
    @JvmField val CODE_14002 = CodeRange(14002, 14002)
    @JvmField val CODE_14601 = CodeRange(14601, 14603)
    @JvmField val CODE_14901 = CodeRange(14901, 14901)

    @JvmField val CODE_15001 = CodeRange(15001, 15003)
    @JvmField val CODE_15004 = CodeRange(15004, 15005)
    @JvmField val CODE_15006 = CodeRange(15006, 15006)
    @JvmField val CODE_15007 = CodeRange(15007, 15007)
    @JvmField val CODE_15401 = CodeRange(15401, 15402)
    @JvmField val CODE_15403 = CodeRange(15403, 15403)
    @JvmField val CODE_15404 = CodeRange(15404, 15404)
    @JvmField val CODE_15405 = CodeRange(15405, 15405)
    @JvmField val CODE_15406 = CodeRange(15406, 15406)
    @JvmField val CODE_15407 = CodeRange(15407, 15407)
    @JvmField val CODE_15408 = CodeRange(15408, 15408)
    @JvmField val CODE_15409 = CodeRange(15409, 15409)
    @JvmField val CODE_15410 = CodeRange(15410, 15410)
    @JvmField val CODE_15411 = CodeRange(15411, 15411)
    @JvmField val CODE_15412 = CodeRange(15412, 15412)
    @JvmField val CODE_15701 = CodeRange(15701, 15701)
    @JvmField val CODE_15702 = CodeRange(15702, 15702)
    @JvmField val CODE_15703 = CodeRange(15703, 15703)
    @JvmField val CODE_15704 = CodeRange(15704, 15704)
    @JvmField val CODE_15705 = CodeRange(15705, 15705)
    @JvmField val CODE_15706 = CodeRange(15706, 15706)
    @JvmField val CODE_15707 = CodeRange(15707, 15707)
    @JvmField val CODE_15901 = CodeRange(15901, 15901)

    @JvmField val CODE_16102 = CodeRange(16102, 16102)
    @JvmField val CODE_16103 = CodeRange(16103, 16103)
    @JvmField val CODE_16202 = CodeRange(16202, 16202)
    @JvmField val CODE_16203 = CodeRange(16203, 16203)
    @JvmField val CODE_16204 = CodeRange(16204, 16204)
    @JvmField val CODE_16205 = CodeRange(16205, 16205)
    @JvmField val CODE_16207 = CodeRange(16207, 16207)
    @JvmField val CODE_16401 = CodeRange(16401, 16401)
    @JvmField val CODE_16402 = CodeRange(16402, 16402)
    @JvmField val CODE_16403 = CodeRange(16403, 16403)
    @JvmField val CODE_16404 = CodeRange(16404, 16404)
    @JvmField val CODE_16405 = CodeRange(16405, 16405)
    @JvmField val CODE_16406 = CodeRange(16406, 16406)

    @JvmField val CODE_18201 = CodeRange(18201, 18201)
    @JvmField val CODE_18202 = CodeRange(18202, 18202)
    @JvmField val CODE_11905 = CodeRange(11905, 11905)
    @JvmField val CODE_11996 = CodeRange(11996, 11996)

    @JvmField val CODE_19000 = CodeRange(19000, 19000)

    @JvmField val CODE_19001 = CodeRange(19001, 19001)
    @JvmField val CODE_19002 = CodeRange(19002, 19002)

    @JvmField val CODE_19003 = CodeRange(19003, 19003)
    @JvmField val CODE_19004 = CodeRange(19004, 19004)

    @JvmField val CODE_19005 = CodeRange(19005, 19005)
    @JvmField val CODE_19006 = CodeRange(19006, 19006)
    @JvmField val CODE_19007 = CodeRange(19007, 19007)
    @JvmField val CODE_19008 = CodeRange(19008, 19008)
    @JvmField val CODE_19009 = CodeRange(19009, 19009)

    @JvmField val CODE_11343 = CodeRange(11343, 11343)
    @JvmField val CODE_11344 = CodeRange(11344, 11344)

    @JvmField val CODE_19500 = CodeRange(19500, 19500)
    @JvmField val CODE_19501 = CodeRange(19501, 19501)
    @JvmField val CODE_19502 = CodeRange(19502, 19502)
    @JvmField val CODE_19503 = CodeRange(19503, 19503)
    @JvmField val CODE_19504 = CodeRange(19504, 19504)
    @JvmField val CODE_19505 = CodeRange(19505, 19505)
    @JvmField val CODE_19506 = CodeRange(19506, 19506)
    @JvmField val CODE_19507 = CodeRange(19507, 19507)
    @JvmField val CODE_19508 = CodeRange(19508, 19508)

    @JvmField val CODE_20000 = CodeRange(20000, 20000)
    /**
     * Codes below 10000 and negative codes are declared the same way as the rest. CODE_70 and each
     * CODE_NEG_ field hold exactly one value.
     */
    @JvmField val CODE_70 = CodeRange(70, 70)
    @JvmField val CODE_NEG_1 = CodeRange(-1, -1)
    @JvmField val CODE_NEG_2 = CodeRange(-2, -2)
    @JvmField val CODE_NEG_3 = CodeRange(-3, -3)
    @JvmField val CODE_NEG_4 = CodeRange(-4, -4)
    @JvmField val CODE_NEG_5 = CodeRange(-5, -5)
    /**
     * Four codes, 21001 through 21004, the last multi-code range in the class.
     */
    @JvmField val CODE_21001 = CodeRange(21001, 21004)
    @JvmField val CODE_NEG_999 = CodeRange(-999, -999)
    @JvmField val CODE_NEG_998 = CodeRange(-998, -998)
    @JvmField val CODE_NEG_997 = CodeRange(-997, -997)

    /**
     * Declared last, though numerically it falls between CODE_18502 and CODE_19000.
     */
    @JvmField val CODE_18602 = CodeRange(18602, 18602)
}
