/*
 * Formats byte counts as short size strings, deletes paths recursively, and runs a background
 * deletion of the selected entries of a cleaning list while a loading dialog is shown. deleteList
 * gathers paths, calls showLoadingDialog, deletes each path through delete(File) on a worker
 * thread, then calls dismissLoadingDialog and reports to an IDel callback. The dialog lives in one
 * static field, so show and dismiss calls from any screen act on the same instance.
 * isWeixinAvilible checks the installed packages for WxDirPath.WXPACKAGENAME.
 */
package com.galtedor.soundmanagement.weixinclean;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.weixinclean.wxcallback.WxCleanEntity;
import com.galtedor.soundmanagement.weixinclean.wxcallback.wxutils.WxDirPath;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppUtils {
    /**
     * Picks the largest 1024-based unit the size reaches and formats it with one decimal place,
     * e.g. 1536 gives 1536 / 1024.0 = 1.5, so "1.5KB", and 3221225472 gives "3.0GB". Sizes below
     * 1024 print as a whole number, e.g. 500 gives "500B", and zero or negative sizes give "0B".
     */
    public static String byteToStringUnit(long size) {
        StringBuffer bytes = new StringBuffer();
        DecimalFormat format = new DecimalFormat("###.0");
        if (size >= 1024 * 1024 * 1024) {
            double i = (size / (1024.0 * 1024 * 1024));
            bytes.append(format.format(i)).append("GB");
        } else if (size >= 1024 * 1024) {
            double i = (size / (1024.0 * 1024));
            bytes.append(format.format(i)).append("MB");
        } else if (size >= 1024) {
            double i = (size / (1024.0));
            bytes.append(format.format(i)).append("KB");
        } else if (size < 1024) {
            if (size <= 0) {
                bytes.append("0B");
            } else {
                bytes.append((int) size).append("B");
            }
        }
        return bytes.toString();
    }

    /**
     * Same thresholds and formatting as byteToStringUnit, but the KB, MB and GB results carry no
     * unit, e.g. 1536 gives "1.5", so the caller must show the unit itself; sizes under 1024 still
     * end in "B".
     */
    public static String byteToStringUnitNo(long size) {
        StringBuffer bytes = new StringBuffer();
        DecimalFormat format = new DecimalFormat("###.0");
        if (size >= 1024 * 1024 * 1024) {
            double i = (size / (1024.0 * 1024 * 1024));
            bytes.append(format.format(i));
        } else if (size >= 1024 * 1024) {
            double i = (size / (1024.0 * 1024));
            bytes.append(format.format(i));
        } else if (size >= 1024) {
            double i = (size / (1024.0));
            bytes.append(format.format(i));
        } else if (size < 1024) {
            if (size <= 0) {
                bytes.append("0B");
            } else {
                bytes.append((int) size).append("B");
            }
        }
        return bytes.toString();
    }



    /**
     * Only entries with isTitleType() == -1 and isSelectImage() true contribute their paths; other
     * entries are skipped. When no path is found, delNot runs at once on the calling thread and no
     * dialog appears.
     */
    public static void deleteList(Context context, final List<WxCleanEntity> list, final IDel del) {
        final List<String> paths = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTitleType() == -1) {
                if (list.get(i).isSelectImage()) {
                    paths.addAll(list.get(i).getFilePathList());
                }
            }
        }
        if (paths.size() > 0) {
            showLoadingDialog(context);
            // A new single-thread executor is created for each call; its thread ends after the task.
            final ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        for (int i = 0; i < paths.size(); i++) {
                            delete(new File(paths.get(i)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismissLoadingDialog();
                    del.delSuccess();
                }
            });
            // shutdown lets the queued task run to the end while accepting no new tasks.
            executorService.shutdown();
        } else {
            del.delNot();
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (WxDirPath.WXPACKAGENAME.equals(pinfo.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    public static void delete(String filePath) {
        delete(new File(filePath));
    }

    /**
     * Deletes depth-first: a file is removed at once, and a directory has each child deleted
     * before itself. A path that is neither file nor directory is left alone, and failed deletes
     * are not reported.
     */
    public static void delete(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }

        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                return;
            }

            for (int i = 0; i < childFiles.length; i++) {
                delete(childFiles[i]);
            }
            file.delete();
        }
    }

    /**
     * One shared loading dialog for the whole app, tied to the Context that created it until it
     * is dismissed or cancelled.
     */
    private static Dialog dialog;

    /**
     * 显示加载等待的Dialog
     */
    public static void showLoadingDialog(Context context) {
        if (dialog != null && dialog.isShowing())
            return;
        if (dialog == null) {
            dialog = new Dialog(context, R.style.loading_dialog);
            dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.layout_dialog, null));
            dialog.setCancelable(true);// 可以用“返回键”取消
            // Cancelling with the back key clears the field, so the next show builds a new dialog
            // with the Context then given.
            dialog.setOnCancelListener(d -> dialog = null);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();// 显示
    }

    public static void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
