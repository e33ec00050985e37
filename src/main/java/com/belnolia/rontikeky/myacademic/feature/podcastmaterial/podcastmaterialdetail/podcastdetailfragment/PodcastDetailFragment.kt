/*
 * Shows the podcast materials for one slug in a vertical list and, on tap, offers to open the
 * item's audio or video link in a browser. onCreate reads the slug from the arguments, and
 * onViewCreated builds the presenter and adapter, then asks for the first page. The presenter then
 * calls back into the state methods here. dataMaterials is handed to the adapter once and later
 * refilled in place. Each state method ends with one of pb_loading, rv_podcast, rl_base_empty or
 * rl_base_failure visible and the other three gone.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.podcastdetailfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.PodcastDetailAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.model.podcastdetail.DataPodcastMaterialDetail
import com.belnolia.rontikeky.myacademic.model.podcastdetail.PodcastMaterialDetail
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import kotlinx.android.synthetic.main.fragment_podcast_detail.*
import okhttp3.ResponseBody
import org.jetbrains.anko.alert
import org.jetbrains.anko.support.v4.browse
import org.json.JSONException
import java.io.IOException

class PodcastDetailFragment : BaseFragment(), PodcastDetailContract.View, PodcastDetailAdapterClickListener {
    private var slug: String? = null
    /**
     * page and keyword are never changed in this class, so only page 1 with an empty keyword is
     * requested.
     */
    private var page: Int = 1
    private var keyword: String = ""
    private lateinit var presenter: PodcastDetailPresenter
    private lateinit var adapter: PodcastDetailAdapter
    private var dataMaterials = mutableListOf<DataPodcastMaterialDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the SLUG_TOP_EVENT argument, slug stays null and onViewCreated sends no request.
        arguments?.let {
            slug = it.getString("SLUG_TOP_EVENT")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_podcast_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // presenter is lateinit, so init must run before the request. initRecyclerView must also
        // run first, because showResponseSuccess uses adapter.
        init()
        initRecyclerView()
        slug?.let { presenter.getPodcast(page, keyword, it) }
    }

    private fun initRecyclerView() {
        rv_podcast.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = PodcastDetailAdapter(dataMaterials, this)
        rv_podcast.adapter = adapter
    }

    private fun init() {
        presenter = PodcastDetailPresenter(getDataManager(), getAndroidScheduler(), getProcessScheduler())
        presenter.attachView(this)
    }

    override fun showLoading() {
        pb_loading.setVisible()
        rv_podcast.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setGone()
    }

    override fun hideLoading() {
        pb_loading.setGone()
        rv_podcast.setVisible()
        rl_base_empty.setGone()
        rl_base_failure.setGone()
    }

    override fun showResponseEmpty() {
        pb_loading.setGone()
        rv_podcast.setGone()
        rl_base_empty.setVisible()
        rl_base_failure.setGone()
        tv_message_empty.text = getString(R.string.label_empty_podcast)
    }

    /**
     * hideLoading makes rv_podcast visible. The old items are cleared before the new ones are
     * added, so the list is replaced rather than extended, and then the adapter redraws.
     */
    override fun showResponseSuccess(body: PodcastMaterialDetail?) {
        hideLoading()
        dataMaterials.clear()
        dataMaterials.addAll(body?.data!!)
        adapter.notifyDataSetChanged()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseFailure(message: ResponseBody?) {
        pb_loading.setGone()
        rv_podcast.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setVisible()
        tv_message_failure.text = decodeErroMessage(message)
    }

    override fun onClick(get: DataPodcastMaterialDetail) {
        // Any jenis other than audio gets the video wording in the dialog.
        val desc1: String = if (get.jenis.equals("audio")) "Mendengarkan" else "Menonton"
        val desc1title: String = if (get.jenis.equals("audio")) "Dengarkan" else "Tonton"
        val desc2: String = if (get.jenis.equals("audio")) "Podcast" else "Vidio"

        requireActivity().alert("Apakah anda ingin $desc1 $desc2 ${get.nama} ini?",
            "$desc1title ${get.nama}") {
            positiveButton(desc1title) {
                it.dismiss()
                // For a jenis that is neither audio nor video, url is null, so the positive button
                // only closes the dialog.
                val url: String? = when(get.jenis){
                    "audio" -> get.audio
                    "video" -> get.url
                    else -> null
                }
                if (url != null) browse(url, true)
            }
            negativeButton(getString(R.string.label_close)) {
                it.dismiss()
            }
        }.show()
    }

    override fun showError(throwable: Throwable) {
        pb_loading.setGone()
        rv_podcast.setGone()
        rl_base_empty.setGone()
        rl_base_failure.setVisible()
        // Uses the same failure layout as showResponseFailure but shows the throwable's message
        // instead of the decoded error body.
        tv_message_failure.text = throwable.message
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
