// Stand-in for the adapter base under the name this code links against; it hands on to
// BaseRecyclerViewAdapterHelper's BaseQuickAdapter.
package com.chad.library.a.a

import com.chad.library.a.a.d.d_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class a<T, VH : BaseViewHolder>(layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId) {

    /** Sets the item click listener. */
    fun L(listener: d_2) = setOnItemClickListener { _, view, position -> listener.a(this, view, position) }

    /** The item at a position. */
    fun v(position: Int): T = getItem(position)

    /** Replaces the items. */
    fun H(list: Collection<T>?) = setList(list)
}
