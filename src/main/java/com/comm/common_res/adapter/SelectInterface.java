package com.comm.common_res.adapter;

/**
 * A list item that remembers whether the user selected it.
 */
public interface SelectInterface {

    boolean getSelected();

    void setSelected(boolean selected);
}
