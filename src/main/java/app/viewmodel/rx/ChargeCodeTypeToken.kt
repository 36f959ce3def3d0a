package app.viewmodel.rx

import c.l.b.c.a_2
import com.norvetec.baodian.entity.ChargeCodeActivationBean

/**
 * Keeps the nullable DataBean type argument for a_2 to read at runtime.
 */
class ChargeCodeTypeToken : a_2<ChargeCodeActivationBean.DataBean?>()
