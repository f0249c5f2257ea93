package helper

import com.huawei.hms.videoeditor.ui.template.bean.MaterialData

object CollectionUtils {
    /** The file path of a picked media entry. */
    @JvmStatic
    fun convert(material: MaterialData): String = material.b_5
}
