package com.comm.widget.recyclerview

/**
 * Hears when the nested list (TsChildRecyclerView) inside a TsParentRecyclerView becomes fully
 * shown or gives room to the parent's rows again.
 */
abstract class TsChangeListener {

    enum class State {
        /** The parent list is scrolled to its end; the child list fills it and scrolls itself. */
        EXPANDED,

        /** The parent list is not at its end; its own rows are in view. */
        COLLAPSED
    }

    /** Called on each change of state. */
    open fun onStateChanged(state: State) {
    }
}
