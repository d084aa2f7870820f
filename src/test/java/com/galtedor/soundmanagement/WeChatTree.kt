package com.galtedor.soundmanagement

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtedor.soundmanagement.weixinclean.WeiXinCleanActivity
import com.galtedor.soundmanagement.weixinclean.wxcallback.wxutils.WxDirPath
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Paths

/**
 * A WeChat folder tree under external storage, one or more files in each place the app scans.
 */
class WeChatTree {
    /**
     * Used as the account folder name under several of the paths below.
     */
    private val account = "0123456789abcdef0123456789abcdef"

    /**
     * Runs before the file properties below, since Kotlin initialises in declaration order. If
     * placed after them, it would delete the files just written.
     */
    init {
        // WxDirPath keeps the storage root it first saw, as in one app process; each test gets a
        // new root from Robolectric, so the host is pointed back at WxDirPath's, emptied.
        File(WxDirPath.BASEDIRPATH).deleteRecursively()
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(WxDirPath.BASEDIRPATH))
    }

    /**
     * The files hold only zero bytes, so their length is all that counts. The two images come to
     * 2000 + 1000 = 3000 bytes.
     */
    private fun file(path: String, size: Int) = File(path).apply {
        // Creates every missing folder on the path, because none of the tree exists after init
        // empties the root.
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    val video = file("${WxDirPath.OTHERFILETHREE}/MicroMsg/$account/video/a.mp4", 1000)
    val images = listOf(file("${WxDirPath.OTHERFILEONE}/b.png", 2000), file("${WxDirPath.OTHERFILEONE}/b2.png", 1000))
    val voice = file("${WxDirPath.WXBASEPATH}$account/voice2/c.amr", 300)
    val document = file("${WxDirPath.WXGETFILEPATH}/d.pdf", 400)
    val emoji = file("${WxDirPath.WXBASEPATH}$account/emoji/e.gif", 500)
    val buffer = file("${WxDirPath.WXCACHEPATH}/f.tmp", 50)
    val friend = file("${WxDirPath.WXCACHEPATH}/$account/sns/g.jpg", 60)
    val junk = file("${WxDirPath.LAJ1}/h.log", 70)

    companion object {
        /** Room for all eight rows of the list. */
        const val TALL_SCREEN = "w400dp-h1200dp"

        fun installWeChat() {
            shadowOf(RuntimeEnvironment.getApplication().packageManager)
                .installPackage(PackageInfo().apply { packageName = WxDirPath.WXPACKAGENAME })
        }

        fun list(activity: WeiXinCleanActivity): RecyclerView = activity.findViewById(R.id.wx_recycleview)

        /** The row at position, once the list has laid it out. */
        fun row(activity: WeiXinCleanActivity, position: Int): View? =
            list(activity).findViewHolderForAdapterPosition(position)?.itemView

        fun rowText(activity: WeiXinCleanActivity, position: Int, id: Int) =
            row(activity, position)?.findViewById<TextView>(id)?.text?.toString()

        /** Opens the screen and waits until the five categories show these sizes. */
        fun scan(vararg sizes: String): WeiXinCleanActivity {
            val activity = Robolectric.buildActivity(WeiXinCleanActivity::class.java).setup().get()
            // Compares sizes in row order. A row not yet laid out reads as null, which never
            // matches and so keeps the wait going.
            Host.waitFor {
                list(activity).adapter!!.itemCount == 5 &&
                        (0 until 5).map { rowText(activity, it, R.id.end_file_size) } == sizes.toList()
            }
            return activity
        }
    }
}
