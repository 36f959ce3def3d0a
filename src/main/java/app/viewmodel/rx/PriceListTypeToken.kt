package app.viewmodel.rx

import c.l.b.c.a_2
import com.norvetec.baodian.entity.PriceListBean

/**
 * Keeps the nullable PriceListBean type argument for a_2 to read at runtime.
 */
class PriceListTypeToken : a_2<PriceListBean?>()
