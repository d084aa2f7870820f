/*
 * Robolectric tests of the category screens opened from WeiXinCleanActivity's list. Before each
 * test a fresh WeChatTree is made and WeChatTree.scan gives the list activity. open taps a row,
 * keeps the started intent in opened and builds the screen that intent names, so a test can later
 * hand that screen's result back to the list through receiveResult. items and item reach a
 * screen's RecyclerView and the view at a position.
 */
package com.galtedor.soundmanagement

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galtedor.soundmanagement.WeChatTree.Companion.row
import com.galtedor.soundmanagement.WeChatTree.Companion.rowText
import com.galtedor.soundmanagement.weixinclean.WeiXinCleanActivity
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ClearImageActivity
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ClearVideoActivity
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ClearVoiceActivity
import com.galtedor.soundmanagement.weixinclean.wxcleanui.DisplayImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = WeChatTree.TALL_SCREEN)
class WeChatCategoryTest {

    private lateinit var tree: WeChatTree
    private lateinit var weixin: WeiXinCleanActivity
    /**
     * Set by open and read by receiveResult, which needs the intent the screen was started with.
     */
    private lateinit var opened: Intent

    @Before
    fun scan() {
        tree = WeChatTree()
        weixin = WeChatTree.scan("1000B", "2.9KB", "300B", "400B", "500B")
    }

    /** Taps a category row and opens the screen it starts, as the system would. */
    private fun <T : Activity> open(position: Int, screen: Class<T>): T {
        row(weixin, position)!!.performClick()
        opened = shadowOf(weixin).nextStartedActivityForResult.intent
        assertEquals(screen.name, opened.component!!.className)
        // Runs the looper once after setup, so work posted during creation is done before the test
        // inspects the screen.
        return Robolectric.buildActivity(screen, opened).setup().get().also { Host.idle() }
    }

    private fun items(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Only rows with a bound view holder are reachable; the !! fails the test for a row that is
     * not laid out.
     */
    private fun item(activity: Activity, position: Int) =
        items(activity).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun selectAllAndDeleteEmptiesTheListAndTheCategoryIsRescanned() {
        // Row 1 opens the image category, which holds two pictures here.
        val images = open(1, ClearImageActivity::class.java)
        assertEquals(2, items(images).adapter!!.itemCount)

        images.findViewById<View>(R.id.tvAllSelect).performClick()
        // The delete goes through a confirmation dialog, which is accepted with its positive
        // button.
        images.findViewById<View>(R.id.textViewDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertTrue(tree.images.none { it.exists() })
        assertEquals(0, items(images).adapter!!.itemCount)

        // Back finishes the screen with ClearImageActivity.imagecode as its result code, which is
        // then handed to the list screen.
        images.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(images.isFinishing)
        assertEquals(ClearImageActivity.imagecode, shadowOf(images).resultCode)

        // A new picture shows up once the image category is scanned again.
        File(tree.images[0].parentFile, "new.png").writeBytes(ByteArray(700))
        // A 700-byte picture written before the result is delivered can only show as 700B if
        // receiving the result rescans the image category.
        shadowOf(weixin).receiveResult(opened, shadowOf(images).resultCode, null)
        Host.waitFor { rowText(weixin, 1, R.id.end_file_size) == "700B" }
        // The other categories' files are untouched by the image delete.
        assertTrue(tree.video.exists() && tree.voice.exists() && tree.emoji.exists())
    }

    @Test
    fun withTheExtraRowsShownDeletingEveryVideoEmptiesTheVideoRowWhichStillOpens() {
        // The expand tap is repeated inside waitFor until the list holds 5 category rows plus 3
        // extra rows, 8 in all.
        Host.waitFor {
            weixin.findViewById<View>(R.id.topcleanview).performClick()
            WeChatTree.list(weixin).adapter!!.itemCount == 8
        }
        // Waits until row 7 is bound, so every row is on screen.
        Host.waitFor { row(weixin, 7) != null }
        // Records the top three rows' labels and sizes, so the test can check after the video
        // delete that they neither moved nor changed.
        val top = (0 until 3).map { rowText(weixin, it, R.id.type_view_txt) to rowText(weixin, it, R.id.end_file_size) }

        // With the three extra rows at the top, the video category sits at position 3 instead of
        // 0.
        val videos = open(3, ClearVideoActivity::class.java)
        videos.findViewById<View>(R.id.tvAllSelect).performClick()
        videos.findViewById<View>(R.id.textViewDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        videos.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(weixin).receiveResult(opened, shadowOf(videos).resultCode, null)
        // The video row shows 0B once the rescan has finished.
        Host.waitFor { rowText(weixin, 3, R.id.end_file_size) == "0B" }
        assertEquals(top, (0 until 3).map { rowText(weixin, it, R.id.type_view_txt) to rowText(weixin, it, R.id.end_file_size) })
        // An emptied category still opens its screen.
        open(3, ClearVideoActivity::class.java)
    }

    @Test
    fun deleteWithNothingSelectedOnlyToasts() {
        val voices = open(2, ClearVoiceActivity::class.java)
        voices.findViewById<View>(R.id.textViewDelete).performClick()
        // With nothing selected, delete only shows a toast, and the voice file stays.
        assertEquals("您没有选择", ShadowToast.getTextOfLatestToast())
        assertTrue(tree.voice.exists())
    }

    @Test
    fun tappingAnImageShowsItAndSavingPutsItInTheGallery() {
        val images = open(1, ClearImageActivity::class.java)
        item(images, 0).performClick()
        // Tapping an image starts DisplayImageActivity with the file's path in the extra path,
        // which must be one of the tree's images.
        val display = shadowOf(images).nextStartedActivity
        assertEquals(DisplayImageActivity::class.java.name, display.component!!.className)
        val path = display.getStringExtra("path")!!
        assertTrue(tree.images.any { it.path == path })
        Robolectric.buildActivity(DisplayImageActivity::class.java, display).setup()

        // Clicking the row's check image selects it. Saving then makes exactly one insert into the
        // external images table, named after the file.
        item(images, 0).findViewById<ImageView>(R.id.imageViewCheck).performClick()
        assertTrue(item(images, 0).findViewById<ImageView>(R.id.imageViewCheck).isSelected)
        images.findViewById<View>(R.id.textViewSavePhoto).performClick()
        val saved = shadowOf(images.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals(File(path).name, saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    @Test
    fun tappingAVideoOpensItInAnotherApp() {
        val videos = open(0, ClearVideoActivity::class.java)
        // Tapping a video starts an ACTION_VIEW intent for video/mp4 with a content URI, so
        // another app can open the file.
        item(videos, 0).performClick()
        val view = shadowOf(videos).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("video/mp4", view.type)
        assertEquals("content", view.data!!.scheme)
        // Passes only when FLAG_GRANT_READ_URI_PERMISSION is set on the intent.
        assertFalse(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION == 0)
    }
}
