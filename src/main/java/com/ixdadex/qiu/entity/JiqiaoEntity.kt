package com.ixdadex.qiu.entity

/** A billiards tip: its title and the text that its detail screen shows. */
data class JiqiaoEntity(val title: String, val content: String)
