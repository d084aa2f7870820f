/*
 * Shows WxCleanEntity rows, each with type text, a formatted size, an icon loaded through Glide,
 * and either a selectable check icon or an arrow. A tap on a row goes to the adapter's single
 * OnClickListener, which reads the position stored in the view tag and passes it to
 * recycleItemClick. A tap on the check icon flips the entity's isSelectImage, calls change(), then
 * rebinds every row.
 */
package com.galtedor.soundmanagement.weixinclean.wxcallback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtedor.soundmanagement.MyApplication
import com.galtedor.soundmanagement.R
import com.galtedor.soundmanagement.weixinclean.AppUtils
import com.galtedor.soundmanagement.weixinclean.wxcallback.wxutils.IRecycleItemClick

class WxCleanAdapter(oneItem: MutableList<WxCleanEntity>, itemClick: IRecycleItemClick)
    : RecyclerView.Adapter<WxCleanAdapter.CleanInnerViewHolder>(), View.OnClickListener {

    /**
     * The caller's list object itself is held, so its later edits appear after a notify call.
     */
    private val mAdapterItem = oneItem
    private val mItemClick = itemClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CleanInnerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.wx_recycle_item, parent, false)
        // One listener, the adapter itself, serves every row; which row was tapped comes only from
        // the tag set in onBindViewHolder.
        itemView.setOnClickListener(this)
        return CleanInnerViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mAdapterItem.size
    }

    override fun onBindViewHolder(holder: CleanInnerViewHolder, position: Int) {
        val entity = mAdapterItem[position]
        holder.typeTextView.text = entity.typeText
        // A negative size clears the text, for example -1 gives "", while 0 still shows a
        // formatted zero.
        if (entity.fileSize >= 0) {
            holder.fileSizeTextView.text = AppUtils.byteToStringUnit(entity.fileSize)
        } else {
            holder.fileSizeTextView.text = ""
        }
        // The default of -1 shows no icon; null still goes to Glide.
        if (entity.leftViewIcon == null || -1 != entity.leftViewIcon) {
            Glide.with(MyApplication.getInstance()).load(entity.leftViewIcon)
                    .into(holder.viewLeftIcon)
        } else {
            Glide.with(MyApplication.getInstance()).clear(holder.viewLeftIcon)
        }

        if (-1 == entity.isTitleType) {
            holder.selectImage.setImageResource(R.drawable.wx_right_selecticon)
            //添加图标监听
            holder.selectImage.setOnClickListener {
                entity.isSelectImage = !entity.isSelectImage
                // change() runs after the flag flips, so the callback sees the new state;
                // notifyDataSetChanged then rebinds every row, refreshing isSelected.
                mItemClick.change()
                notifyDataSetChanged()
            }
            holder.selectImage.isSelected = entity.isSelectImage
        } else {
            // A recycled view drops the select listener of the row it showed before.
            holder.selectImage.setImageResource(R.drawable.ic_arrow)
            holder.selectImage.setOnClickListener(null)
            holder.selectImage.isClickable = false
        }
        // Always an Int, which is what lets the cast in onClick succeed for views from this
        // adapter.
        holder.itemView.tag = position
    }

    override fun onClick(v: View) {
        mItemClick.recycleItemClick(v.tag as Int)
    }

    inner class CleanInnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewLeftIcon: ImageView = itemView.findViewById(R.id.left_icon)
        val typeTextView: TextView = itemView.findViewById(R.id.type_view_txt)
        val selectImage: ImageView = itemView.findViewById(R.id.right_select_image)
        val fileSizeTextView: TextView = itemView.findViewById(R.id.end_file_size)
    }
}
