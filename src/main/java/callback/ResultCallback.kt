/*
 * Callback contract that hands a CallResult back to the caller.
 */
package callback

import result.CallResult

interface ResultCallback {
    /**
     * 将结果交由调用方处理
     */
    fun onResult(result: CallResult)
}
