/*
 * Drives a cleanup screen whose RecyclerView lists five base category rows from WeiXinCleanTask,
 * with three extra rows (moments cache, buffer files and junk files) that can be shown above them.
 * onCreate builds the adapter and asks the task for the base rows. wxAdapterDataCallBack adds
 * those rows and only then starts every scan, so the index-based category callbacks find their
 * rows. Each scan callback sums file sizes where it is called and applies the result on the UI
 * thread, setting a flag that gates opening that category's screen or toggling the extra rows.
 * Detail screens report back through result codes that rescan their category, and a one-tap clean
 * rescans the three extra categories.
 */
package com.galtedor.soundmanagement.weixinclean

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtedor.soundmanagement.R
import com.galtedor.soundmanagement.weixinclean.AppUtils.byteToStringUnit
import com.galtedor.soundmanagement.weixinclean.AppUtils.byteToStringUnitNo
import com.galtedor.soundmanagement.weixinclean.AppUtils.deleteList
import com.galtedor.soundmanagement.weixinclean.wxcallback.IWeiXinCleanBack
import com.galtedor.soundmanagement.weixinclean.wxcallback.WeiXinCleanTask
import com.galtedor.soundmanagement.weixinclean.wxcallback.WxCleanAdapter
import com.galtedor.soundmanagement.weixinclean.wxcallback.WxCleanEntity
import com.galtedor.soundmanagement.weixinclean.wxcallback.wxutils.IRecycleItemClick
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ClearEmojiActivity
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ClearFileActivity
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ClearImageActivity
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ClearVideoActivity
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ClearVoiceActivity

import java.io.File

/**
 * Implements the scan callbacks and the row click and selection-change hooks, and is passed to
 * WxCleanAdapter together with the shared row list.
 */
