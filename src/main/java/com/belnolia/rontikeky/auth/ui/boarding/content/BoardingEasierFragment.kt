/*
 * Boarding page that only inflates layout_boarding_easier. attachToRoot is false because the
 * fragment manager adds the returned view to the container itself.
 */
package com.belnolia.rontikeky.auth.ui.boarding.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnolia.rontikeky.auth.R
import com.belnolia.rontikeky.core.fragment.BaseCoreNonDaggerFragment

/**
 * Second boarding page: registering and paying made easier.
 */
class BoardingEasierFragment: BaseCoreNonDaggerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.layout_boarding_easier, container, false)
}
