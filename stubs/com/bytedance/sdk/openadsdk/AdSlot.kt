// Stand-in for the Pangle/GroMore ad SDK's ad request (outside code that can't be had here).
package com.bytedance.sdk.openadsdk

class AdSlot private constructor(val codeId: String?) {

    class Builder {
        private var codeId: String? = null

        fun setCodeId(codeId: String?): Builder {
            this.codeId = codeId
            return this
        }

        fun build() = AdSlot(codeId)
    }
}
