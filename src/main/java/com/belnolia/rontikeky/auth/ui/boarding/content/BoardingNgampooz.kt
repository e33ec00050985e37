/*
 * Final onboarding page with skip, login and register actions. onCreate reads the Navigation
 * parcel that the hosting activity put into the arguments. The login and register actions pass it
 * unchanged to LoginActivity or RegisterActivity under the same items_key extra. The listeners are
 * bound in onViewCreated, after the inflated layout exists.
 */
package com.belnolia.rontikeky.auth.ui.boarding.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belnolia.rontikeky.auth.R
import com.belnolia.rontikeky.auth.ui.login.LoginActivity
import com.belnolia.rontikeky.auth.ui.register.RegisterActivity
import com.belnolia.rontikeky.core.fragment.BaseCoreNonDaggerFragment
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.navigation.Navigation
import com.belnolia.rontikeky.helper.ext.startIntent
import mehdi.sakout.fancybuttons.FancyButton
import org.jetbrains.anko.internals.AnkoInternals

class BoardingNgampooz: BaseCoreNonDaggerFragment() {

    private var navData: Navigation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was created without arguments or without that key, and a null is
        // then passed on as it is.
        navData = arguments?.getParcelable("items_key")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.layout_boarding_ngampooz, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClickListener()
    }

    private fun onClickListener() {
        view?.findViewById<RelativeLayout>(R.id.rl_skip)!!.setOnClickListener {
            // Each of the three actions records that boarding was shown before it navigates.
            PrefHandler.setBoardingAlreadyShown(true)
            activity?.let { it.startIntent("com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity") }
        }
        view?.findViewById<FancyButton>(R.id.btn_login)!!.setOnClickListener {
            PrefHandler.setBoardingAlreadyShown(true)
            // The pair array becomes intent extras for the activity being started.
            AnkoInternals.internalStartActivity(requireActivity(), LoginActivity::class.java,
                    arrayOf("items_key" to navData)
            )
        }
        view?.findViewById<FancyButton>(R.id.btn_register)!!.setOnClickListener {
            PrefHandler.setBoardingAlreadyShown(true)
            AnkoInternals.internalStartActivity(requireActivity(), RegisterActivity::class.java,
                    arrayOf("items_key" to navData)
            )
        }
    }
}
