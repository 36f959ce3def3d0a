/*
 * Declares an empty public class in this package with no fields, constructors or methods.
 */
package app.study.adapter;

public class PlaceholderTag {
}
