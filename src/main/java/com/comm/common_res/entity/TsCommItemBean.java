package com.comm.common_res.entity;

/**
 * Base of every row in the shared multi-type lists. The view type picks the holder that
 * TsCommAdapter creates for the row.
 */
public abstract class TsCommItemBean {

    /**
     * Set while the row still has to be bound in full; holders clear it after a full bind.
     */
    public boolean refresh = true;

    /**
     * View type of this row, handed to RecyclerView through TsCommAdapter.getItemViewType.
     */
    public abstract int getViewType();
}
