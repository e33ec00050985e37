// Stand-in for RxPaparazzo2's com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo (pick an image or file
// with the camera, the gallery or a file picker). Picking is the device's job and there is none
// here: each selection emits one Response for the calling activity with no data and
// Activity.RESULT_CANCELED, which is what the library reports when the user backs out of the
// picker, unless a test playing the device has set [RxPaparazzo.picked]: then the next selection
// answers that file with Activity.RESULT_OK. Size, crop and storage options are kept but not applied. single takes a nullable
// activity because fragments pass their getActivity().
package com.miguelbcr.ui.rx_paparazzo2

import android.app.Activity
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Options
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size
import io.reactivex.Observable

object RxPaparazzo {

    /** The file the device's picker hands back to the next selection (a test sets it); taken once. */
    @JvmStatic
    var picked: FileData? = null

    @JvmStatic
    fun <T : Activity> single(activity: T?): SingleSelectionBuilder<T> = SingleSelectionBuilder(activity)

    class SingleSelectionBuilder<T : Activity> internal constructor(private val ui: T?) {
        private var size: Size? = null
        private var options: Options? = null
        private var useInternalStorage = false

        fun size(size: Size): SingleSelectionBuilder<T> = apply { this.size = size }

        fun crop(options: Options): SingleSelectionBuilder<T> = apply { this.options = options }

        fun useInternalStorage(): SingleSelectionBuilder<T> = apply { useInternalStorage = true }

        fun usingCamera(): Observable<Response<T, FileData>> = picker()

        fun usingGallery(): Observable<Response<T, FileData>> = picker()

        fun usingFiles(): Observable<Response<T, FileData>> = picker()

        private fun picker(): Observable<Response<T, FileData>> = picked?.let { file ->
            picked = null
            Observable.just(Response<T, FileData>(ui, file, Activity.RESULT_OK))
        } ?: Observable.just(Response<T, FileData>(ui, null, Activity.RESULT_CANCELED))
    }
}
