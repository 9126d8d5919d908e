// Stand-in for the YSO Network SDK class com.ysocorp.ysonetwork.YNManager (not available here).
package com.ysocorp.ysonetwork

import android.app.Activity
import com.ysocorp.ysonetwork.enums.YNEnumPlacementType

open class YNManager {
    open class YNRequest
    companion object {
        @JvmStatic fun e(activity: Activity, request: YNRequest, type: YNEnumPlacementType, key: String) {}
    }
}
