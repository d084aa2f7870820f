/*
 * Sets up the window's status and navigation bars every time a content view is set, then replaces
 * the background of the content frame's first child with a StatusBarDrawable that paints the
 * status-bar colour. Subclasses choose the behaviour through the open hooks, which
 * initStatusBarStyle reads once per setContentView call. When that child does not fit system
 * windows and isAdjustResize returns true, a global layout listener resizes the child as the
 * keyboard opens or closes and reports each change through onKeyboardStatus. onDestroy removes
 * that listener, and setStatusBarColor only has an effect once the drawable is in place.
 */
package com.galtedor.soundmanagement.base

import android.annotation.TargetApi
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import com.galtedor.soundmanagement.utils.ScreenUtil
import com.galtedor.soundmanagement.widget.StatusBarDrawable

abstract class BaseActivity<VB : ViewBinding> : InjectActivity<VB>() {

    /**
     * Watches the visible window frame and rewrites the child's layout height whenever the usable
     * height changes. A loss of more than a quarter of the root view's height counts as the
     * keyboard being open.
     */
    private inner class OnGlobalLayoutListener(private val contentChild: View) :
        ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Reused on every layout pass to receive the visible display frame.
         */
        private val r: Rect = Rect()
        /**
         * Starts at 0, so the first layout pass always applies a height.
         */
        private var usableHeightPrevious = 0

