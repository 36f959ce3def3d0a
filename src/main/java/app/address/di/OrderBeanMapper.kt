/*
 * Converts a UserOrderBean into an AbaseBean display item and wraps it in a one-item Observable
 * for flatMap. It parses the order's userInfo JSON into a string map, then builds name, title and
 * content from that map and the order id.
 */
package app.address.di

import com.google.gson.GsonBuilder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.talnevik.model.entity.UserOrderBean
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * UserOrderBean 到 AbaseBean
 */
internal class OrderBeanMapper : Function<UserOrderBean, Observable<AbaseBean>> {
    companion object {
        val instance = OrderBeanMapper()
    }

    override fun apply(it: UserOrderBean): Observable<AbaseBean> {
        val abaseBean = AbaseBean().apply {
            val type = AddressMapTypeToken().type
            val mapFromJson: Map<String, String> = GsonBuilder().create().fromJson(it.userInfo, type)

            // Missing keys are joined as "null"; for example, name "A" with no phone gives "A
            // null".
            name = mapFromJson["name"] + " " + mapFromJson["phone"]
            title = mapFromJson["address"] + " " + mapFromJson["details"]
            content = it.orderID
            jsonData = it.userInfo
            // The three fields that have no source value are filled with "无".
            tag = "无"
            label = "无"
            url = "无"
        }
        return Observable.just(abaseBean)
    }
}
