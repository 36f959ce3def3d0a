/*
 * Builds a UserAgreementBean from a pending-authorization list and the home dialog response,
 * tagging the agreement status as 201, 202 or 200.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.AgreementUserBean
import com.norvetec.baodian.entity.HomeDialog
import com.norvetec.baodian.entity.UserAgreementBean
import io.reactivex.functions.BiFunction

/**
 * source supplies the main view model, which is read only for the cached app name.
 */
class UserAgreementCombiner(val source: HomeAgreementMapper) :
    BiFunction<ArrayList<HomeDialog.DataBean.HasauthBean>, HomeDialog, UserAgreementBean> {

    override fun apply(
        t1: ArrayList<HomeDialog.DataBean.HasauthBean>,
        t2: HomeDialog
    ): UserAgreementBean {

        val bean = UserAgreementBean()
        val astatusBean = AgreementUserBean()
        bean.setCName(source.mainViewModel.userInfoCache.appCName)
        // Branches are checked in order. A non-empty t1 wins and t2 is never read; t2.data is
        // asserted non-null only when t1 is empty.
        when {
            t1.isNotEmpty() -> {
                astatusBean.setStatus(201)
                t1[0].let {
                    bean.setVnName(it.vname)
                    bean.setVn(it.vn)
                    bean.setAppID(it.appID)
                }

                astatusBean.setData(
                    AgreementUserBean.DataBean()
                )
            }
            // Null or empty userauth gives status 202, with no version fields on the bean and no
            // data on the status bean.
            t2.data!!.userauth == null || t2.data!!.userauth!!.isEmpty() -> {
                astatusBean.setStatus(202)
            }
            else -> {

                astatusBean.setStatus(200)
                // Only the first userauth entry is used. Its vname, vn and appID fill the bean,
                // and its name, id and stat fill the status data.
                t2.data!!.userauth!![0].let {
                    bean.setVnName(it.vname)
                    bean.setVn(it.vn)
                    bean.setAppID(it.appID)

                    astatusBean.setData(
                        AgreementUserBean.DataBean(
                            it.name,
                            it.id, it.stat
                        )
                    )
                }


            }
        }
        bean.setAstatusBean(astatusBean)
        return bean
    }
}
