package com.garritix.testing

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import com.garritix.android.App
import com.garritix.android.R
import com.garritix.android.databinding.ConnectionMessageLayoutBinding
import com.garritix.android.startOnBackendUrl
import com.garritix.android.ui.components.input.InputView
import com.garritix.android.ui.dashboard.DashboardActivity
import com.garritix.android.ui.main.MainActivity
import com.garritix.android.ui.purchases.trial.GetStartedActivity
import com.garritix.backend.Plan
import com.garritix.backend.BackendServer
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.nio.ByteBuffer
import java.time.Duration

/**
 * A job as the user runs it: the manifest's App with its own component (Robolectric creates App, then
 * the test starts the launcher activity as the home screen does), over the backend replacement on the
 * build's backend URL. [compose] finds and clicks what the Compose screens show.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen, so that what a screen lays out lies within the window that takes the touches.
@Config(application = App::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    protected val app get() = RuntimeEnvironment.getApplication() as App
    protected lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Robolectric's native runtime fills its JNI class cache on the first call that needs it, and two threads making
        // that call at once (two photos decoded on two IO threads) abort the JVM ("Class not found: java/nio/..."):
        // a phone fills it before the app starts, so the test's thread does it here.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        server = startOnBackendUrl()
    }

    /** The activities that the test started, in order. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * Ends the activities that the test started and lets the main looper run what they leave due, then stops the
     * backend. Robolectric clears the main looper between tests; Compose's main dispatcher, a process-wide one,
     * would keep a dispatch marked as posted that never runs, and the next test's Compose would never idle.
     */
    @After
    fun stopBackend() {
        started.asReversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()
    }

    /** The launcher activity, as the home screen starts it. */
    protected fun launch() = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity

    /** Ends [activity], started by the test, as Android ends it once the user has left it. */
    protected fun end(activity: Activity) = started.single { it.get() === activity }.also { started -= it }.pause().stop().destroy()

    /** [activity], started by the test, left for the home screen and brought back: Android stops, restarts and resumes it. */
    protected fun leaveAndReturn(activity: Activity) = started.single { it.get() === activity }.pause().stop().restart().resume()

    /** The activity that an intent of the app names, started as Android would. */
    protected fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .also { started += it }.setup().get()

    /** The activity that [from] starts next, brought to the top; Compose's test clock runs on meanwhile, so that a screen's state reaches it. */
    protected fun next(from: Activity): Activity {
        var intent: Intent? = null
        // An intent without a component is the system's (a permission request), not a screen of the app.
        waitFor { compose.mainClock.advanceTimeByFrame(); shadowOf(from).nextStartedActivity?.takeIf { it.component != null }.also { intent = it } != null }
        return start(intent!!)
    }

    /** Waits for [condition] as the main looper's clock runs on, for what waits out a delay on it. */
    protected fun waitOnClock(condition: () -> Boolean) = waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }

    /** Waits as the main looper's clock and Compose's frames run on, for what a screen hands on in composition (the save screen its layers). */
    protected fun waitOnFrames(condition: () -> Boolean) = waitOnClock { compose.mainClock.advanceTimeByFrame(); condition() }

    /** Answers Android's permission prompt that [activity] opened, as the user would: [result] for each permission. */
    protected fun answerPrompt(activity: Activity, result: Int) {
        val prompt = shadowOf(activity).nextStartedActivityForResult.intent
        val names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result })
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, answer)
    }

    protected fun text(id: Int) = app.getString(id)

    /** A finger's tap at [x], [y] of [activity]'s window: a view that lies over the control there takes it first. */
    protected fun touch(activity: Activity, x: Float, y: Float) {
        activity.window.decorView.touchAt(x, y)
        compose.waitForIdle()
    }

    /** A finger's tap at the centre of what [node] shows, through [activity]'s window. */
    protected fun touch(activity: Activity, node: SemanticsNodeInteraction) =
        node.fetchSemanticsNode().boundsInWindow.center.let { touch(activity, it.x, it.y) }

    /** The connection banner [banner] shown, saying that the map works offline. */
    protected fun saysWorkingOffline(banner: ConnectionMessageLayoutBinding) =
        banner.root.isShown && banner.connectionMsg.text.toString() == text(R.string.working_offline)

    /** Waits (up to [ms]) until some screen shows [text] ([substring] of a text, or a whole one). */
    protected fun shows(text: String, substring: Boolean = true, ms: Long = 30_000) =
        compose.waitUntil(ms) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    /** Clicks what shows the text of string resource [id]; [atEnd] for a link at the end of a text. */
    protected fun click(id: Int, atEnd: Boolean = false) {
        shows(text(id))
        compose.onNodeWithText(text(id), substring = true).performTouchInput { click(if (atEnd) percentOffset(0.9f, 0.5f) else center) }
        compose.waitForIdle()
    }

    /** Clicks the enabled button labelled with string resource [id] (a title may show the same text). */
    protected fun press(id: Int) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(id)) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text(id)) and hasClickAction() and isEnabled())[0].performClick()
        compose.waitForIdle()
    }

    /**
     * A new account on the backend (on [plan] when the test sets one) signed in from the launcher:
     * "sign in", "sign in with email", its email and password; the dashboard that the login opens. [made] makes the
     * account's records on the backend before the app first asks for them (made later, a list that the dashboard
     * fetched before could be written last and hide them).
     */
    protected fun signIn(email: String = EMAIL, password: String = PASSWORD, plan: String? = null, made: () -> Unit = {}): DashboardActivity {
        server.accounts.create(email, "Ann", "Lee", password)
        plan?.let { server.setPlan(email, it) }
        made()
        val main = launch()
        click(R.string.onboarding_sign_in_text, atEnd = true)
        click(R.string.sign_in_with_email)
        waitFor { main.findViewById<InputView>(R.id.emailInput) != null }
        main.findViewById<InputView>(R.id.emailInput)!!.setText(email)
        main.findViewById<InputView>(R.id.passwordInput)!!.setText(password)
        main.findViewById<android.view.View>(R.id.signInButton)!!.performClick()
        return next(main) as DashboardActivity
    }

    /**
     * A free user [signIn] subscribes to Pro in the store on Choose a plan (the store completes the purchase and tells
     * the backend, each by the test's own call); the dashboard that the purchase opens.
     */
    protected fun subscribeToProInTheStore(made: () -> Unit = {}): DashboardActivity {
        val login = signIn(made = made)
        val getStarted = next(login) as GetStartedActivity
        Purchases.sharedInstance.setPurchasesCompleteForTests(true)
        server.accounts.byEmail(EMAIL)!!.storeVerifiedPlan = Plan.PRO
        click(R.string.continue_capital)
        click(R.string.land_id_plan_description)
        click(R.string.purchases_start_your_free_trial)
        return (next(getStarted) as DashboardActivity).also { end(getStarted); end(login) }
    }

    companion object {
        const val EMAIL = "ann@ranch.example"
        const val PASSWORD = "secret12"
    }
}

