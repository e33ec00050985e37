/*
 * A bottom sheet that shows an admin note passed in the arguments under adminNoteKey, with a close
 * icon. onCreateDialog reads the argument before any view exists. onViewCreated then puts the note
 * (or "-") into tv_content_note_admin and wires iv_close to dismiss. The host context must
 * implement the companion's ItemClickListener, or attaching throws. The stored reference is
 * cleared on detach.
 */
package com.belnolia.rontikeky.myacademic.feature.event.bill

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belnolia.rontikeky.myacademic.R

class BillPaymentBottomSheetFragment: BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Null when the argument is missing, and bindView then shows "-".
     */
    private var adminNote: String? = ""
    private var clickLIstener: ItemClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before onCreateView and onViewCreated, so adminNote is set by the time bindView
        // reads it.
        handleBundleExtra()
        return BottomSheetDialog(requireContext())
    }

    private fun handleBundleExtra() {
        this.adminNote = arguments?.getString(adminNoteKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the inflated layout draws one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_bottom_sheet_note_admin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindView()
        onClickListener()
    }

    private fun bindView() {
        // view is non-null here because bindView is only called from onViewCreated.
        view?.findViewById<TextView>(R.id.tv_content_note_admin)?.text = adminNote ?: "-"
    }

    private fun onClickListener() {
        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ItemClickListener declares no methods, so this only checks that the host carries the
        // type. Any other context makes attach fail with a RuntimeException.
        if (context is BillPaymentBottomSheetFragment.Companion.ItemClickListener) {
            clickLIstener = context
        } else {
            throw RuntimeException(context.toString() + " must imlement ItemClickListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the fragment doesn't hold it after detaching.
        clickLIstener = null
    }

    override fun onClick(v: View?) {
        dismiss()
    }

    companion object {
        fun newInstance(): BillPaymentBottomSheetFragment {
            return BillPaymentBottomSheetFragment()
        }

        /**
         * Callers put the note string into the fragment's arguments under this key before showing
         * it.
         */
        const val adminNoteKey = "adminNoteKey"

        interface ItemClickListener

    }

}
