package com.welsalia.common.widget

import kotlinx.coroutines.Job

/** Holds the running [job] (a countdown) that a close button cancels. */
interface JobHolder {
    val job: Job?
}
