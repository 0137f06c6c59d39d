/*
 * Interface of three argument-free callbacks; implementers decide what each step does.
 */
package unnamed

interface ThreeStepCallback {
    fun onFirst()
    fun onSecond()
    fun onThird()
}
