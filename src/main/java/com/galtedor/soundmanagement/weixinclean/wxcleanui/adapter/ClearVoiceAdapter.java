/*
 * Supplies the voice row to ClearAdapter: inflate builds an ItemClearVoiceChildBinding, and bind
 * fills its name and size from the entity's path and hands back the row's check image.
 */
package com.galtedor.soundmanagement.weixinclean.wxcleanui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtedor.soundmanagement.databinding.ItemClearVoiceChildBinding;
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ChildEntity;

import java.util.List;

public class ClearVoiceAdapter extends ClearAdapter<ItemClearVoiceChildBinding> {

    public ClearVoiceAdapter(List<ChildEntity> data) {
        super(data);
    }

    @Override
    protected ItemClearVoiceChildBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the row comes back unattached and the list adds it itself.
        return ItemClearVoiceChildBinding.inflate(inflater, parent, false);
    }

    @Override
    protected ImageView bind(ItemClearVoiceChildBinding binding, ChildEntity entity) {
        showNameAndSize(binding.textViewName, binding.textViewSize, entity.getPath());
        return binding.imageViewCheck;
    }
}