class WeiXinCleanActivity : Activity(),
    IWeiXinCleanBack, IRecycleItemClick {
    private var clean_right_btn: View? = null
    private var clean_size: TextView? = null
    private var cleansizetext: TextView? = null
    private var wxltjlu: TextView? = null
    /**
     * True once the summed extra-category size is positive; it is set only in loadFXCleanAllData.
     */
    private var hasData = false
    private lateinit var mWeiXinCleanTask: WeiXinCleanTask

    //要添加到Adapter的动态数据
    private lateinit var needAddData: MutableList<WxCleanEntity>

    /**
     * Running sum of the three extra categories' sizes. It is reset to zero only after a
     * successful one-tap clean, so each rescan adds its new total on top of what is already there.
     */
    private var fxCleanSize: Long = 0

    //朋友圈
    private var friendCallBack = false

    //缓存
    private var cacheFileCallBack = false

    //垃圾文件
    private var lajFileCallBack = false
    private var wx_recycleview: RecyclerView? = null
    private var mRecycleAdapter: WxCleanAdapter? = null
    /**
     * The adapter holds this same list, so after onCreate it is changed in place and followed by
     * notify calls rather than replaced.
     */
    private var mAdapterItem: MutableList<WxCleanEntity> = ArrayList()
    /**
     * True while the extra rows are hidden. showFxCleanView flips it, and recycleItemClick uses it
     * to choose between the unshifted and the shifted position table.
     */
    private var isNeedOpen = true

    /**
     * Reused for every row click, so the entity key in the bundle is overwritten on each click.
     */
    var intents = Intent() //Activity界面跳转数据intent

    var bundle = Bundle()
    /**
     * Each flag is set when its category's callback has applied results and cleared in
     * onActivityResult before a rescan; a click on a row whose flag is false opens nothing.
     */
    var scanVideoFinish = false //扫描视频是否结束
    var scanImageFinish =
        false //扫描图片是否结束
    var scanVoiceFinish =
        false //扫描声音是否结束
    var scanFileFinish =
        false  //扫描文件是否结束
    var scanEmojiFinish =
        false //扫描表情包是否结束
    /**
     * needAddData must exist before any scan callback runs, and the adapter before
     * wxAdapterDataCallBack notifies it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weixin)
        clean_right_btn = findViewById(R.id.clean_right_btn)
        clean_size = findViewById(R.id.clean_size)
        cleansizetext = findViewById(R.id.cleansizetext)
        wxltjlu = findViewById(R.id.wxltjlu)
        mWeiXinCleanTask = WeiXinCleanTask(this)
        findViewById<View>(R.id.title_back).setOnClickListener { finish() }

        // 清空集合，重新赋值
        needAddData = ArrayList()
        findViewById<View>(R.id.wxltjlu).setOnClickListener {
            //一键清理
            startWxClean()
        }
        findViewById<View>(R.id.topcleanview).setOnClickListener {
            //显示全部文件
            showFxCleanView()
        }
        wx_recycleview = findViewById(R.id.wx_recycleview)
        mAdapterItem = ArrayList()
        mRecycleAdapter = WxCleanAdapter(mAdapterItem, this)
        wx_recycleview?.setAdapter(mRecycleAdapter)
        wx_recycleview?.setLayoutManager(LinearLayoutManager(this).apply {
            orientation =LinearLayoutManager.VERTICAL
        })
        // Starts the chain: the base rows arrive in wxAdapterDataCallBack, which then calls
        // loadAllTaskData.
        mWeiXinCleanTask.initAdapterData()
    }

    /**
     * 加载剩下的异步任务
     */
    private fun loadAllTaskData() {
        // loadWxGetFile is called twice in this sequence. Each call leads to another
        // wxGetFileCallBack that overwrites row 3.
        mWeiXinCleanTask.loadRunBufferFile()
        mWeiXinCleanTask.loadWxGetFile()
        mWeiXinCleanTask.loadFriendCacheFile()
        mWeiXinCleanTask.loadWxGetFile()
        mWeiXinCleanTask.loadWxLajFile()
        mWeiXinCleanTask.loadWxScVoiceFile()
        mWeiXinCleanTask.loadWxImageFile()
        mWeiXinCleanTask.loadWxVideoFile()
        mWeiXinCleanTask.loadWxEmojFile()
    }

    /**
     * Toggles the extra rows and the select-all state. It refuses until all three extra scans have
     * reported, since needAddData is incomplete before then.
     */
    private fun showFxCleanView() {
        if (friendCallBack && cacheFileCallBack && lajFileCallBack) {
            //判断是否显示全部
            if (isNeedOpen) {
                // With only the five base rows, 5 <= 5 inserts the extra rows at the top; with
                // eight rows nothing is inserted again.
                if (mAdapterItem.size <= 5) {
                    mAdapterItem.addAll(0, needAddData)
                }

                //设置全选状态
                var i = 0
                val j = mAdapterItem.size
                if (j > 0) {
                    do {
                        // Only rows marked -1 are selected, which covers every entity built by
                        // loadFXCleanAllData; the base category rows keep their own selection.
                        if (mAdapterItem[i].isTitleType == -1) {
                            mAdapterItem[i].isSelectImage = true
                        }
                        i++
                    } while (i < j)
                }
                clean_right_btn?.isSelected = true
                isNeedOpen = false
                mRecycleAdapter!!.notifyDataSetChanged()
            } else {
                //全选状态需要把全选状态去掉
                mAdapterItem.removeAll(needAddData)
                //取消全选状态
                var i = 0
                // The size is read after removeAll, so this loop covers only the rows that remain.
                val j = mAdapterItem.size
                if (j > 0) {
                    do {
                        if (mAdapterItem[i].isTitleType == -1) {
                            mAdapterItem[i].isSelectImage = false
                        }
                        i++
                    } while (i < j)
                }
                clean_right_btn?.isSelected = false
                mRecycleAdapter!!.notifyDataSetChanged()
                isNeedOpen = true
            }
        } else {
            // Shown while any of the three extra flags is false, including after a one-tap clean
            // until all three rescans have reported.
            Toast.makeText(this, "正在计算中，请稍后", Toast.LENGTH_LONG).show()
        }
    }

    //加载剩余要添加的信息
    private fun loadFXCleanAllData(
        textTypes: String,
        fileLength: Long,
        leftImageRes: Int,
        resultSearchList: List<String>
    ) {
        // Each call appends a new entity, so needAddData gets one entry per extra-scan result;
        // after onCreate or a clean and three rescans it holds three.
        val entity = WxCleanEntity()
        entity.fileSize = fileLength
        entity.typeText = textTypes
        entity.leftViewIcon = leftImageRes
        entity.isTitleType = -1 //-1：代表顶部的聊天文件
        entity.filePathList = resultSearchList
        needAddData.add(entity)
        // After a one-tap clean the rows on show are the old entities; the fresh one takes its place.
        val shown = mAdapterItem.indexOfFirst { it.isTitleType == -1 && it.typeText == textTypes }
        if (shown >= 0) {
            mAdapterItem[shown] = entity
            mRecycleAdapter!!.notifyItemChanged(shown)
        }
        // Example: results of 2048, 0 and 1024 bytes give fxCleanSize 3072, which is formatted for
        // the header texts and the button label.
        fxCleanSize += fileLength
        clean_size?.text = byteToStringUnit(fxCleanSize)
        cleansizetext?.text = byteToStringUnitNo(fxCleanSize)
        wxltjlu?.text = "一键清理 " + byteToStringUnit(fxCleanSize)
        hasData = fxCleanSize > 0
    }

    /**
     * Sizes are summed only when ishasFile is true, skipping paths that no longer exist; otherwise
     * the total stays 0 and the list is still stored in the entity.
     */
    override fun wxFriendCacheFileCallBack(
        resultSearchList: List<String>,
        ishasFile: Boolean
    ) {
        var filelength: Long = 0
        if (ishasFile) {
            for (temp in resultSearchList) {
                val file = File(temp)
                if (!file.exists()) continue
                filelength += file.length()
            }

        }
        // clearBack3 runs first so a zero result resets the shown row; loadFXCleanAllData then
        // swaps in the new entity. The flag is set last, so showFxCleanView waits until the entity
        // is in needAddData.
        runOnUiThread {
            clearBack3(filelength, "朋友圈垃圾")
            loadFXCleanAllData("朋友圈垃圾",
                filelength,
                R.mipmap.wx_add_friend,
                resultSearchList)
            friendCallBack = true
        }
    }

    fun clearBack3(fileLength: Long, textTypes: String) {

        // Only an empty result resets matching rows: the row is unselected and its size set to
        // zero. A positive size leaves the rows as they are, and loadFXCleanAllData puts the new
        // entity in their place.
        if (fileLength <= 0) {
            var i = 0
            val j = mAdapterItem.size
            if (j > 0) {
                do {
                    // Matching is by typeText, so every row with that label is reset.
                    if (mAdapterItem[i].typeText == textTypes) {
                        mAdapterItem[i].isSelectImage = false
                        mAdapterItem[i].fileSize = fileLength
                    }
                    i++
                } while (i < j)
            }
            mRecycleAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Same flow as wxFriendCacheFileCallBack, for the buffer-file row.
     */
    override fun wxHcFileCallBack(resultSearchList: List<String>, ishasFile: Boolean) {
        var filelength: Long = 0
        if (ishasFile) {
            for (temp in resultSearchList) {
                val file = File(temp)
                if (!file.exists()) continue
                filelength += file.length()
            }

        }
        runOnUiThread {
            clearBack3(filelength, "缓冲文件")
            loadFXCleanAllData("缓冲文件",
                filelength,
                R.mipmap.wx_add_files,
                resultSearchList)
            cacheFileCallBack = true
        }
    }

    /**
     * Same flow as wxFriendCacheFileCallBack, for the junk-file row.
     */
    override fun wxLajiFileCallBack(resultSearchList: List<String>, ishasFile: Boolean) {
        var filelength: Long = 0
        if (ishasFile) {
            for (temp in resultSearchList) {
                val file = File(temp)
                if (!file.exists()) continue
                filelength += file.length()
            }

        }
        runOnUiThread {
            clearBack3(filelength, "垃圾文件")
            loadFXCleanAllData("垃圾文件",
                filelength,
                R.mipmap.wx_add_delete,
                resultSearchList)
            lajFileCallBack = true
        }
    }

    /**
     * The parameter shadows the field, so this.mAdapterItem names the shared list. Scans start
     * only after the base rows are added, because the category callbacks index into the last five
     * rows.
     */
    override fun wxAdapterDataCallBack(mAdapterItem: List<WxCleanEntity>) {
        runOnUiThread {
            this.mAdapterItem.addAll(mAdapterItem)
            mRecycleAdapter!!.notifyDataSetChanged()
            loadAllTaskData()
        }
    }

    /**
     * Without files, the row shows 0B and an empty list, and still opens the video screen.
     */
    override fun wxVideoFileCallBack(resultSearchList: List<String>, ishasFile: Boolean) {
        // Unlike the extra callbacks, ishasFile is ignored and missing paths are not skipped;
        // File.length returns 0 for a path that does not exist, so they add nothing.
        var filelength: Long = 0
        for (temp in resultSearchList) {
            val file = File(temp)
            filelength += file.length()
        }
        runOnUiThread {
            // The rows are written by index. This assumes initAdapterData delivered the base
            // categories in the order video, image, voice, file, emoji.
            categoryRow(0).fileSize = filelength
            categoryRow(0).filePathList = resultSearchList
            mRecycleAdapter!!.notifyDataSetChanged()
            scanVideoFinish = true
        }
    }

    override fun wxImageFileCallBack(resultSearchList: List<String>, ishasFile: Boolean) {
        var filelength: Long = 0
        for (temp in resultSearchList) {
            val file = File(temp)
            filelength += file.length()
        }
        runOnUiThread {
            // Example: with eight rows, categoryRow(1) resolves to index 8 - 5 + 1 = 4; with five
            // rows it resolves to index 1.
            categoryRow(1).fileSize = filelength
            categoryRow(1).filePathList = resultSearchList
            mRecycleAdapter!!.notifyDataSetChanged()
            scanImageFinish = true
        }
    }

    /**
     * Same pattern for the voice row, index 2 among the last five rows.
     */
    override fun wxVoiceFileCallBack(resultSearchList: List<String>, ishasFile: Boolean) {
        var filelength: Long = 0
        for (temp in resultSearchList) {
            val file = File(temp)
            filelength += file.length()
        }
        runOnUiThread {
            categoryRow(2).fileSize = filelength
            categoryRow(2).filePathList = resultSearchList
            mRecycleAdapter!!.notifyDataSetChanged()
            scanVoiceFinish = true
        }
    }

    /**
     * Updates the file row, index 3. It runs once per loadWxGetFile call, including the rescan
     * from onActivityResult.
     */
    override fun wxGetFileCallBack(resultSearchList: List<String>, ishasFile: Boolean) {
        var filelength: Long = 0
        for (temp in resultSearchList) {
            val file = File(temp)
            filelength += file.length()
        }
        runOnUiThread {
            categoryRow(3).fileSize = filelength
            categoryRow(3).filePathList = resultSearchList
            mRecycleAdapter!!.notifyDataSetChanged()
            scanFileFinish = true
        }
    }

    /**
     * Same pattern for the emoji row, the last row in the list.
     */
    override fun wxEmojImageFileCallBack(resultSearchList: List<String>, ishasFile: Boolean) {
        var filelength: Long = 0
        for (temp in resultSearchList) {
            val file = File(temp)
            filelength += file.length()
        }
        runOnUiThread {
            categoryRow(4).fileSize = filelength
            categoryRow(4).filePathList = resultSearchList
            mRecycleAdapter!!.notifyDataSetChanged()
            scanEmojiFinish = true
        }
    }

    /** The five categories are the last rows; the extra rows, when shown, sit above them. */
    private fun categoryRow(index: Int) = mAdapterItem[mAdapterItem.size - 5 + index]

    override fun recycleItemClick(position: Int) {
        // The clicked entity is stored before the position is checked, so any click updates the
        // extras even when no screen opens.
        bundle.putSerializable("entity", mAdapterItem[position])
        intents.putExtras(bundle)
        if (isNeedOpen) {
            // While the extra rows are hidden, positions 0 to 4 are the base rows. Each branch
            // opens only once that category's scan has finished, using request codes 1001 to 1005.
            when (position) {
                0 -> if (scanVideoFinish) {
                    intents.setClass(this, ClearVideoActivity::class.java)
                    startActivityForResult(intents, 1001)
                }
                1 -> if (scanImageFinish) {
                    intents.setClass(this, ClearImageActivity::class.java)
                    startActivityForResult(intents, 1002)
                }
                2 -> if (scanVoiceFinish) {
                    intents.setClass(this, ClearVoiceActivity::class.java)
                    startActivityForResult(intents, 1003)
                }
                3 -> if (scanFileFinish) {
                    intents.setClass(this, ClearFileActivity::class.java)
                    startActivityForResult(intents, 1004)
                }
                4 -> if (scanEmojiFinish) {
                    intents.setClass(this, ClearEmojiActivity::class.java)
                    startActivityForResult(intents, 1005)
                }
            }
        } else {
            //顶部数据已展开，位置后移3
            when (position) {
                // When the extra rows are shown, positions 0 to 2 are those rows and open nothing;
                // positions 3 to 7 lead to the same screens.
                3 -> if (scanVideoFinish) {
                    intents.setClass(this, ClearVideoActivity::class.java)
                    startActivityForResult(intents, 1001)
                }
                4 -> if (scanImageFinish) {
                    intents.setClass(this, ClearImageActivity::class.java)
                    startActivityForResult(intents, 1002)
                }
                5 -> if (scanVoiceFinish) {
                    intents.setClass(this, ClearVoiceActivity::class.java)
                    startActivityForResult(intents, 1003)
                }
                6 -> if (scanFileFinish) {
                    intents.setClass(this, ClearFileActivity::class.java)
                    startActivityForResult(intents, 1004)
                }
                7 -> if (scanEmojiFinish) {
                    intents.setClass(this, ClearEmojiActivity::class.java)
                    startActivityForResult(intents, 1005)
                }
            }
        }
    }

    /**
     * Recounts the selection over all rows on each call instead of tracking changes.
     */
    override fun change() {
        var size: Long = 0
        var count = 0
        var i = 0
        val j = mAdapterItem.size
        if (j > 0) {
            do {
                if (mAdapterItem[i].isSelectImage) {
                    count++
                    size += mAdapterItem[i].fileSize
                }
                i++
            } while (i < j)
        }

        //变更一键清理的文本
        wxltjlu?.text = "一键清理 " + byteToStringUnit(size)
        // Example: two extra rows of 1000 and 500 bytes plus one category row of 200 selected give
        // count 3, size 1700, and the button is selected; any other count clears it.
        clean_right_btn?.isSelected = count == 3
    }

    /**
     * super is not called, so nothing is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //不保存界面状态
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches on resultCode alone. Each screen's code clears that category's flag and
        // starts a rescan, so its row cannot be reopened until the new result arrives.
        if (resultCode == ClearVideoActivity.video_code) {
            scanVideoFinish = false
            mWeiXinCleanTask.loadWxVideoFile()
        } else if (resultCode == ClearImageActivity.imagecode) {
            scanImageFinish = false
            mWeiXinCleanTask.loadWxImageFile()
        } else if (resultCode == ClearVoiceActivity.voice_code) {
            scanVoiceFinish = false
            mWeiXinCleanTask.loadWxScVoiceFile()
        } else if (resultCode == ClearFileActivity.file_code) {
            scanFileFinish = false
            mWeiXinCleanTask.loadWxGetFile()
        } else if (resultCode == ClearEmojiActivity.emoji_code) {
            scanEmojiFinish = false
            mWeiXinCleanTask.loadWxEmojFile()
        }
    }

    fun startWxClean() {
        // The whole shared list is passed to deleteList, and the outcome comes back through the
        // IDel callbacks.
        deleteList(this, mAdapterItem, object : IDel {
            override fun delSuccess() {
                // Resetting the total and the three flags makes showFxCleanView wait until the
                // rescans have reported again.
                fxCleanSize = 0
                // needAddData is cleared; the rows on show stay until the rescans replace them.
                needAddData.clear()
                friendCallBack = false
                cacheFileCallBack = false
                lajFileCallBack = false
                // Only the three extra categories are rescanned; the five category rows keep their
                // sizes until their own screens report back.
                mWeiXinCleanTask.loadRunBufferFile()
                mWeiXinCleanTask.loadFriendCacheFile()
                mWeiXinCleanTask.loadWxLajFile()
            }

            // On failure nothing is reset, so the totals and rows stay as they were.
            override fun delNot() {}
        })
    }
}
