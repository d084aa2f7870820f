/*
 * Hosts the home screen: the bottom navigation swaps two fragments in one container, a side drawer
 * offers share, agreement, contact and version entries, and two other navigation items open
 * cleaning activities after a storage permission check. show hides whatever currentFragment holds
 * and then shows or adds the target, so currentFragment has to name the visible fragment at all
 * times. Both cleaning paths share one request code, so isPhoneClean is set before each permission
 * request and read in onRequestPermissionsResult to choose the activity once access is granted.
 */
package com.galtedor.soundmanagement

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.galtedor.soundmanagement.base.InjectActivity
import com.galtedor.soundmanagement.base.InjectFragment
import com.galtedor.soundmanagement.databinding.ActivityMainBinding
import com.galtedor.soundmanagement.ext.setBlockingOnClickListener
import com.galtedor.soundmanagement.ext.setImageSize
import com.galtedor.soundmanagement.mobleclean.CleanMobleActivity
import com.galtedor.soundmanagement.utils.ScreenUtil
import com.galtedor.soundmanagement.utils.SpUtil
import com.galtedor.soundmanagement.weixinclean.AppUtils
import com.galtedor.soundmanagement.weixinclean.WeiXinCleanActivity

class MainActivity : InjectActivity<ActivityMainBinding>() {
    /**
     * Each fragment is created on first use, or taken back from a restored state, and reused
     * afterwards.
     */
    private val dedustFragment by lazy {
        // The tag strings must equal each class's simple name, because show adds fragments under
        // target.javaClass.simpleName; if they differ, a restored instance is not found and a
        // second copy gets added.
        supportFragmentManager.findFragmentByTag("DedustFragment") ?: DedustFragment.newInstance()
    }
    private val drainageFragment by lazy {
        supportFragmentManager.findFragmentByTag("DrainageFragment") ?: DrainageFragment.newInstance()
    }

    /**
     * Fragment currently visible in fl_container; null until onCreate finds a restored one or
     * calls show.
     */
    private var currentFragment: Fragment? = null

    private val SDCARDPERMISS = "android.permission.WRITE_EXTERNAL_STORAGE"
    /**
     * One request code serves both cleaning paths, so the result handler cannot tell them apart
     * without isPhoneClean.
     */
    private val REQUESTSDCARDPERMISS = 1
    private var isPhoneClean = true//是否是打开手机清理的

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.setStatusBarHeightToPadding(mViewBinding.appBar)
        val bnv = mViewBinding.bnv
        bnv.setImageSize(36, 36)
        // Runs when the stored agreement flag is false or absent; the dialog is handed a lambda
        // that finishes this activity.
        if (SpUtil.getBoolean(SpUtil.KEY_AGREEMENT_STATE, false) == false) {
            AgreementDialog { finish() }.show(supportFragmentManager, "Agreement")
        }
        // 初始显示第一个 Fragment; a restored activity keeps the fragment it showed
        currentFragment = supportFragmentManager.fragments.firstOrNull { it is InjectFragment<*> && !it.isHidden }
        if (currentFragment == null) show(dedustFragment)

        mViewBinding.ivMore.setBlockingOnClickListener {
            mViewBinding.drawerLayout.openDrawer(GravityCompat.START)
        }
        mViewBinding.tvShare.setBlockingOnClickListener {
            // The link is built from packageName, so it follows whatever application id the build
            // uses.
            val url = "https://sj.qq.com/myapp/detail.htm?apkName=$packageName"
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }
        mViewBinding.tvUserAgreement.setBlockingOnClickListener {
            val intent = Intent(this, AgreementActivity::class.java)
            intent.putExtra("extra_agreement_type", "user_agreement")
            startActivity(intent)
            mViewBinding.drawerLayout.closeDrawers()
        }

        mViewBinding.tvPrivacyPolicy.setBlockingOnClickListener {
            val intent = Intent(this, AgreementActivity::class.java)
            intent.putExtra("extra_agreement_type", "privacy_policy")
            startActivity(intent)
            mViewBinding.drawerLayout.closeDrawers()
        }
        mViewBinding.tvContactUs.setBlockingOnClickListener {
            ContactUsActivity.launch(this)
            mViewBinding.drawerLayout.closeDrawers()
        }
        mViewBinding.tvAppVersions.text = "V ${BuildConfig.VERSION_NAME}"
        // Returning true selects the item; item3 and item4 return false so the highlighted tab
        // stays on the fragment that is still shown while another activity opens.
        bnv.setOnNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.item1 -> show(dedustFragment)
                R.id.item2 -> show(drainageFragment)
                R.id.item3 -> {
                    startPhoneClean()
                    return@setOnNavigationItemSelectedListener false
                }

                R.id.item4 -> {
                    startWxClean()
                    return@setOnNavigationItemSelectedListener false
                }
            }
            true
        }

    }

    private fun show(target: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        // 1. 先隐藏当前正在显示的 Fragment（如果有）
        currentFragment?.let { ft.hide(it) }
        // 2. 显示目标 Fragment：如果已经 add 过就 show，否则 add
        if (target.isAdded) {
            ft.show(target)
        } else {
            // This tag is the one the lazy fields look up after a restore.
            ft.add(R.id.fl_container, target, target.javaClass.simpleName)
        }
        // Allowing state loss lets a tab switch run after onSaveInstanceState without throwing, at
        // the cost of the change being dropped if the activity is then recreated.
        ft.commitAllowingStateLoss()
        // Set at once although the commit runs later, so a second quick call already hides this
        // target in its own transaction.
        currentFragment = target
    }

    override fun onBackPressed() {
        // An open drawer consumes the back press; the default handling runs only when the drawer
        // is closed.
        if (mViewBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mViewBinding.drawerLayout.closeDrawers()
            return
        }
        super.onBackPressed()
    }


    /**
     * 微信专清
     */
    private fun startWxClean() {
        // The toast appears only when AppUtils.isWeixinAvilible returns false; permission handling
        // runs otherwise.
        if (AppUtils.isWeixinAvilible(this)) {
            if (ContextCompat.checkSelfPermission(
                                this,
                                SDCARDPERMISS
                        ) == PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(Intent(this, WeiXinCleanActivity::class.java))
            } else {
                // Cleared before the request so onRequestPermissionsResult opens
                // WeiXinCleanActivity rather than CleanMobleActivity.
                isPhoneClean = false
                ActivityCompat.requestPermissions(this, arrayOf(SDCARDPERMISS), REQUESTSDCARDPERMISS)
            }


        } else {
            Toast.makeText(this, "您还没有安装微信", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 手机清理扫描
     */
    private fun startPhoneClean() {
        if (ContextCompat.checkSelfPermission(
                        this,
                        SDCARDPERMISS
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            val intent = Intent(this, CleanMobleActivity::class.java)
            startActivity(intent)
        } else {
            // Set again here because startWxClean may have left it false.
            isPhoneClean = true
            ActivityCompat.requestPermissions(this, arrayOf(SDCARDPERMISS), REQUESTSDCARDPERMISS)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The platform delivers empty results when a request is cancelled, and those are ignored;
        // only index 0 is read since a single permission is requested.
        if (REQUESTSDCARDPERMISS == requestCode && grantResults.size > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // A denial sends the user to this app's system details page to grant access by
                // hand, and no cleaning screen opens.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            } else {
                if (isPhoneClean) {
                    val intent = Intent(this, CleanMobleActivity::class.java)
                    startActivity(intent)
                } else {
                    startActivity(Intent(this, WeiXinCleanActivity::class.java))
                }

            }

        }
    }
}
