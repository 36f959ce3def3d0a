/*
 * Only calls super and then injects itself through a newly built PageComponentImpl; it sets no
 * layout, so the screen stays blank.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.answerpage.PageComponentImpl

/**
 * Bare activity; the page component has an inject method for it but gives it no members.
 */
class TextActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageComponentImpl.builder().build().inject(this)
    }
}
