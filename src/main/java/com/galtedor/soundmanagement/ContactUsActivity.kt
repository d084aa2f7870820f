/*
 * Screen with no logic beyond padding its app bar by the status bar height and finishing on the
 * back icon.
 */
package com.galtedor.soundmanagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galtedor.soundmanagement.base.InjectActivity
import com.galtedor.soundmanagement.databinding.ActivityContactUsBinding
import com.galtedor.soundmanagement.ext.setBlockingOnClickListener
import com.galtedor.soundmanagement.utils.ScreenUtil

/**
 * activity -- 联系我们
 */
class ContactUsActivity : InjectActivity<ActivityContactUsBinding>() {

    companion object {
        fun launch(context: Context?) {
            // A null context makes launch a no-op; no flags or extras are added to the intent.
            context?.let {
                it.startActivity(Intent(it, ContactUsActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The padding keeps the app bar content below the status bar.
        ScreenUtil.setStatusBarHeightToPadding(mViewBinding.appBar)
        mViewBinding.ivBack.setBlockingOnClickListener {
            finish()
        }
    }
}
