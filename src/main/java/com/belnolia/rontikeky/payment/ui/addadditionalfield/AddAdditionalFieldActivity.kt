/*
 * Lets the user edit a single additional-field value passed in through the intent and return it as
 * the activity result. The field arrives as a parcelable under ADDITIONAL_FIELD_KEY, and its
 * label, current text and keyboard type are bound to the input. A text watcher copies each edit
 * into that same object and re-checks whether Save may be enabled. Save writes the final text into
 * the object and returns it under the same key with RESULT_OK, while the back icon finishes
 * without setting a result, which Android reports as RESULT_CANCELED.
 */
package com.belnolia.rontikeky.payment.ui.addadditionalfield

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.basic.additionalfield.AddAdditionalFieldIntentData
import com.belnolia.rontikeky.data.basic.additionalfield.AdditionalFieldType
import com.belnolia.rontikeky.payment.R

import javax.inject.Inject

import mehdi.sakout.fancybuttons.FancyButton

class AddAdditionalFieldActivity : SubBaseCoreActivity() {

    /**
     * Null when the intent lacks the extra; every later access is null-safe, so the screen still
     * opens but Save stays disabled.
     */
    private var additionalFieldItem: AddAdditionalFieldIntentData? = null

    private var isAdditionalFieldValid = false

    @Inject
    lateinit var presenter: AddAdditionalFieldPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_additional_field)

        // handleIntent must run first because binding and the button check both read
        // additionalFieldItem. The watcher is attached before setText, so the initial setText
        // already fires it once.
        handleIntent()
        initToolbar()
        onClickListener()
        bindDataIntentToView()
        handleButtonState()
    }

    private fun handleButtonState() {
        // Save is enabled only for a non-blank value, so null, "" or "   " all disable it.
        isAdditionalFieldValid = !additionalFieldItem?.currentValue.isNullOrEmpty() && !additionalFieldItem?.currentValue.isNullOrBlank()
        findViewById<FancyButton>(R.id.btnSave).isEnabled = isAdditionalFieldValid
    }

    private val additionalFieldTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val additionalFieldValue = editable.toString()
            additionalFieldItem?.currentValue = additionalFieldValue
            handleButtonState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private fun bindDataIntentToView() {
        val llAdditionalField = findViewById<TextInputLayout>(R.id.llAdditionalField)
        val tidAdditionalField = findViewById<TextInputEditText>(R.id.tidAdditionalField)
        llAdditionalField.hint = additionalFieldItem?.displayName ?: getString(R.string.input_additional_field)
        tidAdditionalField.setText(additionalFieldItem?.currentValue ?: "")
        tidAdditionalField.inputType = getInputType(additionalFieldItem?.inputType)
    }

    /**
     * Null or the TEXT value gives a plain text keyboard; any other string, including an
     * unrecognised one, gives a numeric keyboard.
     */
    private fun getInputType(inputType: String?): Int {
        return if (inputType == null) {
            InputType.TYPE_CLASS_TEXT
        } else {
            if (inputType == AdditionalFieldType.TEXT.value) {
                InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    private fun onClickListener() {
        findViewById<TextInputEditText>(R.id.tidAdditionalField).addTextChangedListener(additionalFieldTextWatcher)
        findViewById<ImageView>(com.belnolia.rontikeky.core.R.id.iv_back).setOnClickListener { finish() }
        findViewById<FancyButton>(R.id.btnSave).setOnClickListener { saveAdditionalField() }
    }

    private fun saveAdditionalField() {
        val intent = Intent()
        // Re-reads the EditText instead of relying on the watcher, then puts the same object,
        // edited in place, into the result.
        additionalFieldItem = updateAdditionalFieldValue()
        intent.putExtra(ADDITIONAL_FIELD_KEY, additionalFieldItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun updateAdditionalFieldValue(): AddAdditionalFieldIntentData? {
        val additionalFieldItem = this.additionalFieldItem
        additionalFieldItem?.currentValue = findViewById<TextInputEditText>(R.id.tidAdditionalField).text.toString()
        return additionalFieldItem
    }

    private fun initToolbar() {
        findViewById<TextView>(com.belnolia.rontikeky.core.R.id.tv_header_app_bar).text = getString(R.string.additional_field)
    }

    private fun handleIntent() {
        additionalFieldItem = intent?.getParcelableExtra<AddAdditionalFieldIntentData>(ADDITIONAL_FIELD_KEY)
    }

    companion object {
        const val ADDITIONAL_FIELD_KEY = "additional_field_key"

        const val REQUEST_CODE = 404
    }
}
