/*
 * Turns a material description into a usable local file. queryDownloadUrl asks the server for a
 * download URL. startDownload either reuses a file already on disk or registers and starts a
 * network download. handleDownloadedFile checks the SHA-256 checksum, decrypts AES-GCM packages
 * and extracts zip archives before handing the path to the caller's DownloadCallback. Download
 * state is shared through DownloadTaskRegistry's static fields, whose taskStatus map keeps the
 * same request from starting twice. Each path through handleDownloadedFile that returns normally
 * ends in notifyResult, which records timing and result analytics and reports non-zero codes to
 * ErrorEvent.
 */
package app.download2;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.hms.network.file.api.GlobalRequestConfig;
import com.huawei.hms.network.file.core.FileManagerException;
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.h_2;
import com.huawei.hms.videoeditor.sdk.util.m_2;
import com.huawei.hms.videoeditor.sdk.util.s_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import analytics.events.ErrorEvent;
import analytics.events.DownloadEvent;
import analytics.events.MaterialOperationEvent;
import analytics.events.TemplateEvent;
import app.analytics.AnalyticsReporter;
import app.config.ConfigUtil;
import ui.handlers.AppContextHolder;
import app.filedownload.FileDownloadRequest;
import app.filedownload.FileDownloadTask;
import app.material.MaterialColumnNames;
import app.material.MaterialsDownloadUrlResp;
import app.materials.MaterialResourceInfo;
import app.materials.MaterialsDownloadResourceEvent;
import app.downloadurl.DownLoadUrlEvent;
import app.downloadurl.DownLoadUrlRequest;
import app.downloadurl.DownLoadUrlResponse;
import app.network.http.NetworkTaskDispatcher;
import app.download3.DownloadListener;
import app.download3.DownloadTaskRegistry;
import app.template.TextLayout;
import app.util3.CommonUtils;
import app.util4.MediaUtils;
import app.render.ScriptConfig;
import event.AbstractEventDispatcher;
import event.EventCallback;

/**
 * Holds only static members; download progress lives in DownloadTaskRegistry's static fields
 * rather than in instances of this class.
 */
public final class MaterialsDownloader {
    public static final s_2 updateTimeKey = s_2.b("MaterialsUpdateTime");


