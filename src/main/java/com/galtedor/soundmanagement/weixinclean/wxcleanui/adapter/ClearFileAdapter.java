package com.galtedor.soundmanagement.weixinclean.wxcleanui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtedor.soundmanagement.databinding.ItemClearFileChildBinding;
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ChildEntity;

import java.util.List;

public class ClearFileAdapter extends ClearAdapter<ItemClearFileChildBinding> {

    public ClearFileAdapter(List<ChildEntity> data) {
        super(data);
    }

    @Override
    protected ItemClearFileChildBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemClearFileChildBinding.inflate(inflater, parent, false);
    }

    @Override
    protected ImageView bind(ItemClearFileChildBinding binding, ChildEntity entity) {
        showNameAndSize(binding.textViewName, binding.textViewSize, entity.getPath());
        return binding.imageViewCheck;
    }
}
