/*
 * Shows tip rows by title only; the tip text appears on its detail screen.
 */
package com.ixdadex.qiu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixdadex.qiu.R
import com.ixdadex.qiu.entity.JiqiaoEntity

/**
 * Only the title is bound here.
 */
class TipsAdapter : BaseQuickAdapter<JiqiaoEntity, BaseViewHolder>(R.layout.item_tip) {
    override fun convert(holder: BaseViewHolder, item: JiqiaoEntity) {
        holder.setText(R.id.title, item.title)
    }
}
