// Stand-in for com.huawei.hms.push.RemoteMessage (Huawei HMS Push Kit): a push message's data.
package com.huawei.hms.push

import org.json.JSONObject

class RemoteMessage(val dataOfMap: Map<String, String>) {
    /** The data as a JSON object text. */
    val data: String get() = JSONObject(dataOfMap).toString()
}
