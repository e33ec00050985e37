/*
 * Runs the open-class form for both creating and editing. onCreate reads the mode and slug, then
 * asks the presenter for provinces, categories and, when editing, the class; the answers come back
 * through the showResponse callbacks. Picked values wait in nullable string fields until save,
 * when isValid checks them in a fixed order and chooseSaveEvent turns them into a create or update
 * request. The spinners are filled from lists kept index for index with their adapters.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscrud

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.widget.ArrayAdapter
import android.widget.Toast

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.ScreenSize
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.activity.CreateClassRichEditText
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.config.enum_.ManageOPState
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.crud.CreateClassRequest
import com.belnolia.rontikeky.myacademic.model.openclass.crud.CrudClassResponse
import com.belnolia.rontikeky.myacademic.model.openclass.crud.UpdateClassRequest
import com.belnolia.rontikeky.myacademic.response.CategoryResponse
import com.belnolia.rontikeky.myacademic.response.ProvinsiResponse
import com.belnolia.rontikeky.myacademic.util.Bitmap2Base64
import com.belnolia.rontikeky.myacademic.util.DoubleDigitFormater
import com.belnolia.rontikeky.myacademic.util.KeyboardUtils
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage

import id.zelory.compressor.Compressor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_open_class_create_update.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.jetbrains.anko.alert

/**
 * Lecturer form that creates an open class (STATE CREATE_OP) or edits the one named by slug_key
 * (STATE UPDATE_OP_FULL). Dates go out as yyyy-MM-dd, times as HH:mm:ss and the registration
 * limit as yyyy-MM-dd HH:mm:ss; the picture goes out as Base64.
 */
class OpenClassCreateUpdateActivity : BaseActivity(), OpenClassCreateUpdateContract.View {

    /**
     * Created on first use, which is the getProvince call in onCreate, and attached to this
     * activity in the same step. onDestroy pairs this with detachView.
     */
    private val presenter by lazy {
        OpenClassCreateUpdatePresenter(dataManager, processScheduler, androidScheduler)
            .apply { attachView(this@OpenClassCreateUpdateActivity) }
    }

    /**
     * Anything other than UPDATE_OP_FULL is sent as a create by chooseSaveEvent, while isValid
     * runs its create-only checks just for CREATE_OP.
     */
    private var state = ManageOPState.CREATE_OP.value
    private var slug: String? = null
    /**
     * Null until showResponseDetailSuccess. Its lat and lng are sent back unchanged on update, and
     * its province and category ids drive selectSpinners.
     */
    private var items: DataOpenClassV2? = null

    /**
     * Kept in the same order as the spinner adapters built from them, so a spinner position is
     * also an index into these lists.
     */
    private val provinces = mutableListOf<com.belnolia.rontikeky.data.basic.ProvinsiResponse.Data>()
    private val categories = mutableListOf<CategoryResponse.Data>()

