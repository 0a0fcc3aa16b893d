/*
 * Shared steps for the Robolectric journey tests: building screens as the system would, tapping
 * through them, and polling the main looper until data fetched on background threads shows. Most
 * helpers return the next activity or fragment, so a test chains them: startFresh, then
 * signInByTapping, then menu. Statics that outlive a test in the same JVM are reset by
 * freshProcess and credentialsLogin before screens are built. Every drawer is started through
 * startDrawer so its spinner reports selections after the current message.
 */
package com.zenmemex.selfcare

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import butterknife.internal.DebouncingOnClickListener
import org.greenrobot.eventbus.EventBus
import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import com.landevan.veldetor.Veldetor
import com.zenmemex.selfcare.data.source.DataSource
import com.zenmemex.selfcare.ui.credentials.CredentialsActivity
import com.zenmemex.selfcare.ui.drawer.DrawerActivity
import com.zenmemex.selfcare.ui.login.LoginActivity
import com.zenmemex.selfcare.ui.splash.SplashActivity
import com.zenmemex.selfcare.ui.terms.TermsActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlin.concurrent.thread

/** Runs the main looper until [done] holds (network calls run on io threads); false on timeout. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    // Each round idles the main looper, so callbacks posted from io threads run before done is
    // checked. The 20 ms sleep gives those threads time, so the default ten seconds allow about
    // 500 rounds.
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
    // Hidden views and everything under them add nothing, so only what is on screen is compared.
    view.visibility != View.VISIBLE -> emptyList()
    // Blank or empty texts are dropped, so an unfilled field never matches.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    // Children are walked depth-first in drawing order, which gives the order of the returned
    // texts.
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
    // setup() runs the activity through create, start, resume and visible before its fields are
    // filled.
    val activity = Robolectric.buildActivity(CredentialsActivity::class.java).setup().get()
    activity.findViewById<EditText>(R.id.credentials_username_edit_text).setText(username)
    activity.findViewById<EditText>(R.id.credentials_password_edit_text).setText(password)
    activity.findViewById<Button>(R.id.credentials_login_button).performClick()
    return activity
}

/** Signs the customer in with e-mail and password and opens home, the drawer, once its data is shown. */
fun openHome(): DrawerActivity {
    // check fails unless the credentials screen started the drawer.
    check(nextStarted(credentialsLogin("maria.test@example.com", "Stub-Pass-1")) == DrawerActivity::class.java)
    // The drawer is built without the started intent, unlike in signInByTapping.
    return startDrawer(Robolectric.buildActivity(DrawerActivity::class.java))
}

/** Starts the drawer and waits for its data (the line spinner and the plan). */
private fun startDrawer(controller: ActivityController<DrawerActivity>): DrawerActivity {
    // Only create runs at first, so the spinner's listener is wrapped before start and resume make
    // the first selection.
    val drawer = controller.create().get()
    // as on a device, the line spinner reports a selection after the current message (Robolectric's
    // spinner reports setSelection at once, before the drawer has noted the line it shows)
    val spinner = drawer.findViewById<Spinner>(R.id.drawer_mobile_number_spinner)
    val reported = spinner.onItemSelectedListener!!
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Posting defers the drawer's own listener until after the message that made the
            // selection.
            Handler(Looper.getMainLooper()).post { reported.onItemSelected(parent, view, position, id) }
        }

        override fun onNothingSelected(parent: AdapterView<*>) = reported.onNothingSelected(parent)
    }
    // The rest of the lifecycle runs only now, with the wrapped listener in place.
    controller.start().postCreate(null).resume().visible()
    // The drawer counts as ready once the spinner has its lines and the plan name shows.
    check(waitUntil { spinner.adapter != null && drawer.findViewById<TextView>(R.id.drawer_plan_name_text_view).text.isNotEmpty() })
    // The condition never holds, so this always idles the looper for the full 1.5 seconds.
    waitUntil(1_500) { false } // lets a line switch started by the drawer's own selection end
    return drawer
}

