/*
 * Robolectric tests of the phone-clean flow: the storage permission step behind bottom item 3, and
 * CleanMobleActivity's scan and clean. file writes zero-filled files of known size under the
 * external storage root. scan builds the activity and polls until the scan button's text changes
 * from its scanning label. groups reads the junk groups back from the expandable list's adapter.
 */
package com.galtedor.soundmanagement

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.TextView
import com.galtedor.soundmanagement.mobleclean.CleanMobleActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhoneCleanTest {

    private val root = Environment.getExternalStorageDirectory()

    /**
     * Creates any missing parent folders and writes size zero bytes, so each file's length is
     * exactly size.
     */
    private fun file(path: String, size: Int) = File(root, path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    private fun scan(): CleanMobleActivity {
        val activity = Robolectric.buildActivity(CleanMobleActivity::class.java).setup().get()
        // The scan finishes off the main thread, so this waits until the button no longer shows
        // its in-progress text.
        Host.waitFor { activity.findViewById<TextView>(R.id.begin_scanner).text != "正在扫描…" }
        return activity
    }

    private fun groups(activity: CleanMobleActivity): List<CleanMobleActivity.JunkType> {
        val adapter = activity.findViewById<ExpandableListView>(R.id.junk_listview).expandableListAdapter
        return (0 until adapter.groupCount).map { adapter.getGroup(it) as CleanMobleActivity.JunkType }
    }

    @Test
    fun item3AsksForStoragePermissionThenOpensTheScreenOrTheSettings() {
        val activity = Host.launchAndTap(R.id.item3)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())

        // A denial sends the user to this package's details page in system settings.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.galtedor.soundmanagement", settings.dataString)

        // A grant for the same request opens CleanMobleActivity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(CleanMobleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Once the permission is held, choosing item 3 again opens the screen directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.item3
        assertEquals(CleanMobleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun scanGroupsJunkAndCleanDeletesOnlyWhatIsChecked() {
        val cache = file("Android/data/com.example/cache/a.bin", 100)
        file("Android/data/com.example/cache/sub/b.bin", 50)
        val apk = file("Download/old.apk", 300)
        val log = file("logs/run.log", 20)
        val tmp = file("t.tmp", 10)
        val song = file("Music/song.mp3", 1000)
        val keptData = file("Android/data/com.example/files/data.bin", 70)

        val activity = scan()
        val types = groups(activity)
        // The groups are the cache folder at 100 + 50 = 150 bytes, the .apk at 300, the .log at 20
        // and the .tmp at 10. The .mp3 and the files/ data count as no group. The total 150 + 300
        // + 20 + 10 = 480 shows as 480B.
        assertEquals(listOf(150L, 300L, 20L, 10L), types.map { it.size })
        // The cache group lists the cache folder itself, not its two files.
        assertEquals(listOf(cache.parentFile), types[0].items.map { it.file })
        assertEquals("480B", activity.findViewById<TextView>(R.id.tv_total_size).text)

        // Uncheck the .tmp file through its row.
        val list = activity.findViewById<ExpandableListView>(R.id.junk_listview)
        // Group 3, child 0 is the .tmp row. Building its view and clicking its check box unchecks
        // it, which leaves 480 − 10 = 470 bytes to clean.
        val row = list.expandableListAdapter.getChildView(3, 0, true, null, FrameLayout(activity))
        row.findViewById<CheckBox>(R.id.cb_junk).performClick()
        assertEquals("一键清理 470B", activity.findViewById<TextView>(R.id.begin_scanner).text)

        activity.findViewById<TextView>(R.id.begin_scanner).performClick()
        // Cleaning runs in the background; the emptied cache group shows that it is done.
        Host.waitFor { groups(activity)[0].items.isEmpty() }
        assertFalse(cache.parentFile!!.exists())
        assertFalse(apk.exists())
        assertFalse(log.exists())
        assertTrue(tmp.exists())
        assertTrue(song.exists())
        assertTrue(keptData.exists())
        // Only the unchecked .tmp group keeps its 10 bytes, and the cleaned amount reads 470B.
        assertEquals(listOf(0L, 0L, 0L, 10L), groups(activity).map { it.size })
        assertEquals("已清理 470B", activity.findViewById<TextView>(R.id.tv_progress).text)
    }

    @Test
    fun emptyStorageReportsNothingFound() {
        file("Music/song.mp3", 1000)
        val activity = scan()
        // With only a music file present, nothing is found and the clean button is disabled.
        assertEquals("未发现垃圾", activity.findViewById<TextView>(R.id.tv_progress).text)
        assertFalse(activity.findViewById<TextView>(R.id.begin_scanner).isEnabled)
    }
}
