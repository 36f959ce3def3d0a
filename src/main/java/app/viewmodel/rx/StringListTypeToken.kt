package app.viewmodel.rx

import c.l.b.c.a_2

/**
 * Keeps the nullable ArrayList<String> type argument for a_2 to read at runtime.
 */
class StringListTypeToken : a_2<ArrayList<String>?>()
