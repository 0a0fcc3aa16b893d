package com.zenmemex.selfcare

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import butterknife.internal.DebouncingOnClickListener
import org.greenrobot.eventbus.EventBus
import com.zenmemex.selfcare.ui.credentials.CredentialsActivity
import com.zenmemex.selfcare.ui.drawer.DrawerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (network calls run on io threads); false on timeout. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** The texts a view tree shows (a snackbar's message among them). */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Fills in the credentials screen and taps login (L4). */
fun credentialsLogin(username: String, password: String): Activity {
    // Butterknife's click debouncer is static: a test that ended before its re-enabling post ran leaves it off
    DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    // and EventBus's default bus still holds the screens of earlier tests, which would take the fragments
    // that ReplaceFragmentEvent carries
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    val activity = Robolectric.buildActivity(CredentialsActivity::class.java).setup().get()
    activity.findViewById<EditText>(R.id.credentials_username_edit_text).setText(username)
    activity.findViewById<EditText>(R.id.credentials_password_edit_text).setText(password)
    activity.findViewById<Button>(R.id.credentials_login_button).performClick()
    return activity
}

/** Signs the customer in with e-mail and password and opens home, the drawer, once its data is shown. */
fun openHome(): DrawerActivity {
    check(nextStarted(credentialsLogin("maria.test@example.com", "Stub-Pass-1")) == DrawerActivity::class.java)
    val drawer = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
    // as on a device, the line spinner reports a selection after the current message (Robolectric's
    // spinner reports setSelection at once, before the drawer has noted the line it shows)
    val spinner = drawer.findViewById<Spinner>(R.id.drawer_mobile_number_spinner)
    val reported = spinner.onItemSelectedListener!!
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            Handler(Looper.getMainLooper()).post { reported.onItemSelected(parent, view, position, id) }
        }

        override fun onNothingSelected(parent: AdapterView<*>) = reported.onNothingSelected(parent)
    }
    check(waitUntil { spinner.adapter != null && drawer.findViewById<TextView>(R.id.drawer_plan_name_text_view).text.isNotEmpty() })
    waitUntil(1_500) { false } // lets a line switch started by the drawer's own selection end
    return drawer
}

/** Opens the drawer menu's entry at [position] as a tap on it does, and returns the screen shown. */
fun DrawerActivity.openMenu(position: Int): Fragment {
    val before = supportFragmentManager.findFragmentById(R.id.drawer_fragment_container)
    presenter.loadScreen(position)
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.findFragmentById(R.id.drawer_fragment_container)!!.also { check(it !== before) }
}

/** Taps the row of a list that shows [text]. */
fun View.tapRow(text: String) {
    var row: View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
}

/** The texts [fragment] shows. */
fun shown(fragment: Fragment) = texts(fragment.view!!)

/** The top-up manager's tab at [position] (top up now, dependants, history, settings), once shown. */
fun Fragment.tab(position: Int): Fragment {
    view!!.findViewById<ViewPager>(R.id.top_up_manager_view_pager).currentItem = position
    shadowOf(Looper.getMainLooper()).idle()
    return childFragmentManager.findFragmentByTag("android:switcher:${R.id.top_up_manager_view_pager}:$position")!!
}

/** The screen the drawer shows now. */
val DrawerActivity.screen: Fragment get() = supportFragmentManager.findFragmentById(R.id.drawer_fragment_container)!!

/** Whether the drawer's window shows [text] (a snackbar's message), waiting for it. */
fun DrawerActivity.showsMessage(text: String) = waitUntil { text in texts(window.decorView) }

