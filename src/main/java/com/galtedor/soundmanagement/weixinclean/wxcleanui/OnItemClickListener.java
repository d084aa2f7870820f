package com.galtedor.soundmanagement.weixinclean.wxcleanui;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int pos);
}
