/*
 * Reuses ImageAdapter's binding with a different row layout.
 */
package com.ixdadex.qiu.adapter

import com.ixdadex.qiu.R

class CharacterAdapter : ImageAdapter(R.layout.item_character)
