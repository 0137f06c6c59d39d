package net.cytenix.parkmobilev2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	public final static boolean DEBUG = false;
	public final static int VERSION_CODE = 82546952;
	public final static String VERSION_NAME = "26.6.3";
}
