/*
 * Abstract base with two unrelated roles: a decoder whose typed reads all pass through
 * decodeUntypedValue, and a factory that builds ListenableWorker instances. Most element-indexed
 * reads ignore the descriptor and index and call the plain typed reads, which cast the untyped
 * value. By default decodeUntypedValue throws, so every typed read fails unless a subclass
 * overrides it. Worker creation asks createWorkerFromFactory first and falls back to reflection.
 * The companion holds helpers for tag classes 64, 128 and 192 and for splitting a BigInteger into
 * 32-bit words.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

public abstract class AbstractTaggedDecoder() : f46, oe4 {

    constructor(i: Int) : this()

    companion object {
        @JvmStatic
        fun expectContextTag(tag: ElementTag) {
            // Only tag class 128 passes. Otherwise the lazy message names the class found, so 192
            // gives "Expected CONTEXT tag but found PRIVATE", and check throws
            // IllegalStateException.
            check(tag.tagClass == 128) {
                val found = when (tag.tagClass) {
                    64 -> "APPLICATION"
                    128 -> "CONTEXT"
                    192 -> "PRIVATE"
                    else -> "UNIVERSAL"
                }
                "Expected CONTEXT tag but found $found"
            }
        }

        // Splits a non-negative value into 32-bit words, least significant word first.
        @JvmStatic
        fun bigIntegerToIntArray(number: BigInteger, length: Int): IntArray {
            var integer = number
            // Negative values and values wider than length bits are rejected, so every bit fits in
            // the returned words.
            if (integer.signum() < 0 || integer.bitLength() > length) {
                throw IllegalArgumentException()
            }
            val bits = 32
            // Rounds length up to whole 32-bit words: length 33 gives (33 + 31) shr 5 = 2, and
            // length 32 gives 1.
            val n = length + bits - 1 shr 5
            val data: IntArray = IntArray(n)

            for (i in 0 until n) {
                // toInt keeps the low 32 bits and the shift exposes the next word. For example,
                // 2^32 + 5 with length 33 yields [5, 1].
                data[i] = integer.toInt()
                integer = integer.shiftRight(bits)
            }
            return data
        }

        @JvmStatic
        fun describeTag(tagClass: Int, tagNumber: Int): String {
            // Any class other than 64, 128 or 192, including 0, falls back to UNIVERSAL, so
            // describeTag(128, 3) returns "[CONTEXT 3]".
            val prefix = when (tagClass) {
                64 -> "[APPLICATION "
                128 -> "[CONTEXT "
                192 -> "[PRIVATE "
                else -> "[UNIVERSAL "
            }
            return "$prefix$tagNumber]"
        }
    }

    /**
     * Because A returns true, the early null return in m is taken only if a subclass overrides A.
     */
    override fun A(): Boolean {
        return true
    }

    override fun B(descriptor: wxg, index: Int): Boolean {
        return s()
    }

    override fun C(): Byte {
        // Each typed read casts the untyped value, so a value of another type fails with
        // ClassCastException.
        return decodeUntypedValue() as Byte
    }

    override fun D(descriptor: wxg, index: Int): Double {
        return r()
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    open fun createWorkerInstance(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker {
        // The abstract factory hook runs first; reflection is used only when it returns null.
        var worker = createWorkerFromFactory(appContext, workerClassName, workerParameters)
        if (worker == null) {
            val workerClass: Class<out ListenableWorker> = try {
                Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
            } catch (e: Throwable) {
                // The exception is rethrown unchanged after the logger and tag are fetched.
                WorkLogger.get()
                WorkerFactoryTag.id
                throw e
            }
            val created: ListenableWorker = try {
                // The fallback requires a constructor taking exactly Context and WorkerParameters;
                // without one it fails with NoSuchMethodException.
                workerClass.getDeclaredConstructor(
                    Context::class.java,
                    WorkerParameters::class.java
                ).newInstance(appContext, workerParameters)
            } catch (e: Throwable) {
                WorkLogger.get()
                WorkerFactoryTag.id
                throw e
            }
            worker = created
        }
        // Whichever path produced the worker, one whose d flag is set is rejected with
        // IllegalStateException.
        if (!worker.d) {
            return worker
        } else {
            val message =
                    "WorkerFactory (" +
                    this::class.java.name +
                    ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return " + "a new instance of a ListenableWorker."
            throw IllegalStateException(message)
        }
    }

    open fun decodeUntypedValue(): Any {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    override fun a(descriptor: wxg) {}

    /**
     * b and k return this same decoder rather than a new one, and a does nothing.
     */
    override fun b(descriptor: wxg): oe4 {
        return this
    }

    override fun d(descriptor: fxe, index: Int): f46 {
        // Looks up descriptor.g(index) and passes it to k, which returns this decoder.
        return k(descriptor.g(index))
    }

    override fun e(descriptor: fxe, index: Int): Char {
        return t()
    }

    override fun f(descriptor: fxe, index: Int): Float {
        return p()
    }

    override fun h(descriptor: fxe, index: Int): Byte {
        return C()
    }

    override fun i(descriptor: wxg, index: Int): String {
        return y()
    }

    override fun j(): Int {
        return decodeUntypedValue() as Int
    }

    override fun k(descriptor: wxg): f46 {
        return this
    }

    override fun l(descriptor: wxg, index: Int): Int {
        return j()
    }

    override fun <T> m(
        descriptor: wxg,
        index: Int,
        deserializer: rh6<T>,
        previousValue: T?,
    ): T? {
        // Returns null only when both the deserializer descriptor's b() and A() are false.
        // Otherwise it decodes through x and ignores previousValue.
        if (!deserializer.descriptor.b() && !A()) {
            return null
        }
        return x(deserializer)
    }

    override fun n(): Long {
        return decodeUntypedValue() as Long
    }

    override fun o(): Short {
        return decodeUntypedValue() as Short
    }

    override fun p(): Float {
        return decodeUntypedValue() as Float
    }

    override fun q(descriptor: wxg, index: Int): Long {
        return n()
    }

    override fun r(): Double {
        return decodeUntypedValue() as Double
    }

    override fun s(): Boolean {
        return decodeUntypedValue() as Boolean
    }

    override fun t(): Char {
        return decodeUntypedValue() as Char
    }

    override fun v(descriptor: fxe, index: Int): Short {
        return o()
    }

    override fun <T> w(
        descriptor: wxg,
        index: Int,
        deserializer: rh6<T>,
        previousValue: T?,
    ): T {
        // Unlike m, w always delegates to x and ignores descriptor, index and previousValue.
        return x(deserializer)
    }

    override fun y(): String {
        return decodeUntypedValue() as String
    }

    override fun z(enumDescriptor: wxg): Int {
        // An enum index is read as an Int untyped value.
        return decodeUntypedValue() as Int
    }

    abstract fun accepts(name: String): Boolean

    abstract fun createWorkerFromFactory(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker?

    abstract fun lookup(key: String): Any?

    abstract fun resolve(type: KClass<*>): Any?

    abstract fun getFloatValue(target: Any?): Float

    @Throws(InvocationTargetException::class, IllegalAccessException::class, InstantiationException::class)
    abstract fun createInstance(): Any?

    abstract fun bind(type: KClass<*>, value: Any?): AbstractTaggedDecoder

    abstract fun setFloatValue(value: Float, target: Any?)
}
