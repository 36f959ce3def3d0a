package app.viewmodel.rx

import com.google.gson.reflect.TypeToken
import com.norvetec.baodian.entity.ChargeCodeActivationBean

/**
 * Keeps the nullable DataBean type argument for TypeToken to read at runtime.
 */
class ChargeCodeTypeToken : TypeToken<ChargeCodeActivationBean.DataBean?>()
