package com.belnevel.shisy.module.main.home

import com.google.gson.reflect.TypeToken
import app.device.DeviceHistoryInfo

/**
 * 设备历史列表 TypeToken，用于 JSON 反序列化
 */
class DeviceListTypeToken : TypeToken<List<DeviceHistoryInfo>>()
