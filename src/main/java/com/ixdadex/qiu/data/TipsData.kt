/*
 * Supplies the fixed list of billiards tips.
 */
package com.ixdadex.qiu.data

import com.ixdadex.qiu.entity.JiqiaoEntity

object TipsData {
    /**
     * Each call builds a new list. Titles must stay unique because the detail screen finds a tip
     * by its first matching title.
     */
    fun getTipList() = listOf(
        JiqiaoEntity("握杆", "后手握在球杆重心后约一拳处，手腕放松，出杆时只动小臂，大臂保持不动。"),
        JiqiaoEntity("手架", "手掌贴紧台面，拇指与食指形成稳定的杆槽，手架到主球约一拳半的距离。"),
        JiqiaoEntity("瞄准", "找准目标球与袋口连线的延长线，主球中心对准假想球的位置再出杆。"),
        JiqiaoEntity("力度", "多用中等力度练习，先求准后求狠，力度稳定才能控制好走位。"),
        JiqiaoEntity("走位", "击球前先想好下一颗球，利用高杆、低杆和塞让主球停在理想位置。")
    )
}
