/*
 * Shows a profile screen with two cards, each opening its own activity when tapped; the fragment
 * keeps no state and loads no data. The layout is inflated in onCreateView, and the click
 * listeners are attached in onViewCreated.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileclassbooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscreated.OpenClassCreatedActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered.OpenClassRegisteredActivity

import org.jetbrains.anko.support.v4.startActivity

class ProfileClassesFragment: BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_classes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run here and not inside onCreateView, because view stays null until
        // onCreateView has returned, and the !! calls in onClickListener would then throw.
        onClickListener()
    }

    private fun onClickListener() {
        view!!.findViewById<CardView>(R.id.cv_op_registered).setOnClickListener {
            startActivity<OpenClassRegisteredActivity>()
        }
        // Each card's lookup uses the same root view, so both IDs must exist in
        // fragment_profile_classes or findViewById returns null and setOnClickListener throws.
        view!!.findViewById<CardView>(R.id.cv_op_dashboard).setOnClickListener {
            startActivity<OpenClassCreatedActivity>()
        }
    }


}
