package com.garritix.android.ui.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garritix.android.R
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import com.garritix.android.ui.components.input.InputView
import com.garritix.testing.AppTest
import com.garritix.testing.touch
import com.garritix.testing.type
import com.garritix.testing.waitFor
import java.io.File

/** An account job from the launcher, with what its screens need beside [AppTest]. */
abstract class AccountJobTest : AppTest() {

    /** Waits (up to [ms]) until a Compose screen shows the text of string resource [id]. */
    protected fun await(id: Int) = shows(text(id), substring = false, ms = 60_000)

    /** Scrolls the scrolling list of a Compose screen to what shows the text of string resource [id]. */
    protected fun scrollTo(id: Int) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(text(id)))
    }
}

/** The email that the sign-in stand-ins give this machine's user. */
val LOCAL_EMAIL = System.getProperty("user.name").orEmpty().ifBlank { "user" } + "@localhost"

/** This machine's user's full name (its passwd entry's GECOS field), else its login name. */
val LOCAL_NAME = File("/etc/passwd").readLines().firstOrNull { it.startsWith(LOCAL_EMAIL.substringBefore('@') + ":") }
    ?.split(":")?.getOrNull(4)?.substringBefore(',')?.trim()?.ifEmpty { null } ?: LOCAL_EMAIL.substringBefore('@')

/** The fragments that [manager] holds, at any depth. */
fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** The first fragment of type [T] that the activity shows, at any depth. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T? = fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

/** The view under this one (or itself) that shows [text]. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text?.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Whether the activity's window shows [text]. */
fun Activity.shows(text: String) = window.decorView.withText(text)?.isShown == true

/** Taps what shows [text] under this view: the nearest view that takes clicks. */
fun View.tap(text: String) {
    var view: View? = withText(text)
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}

/** Types into the login screen's email and password fields and taps "sign in", each touched at its centre. */
fun Activity.logIn(email: String, password: String) {
    waitFor { findViewById<InputView>(R.id.emailInput) != null }
    findViewById<View>(R.id.emailInput)!!.type(email)
    findViewById<View>(R.id.passwordInput)!!.type(password)
    findViewById<View>(R.id.signInButton)!!.touch()
}
