/*
 * Declares an empty class with no fields or methods.
 */
package app.util3;

public class Placeholder {
}
