/*
 * Collects file paths from fixed storage directories named in WxDirPath on a thread pool and
 * reports each set to the IWeiXinCleanBack passed to the constructor. Each load method builds its
 * own fresh list and fills it with one of two recursive walkers: searchWxFile takes every visible
 * regular file, and searchFileForType takes entries with a given suffix. It then calls exactly one
 * callback method with that list and a found flag. The per-account loaders first call accounts()
 * and then search a subfolder under each account name it returns. initAdapterData builds the
 * category rows that WxCleanAdapter displays.
 */
package com.galtedor.soundmanagement.weixinclean.wxcallback

import android.app.Activity
import android.util.Log
import com.galtedor.soundmanagement.MyApplication
import com.galtedor.soundmanagement.R
import com.galtedor.soundmanagement.weixinclean.AppUtils
import com.galtedor.soundmanagement.weixinclean.wxcallback.wxutils.WxDirPath
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 文件查找列表
 */
class WeiXinCleanTask(weixinBack: IWeiXinCleanBack) {

    /**
     * Assigned only in init and never cleared, so every ?. call below reaches the constructor's
     * callback.
     */
    private var weixinCleanViewBack: IWeiXinCleanBack? = null
    /**
     * Every load method runs on this pool, so callbacks arrive on a worker thread, not the UI
     * thread; up to 10 scans can run at once, each with its own result list. Idle threads end
     * after a minute, so a closed screen leaves none behind.
     */
    private val executorService = ThreadPoolExecutor(10, 10, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())
        .apply { allowCoreThreadTimeOut(true) }

    init {
        weixinCleanViewBack = weixinBack
    }

    /**
     * 是否安装了微信
     */
    fun isInstallWx(activity: Activity): Boolean {
        return AppUtils.isWeixinAvilible(activity)
    }

    /**
     * 生成 RecycleView 数据
     */
    fun initAdapterData() {
        executorService.execute{
            // Rows get only text and icon; fileSize stays 0 and isTitleType stays 0, so the
            // adapter shows a formatted zero size and an arrow for each.
            val entities = mutableListOf<WxCleanEntity>()

            val mainTypesArr = MyApplication.getInstance().resources.getStringArray(R.array.wx_clean_main_data)
            val leftTypesIcon = arrayOf(
                R.mipmap.wx_videoicon,
                R.mipmap.wx_imageicon,
                R.mipmap.wx_voiceionc,
                R.mipmap.wx_def_fileicon,
                R.mipmap.wx_emoj_icon)

            // Icons are taken by position, so the string array must have at most five entries in
            // the same order as leftTypesIcon, or indexing throws.
            mainTypesArr.forEachIndexed { index, typeName ->
                val readEntity = WxCleanEntity()
                readEntity.typeText = typeName
                readEntity.leftViewIcon = leftTypesIcon[index]
                entities.add(readEntity)
            }
            weixinCleanViewBack?.wxAdapterDataCallBack(entities)
        }

    }

    /**
     * 加载微信运行缓存文件
     */
    fun loadRunBufferFile(){
        executorService.execute {
            val allList = mutableListOf<String>()
            searchWxFile(WxDirPath.WXCACHEPATH, allList)
            // The return value of searchWxFile is ignored; the flag is true only when at least one
            // file was collected.
            val result = allList.size != 0
            weixinCleanViewBack?.wxHcFileCallBack(allList, result)
        }

    }

    fun loadWxGetFile(){

        executorService.execute {
            val allList = mutableListOf<String>()
            searchWxFile(WxDirPath.WXGETFILEPATH, allList)
            // Both trees feed the same list, so the first directory's files come before the
            // second's.
            searchWxFile(WxDirPath.WEGETTOWPATH, allList)
            val result = allList.size != 0
            weixinCleanViewBack?.wxGetFileCallBack(allList, result)
        }
    }

    fun loadFriendCacheFile(){

        executorService.execute {
            val allList = mutableListOf<String>()
            //遍历账户目录
            var result = false
            val list = accounts()
            if (list.isNotEmpty()) {
                result = true
                // Each account name is joined into WXCACHEPATH/<account>/sns and all results are
                // merged into one list.
                list.forEach { searchWxFile(WxDirPath.WXCACHEPATH + "/${it}/sns", allList) }
            }
            weixinCleanViewBack?.wxFriendCacheFileCallBack(allList,result)
        }
    }

    fun loadWxLajFile(){

        executorService.execute {
            val allList = mutableListOf<String>()
            // The eight trees are merged in this order; a directory that does not exist adds
            // nothing.
            searchWxFile(WxDirPath.LAJ1, allList)
            searchWxFile(WxDirPath.LAJ2, allList)
            searchWxFile(WxDirPath.LAJ3, allList)
            searchWxFile(WxDirPath.LAJ4, allList)
            searchWxFile(WxDirPath.LAJ5, allList)
            searchWxFile(WxDirPath.LAJ6, allList)
            searchWxFile(WxDirPath.LAJ7, allList)
            searchWxFile(WxDirPath.LAJ8, allList)
            val result = allList.size != 0
            weixinCleanViewBack?.wxLajiFileCallBack(allList,result)
        }

    }

