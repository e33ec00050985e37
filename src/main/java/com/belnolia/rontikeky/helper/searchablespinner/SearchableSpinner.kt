/*
 * performClick builds the dialog anew on each tap from the adapter's getItem(...).toString()
 * labels, so the list matches the adapter's items at that moment. A search field filters those
 * labels, and shown maps each visible row back to its adapter position, which setSelection uses
 * when a row is tapped. Returning true without calling super keeps the platform drop-down closed.
 */
package com.belnolia.rontikeky.helper.searchablespinner

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.widget.AppCompatSpinner
import com.belnolia.rontikeky.helper.R

/**
 * A Spinner that opens a dialog with a search field over its adapter's items instead of the
 * drop-down; picking a row selects that item, so the usual OnItemSelectedListener is called.
 */
class SearchableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    override fun performClick(): Boolean {
        // With no adapter there is nothing to list, but the click still counts as handled.
        val spinnerAdapter = adapter ?: return true
        val labels = (0 until spinnerAdapter.count).map { spinnerAdapter.getItem(it).toString() }
        // Adapter positions of the rows shown for the current query.
        val shown = labels.indices.toMutableList()
        // clear and addAll below change this list in place, so it is a separate copy; labels must
        // keep every label for later queries.
        val listAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, labels.toMutableList())

        val search = EditText(context).apply {
            setHint(R.string.searchable_spinner_hint)
            isSingleLine = true
        }
        val list = ListView(context).apply { adapter = listAdapter }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, 0)
            addView(search)
            addView(list)
        }

        val dialog = AlertDialog.Builder(context)
            .setView(content)
            .setNegativeButton(R.string.label_close, null)
            .show()

        // Matches anywhere in the label, ignoring case.
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                shown.clear()
                // Example: with labels [Bandung, Bogor, Jakarta], the query "b" gives shown [0,
                // 1], while an empty query matches all three.
                shown.addAll(labels.indices.filter { labels[it].contains(query, ignoreCase = true) })
                listAdapter.clear()
                listAdapter.addAll(shown.map { labels[it] })
            }
        })
        list.setOnItemClickListener { _, _, position, _ ->
            setSelection(shown[position])
            dialog.dismiss()
        }
        return true
    }

    fun setSelectionCustom(position: Int) {
        setSelection(position)
    }
}
