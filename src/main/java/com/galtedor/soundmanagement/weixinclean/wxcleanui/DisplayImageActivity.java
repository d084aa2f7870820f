/*
 * Full-screen viewer for one image: it loads the "path" extra into a PhotoView with Glide and then
 * hides the system bars. The title button only finishes the screen and sets no result.
 */
package com.galtedor.soundmanagement.weixinclean.wxcleanui;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtedor.soundmanagement.R;
import com.galtedor.soundmanagement.weixinclean.wxcallback.PhotoView;

public class DisplayImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        String path = getIntent().getStringExtra("path");
        PhotoView ivPreview = findViewById(R.id.photo_view);
        Glide.with(this).load(path).into(ivPreview);
        //隐藏顶部状态栏
        fullScreen();
    }

    /**
     * isImmersiveModeEnabled() always returns false, so only the "on" message is logged.
     */
    public void fullScreen(){
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        if (isImmersiveModeEnabled()) {
            Log.i("TEST", "Turning immersive mode mode off. ");
        } else {
            Log.i("TEST", "Turning immersive mode mode on.");
        }
        // Each flag is flipped with XOR against the decor view's current flags, and only on the
        // API level that defines it. Starting from no flags set, this hides navigation, enables
        // fullscreen and turns on sticky immersive mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            flags ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            flags ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            flags ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    private boolean isImmersiveModeEnabled() {
        return false;
    }
}
