/*
 * Parcelable named type whose ObservableBoolean selection starts false, so data-bound views update
 * when it changes.
 */
package com.ralveza.ast.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeBean(
    var name:String,
    var selectStatus:ObservableBoolean = ObservableBoolean(false)
): Parcelable
