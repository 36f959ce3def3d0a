/*
 * Runs the base click handling first, then turns a tapped cell's json text into an AbaseBean and
 * passes its id on as a string extra.
 */
package com.fenvatec.ksbao.caltevia.interfaces

import android.content.Context
import android.content.Intent
import android.view.View

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.caltevia.R
import com.fenvatec.ksbao.caltevia.view.MachineTwoActivity
import com.google.gson.GsonBuilder
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.support.SimpleClickSupport

/**
 * 人机对话首页点击事件: an exam card carries its defaultSimulationID in its json field; tapping it
 * opens MachineTwoActivity with that id. Cells without json (the intro texts) do nothing.
 */
class CustomClickSupport(private val context: Context) : SimpleClickSupport() {

    override fun defaultClick(targetView: View, cell: BaseCell<*>, eventType: Int) {
        super.defaultClick(targetView, cell, eventType)
        val json = cell.optStringParam("json")
        // Cells with empty json stop here, after the base handling has already run.
        if (json.isEmpty()) {
            return
        }
        val entity = GsonBuilder().create().fromJson(json, AbaseBean::class.java)
        val intent = Intent(context, MachineTwoActivity::class.java)
        // The id is sent as text under a key taken from string resources, so the receiving screen
        // must read a String with that same key.
        intent.putExtra(context.resources.getString(R.string.intent_tag_id), entity.id.toString())
        context.startActivity(intent)
    }
}
