/*
 * Shows the scholarship requirements as formatted text in one TextView. onCreate copies the string
 * out of the arguments, and onViewCreated renders it after inflation. A fragment with no arguments
 * or no such key ends up with requirement null.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.requirement

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_scholarship_requirement.*

/**
 * Requirements tab of the scholarship detail. The HTML comes in the "requirement_key" argument.
 */
class ScholarshipRequirementFragment : BaseFragment() {

    var requirement: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requirement = arguments?.getString("requirement_key")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scholarship_requirement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null requirement becomes an empty string here, so fromHtml always receives a non-null
        // value and the view stays blank.
        tv_requirement.text = Html.fromHtml(requirement.orEmpty())
    }
}
