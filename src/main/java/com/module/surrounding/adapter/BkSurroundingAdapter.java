/*
 * Recycler adapter for the list of surrounding areas, built on the common TsCommAdapter that owns
 * mList. replace, setOpenList and setHideList all do the same thing: they empty mList, copy in the
 * given items and redraw every row. The open and hide lists differ only in which list the caller
 * passes. Every row uses one holder type built from the item layout binding, whatever the view
 * type. Binding hands each item and its payloads to the holder.
 */
package com.module.surrounding.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.TsCommAdapter;
import com.comm.common_res.entity.TsCommItemBean;
import com.comm.common_res.holder.TsCommItemHolder;
import com.module.surrounding.databinding.BkSurroundingItemViewBinding;
import com.module.surrounding.holder.BkSurroundItemHolder;

import java.util.List;

public class BkSurroundingAdapter extends TsCommAdapter {
    public BkSurroundingAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void replace(List<TsCommItemBean> itemList) {
        mList.clear();
        mList.addAll(itemList);
        notifyDataSetChanged();
    }

    @Override
    public TsCommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because the RecyclerView attaches holder views
        // itself.
        BkSurroundingItemViewBinding binding = BkSurroundingItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BkSurroundItemHolder(binding);
    }


    @Override
    public void onBindBaseViewHolder(@NonNull TsCommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // When the list is empty, binding does nothing rather than reading a position that is
        // absent.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }

    public void setOpenList(List<TsCommItemBean> mShowAllList) {
        mList.clear();
        mList.addAll(mShowAllList);
        notifyDataSetChanged();

    }

    public void setHideList(List<TsCommItemBean> mShowRefList) {
        mList.clear();
        mList.addAll(mShowRefList);
        notifyDataSetChanged();
    }
}
