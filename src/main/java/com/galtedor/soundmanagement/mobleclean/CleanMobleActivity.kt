package com.galtedor.soundmanagement.mobleclean

import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.appcompat.app.AppCompatActivity
import com.galtedor.soundmanagement.R
import com.galtedor.soundmanagement.databinding.ActivityMoblecleanBinding
import com.galtedor.soundmanagement.databinding.FragmentStorageHeadBinding
import com.galtedor.soundmanagement.databinding.ItemJunkChildBinding
import com.galtedor.soundmanagement.databinding.ItemJunkTypeBinding
import com.galtedor.soundmanagement.databinding.LayoutDustbinBinding
import com.galtedor.soundmanagement.ext.hide
import com.galtedor.soundmanagement.ext.show
import com.galtedor.soundmanagement.weixinclean.AppUtils
import java.io.File

/**
 * 手机清理: scans external storage for junk, lists it by type and deletes what is checked.
 */
class CleanMobleActivity : AppCompatActivity() {

    /**
     * One kind of junk; everything found starts checked.
     */
    class JunkType(val title: String, val icon: Int) {
        val items = mutableListOf<JunkItem>()
        var isChecked = true
        val size get() = items.sumOf { it.size }
    }

    class JunkItem(val file: File, val size: Long) {
        var isChecked = true
    }

    private lateinit var binding: ActivityMoblecleanBinding
    private lateinit var head: FragmentStorageHeadBinding

    /**
     * App cache folders, leftover .apk files, .log files and .tmp files, in that order.
     */
    private val types = listOf(
        JunkType("缓存垃圾", R.mipmap.wx_add_files),
        JunkType("安装包", R.mipmap.wx_def_fileicon),
        JunkType("日志文件", R.mipmap.wx_add_delete),
        JunkType("临时文件", R.mipmap.wx_add_delete)
    )

    private var isScanning = true

    private val adapter = JunkAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoblecleanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        head = FragmentStorageHeadBinding.inflate(layoutInflater, binding.junkListview, false)
        binding.junkListview.addHeaderView(head.root)
        binding.junkListview.setAdapter(adapter)
        head.cleansBacks.setOnClickListener { finish() }
        binding.beginScanner.setOnClickListener { clean() }
        binding.beginScanner.isEnabled = false
        binding.beginScanner.text = "正在扫描…"
        scan()
    }

    /**
     * Walks external storage on a worker thread; each find is handed to the main thread, so the
     * lists are only touched there.
     */
    private fun scan() {
        val root = Environment.getExternalStorageDirectory()
        Thread {
            walk(root, File(root, "Android/data"))
            runOnUiThread {
                isScanning = false
                head.tvProgress.text = if (total() > 0) "扫描完成" else "未发现垃圾"
                adapter.notifyDataSetChanged()
                updateCleanButton()
            }
        }.start()
    }

    private fun walk(dir: File, appDataDir: File) {
        runOnUiThread { head.tvProgress.text = dir.absolutePath }
        dir.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                // An app's cache folder counts as one item; it is not searched further.
                if (file.name == "cache" && file.parentFile?.parentFile == appDataDir) {
                    found(0, file, folderSize(file))
                } else {
                    walk(file, appDataDir)
                }
            } else {
                when (file.extension.lowercase()) {
                    "apk" -> found(1, file, file.length())
                    "log" -> found(2, file, file.length())
                    "tmp" -> found(3, file, file.length())
                }
            }
        }
    }

    private fun folderSize(dir: File): Long =
        dir.listFiles()?.sumOf { if (it.isDirectory) folderSize(it) else it.length() } ?: 0

    private fun found(type: Int, file: File, size: Long) {
        runOnUiThread {
            types[type].items.add(JunkItem(file, size))
            head.tvTotalSize.text = AppUtils.byteToStringUnit(total())
            adapter.notifyDataSetChanged()
        }
    }

    private fun total() = types.sumOf { it.size }

    private fun checkedItems() = types.flatMap { type -> type.items.filter { it.isChecked } }

    private fun updateCleanButton() {
        if (isScanning) return
        val size = checkedItems().sumOf { it.size }
        binding.beginScanner.isEnabled = size > 0
        binding.beginScanner.text = if (total() > 0) "一键清理 " + AppUtils.byteToStringUnit(size) else "未发现垃圾"
    }

    /**
     * Deletes the checked items on a worker thread behind the dust bin, then shows what was freed
     * and the list without them.
     */
    private fun clean() {
        val checked = checkedItems()
        val dustbin = LayoutDustbinBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.loading_dialog).apply {
            setContentView(dustbin.root)
            setCancelable(false)
            show()
        }
        binding.beginScanner.isEnabled = false
        Thread {
            checked.forEach { AppUtils.delete(it.file) }
            runOnUiThread {
                types.forEach { it.items.removeAll(checked) }
                head.tvProgress.text = "已清理 " + AppUtils.byteToStringUnit(checked.sumOf { it.size })
                head.tvTotalSize.text = AppUtils.byteToStringUnit(total())
                dialog.dismiss()
                adapter.notifyDataSetChanged()
                updateCleanButton()
            }
        }.start()
    }

    private inner class JunkAdapter : BaseExpandableListAdapter() {
        override fun getGroupCount() = types.size
        override fun getChildrenCount(groupPosition: Int) = types[groupPosition].items.size
        override fun getGroup(groupPosition: Int) = types[groupPosition]
        override fun getChild(groupPosition: Int, childPosition: Int) =
            types[groupPosition].items[childPosition]
        override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
        override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
        override fun hasStableIds() = false
        override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

        override fun getGroupView(
            groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup
        ): View {
            val row = ItemJunkTypeBinding.inflate(layoutInflater, parent, false)
            val type = types[groupPosition]
            row.ivIcon.setImageResource(type.icon)
            row.tvTitle.text = type.title
            row.tvTotalSize.text = AppUtils.byteToStringUnit(type.size)
            // The wheel turns while storage is scanned; the checkbox takes its place afterwards.
            if (isScanning) {
                row.pbJunk.show()
                row.cbJunk.hide()
            } else {
                row.pbJunk.hide()
                row.cbJunk.show()
            }
            row.cbJunk.isChecked = type.isChecked
            row.cbJunk.setOnClickListener {
                type.isChecked = row.cbJunk.isChecked
                type.items.forEach { it.isChecked = type.isChecked }
                notifyDataSetChanged()
                updateCleanButton()
            }
            return row.root
        }

        override fun getChildView(
            groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?,
            parent: ViewGroup
        ): View {
            val row = ItemJunkChildBinding.inflate(layoutInflater, parent, false)
            val type = types[groupPosition]
            val item = type.items[childPosition]
            row.ivIcon.setImageResource(type.icon)
            row.tvTitle.text = item.file.name
            row.tvTotalSize.text = AppUtils.byteToStringUnit(item.size)
            row.pbJunk.hide()
            row.cbJunk.isChecked = item.isChecked
            row.cbJunk.setOnClickListener {
                item.isChecked = row.cbJunk.isChecked
                // The type's checkbox is checked only while all of its items are.
                type.isChecked = type.items.all { it.isChecked }
                notifyDataSetChanged()
                updateCleanButton()
            }
            return row.root
        }
    }
}
