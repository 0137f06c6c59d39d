/*
 * Rotates the sum of three ints left by shift bits, then adds constant.
 */
package unnamed;

public final class HashMixer {
    public static int mixHash(int a, int b, int c, int shift, int constant) {
        int sum = a + b + c;
        return (sum >>> (32 - shift) | sum << shift) + constant;
    }
}
