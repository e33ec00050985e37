/*
 * Boarding page that only inflates layout_boarding_find_interest. attachToRoot is false because
 * the fragment manager adds the returned view to the container on its own.
 */
package com.belnolia.rontikeky.auth.ui.boarding.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnolia.rontikeky.auth.R
import com.belnolia.rontikeky.core.fragment.BaseCoreNonDaggerFragment

/**
 * First boarding page: finding events, classes and scholarships by interest.
 */
class BoardingFindInterestFragment: BaseCoreNonDaggerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.layout_boarding_find_interest, container, false)
}
