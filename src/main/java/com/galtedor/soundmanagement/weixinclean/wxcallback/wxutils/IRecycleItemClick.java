package com.galtedor.soundmanagement.weixinclean.wxcallback.wxutils;

/**
 * Taps on the WeChat clean list: a row was tapped, or a row's selection changed.
 */
public interface IRecycleItemClick {
    void recycleItemClick(int position);

    void change();
}
