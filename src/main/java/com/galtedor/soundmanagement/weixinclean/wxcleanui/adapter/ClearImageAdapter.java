package com.galtedor.soundmanagement.weixinclean.wxcleanui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galtedor.soundmanagement.databinding.ItemClearImageChildBinding;
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ChildEntity;

import java.util.List;

public class ClearImageAdapter extends ClearAdapter<ItemClearImageChildBinding> {

    public ClearImageAdapter(List<ChildEntity> data) {
        super(data);
    }

    @Override
    protected ItemClearImageChildBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemClearImageChildBinding.inflate(inflater, parent, false);
    }

    @Override
    protected ImageView bind(ItemClearImageChildBinding binding, ChildEntity entity) {
        Glide.with(binding.imageView).load(entity.getPath()).into(binding.imageView);
        return binding.imageViewCheck;
    }
}
