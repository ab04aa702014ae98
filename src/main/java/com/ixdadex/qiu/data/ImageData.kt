/*
 * Supplies the fixed picture lists for the gallery screen's two lists.
 */
package com.ixdadex.qiu.data

/** Picture addresses, taken from the video covers. */
object ImageData {
    /**
     * Each call builds a new list; a tapped position indexes into this order.
     */
    fun getCharacterImages() = listOf(
        "https://img0.baidu.com/it/u=2471658359,2347975019&fm=26&fmt=auto&gp=0.jpg",
        "https://img0.baidu.com/it/u=2622540121,3966166536&fm=26&fmt=auto&gp=0.jpg",
        "https://img2.baidu.com/it/u=2968411643,3231986797&fm=26&fmt=auto&gp=0.jpg"
    )

    /**
     * Also passed whole as imgList to the viewer, whose page numbers match these indexes.
     */
    fun getGalleryImages() = listOf(
        "https://img1.baidu.com/it/u=3566077158,3866317763&fm=26&fmt=auto&gp=0.jpg",
        "https://img0.baidu.com/it/u=529220212,3257374292&fm=26&fmt=auto&gp=0.jpg",
        "https://img0.baidu.com/it/u=2735140244,2620680635&fm=26&fmt=auto&gp=0.jpg",
        "https://img0.baidu.com/it/u=317204109,1085324838&fm=26&fmt=auto&gp=0.jpg"
    )
}
