package com.ixdadex.qiu.entity

/** A tutorial video: its title, address, a short tag (empty in the list) and its cover image address. */
data class VideoEntity(val title: String, val url: String, val tag: String, val cover: String)
