package us.mitavik.android.tools;

/**
 * This is a RuntimeException that can be thrown when something unexpected
 * happens in the Fragment Life-Cycle that shouldn't under any non-edge cases.
 */
public class FragmentWTFException extends RuntimeException {

}
