package unnamed

/**
 * Custom annotation targeting [AnnotationTarget.CLASS] with [AnnotationRetention.RUNTIME].
 */
@Target(AnnotationTarget.CLASS) @Retention(AnnotationRetention.RUNTIME) public annotation class ClassOnlyAnnotation
