// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): events of
// the draw (feed) widget; page positions are 0-based, one drama per page.
package com.bytedance.sdk.djx.interfaces.listener

abstract class IDJXDrawListener : IDJXDramaListener()