/** A finger's tap at the centre of this view, into its window: a view laid over it there takes the tap instead. */
fun View.touch() {
    val at = IntArray(2).also { getLocationInWindow(it) }
    rootView.touchAt(at[0] + width / 2f, at[1] + height / 2f)
}

/** A finger's tap at [x], [y] of this window's root view. */
fun View.touchAt(x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50)) {
        dispatchTouchEvent(MotionEvent.obtain(t, time, action, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** This view drawn as on the screen. */
fun View.picture(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

/** Whether this view, drawn as on the screen, has a pixel of the colour [id]. */
fun View.shows(id: Int): Boolean {
    val picture = picture()
    return IntArray(width * height).also { picture.getPixels(it, 0, width, 0, 0, width, height) }.contains(context.getColor(id))
}

/** A finger's drag from this view's centre, [dx] pixels to the right, through its window. */
fun View.drag(dx: Float) {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val (x, y) = at[0] + width / 2f to at[1] + height / 2f
    val t = SystemClock.uptimeMillis()
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    (1..10).forEach { i -> rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0)) }
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x + dx, y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/** Taps this field at its centre and types [text] over what it holds, as a keyboard types into what the tap focused. */
fun View.type(text: String) {
    touch()
    val focus = rootView.findFocus()
    check(generateSequence(focus) { it.parent as? View }.any { it === this }) { "the tap reached no field of its own" }
    focus!!.onCreateInputConnection(EditorInfo())!!.run {
        performContextMenuAction(android.R.id.selectAll)
        commitText(text, 1)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
