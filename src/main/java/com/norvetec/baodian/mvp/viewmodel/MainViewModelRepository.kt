/*
 * A function object that returns a new NetRepository on each invocation.
 */
package com.norvetec.baodian.mvp.viewmodel

import com.norvetec.baodian.network.netrequest.NetRepository

object MainViewModelRepository : () -> NetRepository {
    override fun invoke(): NetRepository {
        return NetRepository()
    }
}
