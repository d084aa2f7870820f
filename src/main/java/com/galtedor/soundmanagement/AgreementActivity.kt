package com.galtedor.soundmanagement

import android.os.Bundle
import com.galtedor.soundmanagement.base.InjectActivity
import com.galtedor.soundmanagement.databinding.ActivityAgreementBinding
import com.galtedor.soundmanagement.ext.setBlockingOnClickListener
import com.galtedor.soundmanagement.utils.ScreenUtil

/**
 * activity -- 用户协议 / 隐私政策
 */
class AgreementActivity : InjectActivity<ActivityAgreementBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.setStatusBarHeightToPadding(mViewBinding.appBar)
        // "privacy_policy" shows the privacy policy; any other value shows the user agreement.
        if (intent.getStringExtra("extra_agreement_type") == "privacy_policy") {
            mViewBinding.tvTitle.setText(R.string.privacy_policy)
            mViewBinding.tvAgreementContent.setText(R.string.privacy_policy_content)
        } else {
            mViewBinding.tvTitle.setText(R.string.user_agreement)
            mViewBinding.tvAgreementContent.setText(R.string.user_agreement_content)
        }
        mViewBinding.ivBack.setBlockingOnClickListener {
            finish()
        }
    }
}
