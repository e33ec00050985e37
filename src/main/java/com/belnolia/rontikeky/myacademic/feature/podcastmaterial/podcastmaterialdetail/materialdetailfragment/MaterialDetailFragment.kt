/*
 * Lists the materials of one podcast, chosen by a slug passed in the fragment arguments. On view
 * creation it builds and attaches the presenter, sets up the list and requests page 1 with an
 * empty search. The presenter answers through the show methods, and each of them picks which of
 * the loading, list, empty and failure panels is visible. Tapping an item with a description opens
 * a dialog that offers a download of its file.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.materialdetailfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.MaterialDetailAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.model.podcastdetail.DataPodcastMaterialDetail
import com.belnolia.rontikeky.myacademic.model.podcastdetail.PodcastMaterialDetail
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import kotlinx.android.synthetic.main.fragment_material_detail.*
import okhttp3.ResponseBody
import org.jetbrains.anko.alert
import org.jetbrains.anko.support.v4.browse
import org.json.JSONException
import java.io.IOException

class MaterialDetailFragment : BaseFragment(), MaterialDetailContract.View, MaterialDetailAdapterClickListener {

    private lateinit var adapter: MaterialDetailAdapter
    private lateinit var presenter: MaterialDetailPresenter

    /**
     * Read once in onCreate and asserted non-null on every load, so the fragment must be created
     * with this argument.
     */
    private var slug: String? = null
    /**
     * Page and search term are never reassigned here, so refresh asks again for the same first
     * page with no filter.
     */
    private var halaman = 1
    private var cari = ""

    /**
     * This list is shared with the adapter and changed in place, so the adapter sees new items
     * once it is notified.
     */
    private val datas: MutableList<DataPodcastMaterialDetail> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            slug = it.getString("SLUG_TOP_EVENT")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_material_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initRecyclerView()
        // init must come first because presenter is lateinit, and the list must exist before any
        // result reaches showResponseSuccess.
        presenter.getMaterial(halaman, cari, slug!!)
        // Refresh repeats the first load unchanged and is only visible after a failure or an
        // error.
        btn_refresh.setOnClickListener { presenter.getMaterial(halaman, cari, slug!!) }
    }

    private fun initRecyclerView() {
        rv_podcast.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = MaterialDetailAdapter(datas, this)
        rv_podcast.adapter = adapter
    }

    private fun init() {
        presenter = MaterialDetailPresenter(getDataManager(), getAndroidScheduler(), getProcessScheduler())
        presenter.attachView(this)
    }

    /**
     * While loading, every other panel is hidden, the refresh button included.
     */
    override fun showLoading() {
        pb_loading.setVisible()
        rv_podcast.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setGone()
        btn_refresh.setGone()
    }

    override fun hideLoading() {
        pb_loading.setGone()
        rv_podcast.setVisible()
        rl_base_empty.setGone()
        rl_base_failure.setGone()
        btn_refresh.setGone()
    }

    override fun showResponseEmpty() {
        pb_loading.setGone()
        rv_podcast.setGone()
        rl_base_failure.setGone()
        btn_refresh.setGone()

        rl_base_empty.setVisible()

        tv_message_empty.text = getString(R.string.label_empty_list_material)
    }

    override fun showResponseSuccess(body: PodcastMaterialDetail?) {
        hideLoading()

        datas.clear()
        // Replaces rather than appends, so only the latest page is shown; a null body or null data
        // throws here.
        datas.addAll(body?.data!!)
        adapter.notifyDataSetChanged()


    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseFailure(responseBody: ResponseBody?) {
        pb_loading.setGone()
        rv_podcast.setGone()
        rl_base_empty.setGone()

        rl_base_failure.setVisible()
        btn_refresh.setVisible()
        // The error body is decoded to a message here, and that step may throw.
        tv_message_failure.text = decodeErroMessage(responseBody)
    }

    override fun showError(throwable: Throwable) {
        pb_loading.setGone()
        rv_podcast.setGone()
        rl_base_empty.setGone()

        rl_base_failure.setVisible()
        btn_refresh.setVisible()
        // A throwable without a message leaves the failure text empty.
        tv_message_failure.text = throwable.message
    }

    override fun onClickItem(get: DataPodcastMaterialDetail) {
        // Items without a description open no dialog.
        get.deskripsi?.let { it ->
            requireActivity().alert (
                    it, get.nama
            ) {
                // Opens the file link through browse with its new-task flag set; with a null file
                // the button starts nothing.
                positiveButton(getString(R.string.label_download)) { get.file?.let { it1 -> browse(it1, true) } }
                // Inside this lambda, it is the dialog rather than the description.
                negativeButton(getString(R.string.label_close)) { it.dismiss() }
            }.show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attachView call in init.
        presenter.detachView()
    }
}