        override fun onGlobalLayout() {
            //获取当前窗口可视区域大小
            contentChild.getWindowVisibleDisplayFrame(r)
            //根据窗口可视区域大小变化，调整视图高度
            val layoutParams: ViewGroup.LayoutParams = contentChild.layoutParams
            // Example: a frame from top 80 to bottom 1200 with a status bar of 80 gives a usable
            // height of 1200.
            val usableHeightSansKeyboard = (r.bottom - r.top) + ScreenUtil.getStatusBarHeight(this@BaseActivity)
            if (usableHeightSansKeyboard != usableHeightPrevious) { // 高度不一致，说明弹起键盘或者离开键盘
                val heightSansKeyboard = contentChild.rootView.height //获取全屏高度
                // Example: a root height of 2000 and a usable height of 1200 give 800, which is
                // above 500, so the keyboard counts as open. A usable height of 1900 gives 100 and
                // falls into the closed branch.
                val keyboardHeight = heightSansKeyboard - usableHeightSansKeyboard
                if (keyboardHeight > heightSansKeyboard / 4) { // 高度差大于1/4，说明弹起键盘
                    // This equals the usable height, so the child ends just above the keyboard.
                    layoutParams.height = heightSansKeyboard - keyboardHeight
                    onKeyboardStatus(false)
                } else { // 高度差小于1/4，说明关闭键盘
                    if (ScreenUtil.checkDeviceHasNavigationBar(this@BaseActivity)) { // 虚拟导航键的情况下，还是要减去虚拟导航键高度
                        layoutParams.height = heightSansKeyboard - ScreenUtil.getNavigationBarHeight(this@BaseActivity)
                    } else {
                        layoutParams.height = heightSansKeyboard
                    }
                    onKeyboardStatus(true)
                }
                // Changing layoutParams.height alone does not trigger a new layout pass.
                contentChild.requestLayout()
                //保存调整高度
                usableHeightPrevious = usableHeightSansKeyboard
            }
        }
    }


    /**
     * Set only when initStatusBarStyle installs the keyboard listener. While it is null, onDestroy
     * has nothing to remove.
     */
    private var mOnGlobalLayoutListener: OnGlobalLayoutListener? = null

    /**
     * All three setContentView overloads rerun the bar setup after the view is attached, so the
     * first child exists when the drawable is installed.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initStatusBarStyle()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        initStatusBarStyle()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        initStatusBarStyle()
    }

    /**
     * The listener is removed before super.onDestroy, while the content frame can still be found.
     */
    override fun onDestroy() {
        destroyContentChildObserver()
        super.onDestroy()
    }

    /**
     * In full-screen mode this only hides the system UI, with no drawable and no listener.
     * Otherwise, on Lollipop and later with a transparent status bar, the layout extends under the
     * bars and the system bar is painted transparent, so StatusBarDrawable supplies the colour.
     * Earlier versions, or a non-transparent setting, use translucent window flags instead.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun initStatusBarStyle() {
        val content: ViewGroup = findViewById(android.R.id.content)
        if (isFullScreen()) {
            ScreenUtil.hideSystemUI(this)
            return
        }
        val window = window
        val colors = getStatusBarColor()
        if (isStatusBarTransparent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isChangeNavigationBar()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION or
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && isNavigationBarDarkMode()) {
                    // The light-navigation-bar flag (dark navigation icons) exists only from API
                    // 26, hence the O check.
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                window.navigationBarColor = getNavigationColor()
            } else {
                // Only the status bar is laid out under; the navigation bar keeps its default
                // handling.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏的背景色
            //设置系统栏为透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Transparent, so the StatusBarDrawable underneath shows through.
            window.statusBarColor = Color.TRANSPARENT

            //适配刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes: WindowManager.LayoutParams = window.attributes
                // Lets the content extend into a display cutout along the short edges, on API 28
                // and later.
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attributes
            }
        } else {
            if (isChangeNavigationBar()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
        // Only the first child gets the drawable. With no child, neither the drawable nor the
        // listener is installed.
        if (content.childCount > 0) {
            val contentChild = content.getChildAt(0)
            val fitsSystemWindows = isFitsSystemWindows()
            contentChild.fitsSystemWindows = fitsSystemWindows
            // Receives the colour, the child's previous background and the status bar height, so
            // it can draw both the colour and the old background.
            val drawable = StatusBarDrawable(
                colors,
                contentChild.background,
                ScreenUtil.getStatusBarHeight(this@BaseActivity)
            )
            drawable.setFitsSystemWindows(fitsSystemWindows)
            contentChild.background = drawable
            // The listener is used only when the child extends under the bars and the subclass
            // opts into resize handling.
            if (!fitsSystemWindows && isAdjustResize()) {
                mOnGlobalLayoutListener = OnGlobalLayoutListener(contentChild)
                contentChild.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
            }
        }
    }

    /**
     * Does nothing unless the first content child's background is still the StatusBarDrawable
     * installed by initStatusBarStyle.
     */
    fun setStatusBarColor(@ColorInt color: Int) {
        val content: ViewGroup = findViewById(android.R.id.content)
        if (content.childCount > 0) {
            val contentChild = content.getChildAt(0)
            if (contentChild?.background != null) {
                if (contentChild.background is StatusBarDrawable) {
                    (contentChild.background as StatusBarDrawable).setColor(color)
                }
            }
        }
    }

    /**
     * Below Lollipop the colour is ignored.
     */
    fun setNavigationBar(@ColorInt color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = color
        }
    }

    /**
     * Returning true makes initStatusBarStyle hide the system UI and skip everything else.
     */
    open fun isFullScreen(): Boolean {
        return false
    }

    open fun isStatusBarTransparent(): Boolean {
        return true
    }

    /**
     * Consulted only when isFitsSystemWindows returns false.
     */
    open fun isAdjustResize(): Boolean {
        return false
    }

    /**
     * Applied to both the content child and its StatusBarDrawable.
     */
    open fun isFitsSystemWindows(): Boolean {
        return true
    }

    /**
     * Looks up a colour resource named status_bar_color in the app package. Returns transparent
     * when the id is 0 or the lookup throws.
     */
    open fun getStatusBarColor(): Int {
        try {
            val id = applicationContext.resources.getIdentifier(
                "status_bar_color",
                "color",
                applicationContext.packageName
            )
            if (id > 0) {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) resources.getColor(id, null) else resources.getColor(
                    id
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Color.TRANSPARENT
    }

    /**
     * When true, the navigation bar is also laid out under, or made translucent, and coloured with
     * getNavigationColor.
     */
    open fun isChangeNavigationBar(): Boolean {
        return false
    }

    /**
     * Read only on API 26 and later, and only when isChangeNavigationBar is true.
     */
    open fun isNavigationBarDarkMode(): Boolean {
        return false
    }

    open fun getNavigationColor(): Int {
        return Color.TRANSPARENT
    }

    /**
     * isDark sets the light-status-bar flag for dark icons; on M and later only that bit changes.
     * On API 21 and 22 a dark request switches to a translucent status bar, and a light request
     * does nothing.
     */
    fun setStatusBarMode(isDark: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = window.decorView.systemUiVisibility
            if (isDark) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.decorView.systemUiVisibility = flags
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isDark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * Toggles only the light-navigation-bar bit and keeps the other flags. Below API 26 nothing
     * happens.
     */
    fun setNavigationBarMode(isDark: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.apply {
                systemUiVisibility = if (isDark) {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            }
        }
    }

    /**
     * Removes the listener from whatever the content frame's first child is at the time of the
     * call.
     */
    private fun destroyContentChildObserver() {
        if (mOnGlobalLayoutListener == null) {
            return
        }
        val content: ViewGroup = findViewById(android.R.id.content)
        if (content.childCount > 0) {
            val contentChild = content.getChildAt(0)
            contentChild.viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
        }
    }

    /**
     * The keyboard listener passes false when the keyboard opens and true when it closes. The
     * default does nothing.
     */
    open fun onKeyboardStatus(hide: Boolean) {}
}
