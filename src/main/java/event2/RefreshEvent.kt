package event2

/**
 * @param keyWord 事件的key
 */
data class RefreshEvent(
    val keyWord: String,
    val position: Int
)
