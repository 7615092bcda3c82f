/*
 * Holds a rank and a points value, both kept as strings.
 */
package com.talrodor.liangongbao.entity

data class SharedRankEntity(
    var rank: String,
    var points: String
)
