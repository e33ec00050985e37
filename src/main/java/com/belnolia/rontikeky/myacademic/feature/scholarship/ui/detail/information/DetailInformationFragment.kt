/*
 * Shows a scholarship's information entries in a vertical list with dividers, loaded for the slug
 * passed in the fragment arguments. Creation attaches a presenter, view creation starts the
 * request, and then the RecyclerView is built. The presenter calls back with a success body, a
 * failed response's error body or a thrown error. Entries live in one list kept by the fragment
 * and refilled on each success; failures and errors appear as a long Snackbar on root_layout.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.ScholarshipInformationAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.model.scholarship.information.DataScholarhsipInformation
import com.belnolia.rontikeky.myacademic.model.scholarship.information.ScholarshipInformations
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import kotlinx.android.synthetic.main.fragment_detail_information.*
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

class DetailInformationFragment : BaseFragment(), DetailInformationContract.View {
    /**
     * Created once and handed to the adapter; later results replace its contents rather than the
     * list itself.
     */
    private var informations: MutableList<DataScholarhsipInformation>? = ArrayList()

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private lateinit var presenter: DetailInformationPresenter
    private lateinit var adapter: ScholarshipInformationAdapter
    var description: String? = null
    var slug: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are read from the fragment arguments; the slug is required later, while a
        // missing description only leaves this field null.
        description = arguments?.getString("desc_key")
        slug = arguments?.getString("slug_key")
        presenter = DetailInformationPresenter(getDataManager(), getAndroidScheduler(), getProcessScheduler())
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws if no slug_key argument was given.
        presenter.getScholarshipInformations(slug!!)
        return inflater.inflate(R.layout.fragment_detail_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerview()
    }

    private fun initRecyclerview() {
        rv_information.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rv_information.addItemDecoration(DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL))
        adapter = ScholarshipInformationAdapter(informations, mContext)
        rv_information.adapter = adapter
    }

    override fun showScholarshipInformationResponseSuccess(body: ScholarshipInformations?) {
        informations?.clear()
        // Throws if the body or its data is null; otherwise the list ends up holding exactly the
        // new entries.
        informations?.addAll(body?.data!!)
        adapter.notifyDataSetChanged()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showScholarshipInformationResponseFailure(errorBody: ResponseBody?) {
        // The snackbar is anchored to root_layout, so it is shown only while the fragment's view
        // still exists when the error arrives.
        val rootLayout = view?.findViewById<View>(R.id.root_layout) ?: return
        val messageNotif = errorBody.decodeErroMessage()
        val snackbar = Snackbar.make(rootLayout!!, messageNotif, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    override fun showError(throwable: Throwable) {
        // Returns without a message once the fragment's view is gone; the throwable must carry a
        // non-null message.
        val rootLayout = view?.findViewById<View>(R.id.root_layout) ?: return
        val messageNotif = throwable.message
        val snackbar = Snackbar.make(rootLayout!!, messageNotif!!, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches in onDestroy, the counterpart of the attach done in onCreate.
        presenter.detachView()
    }
}
