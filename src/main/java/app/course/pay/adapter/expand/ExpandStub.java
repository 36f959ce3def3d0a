/*
 * Declares an empty public class with no fields or methods.
 */
package app.course.pay.adapter.expand;

public class ExpandStub {
}
