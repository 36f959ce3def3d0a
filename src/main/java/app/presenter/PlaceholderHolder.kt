/*
 * Declares an empty class that has no properties or methods.
 */
package app.presenter

class PlaceholderHolder
