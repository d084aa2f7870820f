/*
 * Robolectric tests of MainActivity's shell: the bottom bar and its tab fragments, recreation from
 * saved state, the agreement dialog and its stored flag, and the side drawer's entries and back
 * handling. Fragments and the dialog are found by tag. The helpers click inside the dialog or the
 * drawer, run the looper so the result shows, and read the next started intent from the activity's
 * shadow.
 */
package com.galtedor.soundmanagement

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galtedor.soundmanagement.utils.SpUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Looked up by tag on each call, so a dismissed dialog gives null instead of a stale
     * reference.
     */
    private fun agreementDialog(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("Agreement") as DialogFragment?

    private fun clickInDialog(activity: FragmentActivity, id: Int) {
        // Both the dialog and its window must exist, so this is only called while the agreement
        // dialog is showing.
        agreementDialog(activity)!!.dialog!!.findViewById<TextView>(id).performClick()
        Host.idle()
    }

    @Test
    fun startShowsTheDustTabAndFourBottomItems() {
        val activity = Host.launch().get() as MainActivity
        val dedust = activity.supportFragmentManager.findFragmentByTag("DedustFragment")!!
        assertTrue(dedust.isVisible)
        val menu = activity.findViewById<BottomNavigationView>(R.id.bnv).menu
        assertEquals(listOf(R.id.item1, R.id.item2, R.id.item3, R.id.item4), (0 until menu.size()).map { menu.getItem(it).itemId })
        assertEquals("V 1.01.001", activity.findViewById<TextView>(R.id.tv_app_versions).text)
    }

    @Test
    fun recreatingKeepsOneFragmentPerTabAndTheTabOnShow() {
        // Storing the agreement flag first keeps the dialog fragment out, so the fragment list
        // below holds only the tab fragments.
        SpUtil.put(SpUtil.KEY_AGREEMENT_STATE, true)
        val controller = Host.launch()
        controller.get().findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.item2
        Host.idle()
        val state = Bundle()
        // Saves state and tears the activity down as the system does before recreation, so the new
        // activity has only the bundle to rebuild from.
        controller.saveInstanceState(state).pause().stop().destroy()
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        Host.idle()
        val fragments = restored.supportFragmentManager.fragments
        // One fragment per visited tab, with only DrainageFragment visible, shows that the
        // restored fragments are reused and not added again.
        assertEquals(listOf("DedustFragment", "DrainageFragment"), fragments.map { it.tag })
        assertEquals(listOf(false, true), fragments.map { it.isVisible })
    }

    @Test
    fun agreeStoresTheFlagAndTheDialogStaysAwayNextTime() {
        val activity = Host.launch().get() as MainActivity
        assertTrue(agreementDialog(activity)!!.isVisible)
        // The link inside the dialog must open AgreementActivity with extra_agreement_type set to
        // user_agreement.
        clickInDialog(activity, R.id.tv_user_agreement)
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, link.component!!.className)
        assertEquals("user_agreement", link.getStringExtra("extra_agreement_type"))

        clickInDialog(activity, R.id.tv_agree)
        // After agreeing, the dialog is gone, the flag reads true and the activity keeps running;
        // a second launch then shows no dialog.
        assertNull(agreementDialog(activity))
        assertEquals(true, SpUtil.getBoolean(SpUtil.KEY_AGREEMENT_STATE))
        assertFalse(activity.isFinishing)

        val again = Host.launch().get() as MainActivity
        assertNull(agreementDialog(again))
    }

    @Test
    fun cancelClosesTheApp() {
        val activity = Host.launch().get() as MainActivity
        // Cancel finishes the activity, and the flag still reads false.
        clickInDialog(activity, R.id.tv_cancel)
        assertTrue(activity.isFinishing)
        assertEquals(false, SpUtil.getBoolean(SpUtil.KEY_AGREEMENT_STATE))
    }

    private fun openFromDrawer(activity: MainActivity, id: Int): Intent {
        activity.findViewById<View>(R.id.iv_more).performClick()
        // Waits 1000 ms for the drawer to open before tapping the entry, and 1000 ms after, so the
        // started intent has been recorded.
        Host.idle(1000)
        activity.findViewById<TextView>(id).performClick()
        Host.idle(1000)
        return shadowOf(activity).nextStartedActivity
    }

    private fun agreementText(intent: Intent): Pair<String, String> {
        // Builds the agreement screen from the captured intent, so the check is on the title and
        // body it actually shows.
        val screen = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
        return screen.findViewById<TextView>(R.id.tv_title).text.toString() to
                screen.findViewById<TextView>(R.id.tv_agreement_content).text.toString()
    }

    @Test
    fun drawerEntriesOpenTheirScreens() {
        val activity = Host.launch().get() as MainActivity
        val user = openFromDrawer(activity, R.id.tv_user_agreement)
        assertEquals(
            activity.getString(R.string.user_agreement) to activity.getString(R.string.user_agreement_content),
            agreementText(user)
        )
        val privacy = openFromDrawer(activity, R.id.tv_privacy_policy)
        assertEquals(
            activity.getString(R.string.privacy_policy) to activity.getString(R.string.privacy_policy_content),
            agreementText(privacy)
        )
        val contact = openFromDrawer(activity, R.id.tv_contact_us)
        assertEquals(ContactUsActivity::class.java.name, contact.component!!.className)
        val contactUs = Robolectric.buildActivity(ContactUsActivity::class.java, contact).setup().get()
        contactUs.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(contactUs.isFinishing)

        // Share is wrapped in a chooser; the real send intent sits in EXTRA_INTENT and carries the
        // store page text in EXTRA_TEXT.
        val share = openFromDrawer(activity, R.id.tv_share)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.galtedor.soundmanagement", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backClosesAnOpenDrawerBeforeLeaving() {
        val activity = Host.launch().get() as MainActivity
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        activity.findViewById<View>(R.id.iv_more).performClick()
        // drawFrames computes scroll every 16 ms for 1000 ms, so the drawer's slide runs to its
        // end.
        Host.drawFrames(drawer, 1000)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // The first back press only closes the open drawer, and the activity must not finish.
        activity.onBackPressed()
        Host.drawFrames(drawer, 1000)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
    }
}
