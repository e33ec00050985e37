// Stand-in for Anko's system service accessor (anko-commons, org.jetbrains.anko) for the window
// manager.
package org.jetbrains.anko

import android.content.Context
import android.view.WindowManager

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