    fun loadWxVideoFile(){
        executorService.execute {
            val allList = mutableListOf<String>()
            // endsWith is case-sensitive, so a file ending in ".MP4" is not collected.
            searchFileForType(WxDirPath.OTHERFILEONE, allList,".mp4")
            searchFileForType(WxDirPath.OTHERFILETWO, allList,".mp4")
            searchFileForType(WxDirPath.OTHERFILETHREE, allList,".mp4")
            val result = allList.size != 0
            weixinCleanViewBack?.wxVideoFileCallBack(allList,result)
        }
    }

    fun loadWxImageFile(){
        executorService.execute {
            val allList = mutableListOf<String>()
            // Only the ".png" suffix is matched; files with other image extensions are not
            // collected.
            searchFileForType(WxDirPath.OTHERFILEONE, allList,".png")
            searchFileForType(WxDirPath.OTHERFILETWO, allList,".png")
            searchFileForType(WxDirPath.OTHERFILETHREE, allList,".png")
            val result = allList.size != 0
            weixinCleanViewBack?.wxImageFileCallBack(allList,result)
        }
    }

    fun loadWxScVoiceFile() {
        executorService.execute {
            val voiceList = mutableListOf<String>()
            val list = accounts()
            if (list.isNotEmpty()) {
                list.forEach {
                    Log.e("wxcleandev","111result voice  it== $it")
                    searchWxFile(WxDirPath.WXBASEPATH + "${it}/voice2", voiceList)
                }
            }
            // Unlike the friend and emoji loaders, this flag reflects whether files were found,
            // not whether accounts exist.
            weixinCleanViewBack?.wxVoiceFileCallBack(voiceList, voiceList.size > 0)
        }
    }

    fun loadWxEmojFile(){
        executorService.execute {
            val emojList = mutableListOf<String>()
            //遍历账户目录
            var result = false
            val list = accounts()
            if (list.isNotEmpty()) {
                // As in loadFriendCacheFile, true as soon as one account exists, even if no emoji
                // file is found.
                result = true
                list.forEach { searchWxFile(WxDirPath.WXBASEPATH + "${it}/emoji", emojList) }
            }
            weixinCleanViewBack?.wxEmojImageFileCallBack(emojList, result)
        }
    }

    //账户目录
    private fun accounts(): List<String> {
        val allList = mutableListOf<String>()
        // A missing base directory, or a listing that returns null, gives an empty list.
        val file = File(WxDirPath.WXBASEPATH)
        if (file.exists()) {
            val dirs = file.listFiles()
            if (dirs != null && dirs.isNotEmpty()) {
                dirs.forEach {
                    val dirName = it.name
                    // Only names of exactly 32 characters are kept; for example, a folder named
                    // "temp" is dropped. There is no isDirectory check, so a 32-character file
                    // name passes too.
                    if (dirName.length == 32) {
                        allList.add(dirName)
                    }
                }
            }
        }
        return allList
    }

    /**
     * 搜索文件
     */
    private fun searchWxFile(searchPath: String, resultSearchList: MutableList<String>): Boolean {
        // Walks depth-first and appends the absolute path of each visible regular file. Hidden
        // entries, and everything under hidden directories, are skipped.
        val searchFile = File(searchPath)
        if (!searchFile.exists()) {
            return false
        }
        val files = searchFile.listFiles()
        if (files != null && files.isNotEmpty()) {
            files.forEach { f ->
                if (!f.isHidden) {
                    if (f.isDirectory) {
                        // The recursive result is discarded, so the return value only says whether
                        // the top directory listed anything.
                        searchWxFile(f.absolutePath, resultSearchList)
                    } else {
                        // Checked again because an entry can vanish between listFiles and this
                        // test.
                        if (f.exists()) {
                            if (f.isFile) {
                                resultSearchList.add(f.absolutePath)
                            }
                        }
                    }
                }
            }
            // True even when every entry was hidden, since only a non-empty listing is tested.
            return true
        } else {
            return false
        }
    }

    private fun searchFileForType(path: String?, result: MutableList<String>, fileType: String) {
        // Unlike searchWxFile, this stores f.path, which is built on the path string as given
        // rather than made absolute.
        val file = File(path)
        if (file.exists()) {
            val fileList = file.listFiles()
            if (fileList != null && fileList.isNotEmpty()) {
                fileList.forEach { f ->
                    if (!f.isHidden) {
                        if (f.isDirectory) {
                            searchFileForType(f.path, result, fileType)
                        }
                        // The suffix test also runs on directories after recursing into them, so a
                        // directory named "x.mp4" is added itself as well as searched.
                        if (f.path.endsWith(fileType)) {
                            result.add(f.path)
                        }
                    }
                }
            }
        }
    }

}
