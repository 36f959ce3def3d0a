package app.viewmodel.rx

import c.l.b.c.a_2
import com.norvetec.baodian.entity.JustTestBean

/**
 * The empty subclass keeps the generic list type for a_2.
 */
class JustTestTypeToken : a_2<List<JustTestBean.DataJsonBean>>() {

}