    private var description: String? = null
    /**
     * Only a picture picked in this session sets this. Loading an existing class shows its picture
     * through Glide and leaves this null, which is how an unchanged picture stays out of an
     * update.
     */
    private var image: String? = null
    /**
     * These stay null until picked or loaded, and isValid relies on that null to spot a missing
     * schedule.
     */
    private var date: String? = null
    private var timeStart: String? = null
    private var timeEnd: String? = null
    private var limitDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_class_create_update)
        getSpotsDialog()

        // A missing STATE extra falls back to create mode. In update mode, slug_key names the
        // class to load and later to update.
        state = intent.getIntExtra("STATE", ManageOPState.CREATE_OP.value)
        slug = intent.getStringExtra("slug_key")
        tv_header_app_bar.text = getString(
            if (state == ManageOPState.UPDATE_OP_FULL.value) R.string.search_title_open_class_update
            else R.string.search_title_open_class_create
        )

        // Nothing here waits for the lists before asking for the class, so all three success
        // handlers call selectSpinners, and it takes effect once both a list and the class are
        // present.
        presenter.getProvince("1")
        presenter.getCategories("1")
        if (state == ManageOPState.UPDATE_OP_FULL.value) slug?.let { presenter.getClassDetail(it) }

        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener { askForExit() }
        iv_pick_image.setOnClickListener { pickImage() }
        tv_description.setOnClickListener {
            val intent = Intent(this, CreateClassRichEditText::class.java)
            // The editor gets the current text, or an empty string when there is none. The edited
            // text comes back through onActivityResult.
            intent.putExtra(CreateClassRichEditText.RESULT_DATA, description ?: "")
            startActivityForResult(intent, CreateClassRichEditText.RESULT_DESC)
        }
        tv_date.setOnClickListener {
            pickDate { picked ->
                date = picked
                tv_date.text = picked
            }
        }
        tv_time_start.setOnClickListener {
            pickTime { picked ->
                timeStart = picked
                tv_time_start.text = picked
            }
        }
        tv_time_end.setOnClickListener {
            pickTime { picked ->
                timeEnd = picked
                tv_time_end.text = picked
            }
        }
        tv_limit_date.setOnClickListener {
            // The time dialog opens only after a date is picked, and limitDate is set only when
            // both are chosen. The two parts are joined by a space, with the time as in '
            // 14:30:00'.
            pickDate { pickedDate ->
                pickTime { pickedTime ->
                    limitDate = "$pickedDate $pickedTime"
                    tv_limit_date.text = limitDate
                }
            }
        }
        btn_save.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            // Validation runs before the confirmation dialog, so an invalid form shows its
            // snackbar and no dialog.
            if (isValid()) {
                alert(getString(R.string.search_ask_save_open_class)) {
                    positiveButton(getString(R.string.search_yes), ChooseSaveEventDialogLambda(this@OpenClassCreateUpdateActivity))
                    negativeButton(getString(R.string.search_no), DismissDialogConfirmationLambda)
                }.show()
            }
        }
    }

    private fun askForExit() {
        alert(getString(R.string.search_ask_exit_open_class_form)) {
            positiveButton(getString(R.string.search_yes), FinishActivityDialogLambda(this@OpenClassCreateUpdateActivity))
            negativeButton(getString(R.string.search_no), DismissDialogBackLambda)
        }.show()
    }

    override fun onBackPressed() {
        askForExit()
    }

    /**
     * Sends the form: a new class for CREATE_OP, otherwise the editable fields of the class named
     * by slug. A picture that was not changed is left out.
     */
    fun chooseSaveEvent() {
        // getOrNull covers an empty list or a spinner with no selection (position -1): the field
        // is then sent as null instead of throwing.
        val province = provinces.getOrNull(spn_province.selectedItemPosition)?.id?.toString()
        val category = categories.getOrNull(spn_category.selectedItemPosition)?.id?.toString()
        if (state == ManageOPState.UPDATE_OP_FULL.value) {
            slug?.let {
                // The update request is built without the date, times, price, quota or
                // registration limit, so edits to those fields are not sent in update mode.
                presenter.doUpdateOP(
                    it,
                    UpdateClassRequest(
                        image,
                        description,
                        province,
                        category,
                        image,
                        et_title.text.toString(),
                        items?.lat?.toString(),
                        items?.lng?.toString(),
                        et_place.text.toString(),
                        et_address.text.toString()
                    )
                )
            }
        } else {
            // Price and quota go out as the raw text of their fields; isValid has only checked
            // that they are not blank.
            presenter.doCreateOP(
                CreateClassRequest(
                    image,
                    limitDate,
                    et_price.text.toString(),
                    description,
                    province,
                    category,
                    image,
                    timeEnd,
                    timeStart,
                    et_title.text.toString(),
                    et_quota.text.toString(),
                    null,
                    null,
                    date,
                    et_place.text.toString(),
                    et_address.text.toString()
                )
            )
        }
    }

    private fun isValid(): Boolean {
        // Checks stop at the first failure, so one message is shown per tap. The null checks come
        // before the comparisons that use !! on the same fields.
        var message: String? = null
        if (et_title.text.isNullOrBlank()) message = getString(R.string.search_error_title_required)
        else if (description.isNullOrBlank()) message = getString(R.string.search_error_description_required)
        else if (et_place.text.isNullOrBlank() || et_address.text.isNullOrBlank())
            message = getString(R.string.search_error_place_required)
        else if (state == ManageOPState.CREATE_OP.value) {
            if (image == null) message = getString(R.string.search_error_image_required)
            else if (et_price.text.isNullOrBlank() || et_quota.text.isNullOrBlank())
                message = getString(R.string.search_error_price_quota_required)
            else if (date == null || timeStart == null || timeEnd == null || limitDate == null)
                message = getString(R.string.search_error_schedule_required)
            else if (presenter.isEventDateLessOrEqualThanNow(date!!))
                message = getString(R.string.search_error_date_passed)
            else if (presenter.isTimeStartAfterTimeEnd(timeStart!!, timeEnd!!))
                message = getString(R.string.search_error_time_order)
            else if (presenter.isLimitDateRegisterAfterOrEqualsDateEvent(date!!, limitDate!!, timeStart!!))
                message = getString(R.string.search_error_limit_date)
        }
        message?.let { Snackbar.make(root_layout, it, Snackbar.LENGTH_LONG).show() }
        return message == null
    }

    private fun pickDate(onPicked: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        // The dialog opens on today's date and reports a zero-based month, so month + 1 turns
        // index 0 into month 1 before formatting. The parts are joined by hyphens as
        // year-month-day.
        DatePickerDialog(this, { _, year, month, day ->
            onPicked("$year-${DoubleDigitFormater.monthDoubleDigit(month + 1)}-${DoubleDigitFormater.dayDoubleDigit(day)}")
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show()
    }

    private fun pickTime(onPicked: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        // The dialog uses a 24-hour clock and starts at the current time. Seconds are always 00,
        // so hour 9 and minute 5 become '09:05:00'.
        TimePickerDialog(this, { _, hour, minute ->
            onPicked(String.format("%02d:%02d:00", hour, minute))
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }

    private fun pickImage() {
        // The pick is subscribed on the io scheduler and observed on the main thread, so both
        // handlers run on the UI thread. An error shows its message in a toast.
        RxPaparazzo.single(this)
            .size(ScreenSize())
            .usingGallery()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> handlePickFileSuccess(response) },
                { error -> Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show() })
    }

    private fun handlePickFileSuccess(response: Response<OpenClassCreateUpdateActivity, FileData>) {
        // A cancelled pick returns here and keeps the previous image.
        if (response.resultCode() != Activity.RESULT_OK) return
        val selectedImage = response.data()
        // Compression, decoding and Base64 encoding run on the IO dispatcher, and only the view
        // update is posted back to the UI thread. Until this finishes, image keeps its old value,
        // so an unfinished first pick still fails the create-mode image check.
        CoroutineScope(Dispatchers.IO).launch {
            val compressedImage = Compressor.compress(this@OpenClassCreateUpdateActivity, selectedImage.file, Dispatchers.IO)
            val bitmap = Ref.ObjectRef<Bitmap>()
            bitmap.element = BitmapFactory.decodeFile(compressedImage.path)
            image = Bitmap2Base64.parsingImageToBase64(bitmap.element)
            runOnUiThread { SetResultImageAction(this@OpenClassCreateUpdateActivity, bitmap).setImage() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is matched on resultCode, not requestCode. Any other result leaves
        // description untouched, while a matching result without data sets it to null.
        if (resultCode == CreateClassRichEditText.RESULT_DESC) {
            description = data?.getStringExtra(CreateClassRichEditText.RESULT_DATA)
            showDescription()
        }
    }

    private fun showDescription() {
        // The stored description is HTML from the editor, rendered with Html.fromHtml; blank text
        // falls back to the hint.
        tv_description.text = if (description.isNullOrBlank()) getString(R.string.search_hint_description)
        else Html.fromHtml(description)
    }

    /**
     * Selects the class's province and category once both the lists and the class are loaded.
     */
    private fun selectSpinners() {
        // indexOfFirst gives -1 when no entry matches, and that case is skipped so the spinner
        // keeps its current position.
        val provinceIndex = provinces.indexOfFirst { it.id == items?.idProvinsi }
        if (provinceIndex >= 0) spn_province.setSelection(provinceIndex)
        val categoryIndex = categories.indexOfFirst { it.id == items?.idKategori }
        if (categoryIndex >= 0) spn_category.setSelection(categoryIndex)
    }

    override fun showResponseProvinceSuccess(body: ProvinsiResponse?) {
        // The list is replaced rather than appended to, and the adapter is rebuilt from it,
        // keeping positions aligned. A null body or null data leaves the list empty.
        provinces.clear()
        body?.data?.let { provinces.addAll(it) }
        spn_province.adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, provinces.map { it.nama })
        selectSpinners()
    }

    override fun showResponseProvinceFailure(errorBody: ResponseBody) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    override fun showResponseProvinceEmpty() {
        Snackbar.make(root_layout, getString(R.string.search_province_empty), Snackbar.LENGTH_SHORT).show()
    }

    override fun showResponseCategoriesSuccess(body: CategoryResponse?) {
        categories.clear()
        body?.data?.let { categories.addAll(it) }
        spn_category.adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, categories.map { it.nama })
        selectSpinners()
    }

    override fun showResponseCategoriesFailure(errorBody: ResponseBody) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    override fun showResponseCategoriesEmpty() {
        Snackbar.make(root_layout, getString(R.string.search_category_empty), Snackbar.LENGTH_SHORT).show()
    }

    override fun showResponseCreateSuccess(body: CrudClassResponse, state: Int) {
        // A message from the server wins. Otherwise the local text is picked by the state passed
        // in, not by this activity's own state field.
        val message = body.message ?: getString(
            if (state == ManageOPState.UPDATE_OP_FULL.value) R.string.search_open_class_updated
            else R.string.search_open_class_created
        )
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showResponseCreateFailure(errorBody: ResponseBody) {
        // This failure is not shown directly; the error body goes to the presenter's
        // validateFromApi instead.
        presenter.validateFromApi(errorBody)
    }

    override fun showResponseDetailSuccess(body: DataOpenClassV2?) {
        // items is set before selectSpinners below so the class's ids can be matched. The schedule
        // strings are taken as the server sends them, and image is left alone.
        items = body
        et_title.setText(body?.judul)
        description = body?.deskripsi
        showDescription()
        et_place.setText(body?.tempat)
        et_address.setText(body?.alamat)
        et_price.setText(body?.biaya?.toString())
        et_quota.setText(body?.jumlah?.toString())
        date = body?.tanggal
        timeStart = body?.jamMulai
        timeEnd = body?.jamAkhir
        limitDate = body?.batasAkhirDaftar
        tv_date.text = date
        tv_time_start.text = timeStart
        tv_time_end.text = timeEnd
        tv_limit_date.text = limitDate
        Glide.with(this).load(body?.imageUrl).into(iv_result_image)
        selectSpinners()
    }

    override fun showResponseDetailFailure(errorBody: ResponseBody) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    override fun showErrorValidateFromApi(error: String) {
        Snackbar.make(root_layout, error, Snackbar.LENGTH_LONG).show()
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun showError(throwable: Throwable) {
        throwable.message?.let { Snackbar.make(root_layout, it, Snackbar.LENGTH_SHORT).show() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and pairs with the attachView done when the presenter was
        // first built.
        presenter.detachView()
    }
}
