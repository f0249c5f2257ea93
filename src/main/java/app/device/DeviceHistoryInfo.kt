/*
 * Holds a device's display name alongside its identity string.
 */
package app.device

data class DeviceHistoryInfo(val name: String, val deviceIdentity: String)
