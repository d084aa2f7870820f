package com.galtedor.soundmanagement.weixinclean.wxcallback

import java.io.Serializable

class WxCleanEntity : Serializable {
    /**
     * Defaults to -1, which the adapter treats as no icon.
     */
    var leftViewIcon: Int? = -1 //左边的icon 可能是表情、语音、视频、默认文件列表等图标
    var typeText: String? = null //左边的 paddingLeft 的 text 类型文本，文件类型，文件大小，具体名字
    /**
     * A negative value makes the adapter show no size.
     */
    var fileSize: Long = 0
    var isTitleType = 0 //-1 = 显示选择图标，其他 = 显示箭头
    var isSelectImage = false //是否是被选中的项

    var fileType = 0

    var filePath: String? = null

    var filePathList: List<String>? = null
}
