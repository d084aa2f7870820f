/*
 * Shows a confirm/cancel alert with the app icon and a given message, passing the pressed button
 * to a Call callback.
 */
package com.galtedor.soundmanagement.weixinclean;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galtedor.soundmanagement.R;

public class DialogUtils {

    /**
     * onDelete follows the positive button and onCancel the negative one; dismissing with the back
     * key calls neither.
     */
    public interface Call {
        void onDelete();
        void onCancel();
    }

    /**
     * call may be null, in which case both buttons only close the dialog; otherwise the callback
     * runs before the dismiss.
     */
    public static void show(Activity activity, String content, final Call call) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setIcon(R.mipmap.ic_launcher).setMessage(content)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (call != null) {
                                    call.onDelete();
                                }
                                dialog.dismiss();// 关闭dialog
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (call != null) {
                                    call.onCancel();
                                }
                                dialog.dismiss();
                            }
                        });
        builder.setCancelable(true);// 可以用返回键取消
        builder.create().show();
    }
}
