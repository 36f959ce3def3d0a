package app.util3;

import c.l.b.c.a_2;

/**
 * Adds no members; it only gives a_2 a distinct final subtype.
 */
public final class ImageRequestPlaceholderA extends a_2 {
}
