/*
 * Binds each image address string into the row's ImageView.
 */
package com.ixdadex.qiu.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdadex.qiu.R

/**
 * Open so subclasses can pass their own layout; any layout used here must contain an ImageView
 * with id img.
 */
open class ImageAdapter(layoutResId: Int = R.layout.item_image) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Using itemView ties the Glide request to that row's view.
        Glide.with(holder.itemView).load(item).into(holder.getView<ImageView>(R.id.img))
    }
}