/** The app's data source. */
val dataSource: DataSource get() = (RuntimeEnvironment.getApplication() as SelfCareApplication).applicationComponent.getDataSource()

/** Whether the phone has mobile data (the automatic sign-in needs it), or else Wi-Fi. */
fun mobileData(on: Boolean, wifi: Boolean = false) {
    // Mobile data and Wi-Fi are set independently; Wi-Fi is off unless asked for.
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).setConnectionStatus(on)
    shadowOf(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(wifi)
}

/**
 * What a new process starts without: Butterknife's static click debouncer on (a test that ended before
 * its re-enabling post ran leaves it off), no EventBus default bus holding earlier screens, no Veldetor
 * set up yet (the application sets it up when it is created).
 */
fun freshProcess() {
    // The private static fields are set through reflection; nulling EventBus's and Veldetor's
    // makes each library create a fresh instance when next used.
    DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    Veldetor::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** The controller of the activity that [activity] has started, created as the system would. */
fun nextController(activity: Activity): ActivityController<out Activity> {
    // The message names the activity that started nothing.
    checkNotNull(nextStarted(activity)) { "${activity.javaClass.simpleName} started nothing" }
    val intent: Intent = shadowOf(activity).nextStartedActivity
    // The started class is built with the started intent, and setup() runs it to visible, as the
    // system would.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
}

/** The activity that [activity] has started. */
fun next(activity: Activity): Activity = nextController(activity).get()

/** A fresh install started from its launcher, its terms accepted by tapping, at the login choices (on Wi-Fi). */
fun startFresh(): LoginActivity {
    // Wi-Fi only, so the automatic sign-in, which needs mobile data, does not run and the login
    // choices are reached.
    mobileData(false, wifi = true)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // A fresh splash goes to the terms; once they are accepted, the terms screen starts the splash
    // again, which now leads to the login choices.
    val terms = next(splash) as TermsActivity
    terms.findViewById<View>(R.id.accept_button).performClick()
    check(dataSource.isTermsAccepted)
    return next(next(terms) as SplashActivity) as LoginActivity
}

/** From the login choices, the credentials form filled in and its login tapped: home, the drawer. */
fun LoginActivity.signInByTapping(): DrawerActivity {
    findViewById<View>(R.id.credentials_image_view).performClick()
    val credentials = next(this) as CredentialsActivity
    credentials.findViewById<EditText>(R.id.credentials_username_edit_text).setText("maria.test@example.com")
    credentials.findViewById<EditText>(R.id.credentials_password_edit_text).setText("Stub-Pass-1")
    credentials.findViewById<Button>(R.id.credentials_login_button).performClick()
    // check fails unless the credentials screen started the drawer.
    check(nextStarted(credentials) == DrawerActivity::class.java)
    // Unlike openHome, the drawer is built from the intent the credentials screen started.
    return startDrawer(Robolectric.buildActivity(DrawerActivity::class.java, shadowOf(credentials).nextStartedActivity))
}

/** Opens the drawer with its button and lets the reveal end. */
fun DrawerActivity.openDrawer() {
    findViewById<View>(R.id.drawer_navigation_fab).performClick()
    // idleFor moves the looper's clock on by 500 ms, so the reveal's delayed steps run before the
    // check.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    check(findViewById<View>(R.id.drawer_reveal_layout).isShown)
}

/**
 * The drawer menu's entries, the menu scrolled through from its top (an entry added above the ones
 * shown stays out of sight until the menu is scrolled up).
 */
fun DrawerActivity.menuEntries(): List<String> {
    val list = findViewById<RecyclerView>(R.id.drawer_recycler_view)
    // The menu is first scrolled up by whole heights until it can go no higher, so entries added
    // above come into view.
    while (list.canScrollVertically(-1)) list.scrollBy(0, -list.height)
    val entries = LinkedHashSet(texts(list))
    // Half-height steps overlap, so every row is seen at least once. The LinkedHashSet drops
    // repeated entries and keeps the order of first sight.
    while (list.canScrollVertically(1)) list.scrollBy(0, list.height / 2).also { entries += texts(list) }
    return entries.toList()
}

/** Taps the drawer's menu entry [title], scrolling the menu to it, and returns the screen it opens. */
fun DrawerActivity.menu(title: String): Fragment {
    // The previous screen is kept so the check can require that the tap replaced it; tapping the
    // entry already shown fails.
    val before = screen
    val list = findViewById<RecyclerView>(R.id.drawer_recycler_view)
    while (list.canScrollVertically(-1)) list.scrollBy(0, -list.height)
    // The menu scrolls down by half heights until the title is on screen or the end is reached.
    while (title !in texts(list) && list.canScrollVertically(1)) list.scrollBy(0, list.height / 2)
    list.tapRow(title)
    shadowOf(Looper.getMainLooper()).idle()
    return screen.also { check(it !== before) }
}

/**
 * Runs the job last scheduled under [tag] as android-job's platform service does when the system
 * starts it (Robolectric's job scheduler only records it), off the main thread.
 */
fun runScheduled(tag: String) {
    // The request with the largest job id under the tag counts as the last scheduled; maxOf throws
    // when there is none.
    val jobId = JobManager.instance().getAllJobRequestsForTag(tag).maxOf { it.jobId }
    var result: Job.Result? = null
    // The job runs on its own thread while this thread polls, so anything the job posts to the
    // main looper still runs.
    thread {
        val common = JobProxy.Common(RuntimeEnvironment.getApplication(), JobCat(tag), jobId)
        result = common.executeJobRequest(common.getPendingRequest(true, true)!!, null)
    }
    // The wait allows 20 seconds, and succeeds once the job has returned any result.
    check(waitUntil(20_000) { result != null })
}

/** Opens the drawer menu's entry at [position] as a tap on it does, and returns the screen shown. */
fun DrawerActivity.openMenu(position: Int): Fragment {
    val before = supportFragmentManager.findFragmentById(R.id.drawer_fragment_container)
    // The presenter loads the screen by position directly, without the menu list or its scrolling.
    presenter.loadScreen(position)
    shadowOf(Looper.getMainLooper()).idle()
    // check fails unless a new fragment replaced the previous one.
    return supportFragmentManager.findFragmentById(R.id.drawer_fragment_container)!!.also { check(it !== before) }
}

/** Taps what shows [text]: the nearest view holding it that takes clicks, or its row in a list. */
fun View.tapRow(text: String) {
    // The first view showing the text is taken, and first() throws when none does. The search then
    // walks up its parents to one that takes clicks.
    var row: View = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
    while (!row.hasOnClickListeners()) {
        val list = row.parent as View
        // A parent that is an AdapterView gets an item click for the row's position, as a tap on a
        // row of a list or a drop-down does.
        if (list is AdapterView<*>) {
            val position = list.getPositionForView(row)
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
            return
        }
        row = list
    }
    row.performClick()
}

/** The texts [fragment] shows. */
fun shown(fragment: Fragment) = texts(fragment.view!!)

/** The top-up manager's tab at [position] (top up now, dependants, history, settings), once shown. */
fun Fragment.tab(position: Int): Fragment {
    view!!.findViewById<ViewPager>(R.id.top_up_manager_view_pager).currentItem = position
    shadowOf(Looper.getMainLooper()).idle()
    // The tag has the form that FragmentPagerAdapter gives its pages: android:switcher, then the
    // pager's id and the position.
    return childFragmentManager.findFragmentByTag("android:switcher:${R.id.top_up_manager_view_pager}:$position")!!
}

/** The screen the drawer shows now. */
val DrawerActivity.screen: Fragment get() = supportFragmentManager.findFragmentById(R.id.drawer_fragment_container)!!

/** Whether the drawer's window shows [text] (a snackbar's message), waiting for it. */
fun DrawerActivity.showsMessage(text: String) = waitUntil { text in texts(window.decorView) }
