package app.address.view

import c.l.b.c.a_2

/** Map<String, String> 的泛型类型标记。 */
class AddressMapTypeToken : a_2<Map<String, String>>()
