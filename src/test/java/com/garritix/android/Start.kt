package com.garritix.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.garritix.backend.BackendServer
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README "Start", scripts/start.sh), not a test: Robolectric plays the phone. The backend
 * replacement is started first, on the build's backend URL; then Android's part: the manifest's App
 * (Robolectric creates it), then the launcher activity that the package manager names for the app.
 * Each picture the screen shows is written to target/screens/ as a PNG; the start ends once the
 * screen has stayed the same for a few seconds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var top = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var last: Bitmap? = null
        var still = 0
        while (still < STILL_STEPS) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP)
            Thread.sleep(STEP.toMillis())
            // An activity that the app starts comes to the top, as Android would bring it.
            shadowOf(app).nextStartedActivity?.let { top = launch(it) }
            val view = top.window.decorView
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(picture))
            if (last?.sameAs(picture) == true) {
                still++
                continue
            }
            still = 0
            last = picture
            val file = File(screens, "%02d-%s.png".format(screens.list()!!.size + 1, top.javaClass.simpleName))
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: $file")
        }
    }

    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    companion object {
        private val STEP = Duration.ofMillis(500)
        private const val STILL_STEPS = 6
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer(BuildConfig.BACKEND_URL).start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}
