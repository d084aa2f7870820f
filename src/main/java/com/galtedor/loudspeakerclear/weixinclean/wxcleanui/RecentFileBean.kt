/*
 * Serializable holder of RecentFileItemBean entries plus title and type fields; ints default to
 * -1, strings and list to empty.
 */
package com.galtedor.loudspeakerclear.weixinclean.wxcleanui

import java.io.Serializable

data class RecentFileBean(
    var itemType: Int = -1,
    var titleSmileIcon: Int = -1,
    var titleRightText: String = "",
    var titleAllSize: String = "",
    var fileType: Int = -1,
    var items: List<RecentFileItemBean> = emptyList()
) : Serializable
