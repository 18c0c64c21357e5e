package com.comm.common_res.entity;

/**
 * Base of every row in the shared multi-type lists. The view type picks the holder that
 * TsCommAdapter creates for the row.
 */
public abstract class TsCommItemBean {

    /**
     * View type of this row, handed to RecyclerView through TsCommAdapter.getItemViewType.
     */
    public abstract int getViewType();
}
