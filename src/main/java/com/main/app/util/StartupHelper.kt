/*
 * Each call to start reports the launch screen's position to StatisticsReporter for the given
 * activity, with an empty last argument.
 */
package com.main.app.util

import android.app.Activity
import app.util.StatisticsReporter

/**
 * Records an app start: the launch screen reports its position once, when it opens.
 */
object StartupHelper {
    fun start(activity: Activity) {
        StatisticsReporter.getInstance().reportPosition(activity, "启动页", "")
    }
}
