package app.viewmodel.rx

import com.google.gson.reflect.TypeToken
import com.norvetec.baodian.entity.JustTestBean

/**
 * The empty subclass keeps the generic list type for TypeToken.
 */
class JustTestTypeToken : TypeToken<List<JustTestBean.DataJsonBean>>() {

}
