package com.galtedor.soundmanagement.weixinclean.wxcleanui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtedor.soundmanagement.weixinclean.AppUtils;
import com.galtedor.soundmanagement.weixinclean.wxcleanui.ChildEntity;
import com.galtedor.soundmanagement.weixinclean.wxcleanui.OnItemClickListener;

import java.io.File;
import java.util.List;

/**
 * What the category adapters share: the entries, the check mark that toggles an entry's check,
 * and item taps reported to the listener. A subclass inflates its row and shows the file.
 */
public abstract class ClearAdapter<B extends ViewBinding> extends RecyclerView.Adapter<ClearAdapter.Holder<B>> {

    private List<ChildEntity> data;
    private OnItemClickListener onItemClickListener;

    protected ClearAdapter(List<ChildEntity> data) {
        this.data = data;
    }

    public void setData(List<ChildEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    protected abstract B inflate(LayoutInflater inflater, ViewGroup parent);

    /**
     * Shows the entry's file in the row and returns the row's check mark.
     */
    protected abstract ImageView bind(B binding, ChildEntity entity);

    /**
     * Name and size of the file, for the rows that list files by name.
     */
    protected static void showNameAndSize(TextView name, TextView size, String path) {
        File file = new File(path);
        name.setText(file.getName());
        size.setText(AppUtils.byteToStringUnit(file.length()));
    }

    @NonNull
    @Override
    public Holder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder<>(inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<B> holder, int position) {
        ChildEntity entity = data.get(position);
        ImageView check = bind(holder.binding, entity);
        check.setSelected(entity.isCheck());
        check.setOnClickListener(v -> {
            entity.setCheck(!entity.isCheck());
            v.setSelected(entity.isCheck());
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
