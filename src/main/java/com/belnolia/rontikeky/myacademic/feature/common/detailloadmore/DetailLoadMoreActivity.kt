/*
 * Shows the detail of an event or an open class passed in the intent: a title, a formatted date
 * with start and end times, and an HTML description rendered in a WebView. onCreate reads both
 * parcelable extras and picks one loader. The two loaders differ only in their source object and
 * in the date pattern they parse. Both put the same style block in front of the description before
 * loading it.
 */
package com.belnolia.rontikeky.myacademic.feature.common.detailloadmore

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.scholarship.DataScholarship
import com.belnolia.rontikeky.myacademic.util.DateConverter
import kotlinx.android.synthetic.main.activity_detail_load_more.*

class DetailLoadMoreActivity : BaseActivity() {
    var itemsEvent: DataEvent? = null
    var itemsOpenClass: DataOpenClassV2? = null
    var itemsScholarhsip: DataScholarship? = null
    // This is put in front of every description. It gives the HTML the bundled Inter-Medium font
    // from the asset folder and caps images at the view width, with their height scaled to match.
    private val text = "<style type=\"text/css\">\n" +
            "@font-face {\n" +
            "    font-family: MyFont;\n" +
            "    src: url(\"file:///android_asset/Inter-Medium.ttf\")\n" +
            "}\n" +
            "img{\n" +
            "   display: inline;\n" +
            "    height: auto;\n" +
            "    max-width: 100%;\n" +
            "   \n" +
            "}\n" +
            "body {\n" +
            "    font-family: MyFont;\n" +
            "    font-size: 8sp;\n" +
            "    text-align: left;\n" +
            "}\n" +
            "</style>\n"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_load_more)
        itemsEvent = intent?.getParcelableExtra("event_items_key")
        itemsOpenClass = intent?.getParcelableExtra("op_items")

        // The event takes priority. When both extras are present, only the event is shown, and the
        // open-class path runs whenever no event was passed.
        if (itemsEvent != null) loadItemEvent() else loadItemOpenClass()
        onClickListener()
    }

    private fun onClickListener() {
        tv_back.setOnClickListener {
            finish()
        }
    }


    private fun loadItemEvent() {
        tv_title.text = itemsEvent?.judul
        // Event dates arrive as dd-MM-yyyy and open-class dates as yyyy-MM-dd. Both are rendered
        // as weekday, day, month name and year, followed by `jamMulai` - `jamAkhir`.
        tv_date.text = "${
            DateConverter.convertDateDynamic(itemsEvent?.tanggal, "dd-MM-yyyy", "EEEE, dd MMMM yyyy")
        } ${itemsEvent?.jamMulai} - ${itemsEvent?.jamAkhir}"
        tv_header_app_bar.text = getString(R.string.desc)
        // The description is joined to the style string by plain concatenation. If `deskripsi` is
        // null, Kotlin appends the literal text null after the style block.
        wv_body.loadDataWithBaseURL(null, text + itemsEvent?.deskripsi, "text/html", "utf-8", null)
        // The zoom setting and the plain WebChromeClient are applied after loadDataWithBaseURL has
        // already been called.
        wv_body.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        wv_body.webChromeClient = WebChromeClient()
    }

    private fun loadItemOpenClass() {
        tv_title.text = itemsOpenClass?.judul
        // This is the same layout as loadItemEvent, but the input date pattern is yyyy-MM-dd.
        tv_date.text = "${DateConverter.convertDateDynamic(itemsOpenClass?.tanggal,"yyyy-MM-dd","EEEE, dd MMMM yyyy")}" +
                " ${itemsOpenClass?.jamMulai} - ${itemsOpenClass?.jamAkhir}"
        tv_header_app_bar.text = getString(R.string.desc)
        wv_body.loadDataWithBaseURL(null, text + itemsOpenClass?.deskripsi, "text/html", "utf-8", null)
        wv_body.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        wv_body.webChromeClient = WebChromeClient()
    }
}
