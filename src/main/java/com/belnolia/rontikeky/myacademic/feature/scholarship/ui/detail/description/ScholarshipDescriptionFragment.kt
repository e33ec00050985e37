/*
 * Shows the scholarship description as formatted text in one TextView. The string is taken from
 * the arguments once, in onCreate, and rendered in onViewCreated. So the arguments must be set
 * before the fragment is added, and a missing key or missing bundle leaves it null.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.description

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_scholarship_description.*

/**
 * Description tab of the scholarship detail. The HTML comes in the "desc_key" argument.
 */
class ScholarshipDescriptionFragment : BaseFragment() {

    var description: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        description = arguments?.getString("desc_key")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scholarship_description, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // orEmpty() passes an empty string instead of null when the key was absent, which leaves
        // the view blank.
        tv_description.text = Html.fromHtml(description.orEmpty())
    }
}