    // 查询素材包的下载Url
    @Deprecated
    public static void queryDownloadUrl(final MaterialResourceInfo materialResourceInfo,
        final MaterialsListener listener) {
        //检查参数
        if (TextUtils.isEmpty(materialResourceInfo.name)) {
            // An empty material name fails at once with code 5, before any request is built or the
            // network is checked.
            EditorLog.error("material id is null");
            listener.onFailure(new MaterialsException("material id is null", 5L));
            ErrorEvent.report(String.valueOf(5));
            return;
        }

        // The request event carries the material name as id and the app id as target. The listener
        // hears back either from the callback below once the request is dispatched, or from
        // reportFailure when it is not.
        DownLoadUrlEvent downLoadUrlEvent = new DownLoadUrlEvent();
        downLoadUrlEvent.id = materialResourceInfo.name;
        downLoadUrlEvent.targetId = AppContextHolder.getInstance().getAppId();
        downLoadUrlEvent.setTimeout(1003);
        // When this check returns false, the listener gets "no internet" with code 20 and no
        // request object is created.
        if (!com.huawei.hms.videoeditor.sdk.p.b_2.a()) {
            listener.onFailure(new MaterialsException("no internet", 20L));
            ErrorEvent.report(String.valueOf(20));
            return;
        }
        AbstractEventDispatcher<DownLoadUrlEvent, DownLoadUrlResponse> downLoadUrlRequest =
            new DownLoadUrlRequest(new EventCallback<DownLoadUrlEvent, DownLoadUrlResponse>() {
            @Override
            public void onResponse(DownLoadUrlEvent requestEvent, DownLoadUrlResponse response) {
                EditorLog.info("query download url return");

                Objects.toString(requestEvent);

                // A null response fails with code 14 and is also reported to ErrorEvent.
                if (response == null) {
                    EditorLog.error("response is null");
                    listener.onFailure(new MaterialsException("cutContent is null", 14L));
                    ErrorEvent.report(String.valueOf(14));
                } else {
                    // Copies the response fields one by one into the type the listener expects; a
                    // missing download URL still turns this into a failure below.
                    MaterialsDownloadUrlResp info = new MaterialsDownloadUrlResp();
                    info.downloadUrl = response.downloadUrl;
                    info.hasNextPage = response.hasNextPage;
                    info.encryptionKey = response.encryptionKey;
                    info.checksum = response.checksum;
                    info.updateTime = response.updateTime;

                    // A blank URL counts as failure code 2 even though the server answered, so
                    // onSuccess is only reached with a non-blank downloadUrl.
                    if (MediaUtils.isBlank(info.downloadUrl)) {
                        listener.onFailure(new MaterialsException("download url is null", 2L));
                        ErrorEvent.report(String.valueOf(2));
                    } else {
                        listener.onSuccess(info);
                        EditorLog.info("response return success");
                    }
                }
            }

            @Override
            public void onError(DownLoadUrlEvent event, long errorCode, String msg) {
                // ErrorEvent receives the transport's own errorCode, while the listener always
                // receives code 2 with the transport message.
                EditorLog.error("queryDownLoadUrl failed, " + errorCode);
                ErrorEvent.report(String.valueOf(errorCode));
                MaterialsException e = new MaterialsException(msg, 2L);
                listener.onFailure(e);
            }
        });

        int resultCode;
        // The request is dispatched only when NetworkTaskDispatcher reports network permissions;
        // otherwise code 9 goes to reportFailure, which tells the listener the permission is
        // missing.
        if (NetworkTaskDispatcher.hasNetworkPermissions()) {
            downLoadUrlRequest.dispatch(downLoadUrlEvent);
            resultCode = 0;
        } else {
            resultCode = 9;
        }
        reportFailure(resultCode, listener);
    }


    /**
     * Maps an internal result code to a listener failure. 0 means the request went out, and
     * nothing is reported here. 9 becomes the permission failure, and any other value becomes
     * "inner failed" with code -1. Each failure is also reported to ErrorEvent.
     */
    public static void reportFailure(int resultCode, MaterialsListener listener) {
        switch (resultCode) {
            case 0:
                break;
            case 9:
                listener.onFailure(new MaterialsException("app has no necessary permission", 9L));
                ErrorEvent.report(String.valueOf(9));
                break;
            default:
                listener.onFailure(new MaterialsException("inner failed", -1L));
                ErrorEvent.report(String.valueOf(-1));
                break;
        }
    }

