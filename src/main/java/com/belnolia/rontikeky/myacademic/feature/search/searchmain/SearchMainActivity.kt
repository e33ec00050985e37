/*
 * Search landing screen with a search field and a three-column grid of category tiles. On creation
 * it builds and attaches the presenter, then sets up the grid, then asks the presenter for
 * categories, which come back through showResponseCategories into the list the adapter already
 * holds. Submitting a non-empty keyword from the keyboard logs an analytics event and opens the
 * results screen. Tapping a tile opens a screen chosen by the tile's position.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchmain

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.SearchMainAdapter
import com.belnolia.rontikeky.myacademic.adapter.SearchMainAdapterListener
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.config.enum_.EventType
import com.belnolia.rontikeky.myacademic.feature.event.EventActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasslist.OpenClassUserActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity
import com.belnolia.rontikeky.myacademic.feature.search.ResultSearchActivity
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils
import kotlinx.android.synthetic.main.activity_search_main.*
import org.jetbrains.anko.startActivity

class SearchMainActivity : BaseActivity(), SearchMainContract.View, SearchMainAdapterListener {

    private lateinit var presenter: SearchMainPresenter
    private lateinit var adapter: SearchMainAdapter
    /**
     * This is the same list instance handed to the adapter, so adding to it and notifying is how
     * the grid updates. If it were reassigned, the adapter would keep showing the old list.
     */
    private var categoriesDatas: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_main)

        // Order matters: init creates the presenter and initRecyclerView creates the adapter, both
        // lateinit, before doGenerateCaregories calls back into showResponseCategories, which uses
        // the adapter.
        init()
        initRecyclerView()
        presenter.doGenerateCaregories()
        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            finish()
        }
        et_search.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search IME action is handled; for any other action it returns false, so
                // default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = et_search.text.toString()

                    // The check is isEmpty only, so a keyword of just spaces is not empty and goes
                    // through to the search.
                    if(keyword.isEmpty()) {
                        Toast.makeText(this@SearchMainActivity, getString(R.string.message_empty_search), Toast.LENGTH_SHORT).show()

                        // An empty keyword shows a toast, returns false to leave the action
                        // unconsumed, and does not navigate.
                        return false
                    }
                    KeyboardUtils.hideKeyboard(this@SearchMainActivity)
                    logEventFirebase(keyword)

                    // The results screen must read the keyword under this same extra key.
                    startActivity<ResultSearchActivity>("SEARCH_KEYWORD_KEY" to keyword)
                    return true
                }
                return false
            }
        })
    }

    private fun logEventFirebase(keyword: String) {
        val bundle = Bundle()
        bundle.putString("keyword", keyword)

        // The user's email is added only when a token is stored.
        if(PrefHandler.isTokenExist())
            bundle.putString("user", PrefHandler.getEmailUser())

        logEventFirebaseAnalytics("search_keyword_menu", bundle)
    }

    private fun init() {
        // The arguments are passed in the order of SearchMainPresenter's constructor, android
        // scheduler before process scheduler, which is the reverse of SearchClassPresenter's
        // order.
        presenter = SearchMainPresenter(getDataManager(), getAndroidScheduler(), getProcessScheduler())
        presenter.attachView(this)

        getSpotsDialog()
    }

    private fun initRecyclerView() {
        rv_category.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        adapter = SearchMainAdapter(categoriesDatas, this)
        rv_category.adapter = adapter
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun showResponseCategories(categories: MutableList<String>) {
        // This appends instead of replacing, so a second call would show every category twice.
        categoriesDatas.addAll(categories)
        adapter.notifyDataSetChanged()
    }

    override fun showError(throwable: Throwable) {
        // Falls back to toString when the throwable has no message.
        Snackbar.make(root_layout, throwable.message ?: throwable.toString(), Snackbar.LENGTH_SHORT).show()
    }

    override fun onClickItem(position: Int) {
        // Positions follow the order of the list built in
        // SearchMainPresenter.doGenerateCaregories. Positions 0 to 2 open events of three types, 3
        // opens scholarships, 4 opens the class list, and any other position does nothing.
        when(position) {
            0 -> {
                startActivity<EventActivity>("JENIS_ACARA_KEY" to EventType.LECTURER.value)
            }
            1 -> {
                startActivity<EventActivity>("JENIS_ACARA_KEY" to EventType.TALK_SHOW.value)
            }
            2 -> {
                startActivity<EventActivity>("JENIS_ACARA_KEY" to EventType.WORKSHOP.value)
            }
            3 -> {
                startActivity<ScholarshipActivity>()
            }
            4 -> {
                startActivity<OpenClassUserActivity>()
            }
        }
    }
}
