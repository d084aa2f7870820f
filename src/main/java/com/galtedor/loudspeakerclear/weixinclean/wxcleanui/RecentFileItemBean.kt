/*
 * Serializable record of one file's name, path, type and size, kept both as a String and as a
 * Long.
 */
package com.galtedor.loudspeakerclear.weixinclean.wxcleanui

import java.io.Serializable

data class RecentFileItemBean(
    var fileSize: String = "",
    var fileName: String = "",
    var filePath: String = "",
    var fileAllSize: Long = 0,
    var fileType: Int = -1
): Serializable
