package com.jalteren.sdk.proguard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Keep all protected methods and classes from obfuscation and removal.
 * Classes can also be annotated with {@link com.jalteren.sdk.proguard.KeepPublicMembers}
 * and {@link com.jalteren.sdk.proguard.KeepImplementations} annotations so it depends
 * on requirements which of those should be applied.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KeepProtectedMembers {
}
