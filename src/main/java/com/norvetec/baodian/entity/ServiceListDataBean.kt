/*
 * A mutable question record with public properties and a shortened toString.
 */
package com.norvetec.baodian.entity

import java.io.Serializable

/**
 * One service-centre question: its id (sent back with the useful/useless vote), the category it is
 * filed under (className, matched against the category names), its title and its answer text.
 * Serializable, as the question details screen gets it through the intent.
 */
class ServiceListDataBean : Serializable {
    var ID: Int = 0
    var className: String? = null
    var title: String? = null
    var content: String? = null

    override fun toString(): String {
        // Leaves content out, so it prints, for example, ServiceListDataBean(ID=3, className=null,
        // title=null) however long the answer text is.
        return "ServiceListDataBean(ID=$ID, className=$className, title=$title)"
    }
}
