package com.belnolia.rontikeky.discovery

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.visibleText
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

// Helpers of the discovery tests.

/** Runs the app until [done] holds (read under the server state's lock), at most [millis]. */
fun AppRunner.await(screen: Activity, millis: Long = 10000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!synchronized(backend.state) { done() } && System.currentTimeMillis() < deadline) settle(screen, 200)
}

/** Runs the main looper, leaving started screens for [started] to read, until [done] holds (at most 10 s). */
fun AppRunner.idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10000
    while (!synchronized(backend.state) { done() } && System.currentTimeMillis() < deadline) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** The text [screen] shows, once it shows [expected] (or after 10 s). */
fun AppRunner.textShown(screen: Activity, expected: String, name: String = screen.javaClass.simpleName): String {
    var text = ""
    await(screen) { text = visibleText(screen.window.decorView).joinToString("\n"); text.contains(expected) }
    snapshot(screen, name)
    return text
}

/** The row of [list] whose text includes [text], laid out first by scrolling to it as a user would. */
fun row(list: RecyclerView, text: String): View {
    for (i in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(i)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        val holder = list.findViewHolderForAdapterPosition(i) ?: continue
        if (visibleText(holder.itemView).any { it.contains(text) }) return holder.itemView
    }
    throw AssertionError("no row with \"$text\" in ${list.resources.getResourceEntryName(list.id)}")
}

/** The screen the app asked Android to start last (not created), or null. */
fun AppRunner.started(): Intent? = shadowOf(app).nextStartedActivity

fun JsonObject.text(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
