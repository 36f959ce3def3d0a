package app.ui.listener3

import c.q.a.f.j_2

/**
 * Only the first callback does anything: it closes the loading indicator. Position is stored but
 * never read.
 */
class PermissionRequestCallback(
    private val owner: SystemPermissionsItemClickListener,
    private val position: Int
) : j_2.a_2 {
    override fun a() {
        owner.activity.closeLoading()
    }

    override fun a(permissions: List<String>) {
    }

    override fun b(permissions: List<String>) {
    }
}
