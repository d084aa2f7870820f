package com.galtedor.soundmanagement.weixinclean.wxcleanui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galtedor.soundmanagement.weixinclean.AppUtils;
import com.galtedor.soundmanagement.databinding.ItemClearVideoChildBinding;
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ChildEntity;

import java.io.File;
import java.util.List;

public class ClearVideoAdapter extends ClearAdapter<ItemClearVideoChildBinding> {

    public ClearVideoAdapter(List<ChildEntity> data) {
        super(data);
    }

    @Override
    protected ItemClearVideoChildBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemClearVideoChildBinding.inflate(inflater, parent, false);
    }

    @Override
    protected ImageView bind(ItemClearVideoChildBinding binding, ChildEntity entity) {
        // Glide shows a frame of the video as its thumbnail.
        Glide.with(binding.imageView).load(entity.getPath()).into(binding.imageView);
        binding.textViewLength.setText(AppUtils.byteToStringUnit(new File(entity.getPath()).length()));
        return binding.imageViewCheck;
    }
}
