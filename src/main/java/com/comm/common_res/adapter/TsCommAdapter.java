package com.comm.common_res.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.TsCommItemBean;
import com.comm.common_res.holder.TsCommItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the multi-type lists: rows are TsCommItemBeans, each row's view type comes from
 * the bean, and subclasses create and bind the holders. Subclasses forward attach/detach to
 * their holders where they need it.
 */
public abstract class TsCommAdapter extends RecyclerView.Adapter<TsCommItemHolder> {

    protected final List<TsCommItemBean> mList = new ArrayList<>();
    /** Lifecycle of the page that shows the list; may be null. */
    protected final Lifecycle mLifecycle;

    public TsCommAdapter(Lifecycle lifecycle) {
        this.mLifecycle = lifecycle;
    }

    /** Replaces all rows with a copy of itemList (null clears the list). */
    public void replace(List<TsCommItemBean> itemList) {
        mList.clear();
        if (itemList != null) {
            mList.addAll(itemList);
        }
        notifyDataSetChanged();
    }

    public abstract TsCommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindBaseViewHolder(@NonNull TsCommItemHolder holder, int position,
                                              @NonNull List<Object> payloads);

    @NonNull
    @Override
    public TsCommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull TsCommItemHolder holder, int position) {
        onBindBaseViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull TsCommItemHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        onBindBaseViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
