package com.belnolia.rontikeky.myacademic.feature.common.notification

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.NotificationAdapter
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator
import com.belnolia.rontikeky.myacademic.response.NotificationResponse
import com.belnolia.rontikeky.myacademic.response.ReadNotificationResponse
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import kotlinx.android.synthetic.main.activity_notification.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's notifications, newest first as the server sends them, with "read all". Further pages
 * load when the list is scrolled to the bottom, until a page comes back empty.
 */
class NotificationActivity : BaseActivity() {
    private val TAG = javaClass.simpleName

    private lateinit var adapter: NotificationAdapter
    /**
     * The adapter holds this same list, so it is changed in place.
     */
    private val notifications: MutableList<NotificationResponse.DataMother> = ArrayList()
    private var page = 1
    private var itShouldLoadMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        init()
        getNotifications()
        onClickListener()
    }

    private fun init() {
        tv_header_app_bar.text = getString(R.string.notification)
        rv_notification.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_notification.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = NotificationAdapter(notifications, this)
        rv_notification.adapter = adapter
    }

    private fun onClickListener() {
        iv_back.setOnClickListener { finish() }
        tv_read_all.setOnClickListener { doReadAllNotifications() }
        swipe_refresh_layout.setOnRefreshListener {
            getNotifications()
            swipe_refresh_layout.isRefreshing = false
        }
        rv_notification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !rv.canScrollVertically(1) && itShouldLoadMore) {
                    getNotificationsMore()
                }
            }
        })
    }

    private fun getNotifications() {
        progress_bar.setVisible()
        ServiceGenerator().create(this, PrefHandler.getTokenKey()).getNotifications().enqueue(object : Callback<NotificationResponse> {
            override fun onResponse(call: Call<NotificationResponse>, response: Response<NotificationResponse>) {
                progress_bar.setGone()
                if (response.isSuccessful) {
                    notifications.clear()
                    response.body()?.data?.let { notifications.addAll(it) }
                    adapter.notifyDataSetChanged()
                    page = 1
                    itShouldLoadMore = true
                    if (notifications.isEmpty()) showMessage(getString(R.string.message_empty_notification)) else tv_message.setGone()
                } else {
                    showMessage(getString(R.string.server_has_problem))
                }
            }

            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
                Log.d(TAG, "onFailure: ${t.message}")
                progress_bar.setGone()
                showMessage(getString(R.string.no_internet_connection))
            }
        })
    }

    private fun getNotificationsMore() {
        // Cleared while the request runs so one scroll asks for one page.
        itShouldLoadMore = false
        ServiceGenerator().create(this, PrefHandler.getTokenKey()).getNotificationsMore((page + 1).toString()).enqueue(object : Callback<NotificationResponse> {
            override fun onResponse(call: Call<NotificationResponse>, response: Response<NotificationResponse>) {
                val data = response.body()?.data
                if (response.isSuccessful && !data.isNullOrEmpty()) {
                    notifications.addAll(data)
                    adapter.notifyDataSetChanged()
                    page++
                    itShouldLoadMore = true
                } else if (!response.isSuccessful) {
                    itShouldLoadMore = true
                }
            }

            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {
                Log.d(TAG, "onFailure: ${t.message}")
                itShouldLoadMore = true
            }
        })
    }

    private fun doReadAllNotifications() {
        ServiceGenerator().create(this, PrefHandler.getTokenKey()).doReadAllNotifications().enqueue(object : Callback<ReadNotificationResponse> {
            override fun onResponse(call: Call<ReadNotificationResponse>, response: Response<ReadNotificationResponse>) {
                if (response.isSuccessful) {
                    // Reloaded so every row shows its new read state.
                    getNotifications()
                } else {
                    Toast.makeText(this@NotificationActivity, getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ReadNotificationResponse>, t: Throwable) {
                Toast.makeText(this@NotificationActivity, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showMessage(message: String) {
        tv_message.text = message
        tv_message.setVisible()
    }
}
