/*
 * Empty class with no fields or methods.
 */
package app.draw;

public class Stub {

}
