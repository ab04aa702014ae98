/*
 * Binds a video's title text and cover image into a grid row.
 */
package com.ixdadex.qiu.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdadex.qiu.R
import com.ixdadex.qiu.entity.VideoEntity

/**
 * Open so that subclasses can swap the layout; any layout used needs a title TextView and a cover
 * ImageView.
 */
open class VideoGridAdapter(layoutResId: Int = R.layout.item_video_grid) : BaseQuickAdapter<VideoEntity, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: VideoEntity) {
        holder.setText(R.id.title, item.title)
        Glide.with(holder.itemView).load(item.cover).into(holder.getView<ImageView>(R.id.cover))
    }
}
