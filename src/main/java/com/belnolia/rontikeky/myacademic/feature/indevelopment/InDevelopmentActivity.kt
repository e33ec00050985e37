/*
 * Shows a fixed placeholder screen whose only action is a back icon that closes it.
 */
package com.belnolia.rontikeky.myacademic.feature.indevelopment

import android.os.Bundle
import android.widget.ImageView
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity

class InDevelopmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_development)

        // Called after setContentView, since the view lookup needs the inflated layout.
        onClicklistener()
    }

    private fun onClicklistener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }
}
