/*
 * Adds the tag to the grid row's title and cover binding.
 */
package com.ixdadex.qiu.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdadex.qiu.R
import com.ixdadex.qiu.entity.VideoEntity

/**
 * The item_video layout needs the title, cover and tag views.
 */
class VideoAdapter : VideoGridAdapter(R.layout.item_video) {
    override fun convert(holder: BaseViewHolder, item: VideoEntity) {
        super.convert(holder, item)
        holder.setText(R.id.tag, item.tag)
    }
}
