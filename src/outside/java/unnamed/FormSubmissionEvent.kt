/*
 * Marks a form submission as one stateless FormEvent value.
 */
package unnamed

data object FormSubmission : FormEvent
