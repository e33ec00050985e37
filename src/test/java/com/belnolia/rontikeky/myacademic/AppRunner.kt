package com.belnolia.rontikeky.myacademic

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belnolia.rontikeky.auth.ui.login.LoginActivity
import com.belnolia.rontikeky.backend.AcademicBackend
import com.belnolia.rontikeky.core.network.BackendUrl
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.karumi.dexter.Dexter
import butterknife.internal.DebouncingOnClickListener
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts the app as Android would under Robolectric: the backend stand-in runs, BackendUrl points
 * the app at it, the LAUNCHER activity of the manifest is launched, and each activity of the app it
 * starts is created in turn, until the screen stays put. A library's own screen (the permission
 * request) is left on top, unanswered.
 */
class AppRunner(val backend: AcademicBackend = AcademicBackend()) {

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun start() {
        // Statics outlive a test here, unlike a new process on a device: each test starts as a fresh
        // install (no preferences of an earlier login, no pending permission request, no click still
        // being debounced).
        reset(PrefHandler::class.java, "sharedprefrences", null)
        reset(PrefHandler::class.java, "editor", null)
        PrefHandler.init(app)
        reset(Dexter::class.java, "instance", null)
        reset(DebouncingOnClickListener::class.java, "enabled", true)
        System.setProperty(BackendUrl.PROPERTY, backend.start())
    }

    private fun reset(type: Class<*>, name: String, value: Any?) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

    fun stop() {
        System.clearProperty(BackendUrl.PROPERTY)
        backend.shutdown()
    }

    fun launch(): Activity = follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Creates the activity of [intent], then every activity started after it, and returns the last. */
    fun follow(intent: Intent, quietMillis: Long = 1500, timeoutMillis: Long = 20000): Activity =
        settle(create(intent), quietMillis, timeoutMillis)

    /** Clicks the view [id] of [activity] as a user would, then follows what it starts; returns the screen on top. */
    fun click(activity: Activity, id: Int, quietMillis: Long = 1500): Activity {
        activity.findViewById<View>(id).performClick()
        return settle(activity, quietMillis)
    }

    /** Types [text] into the field [id] of [activity]. */
    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    /**
     * Logs in through LoginActivity with the e-mail and password typed into its form (the seeded
     * user by default) and returns the screen the login leads to.
     */
    fun login(email: String = "budi@mail.example", password: String = "rahasia123"): Activity {
        val login = follow(Intent(app, LoginActivity::class.java))
        type(login, com.belnolia.rontikeky.auth.R.id.et_email, email)
        type(login, com.belnolia.rontikeky.auth.R.id.et_password, password)
        return click(login, com.belnolia.rontikeky.auth.R.id.btn_login)
    }

    /** Runs the main looper and creates each activity of the app started meanwhile, until quiet; returns the last. */
    fun settle(start: Activity, quietMillis: Long = 1500, timeoutMillis: Long = 20000): Activity {
        var activity = start
        val deadline = System.currentTimeMillis() + timeoutMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity?.let(::resolve)
            if (next?.component?.className?.startsWith("com.belnolia.") == true) {
                activity = create(next)
                quietSince = System.currentTimeMillis()
            } else {
                Thread.sleep(50)
            }
        }
        return activity
    }

    private fun create(start: Intent): Activity {
        val intent = resolve(start)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).create()
        controllers[controller.get()] = controller
        // An activity that finishes in onCreate (the deep-link router) goes straight to onDestroy, as on a device.
        if (controller.get().isFinishing) return controller.destroy().get()
        return controller.start().postCreate(null).resume().visible().topActivityResumed(true).get()
    }

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** Comes back to [activity] as Android does when the screens above it finish: stopped, then restarted and resumed. */
    fun back(activity: Activity): Activity {
        controllers[activity]?.pause()?.stop()?.restart()?.start()?.resume()
        return settle(activity)
    }

    /** An implicit intent (a ngampooz:// deep link) goes to the activity of the app whose filter the manifest matches. */
    fun resolve(intent: Intent): Intent {
        if (intent.component != null) return intent
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return intent
        return if (info.packageName == app.packageName) Intent(intent).setClassName(info.packageName, info.name) else intent
    }

    /** Writes the screen as target/screens/[name].png and its visible text as [name].txt. */
    fun snapshot(activity: Activity, name: String): String {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = visibleText(root).joinToString("\n")
        File(dir, "$name.txt").writeText("${activity.javaClass.name}\n$text\n")
        return text
    }
}

/** The texts a user sees in [view]: the shown TextViews, blank ones left out. */
fun visibleText(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}
