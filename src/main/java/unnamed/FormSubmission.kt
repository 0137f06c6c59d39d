/*
 * Singleton form event with no data, standing for a submission.
 */
package unnamed

data object FormSubmission : FormEvent
