/*
 * Delegates to the shared isnotNull, so blank strings give false.
 */
package com.dravevel.utils

object Utils {

    @JvmStatic
    fun isnotNull(str: String?): Boolean = com.dravevel.commonnanning.utils.Utils.isnotNull(str)
}
