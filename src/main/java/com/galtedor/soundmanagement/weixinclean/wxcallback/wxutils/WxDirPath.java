/*
 * Holds absolute path constants for the messaging app's storage folders that the cleaner works
 * with, all built from the external storage root, plus that app's package name.
 */
package com.galtedor.soundmanagement.weixinclean.wxcallback.wxutils;

import android.os.Environment;

public class WxDirPath {
    /**
     * Read once when the class loads; every path below is built on this value.
     */
    public static final String BASEDIRPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Ends with a slash, so the junk folders below append names directly; WXCACHEPATH has none,
     * hence the "/sns" suffix.
     */
    public static final String WXBASEPATH = BASEDIRPATH + "/Android/data/com.tencent.mm/MicroMsg/";
    public static final String WXPACKAGENAME = "com.tencent.mm";
    public static final String WXGETFILEPATH = WXBASEPATH + "Download";

    public static final String WEGETTOWPATH = BASEDIRPATH + "/Download/WeiXin";
    /**
     * A relative fragment, not a full path, meant to be appended to another directory.
     */
    public static final String WXBQPATH = "/emoji";

    //缓存文件
    public static final String WXCACHEPATH = BASEDIRPATH + "/Android/data/com.tencent.mm/cache";
    //文件垃圾
    public static final String LAJ1 = WXBASEPATH + "crash";
    public static final String LAJ2 = WXBASEPATH + "SQLTrace";
    public static final String LAJ3 = WXBASEPATH + "wxacache";
    public static final String LAJ4 = WXBASEPATH + "WebNetFile";

    public static final String LAJ5 = WXBASEPATH + "CheckResUpdate";
    public static final String LAJ6 = WXBASEPATH + "mapsdk/tencentmapsdk/com.tencent.mm/logs";
    public static final String LAJ7 = WXBASEPATH + "xlog";
    public static final String LAJ8 = BASEDIRPATH + "/Android/data/com.tencent.mm/tencent/MicroMsg/SQLTrace";

    public static final String wxfirendpath = WXCACHEPATH + "/sns";

    public static final String OTHERFILEONE = BASEDIRPATH + "/Pictures/WeiXin";
    public static final String OTHERFILETWO = BASEDIRPATH + "/tencent/MicroMsg";
    public static final String OTHERFILETHREE = BASEDIRPATH + "/Android/data/com.tencent.mm";

}
