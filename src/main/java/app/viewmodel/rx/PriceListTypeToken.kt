package app.viewmodel.rx

import com.google.gson.reflect.TypeToken
import com.norvetec.baodian.entity.PriceListBean

/**
 * Keeps the nullable PriceListBean type argument for TypeToken to read at runtime.
 */
class PriceListTypeToken : TypeToken<PriceListBean?>()
