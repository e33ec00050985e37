/*
 * Lets a signed-in user register as an open-class lecturer by sending a nickname and a name. On
 * create it binds the click handlers, then starts two separate Retrofit calls that both use the
 * stored token. One reads the open-class lecturer profile to choose between an enabled register
 * button and a locked "waiting" state. The other fills the name field and saves the user's active
 * flag to preferences. The register button runs local validation and posts the registration only
 * when both fields pass; the back icon closes the screen.
 */
package com.belnolia.rontikeky.myacademic.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.GsonBuilder
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.helper.ext.setBackgroundColorExt
import com.belnolia.rontikeky.helper.validate.MinLengthRuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator
import com.belnolia.rontikeky.myacademic.request.RegisterLecturersOpRequest
import com.belnolia.rontikeky.myacademic.response.LecturersOpProfileResponse
import com.belnolia.rontikeky.myacademic.response.RegisterLecturersOpResponse
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import kotlinx.android.synthetic.main.activity_register_lecture_open_class.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterLectureOpenClassActivity : BaseActivity() {
    /**
     * Log tag for every request in this screen, taken from the runtime class name.
     */
    private val TAG = javaClass.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_lecture_open_class)

        // Runs before the requests so the ButterKnife click bindings are in place first.
        init()

        // The two requests are started one after the other, not chained, so their responses can
        // arrive in either order. Both may write et_name, so whichever arrives last decides its
        // text.
        getProfileLecturer()
        getProfile()

        // Pulling to refresh only stops the spinner; neither profile is fetched again.
        swipe_refresh_layout.setOnRefreshListener {
            swipe_refresh_layout.isRefreshing = false
        }
    }

    private fun init() {
        getSpotsDialog()
        ButterKnife.bind(this)
    }

    private fun getProfileLecturer() {
        showSpotsDialog()

        val call = ServiceGenerator().create(this, PrefHandler.getTokenKey()).getLecturerOpProfile()
        call.enqueue(object : Callback<LecturersOpProfileResponse> {
            override fun onResponse(call: Call<LecturersOpProfileResponse>, response: Response<LecturersOpProfileResponse>) {
                hideSpotsDialog()
                if (response.isSuccessful){
                    Log.d(TAG, "onResponse: ${GsonBuilder().setPrettyPrinting().create().toJson(response.body())}")

                    // The safe-call chain turns a missing body or data into null, and equals then
                    // returns false, so that case takes the enabled branch. For example,
                    // statusAktif "0" gives an orange, disabled button with locked fields, while
                    // "1" or null gives an enabled "Daftar" button.
                    if (response.body()?.data?.statusAktif.equals("0", true)) {
                        btn_register_open_class.setBackgroundColorExt(R.color.fbutton_color_orange)
                        btn_register_open_class.setText("Menunggu konfirmasi admin")
                        btn_register_open_class.isEnabled = false

                        // The !! cannot throw here, because this branch is reached only when body
                        // and data were non-null in the check above.
                        et_name.setText(response.body()!!.data.nama)
                        // Making the field non-focusable stops the user from editing the pending
                        // values.
                        et_name.isFocusable = false

                        et_nickname.setText(response.body()!!.data.nickname)
                        et_nickname.isFocusable = false
                    }
                    else {
                        btn_register_open_class.setBackgroundColorExt(R.color.colorPrimary)
                        btn_register_open_class.setText("Daftar")
                        btn_register_open_class.isEnabled = true
                    }
                }
                else {
                    Log.d(TAG, "onResponse: Gagal")
                }
            }

            override fun onFailure(call: Call<LecturersOpProfileResponse>, t: Throwable) {
                hideSpotsDialog()
            }
        })
    }

    private fun getProfile() {
        showSpotsDialog()

        val call = ServiceGenerator().create(this, PrefHandler.getTokenKey()).getProfile()
        call.enqueue(object : Callback<ProfileResponse> {
            override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
                hideSpotsDialog()
                if (response.isSuccessful){
                    Log.d(TAG, "onResponse: ${GsonBuilder().setPrettyPrinting().create().toJson(response.body())}")

                    // The !! throws if a successful response has an empty body.
                    et_name.setText(response.body()!!.nama)

                    // The comparison ignores case, and any value other than "1" stores "0".
                    if (response.body()!!.statusAktif.equals("1", true)){
                        PrefHandler.setIsUserActive("1")
                    }
                    else {
                        PrefHandler.setIsUserActive("0")
                    }
                }
                else {
                    Log.d(TAG, "onResponse: Gagal")
                }
            }

            override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                hideSpotsDialog()
                Log.d(TAG, "onFailure: ${t.message}")
            }
        })
    }

    private fun doRegisterOpenClass() {
        showSpotsDialog()

        val nickname = et_nickname.text!!.toString()
        val nama = et_name.text.toString()

        // The constructor takes the nickname first, then the name.
        val requestBody = RegisterLecturersOpRequest(nickname, nama)

        val call = ServiceGenerator().create(this, PrefHandler.getTokenKey()).doRegisOpLecturers(requestBody)

        call.enqueue(object : Callback<RegisterLecturersOpResponse> {
            override fun onResponse(call: Call<RegisterLecturersOpResponse>, response: Response<RegisterLecturersOpResponse>) {
                hideSpotsDialog()
                // A successful registration only logs the body; the button and fields keep their
                // current state.
                if (response.isSuccessful){
                    Log.d(TAG, "onResponse: ${GsonBuilder().setPrettyPrinting().create().toJson(response.body())}")
                }
                else {
                    // The old nickname error is cleared first, so only a 422 response leaves one
                    // showing.
                    et_nickname.error = null
                    // 403 shows the waiting-for-confirmation message, 422 marks the nickname as
                    // taken, and any other code shows a generic server error.
                    if (response.code() == 403){
                        Toast.makeText(this@RegisterLectureOpenClassActivity, getString(R.string.open_class_waiting_confirmation), Toast.LENGTH_SHORT).show()
                    }
                    else if (response.code() == 422) {
                        et_nickname.error = getString(R.string.open_class_nickname_already_used)
                        Toast.makeText(this@RegisterLectureOpenClassActivity, getString(R.string.open_class_nickname_already_used), Toast.LENGTH_SHORT).show()
                    }
                    else {
                        Toast.makeText(this@RegisterLectureOpenClassActivity, getString(R.string.server_has_problem), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFailure(call: Call<RegisterLecturersOpResponse>, t: Throwable) {
                hideSpotsDialog()
                Log.d(TAG, "onFailure: ${t.message}")

                val message = t.message
                // A toast appears only when the throwable carries a message.
                if (message != null){
                    Toast.makeText(this@RegisterLectureOpenClassActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * ButterKnife sends taps from both views to this one method, which then branches on the view
     * id.
     */
    @OnClick(R.id.btn_register_open_class, R.id.iv_back)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_register_open_class -> {
                if (isValid()){
                    doRegisterOpenClass()
                }
            }

            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Both validators always run, so both fields can show an error at once. If both fail, the name
     * field requests focus last and keeps it.
     */
    private fun isValid(): Boolean {
        var isValid = true

        // The text must be non-empty and at least 3 characters long, so "ab" fails and "abc"
        // passes.
        et_nickname.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthRuleId(3))
            .addErrorCallback {
                et_nickname.error = it
                et_nickname.requestFocus()
                isValid = false
            }.check()

        et_name.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthRuleId(3))
            .addErrorCallback {
                et_name.error = it
                et_name.requestFocus()
                isValid = false
            }.check()

        // Returns true only when neither error callback set the flag to false.
        return isValid
    }

}
