/*
 * Declares an empty public class with no fields or methods.
 */
package app.player;

public class PlayerPlaceholder {
}
