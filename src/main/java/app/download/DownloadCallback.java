/*
 * Receives download events for one material item and reports each stage to the view model: q for
 * progress, o for success and p for failure. On success it may rewrite the content's stored paths
 * and then saves a MaterialRecord through the shared DAO. On failure it clears the content's g
 * path.
 */
package app.download;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.viewmodel.p_2;

import app.context2.AppContext;
import dao.MaterialRecordDao;
import logging.AppLogger;
import material.MaterialDownloadItem;
import record.MaterialRecord;

import java.io.File;
import java.io.IOException;

import transfer.DownloadListener;

/**
 * 素材下载及结果回传处理
 *
 */
public final class DownloadCallback implements DownloadListener {

    public final p_2 viewModel;

    public final MaterialDownloadItem item;

    public final MaterialsCutContent cutContent;

    public DownloadCallback(p_2 viewModel, MaterialDownloadItem item,
        MaterialsCutContent cutContent) {
        this.viewModel = viewModel;
        this.item = item;
        this.cutContent = cutContent;
    }

    @Override
    public final void onDownloadProgress(int progress) {
        AppLogger.info("onDownloading" + progress + "---" + cutContent.p());
        item.progress = progress;
        viewModel.q.postValue(item);
    }

    @Override
    public final void onDownloadSucceeded(File file) {
        String mDownLoadFileUrl = file.getPath();
        // content can be null; then only the success post happens and no record is written.
        if (item.content != null) {
            item.content.g = mDownLoadFileUrl;
        }
        // This is posted before the type-14 rewrite below, so the same item object's paths can
        // still change after observers receive it.
        viewModel.o.postValue(item);
        // A record is written only when content exists and viewModel.s.reference holds a non-null
        // referent; otherwise the download is reported but not saved.
        if (item.content != null && viewModel.s.reference != null && viewModel.s.reference.get() != null) {
            //mivora
            if (item.content.getType() == 14) {
                    // This local shadows the cutContent field and refers to item.content, not to
                    // the object passed to the constructor.
                    MaterialsCutContent cutContent = item.content;
                    try {
                        // For id abc this gives files/content/mivora/abc/abc and abc/abc.JPEG.
                        // If the first path fails, g keeps the download path. If the second fails,
                        // g is already rewritten but k is not.
                        String localPath = new File(AppContext.getContext().getFilesDir() + File.separator + "content"
                                + File.separator + "mivora" + File.separator + cutContent.p(),
                            cutContent.p()).getCanonicalPath();
                        cutContent.g = localPath;
                        String coverLocalUrl = new File(
                            AppContext.getContext().getFilesDir() + File.separator + "content" + File.separator
                                + "mivora" + File.separator + cutContent.p(),
                            cutContent.p() + ".JPEG").getCanonicalPath();
                        cutContent.k = coverLocalUrl;
                    } catch (IOException e) {
                        // 路径解析失败时保留原路径
                    }



            }

            MaterialRecord bean = new MaterialRecord();
            bean.contentId = item.content.p();
            bean.contentName = item.content.q();
            bean.categoryId = item.content.f;
            bean.type = item.content.getType();
            bean.downloadUrl = item.content.i;
            // This is read after the rewrite, so for type 14 the record stores the canonical paths
            // rather than the raw download path.
            bean.localPath = item.content.g;
            bean.previewUrl = item.content.h;
            bean.coverPath = item.content.k;
            MaterialRecordDao.Holder.INSTANCE.insert(bean).longValue();
        }
    }

    @Override
    public final void onDownloadFailed(Exception e) {
        AppLogger.info(e.getMessage());
        MaterialsCutContent cutContent = item.content;
        if (cutContent != null) {
            // The path is cleared to an empty string rather than null, and the failure post still
            // happens when content is absent.
            cutContent.g = "";
        }
        viewModel.p.postValue(item);
    }
}