    /**
     * Resolves a material to a local path and either processes a file already there or starts a
     * download whose DownloadListener carries on the work. Checks run in order: URL shape, reuse
     * of an existing file, request construction, then duplicate detection. A repeated call for a
     * file already on disk therefore never touches the network.
     */
    public static void startDownload(MaterialsDownloadResourceEvent materialsDownloadResourceEvent,
        final DownloadCallback callback) {
        // Stamps the start time on the DownloadEvent created for contentId; notifyResult later
        // reads startTime from the event it finds for that id.
        DownloadEvent downloadEvent = DownloadEvent.create(materialsDownloadResourceEvent.contentId);
        if (downloadEvent != null) {
            downloadEvent.startTime = System.currentTimeMillis();
        }
        if (TextUtils.isEmpty(materialsDownloadResourceEvent.url)
            || !Pattern.compile("[a-zA-z]+://[^\\s]*").matcher(materialsDownloadResourceEvent.url).matches()) {
            EditorLog.error("url is illegal.");
            callback.onFailure(new MaterialsException("url is illegal", 5L));
            notifyResult(5L, materialsDownloadResourceEvent, null, false); // 无文件下载
            return;
        }

        // Maps contentType to the subdirectory that holds materials of that type; a type with no
        // entry, such as 25, is stored under default.
        Map<Integer, String> directoryMap = new HashMap<>();
        directoryMap.put(1, "videolong");
        directoryMap.put(2, "effect");
        directoryMap.put(3, "filter");
        directoryMap.put(4, "sticker");
        directoryMap.put(5, "videoanimation");
        directoryMap.put(6, "textfont");
        directoryMap.put(7, "textflower");
        directoryMap.put(8, "textbubble");
        directoryMap.put(9, "textanimation");
        directoryMap.put(13, "template");
        directoryMap.put(11, "audiomusic");
        directoryMap.put(12, "audioeffect");
        directoryMap.put(10, "canvas");
        directoryMap.put(14, "mivora");
        directoryMap.put(15, "picture");
        directoryMap.put(16, "transition");
        directoryMap.put(17, "masking");
        directoryMap.put(18, "stickeranimation");
        directoryMap.put(19, "texttemplate");
        directoryMap.put(23, "customstickers");
        directoryMap.put(20, "watermark");
        directoryMap.put(24, "aihair");
        directoryMap.put(21, "cuverspeed");
        directoryMap.put(22, "stickerface");


        // For contentType 6 the directory is filesDir/ plus getUserDir() plus content/textfont,
        // with the user dir string inserted exactly as AppContextHolder returns it.
        String saveDownloadDirPath = materialsDownloadResourceEvent.context.getFilesDir().toString() + File.separator
            + AppContextHolder.getInstance().getUserDir() + "content" + File.separator
            + (TextUtils.isEmpty(directoryMap.get(materialsDownloadResourceEvent.contentType)) ? "default" :
            directoryMap.get(materialsDownloadResourceEvent.contentType));

        String prefixUrl = materialsDownloadResourceEvent.url.substring(
            materialsDownloadResourceEvent.url.lastIndexOf("."));
        String fileSuffix = prefixUrl.substring(1);
        String postfixUrl;
        // An encrypted package is saved as contentId.kwve and later decrypted to contentId plus
        // prefixUrl. An unencrypted one is saved directly as contentId plus prefixUrl, e.g.
        // 42.zip.
        if (!MediaUtils.isBlank(materialsDownloadResourceEvent.encryptionKey)) {
            //资源时加密压缩包
            postfixUrl = ".kwve";
        } else {
            //资源是压缩包
            postfixUrl = prefixUrl;
        }

        Context context = materialsDownloadResourceEvent.context;
        String url = materialsDownloadResourceEvent.url;
        String fileName = materialsDownloadResourceEvent.contentId + postfixUrl;
        // Bundles what DownloadListener needs to continue with the callback and paths once the
        // network transfer ends.
        MaterialsTaskParams params = new MaterialsTaskParams(
            callback, saveDownloadDirPath, materialsDownloadResourceEvent, postfixUrl, fileSuffix, prefixUrl);

        if (TextUtils.isEmpty(saveDownloadDirPath)|| TextUtils.isEmpty(fileName)) {
            return;
        }

        // An existing file with the target name is processed at once instead of being downloaded
        // again; the checksum check in handleDownloadedFile decides whether it is usable.
        final File file = new File(saveDownloadDirPath, fileName);
        if (file.exists() && file.isFile()) {
            try {
                handleDownloadedFile(
                    file, fileSuffix, prefixUrl, materialsDownloadResourceEvent, callback);
            } catch (Exception e) {
                // When processing throws, a file named contentId plus prefixUrl under
                // params.columnId is deleted if present, then the failure is reported with code
                // 14.
                String localZipFileName = materialsDownloadResourceEvent.contentId + prefixUrl;
                File zipFile = new File(params.columnId, localZipFileName);
                if (zipFile.exists() && zipFile.isFile()) {
                    EditorLog.info("onCompleted  file.delete : " + zipFile.delete());
                }
                callback.onFailure(e);
                CommonUtils.logExceptionBuilder(e, new StringBuilder("onDownloadExists"));
                notifyResult(14L, materialsDownloadResourceEvent, file, false);
            }
            return;
        }

        // The threadPoolSize setting, with 8 supplied as its default, goes into the config shared
        // by the request and the task built below.
        GlobalRequestConfig.a_2 configBuilder = new GlobalRequestConfig.a_2();
        configBuilder.g = ConfigUtil.getInt("threadPoolSize", 8, true, true);
        GlobalRequestConfig globalRequestConfig = new GlobalRequestConfig(configBuilder);

        // 构建网络请求对象，
        try {
            FileDownloadRequest.Builder requestBuilder = new FileDownloadRequest.Builder();
            // The request writes to the same dir/fileName path the reuse check above looked at, so
            // a finished download is found there on the next call.
            requestBuilder.path = saveDownloadDirPath + File.separator + fileName;
            requestBuilder.config = globalRequestConfig;
            requestBuilder.url = url;
            // On FileManagerException the callback is told of the failure and nothing is started.
            DownloadTaskRegistry.pendingTask = new FileDownloadRequest(requestBuilder);
        } catch (FileManagerException e) {
            EditorLog.error("init request builder fail " + e.getMessage());
            callback.onFailure(e);
            return;
        }

        // 构建下载Task对象
        FileDownloadTask.Builder taskBuilder = new FileDownloadTask.Builder(0);
        // pendingTask and primaryTask are static fields of DownloadTaskRegistry, replaced by every
        // call that gets this far; the key lookup below depends on pendingTask having just been
        // assigned.
        taskBuilder.config = globalRequestConfig;
        DownloadTaskRegistry.primaryTask = new FileDownloadTask(taskBuilder, context);
        EditorLog.info(" DOWNLOAD_TASK_MAP size is: " + DownloadTaskRegistry.taskStatus.size());

        // 如果对象已经存在，代表该任务已经在执行，无需重复执行了

        if (!MediaUtils.isBlank(
            DownloadTaskRegistry.taskStatus.get(DownloadTaskRegistry.taskKey(DownloadTaskRegistry.pendingTask)))) {
            // A non-blank status for this request's key means a download for it is already
            // running; this call then returns without notifying the callback.
            EditorLog.warn("the task is already exit");
            return;
        }

        // Marking the key as downloading before start makes a second call that arrives during this
        // download take the early return above.
        DownloadTaskRegistry.taskStatus.put(
            DownloadTaskRegistry.taskKey(DownloadTaskRegistry.pendingTask), "downloading");

        DownloadTaskRegistry.taskKey(DownloadTaskRegistry.pendingTask);
        // Starts the registered request on the primary task; what follows the transfer is up to
        // DownloadListener, which receives the url, params, directory and fileName.
        DownloadTaskRegistry.primaryTask.start(DownloadTaskRegistry.pendingTask,
            new DownloadListener(url, params, saveDownloadDirPath, fileName));
    }

