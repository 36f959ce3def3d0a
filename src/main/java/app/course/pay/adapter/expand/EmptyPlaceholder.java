/*
 * Declares an empty class with no fields or methods, so nothing runs here.
 */
package app.course.pay.adapter.expand;

public class EmptyPlaceholder {
}
