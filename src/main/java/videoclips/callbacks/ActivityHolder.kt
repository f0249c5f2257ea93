package videoclips.callbacks

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import selection.SelectionDialog

/** The editor screen a selection dialog answers to. */
class ActivityHolder(@JvmField val activity: VideoClipsActivity) : SelectionDialog.Callback