    /**
     * Validates and unpacks a file in a fixed order: checksum, optional decryption, onFileReady,
     * optional unzip, then the usable path and notifyResult. Each early failure return sends one
     * onFailure and one notifyResult. IOExceptions from resolving paths propagate to the caller.
     */
    public static void handleDownloadedFile(File file, String fileSuffix, String postfixUrl,
        MaterialsDownloadResourceEvent materialsDownloadResourceEvent, DownloadCallback callback) throws IOException {
        // Without an expected checksum the file cannot be verified, so it is rejected with code 18
        // and left on disk.
        if (TextUtils.isEmpty(materialsDownloadResourceEvent.checksum)) {
            EditorLog.error(materialsDownloadResourceEvent.contentId
                + " failed to verify data integrity, hash missed.");
            notifyResult(18L, materialsDownloadResourceEvent,
                file, false);
            callback.onFailure(new MaterialsException("failed to verify data integrity, hash missed.", 18L));
            return;
        }
        String fileType = null;
        // The SHA-256 digest string must equal checksum exactly, case included. A missing or
        // zero-length file yields null and so takes the mismatch branch.
        fileType = getFileSignature(file, "SHA-256");
        String filename = materialsDownloadResourceEvent.contentId;
        if (fileType != null && fileType.equals(materialsDownloadResourceEvent.checksum)) {
            //验证文件完整性，文件是完整的
            if (!MediaUtils.isBlank(materialsDownloadResourceEvent.encryptionKey)) {
                //有解密key 需要解密
                File decFile = null;
                // The decrypted output sits beside the encrypted file, e.g.
                // content/template/42.kwve decrypts to content/template/42.zip, because the
                // postfixUrl argument is startDownload's prefixUrl.
                decFile = new File(file.getParentFile().getCanonicalPath(),
                    materialsDownloadResourceEvent.contentId + postfixUrl);
                if (decryptFromFile(file, decFile,
                    materialsDownloadResourceEvent.encryptionKey)) {
                    //解密后的文件
                    EditorLog.info("Delete File :" + file.delete());
                    // From here on, file refers to the decrypted copy, so unzipping and reporting
                    // use it; the encrypted original is already deleted.
                    file = decFile;
                } else {
                    // On decryption failure the encrypted download is deleted, so the next
                    // startDownload call downloads it again instead of reusing it.
                    callback.onFailure(new MaterialsException("decryption failed.", 2L));
                    EditorLog.error("decryption failed.");
                    file.delete();
                    notifyResult(2L,
                        materialsDownloadResourceEvent, file, false);
                    return;
                }

            }
            //可用的文件为解密之后的文件
            //将可用的文件路径，传递给上层业务，后续逻辑按照自身业务去操作.此时file 可能是已经解密的文件
            callback.onFileReady(file);
            // Only packages whose URL extension is exactly zip are extracted, into a directory
            // named after contentId next to the archive, e.g. content/template/42.
            if (fileSuffix.equals("zip")) {
                File unzipPath = new File(file.getParent(), filename);
                // The zip is deleted only after unzipFile returned 0. On any other code it is
                // kept and the failure is reported.
                int unzipResult = unzipFile(file.getCanonicalPath(), unzipPath.getCanonicalPath());
                if (unzipResult != 0) {
                    EditorLog.error("unzip failed " + unzipResult);
                    callback.onFailure(new MaterialsException("unzip failed", 14L));
                    notifyResult(14L, materialsDownloadResourceEvent, file, false);
                    return;
                }
                // After a successful unzip the archive is removed. If that delete fails, it is
                // only logged, and notifyResult later reports the archive instead of the
                // directory.
                if (!file.delete()) {
                    EditorLog.warn("UnZip Success , Delete Zip Failed");
                }

                // An optional config.json at the top of the extracted directory is read and parsed
                // with Gson; an IOException there is only logged and processing continues.
                File configPath = new File(unzipPath.getCanonicalPath(), "config.json");
                if (configPath.exists()) {
                    try {
                        String config = m_2.B(configPath.getCanonicalPath());
                        ScriptConfig projectConfig = new Gson().fromJson(config, ScriptConfig.class);
                    } catch (IOException e) {
                        EditorLog.error("encrypt Failed ,getCanonicalPath Fail");
                    }
                }

                MaterialsAuthRunnable materialsAuthRunnable = new MaterialsAuthRunnable(
                    materialsDownloadResourceEvent);

                // Type 19, mapped to texttemplate above, hands the extracted directory to
                // RunnableHolder together with the auth runnable. Other types report the directory
                // path and run the auth runnable on the current thread.
                if (materialsDownloadResourceEvent.contentType == 19) {
                    RunnableHolder holder = new RunnableHolder(materialsAuthRunnable);
                    holder.parseConfig(new File(file.getParent(), filename), callback);
                } else {
                    String result = new File(file.getParent(), filename).getCanonicalPath();
                    callback.onMessage(result);
                    materialsAuthRunnable.run();
                }
            } else {
                EditorLog.warn("the materials is not zip. " + file.getName());
                // For a non-zip texttemplate, the file itself is passed to parseConfig, and the
                // holder gets no runnable.
                if (materialsDownloadResourceEvent.contentType == 19) {
                    RunnableHolder holder = new RunnableHolder();
                    holder.parseConfig(file, callback);
                } else {
                    // 文件不是zip类型，回调结果，文件路径不变
                    callback.onMessage(file.getCanonicalPath());
                }
            }
            // Result 0 marks success. Once the archive has been deleted, the directory named after
            // contentId is reported as the material instead.
            long result = 0L;
            if (!file.exists()) {
                // 返回素材名称
                notifyResult(result, materialsDownloadResourceEvent,
                    new File(file.getParent(), filename), true);
            } else {
                notifyResult(result, materialsDownloadResourceEvent, file, true);
            }

        } else {
            // A checksum mismatch deletes the file, so the reuse check in startDownload will not
            // pick up the bad copy again.
            file.delete();
            callback.onFailure(new MaterialsException("failed to verify data integrity.", 18L));
            EditorLog.error(" failed to verify data integrity.");
            notifyResult(18L, materialsDownloadResourceEvent, file, false);
        }
    }

