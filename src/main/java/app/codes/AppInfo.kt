package app.codes

/**
 * The Kotlin callers' name for the subject and class lists of CodeListBuilder.
 */
typealias AppInfo = CodeListBuilder
