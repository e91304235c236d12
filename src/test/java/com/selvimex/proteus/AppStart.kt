package com.selvimex.proteus

import android.graphics.Bitmap
import android.graphics.Canvas
import com.selvimex.proteus.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app in Robolectric against the stubs/ server, lets the
 * splash screen route, prints the destination reached and saves the screen to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = AppHarness.startServer()
        try {
            val activity: MainActivity = AppHarness.launch().get()
            // The splash screen has routed once the destination differs from it.
            AppHarness.waitUntil { activity.navController.currentDestination?.id != R.id.splashScreenFragment }
            val destination = activity.navController.currentDestination!!
            println("Destination reached: " + activity.resources.getResourceEntryName(destination.id))
            val view = activity.window.decorView
            // createBitmap throws if the laid-out window has zero width or height.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Relative to the working directory; the target folder must already exist.
            File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved to target/app-start.png")
        } finally {
            server.stop()
        }
    }
}
