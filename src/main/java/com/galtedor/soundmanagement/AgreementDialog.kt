/*
 * Shows a dialog that touch outside, cancel and back cannot close, offering two links and two
 * buttons. Each link opens AgreementActivity with an extra_agreement_type value naming the
 * document. Agree stores KEY_AGREEMENT_STATE as true via SpUtil before closing; cancel runs
 * refuseListener and closes without storing anything.
 */
package com.galtedor.soundmanagement

import android.content.Intent
import android.graphics.Paint
import android.view.KeyEvent
import com.galtedor.soundmanagement.base.BaseDialogFragment
import com.galtedor.soundmanagement.databinding.DialogAgreementBinding
import com.galtedor.soundmanagement.ext.setBlockingOnClickListener
import com.galtedor.soundmanagement.utils.SpUtil

class AgreementDialog(private val refuseListener: () -> Unit) : BaseDialogFragment<DialogAgreementBinding>() {

    override fun initView() {
        super.initView()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Returning true for KEYCODE_BACK consumes the key, so back cannot close the dialog; other
        // keys pass through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        //下划线
        mViewBinding.tvUserAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.tvUserAgreement.setBlockingOnClickListener {
            // A detached fragment has no context, so the click does nothing then.
            context?.run {
                //用户协议
                val intent = Intent(this, AgreementActivity::class.java)
                intent.putExtra("extra_agreement_type", "user_agreement")
                startActivity(intent)
            }
        }
        //下划线
        mViewBinding.tvPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.tvPrivacyPolicy.setBlockingOnClickListener {
            context?.run {
                //隐私协议
                val intent = Intent(this, AgreementActivity::class.java)
                intent.putExtra("extra_agreement_type", "privacy_policy")
                startActivity(intent)
            }
        }
        mViewBinding.tvAgree.setBlockingOnClickListener {
            //存储记录
            SpUtil.put(SpUtil.KEY_AGREEMENT_STATE, true)
            dismiss()
        }
        mViewBinding.tvCancel.setBlockingOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            refuseListener()
            dismiss()
        }
    }
}
