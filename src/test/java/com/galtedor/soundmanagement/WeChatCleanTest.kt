/*
 * Robolectric tests of bottom item 4 and WeiXinCleanActivity. They cover item 4 with and without
 * WeChatTree.installWeChat, the storage permission step, the category scan, and the one-tap clean
 * of the three extra categories. They also cover the adapter rebinding a row view and the loading
 * dialog being rebuilt for a new activity. The helpers list, row and rowText from WeChatTree reach
 * the activity's list, a row's view and a text inside it.
 */
package com.galtedor.soundmanagement

import android.Manifest
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.galtedor.soundmanagement.WeChatTree.Companion.list
import com.galtedor.soundmanagement.WeChatTree.Companion.row
import com.galtedor.soundmanagement.WeChatTree.Companion.rowText
import com.galtedor.soundmanagement.weixinclean.AppUtils
import com.galtedor.soundmanagement.weixinclean.WeiXinCleanActivity
import com.galtedor.soundmanagement.weixinclean.wxcallback.WxCleanAdapter
import com.galtedor.soundmanagement.weixinclean.wxcallback.WxCleanEntity
import com.galtedor.soundmanagement.weixinclean.wxcallback.wxutils.IRecycleItemClick
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = WeChatTree.TALL_SCREEN)
class WeChatCleanTest {

    @Test
    fun withoutWeChatItem4OnlyToasts() {
        // Without installWeChat, item 4 shows a toast; it neither starts an activity nor asks for
        // a permission.
        val activity = Host.launchAndTap(R.id.item4)
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun withWeChatItem4AsksForStorageThenOpensTheWeChatScreen() {
        WeChatTree.installWeChat()
        val activity = Host.launchAndTap(R.id.item4)
        val request = shadowOf(activity).lastRequestedPermission
        // Granting the requested permission opens WeiXinCleanActivity; once the permission is
        // held, choosing item 4 again opens it directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(WeiXinCleanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.item4
        assertEquals(WeiXinCleanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun scanShowsCategorySizesAndOneTapCleanDeletesTheExtraCategories() {
        val tree = WeChatTree()
        val activity = WeChatTree.scan("1000B", "2.9KB", "300B", "400B", "500B")
        // The five category rows come in this fixed order.
        assertEquals(
            listOf("聊天视频", "聊天图片", "聊天语音", "聊天文件", "聊天表情"),
            (0 until 5).map { rowText(activity, it, R.id.type_view_txt) }
        )

        // The top card expands the three extra categories, selected; buffer files include sns.
        Host.waitFor {
            // The tap is repeated inside waitFor until the adapter holds 8 rows.
            activity.findViewById<View>(R.id.topcleanview).performClick()
            list(activity).adapter!!.itemCount == 8
        }
        Host.waitFor { row(activity, 2) != null }
        // The extra rows take positions 0 to 2; they are compared as a set, so their order is not
        // checked.
        assertEquals(
            setOf("朋友圈垃圾", "缓冲文件", "垃圾文件"),
            (0 until 3).map { rowText(activity, it, R.id.type_view_txt) }.toSet()
        )
        // All three extra rows start selected, and their combined size shows as 240B.
        assertTrue((0 until 3).all { row(activity, it)!!.findViewById<ImageView>(R.id.right_select_image).isSelected })
        assertEquals("240B", activity.findViewById<TextView>(R.id.clean_size).text)

        // wxltjlu starts the one-tap clean. The junk, buffer and friend files must go, while the
        // five category files stay.
        activity.findViewById<TextView>(R.id.wxltjlu).performClick()
        Host.waitFor { !tree.junk.exists() && !tree.buffer.exists() && !tree.friend.exists() }
        assertTrue(tree.video.exists() && tree.images.all { it.exists() } && tree.voice.exists())
        assertTrue(tree.document.exists() && tree.emoji.exists())
        // The rescan finds nothing left in the extra categories.
        Host.waitFor { (0 until 3).all { rowText(activity, it, R.id.end_file_size) == "0B" } }
        // After the rescan, the extra rows are no longer selected.
        assertFalse((0 until 3).any { row(activity, it)!!.findViewById<ImageView>(R.id.right_select_image).isSelected })

        // The card folds the rescanned rows away and brings them back.
        activity.findViewById<View>(R.id.topcleanview).performClick()
        // The card toggles the list between 5 and 8 rows, keeping the rescanned extra rows.
        assertEquals(5, list(activity).adapter!!.itemCount)
        activity.findViewById<View>(R.id.topcleanview).performClick()
        assertEquals(8, list(activity).adapter!!.itemCount)
    }

    @Test
    fun aRowViewReboundFromAnExtraRowToACategoryIgnoresTapsOnItsArrow() {
        // Entity 0 plays a selected extra row with isTitleType -1, and entity 1 a category row
        // with default fields.
        val extra = WxCleanEntity().apply { isTitleType = -1; isSelectImage = true }
        var changes = 0
        val adapter = WxCleanAdapter(mutableListOf(extra, WxCleanEntity()), object : IRecycleItemClick {
            override fun recycleItemClick(position: Int) {}
            override fun change() { changes++ }
        })
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Binding one holder to position 0 and then to 1 imitates a recycled view moving from an
        // extra row to a category.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // After the rebind, the arrow tap must neither change entity 0's selection nor call
        // change.
        holder.selectImage.performClick()
        assertTrue(extra.isSelectImage)
        assertEquals(0, changes)
    }

    @Test
    fun aLoadingDialogCancelledWithBackIsBuiltAfreshForTheNextScreen() {
        val first = Robolectric.buildActivity(WeiXinCleanActivity::class.java).setup()
        // Back cancels the dialog, and the first activity is then destroyed.
        AppUtils.showLoadingDialog(first.get())
        ShadowDialog.getLatestDialog().onBackPressed()
        Host.idle()
        first.destroy()

        val next = Robolectric.buildActivity(WeiXinCleanActivity::class.java).setup().get()
        AppUtils.showLoadingDialog(next)
        // The next dialog must be built on the new activity, not carried over from the destroyed
        // one.
        assertSame(next, (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
        AppUtils.dismissLoadingDialog()
    }
}