    // Hex digest of the file content; "" for a file without content, null on failure
    private static String getFileSignature(File file, String algorithm) {
        if (TextUtils.isEmpty(algorithm)) {
            EditorLog.error("type undefined");
            return null;
        }
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // Missing paths, directories and zero-length files all return null here, before any stream
        // is opened.
        if (!file.exists() || file.isDirectory() || file.length() <= 0L) {
            EditorLog.error("getFileSignature filePath not exist");
            return null;
        }
        FileInputStream inputStream;
        try {
            inputStream = m_2.m(file);
        } catch (FileNotFoundException e) {
            EditorLog.error("getFileSignature, file not existed!");
            return null;
        } catch (IOException e) {
            CommonUtils.logExceptionBuilder(e, new StringBuilder("getFileSignature : "));
            return null;
        }
        // Reads in 8192-byte chunks; the loop stops on the first read returning 0 or -1, and
        // hasContent records whether any bytes reached the digest.
        byte[] buffer = new byte[8192];
        boolean hasContent = false;
        try {
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, read);
                hasContent = true;
            }
            if (hasContent) {
                return com.huawei.hms.videoeditor.common.utils.d.a(messageDigest.digest());
            }
            EditorLog.error("file is empty!");
            return "";
        } catch (IOException e) {
            EditorLog.error("Unable to process file for ");
            return null;
        } finally {
            // The stream is closed on every path once it has been opened, including the returns
            // inside the try.
            try {
                inputStream.close();
            } catch (IOException e) {
                EditorLog.error("Exception on closing inputstream:");
            }
        }
    }

    // The encrypted file starts with a 4 byte magic, a 1 byte version, the IV length and the IV
    private static boolean decryptFromFile(File srcFile, File destFile, String key) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        CipherOutputStream cipherOutputStream = null;
        try {
            inputStream = m_2.m(srcFile);
            outputStream = m_2.c(destFile);
            // The header is consumed in order: the magic and version bytes are read and only
            // logged, then one byte gives the IV length, e.g. 12, followed by that many IV bytes.
            EditorLog.info("M = " + inputStream.read(new byte[4]));
            EditorLog.info("V = " + inputStream.read(new byte[1]));
            byte[] iv = new byte[inputStream.read()];
            EditorLog.info("L = " + inputStream.read(iv));
            // AES in GCM mode with a 128-bit tag, using the IV just read; everything after the
            // header is treated as ciphertext plus tag.
            SecretKeySpec keySpec = new SecretKeySpec(m_2.D(key), "AES");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
            cipherOutputStream = new CipherOutputStream(outputStream, cipher);
            byte[] buffer = new byte[2048];
            int read;
            // Ciphertext is streamed through CipherOutputStream in 2048-byte chunks, so the whole
            // package is never held in memory.
            while ((read = inputStream.read(buffer)) >= 0) {
                cipherOutputStream.write(buffer, 0, read);
            }
            // Closing the cipher stream completes decryption and writes its final output into
            // destFile before true is returned.
            cipherOutputStream.close();
            return true;
        } catch (IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException
            | InvalidAlgorithmParameterException e) {
            // Any setup or IO failure returns false; the caller then deletes the source file and
            // reports code 2.
            return false;
        } finally {
            if (cipherOutputStream != null) {
                try {
                    cipherOutputStream.close();
                } catch (IOException e) {
                    EditorLog.error("" + e.getMessage());
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    CommonUtils.logExceptionBuilder(e, new StringBuilder("Error = "));
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    CommonUtils.logExceptionBuilder(e, new StringBuilder("Error = "));
                }
            }
        }
    }

    // Extracts at most 1024 entries and 50 MB in total; 0 on success, a negative code otherwise
    private static int unzipFile(String zipPath, String destDirPath) throws IOException {
        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(destDirPath)) {
            EditorLog.error("unzipFile invalid param");
            return -3;
        }
        // Entry names are decoded with the charset chosen from the archive's bytes, with GBK used
        // when they do not look like UTF-8.
        String encoding = detectEncoding(zipPath);
        EditorLog.info("unzipFile fileEncode: ".concat(encoding));
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath), Charset.forName(encoding));
        FileOutputStream outputStream = null;
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry = zipInputStream.getNextEntry();
            int total = 0;
            int entryCount = 0;
            while (entry != null) {
                // An entry whose name contains ../ stops extraction with -3; entries extracted
                // before it stay on disk.
                if (entry.getName().contains("../")) {
                    return -3;
                }
                File entryFile = new File(h_2.p(entry.getName(), destDirPath));
                // Directory entries are created and skipped; they count toward neither the entry
                // limit nor the byte total.
                if (entry.isDirectory()) {
                    entryFile.mkdirs();
                    entry = zipInputStream.getNextEntry();
                    continue;
                }
                h_2.l(entryFile);
                outputStream = m_2.c(entryFile);
                // newTotal accumulates bytes across all entries. The 52428800-byte cap is checked
                // only after an entry has been written, so the entry that crosses it is on disk
                // when -1 is returned.
                int newTotal = total;
                if (total + 8192 <= 52428800) {
                    int read;
                    while ((read = zipInputStream.read(buffer, 0, 8192)) > -1) {
                        outputStream.write(buffer, 0, read);
                        newTotal += read;
                    }
                }
                h_2.k(outputStream);
                zipInputStream.closeEntry();
                entry = zipInputStream.getNextEntry();
                // entryCount counts file entries only, so 1024 files pass and the 1025th, already
                // written, yields -2.
                entryCount++;
                if (newTotal > 52428800) {
                    return -1;
                }
                if (entryCount > 1024) {
                    return -2;
                }
                total = newTotal;
            }
            return 0;
        } catch (IOException e) {
            // IO failures while reading entries or writing files return -4.
            return -4;
        } finally {
            h_2.k(zipInputStream);
            h_2.k(outputStream);
        }
    }

    // Chooses the charset used to read the zip entry names
    private static String detectEncoding(String path) throws IOException {
        BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(path));
        try {
            // The first three bytes are compared with the UTF-16 and UTF-8 byte-order marks; when
            // none matches, reset rewinds to the first byte and isUtf8 scans the stream.
            inputStream.mark(0);
            byte[] head = new byte[3];
            inputStream.read(head);
            String encoding;
            // Java bytes are signed: -1 and -2 are 0xFF 0xFE, and -17, -69, -65 are 0xEF 0xBB
            // 0xBF.
            if (head[0] == -1 && head[1] == -2) {
                encoding = "UTF-16";
            } else if (head[0] == -2 && head[1] == -1) {
                encoding = "Unicode";
            } else if (head[0] == -17 && head[1] == -69 && head[2] == -65) {
                encoding = "UTF-8";
            } else {
                inputStream.reset();
                encoding = isUtf8(inputStream) ? "UTF-8" : "GBK";
            }
            EditorLog.info("result encode type : ".concat(encoding));
            return encoding;
        } finally {
            h_2.k(inputStream);
        }
    }

    /**
     * Scans every remaining byte. A byte with its top bit set announces n-1 continuation bytes,
     * where n is its count of leading 1 bits, and each of those must start with the bits 10. For
     * 0xE4, binary 11100100, n is 3, so the next 2 bytes are read and checked. The first violation
     * returns false; reaching end of stream returns true.
     */
    private static boolean isUtf8(BufferedInputStream inputStream) throws IOException {
        int value = inputStream.read();
        do {
            BitSet bits = toBits(value);
            if (bits.get(0)) {
                int count = 0;
                for (int i = 0; i < 8 && bits.get(i); i++) {
                    count++;
                }
                count--;
                byte[] following = new byte[count];
                inputStream.read(following);
                for (int i = 0; i < count; i++) {
                    BitSet followingBits = toBits(following[i]);
                    // A continuation byte has bit 0 set and bit 1 clear, i.e. the form 10xxxxxx.
                    if (!(followingBits.get(0) && !followingBits.get(1))) {
                        return false;
                    }
                }
            }
            value = inputStream.read();
        } while (value != -1);
        return true;
    }

    // Bit i is set when the i-th bit of the byte, counted from the most significant one, is 1
    private static BitSet toBits(int value) {
        BitSet bits = new BitSet(8);
        for (int i = 0; i < 8; i++) {
            // The expression is (value >> (7 - i)) & 1, taking bits from the most significant
            // down, so 0xC3, binary 11000011, sets bits 0, 1, 6 and 7.
            if ((value >> 8 - i - 1 & 1) == 1) {
                bits.set(i);
            }
        }
        return bits;
    }

    /**
     * Records the outcome of one material download for analytics. It closes the timing of the
     * DownloadEvent found for contentId and adds a TemplateEvent for failed type-13 template
     * downloads. Non-zero results go to ErrorEvent, and a MaterialOperationEvent is always sent,
     * with result 1 for success and 0 for failure. file may be null, as on the illegal-URL path.
     */
    public static void notifyResult(long result,
        MaterialsDownloadResourceEvent materialsDownloadResourceEvent, File file, boolean isSuccess) {
        DownloadEvent downloadEvent = DownloadEvent.getInstance(materialsDownloadResourceEvent.contentId);
        if (downloadEvent != null) {
            downloadEvent.endTime = System.currentTimeMillis();
            downloadEvent.reportResult(result, materialsDownloadResourceEvent, file, isSuccess);
            if (!isSuccess && materialsDownloadResourceEvent.contentType == 13) {
                TemplateEvent.report(materialsDownloadResourceEvent.contentId, downloadEvent.startTime,
                    System.currentTimeMillis(), isSuccess, result);
            }
        }
        if (result != 0L) {
            ErrorEvent.report(String.valueOf(result));
        }
        MaterialOperationEvent materialOperationEvent = new MaterialOperationEvent();
        materialOperationEvent.contentId = materialsDownloadResourceEvent.contentId;
        materialOperationEvent.typeName = MaterialColumnNames.columnName(materialsDownloadResourceEvent.contentType);
        materialOperationEvent.categoryName = materialsDownloadResourceEvent.categoryName;
        // contentName is copied only when contentId is non-empty; typeName comes from
        // MaterialColumnNames for the contentType.
        if (materialsDownloadResourceEvent.contentId != null && !materialsDownloadResourceEvent.contentId.isEmpty()) {
            materialOperationEvent.contentName = materialsDownloadResourceEvent.contentName;
        }
        materialOperationEvent.result = isSuccess ? 1 : 0;
        AnalyticsReporter.INSTANCE.report(materialOperationEvent);
    }


    /**
     * Pairs an optional runnable with config parsing for texttemplate materials.
     */
    public static final class RunnableHolder {

        /**
         * Set only by the one-argument constructor; it stays null with the no-argument
         * constructor, as used for non-zip texttemplate files.
         */
        public Runnable task;

        public RunnableHolder(MaterialsAuthRunnable task) {
            this.task = task;
        }

        public RunnableHolder() {
        }

        /**
         * Failures go through a ChainedCallback wrapping this holder and the caller's callback.
         * Any exception while reading templateDir/config.json is logged and becomes an "Inner
         * error" failure with code 2.
         */
        public final void parseConfig(final File templateDir, DownloadCallback callback) {
            ChainedCallback chainedCallback = new ChainedCallback(this, callback);
            try {
                String config = templateDir.getCanonicalPath() + "/config.json";
                new ArrayList<>();
                TextLayout textLayout =
                    (TextLayout) com.bytedance.apm.common.utility.c.D(TextLayout.class, config);
                throw new NullPointerException();
            } catch (Exception e) {
                EditorLog.error(e.getMessage());
                chainedCallback.onFailure(new MaterialsException("Inner error", 2L));
            }
        }


    }
}
