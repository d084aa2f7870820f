package com.galtedor.soundmanagement.weixinclean.wxcallback

/**
 * Reports results for each category of scan; ishasFile carries the found/none result next to the
 * list.
 */
interface IWeiXinCleanBack {
    /*适配器的数据回调*/
    fun wxAdapterDataCallBack(mAdapterItem: List<WxCleanEntity>)

    /*微信聊天垃圾*/
    fun wxLajiFileCallBack(resultSearchList: List<String>, ishasFile: Boolean)

    /*微信缓存垃圾*/
    fun wxHcFileCallBack(resultSearchList: List<String>, ishasFile: Boolean)

    /*微信聊天图片*/
    fun wxImageFileCallBack(resultSearchList: List<String>, ishasFile: Boolean)

    /*微信聊天音频*/
    fun wxVoiceFileCallBack(resultSearchList: List<String>, ishasFile: Boolean)

    /*微信聊天视频*/
    fun wxVideoFileCallBack(resultSearchList: List<String>, ishasFile: Boolean)

    /*微信聊天表情包*/
    fun wxEmojImageFileCallBack(resultSearchList: List<String>, ishasFile: Boolean)

    /*微信好友缓存*/
    fun wxFriendCacheFileCallBack(resultSearchList: List<String>, ishasFile: Boolean)

    /*微信聊天文件*/
    fun wxGetFileCallBack(resultSearchList: List<String>, ishasFile: Boolean)
}
