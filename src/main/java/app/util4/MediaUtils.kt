/*
 * Gathers static helpers used by media editing code: database setup, ROM vendor detection, codec
 * resource counters, sRGB color blending, AES key derivation and decryption, HTTPS connection
 * setup, JSON column parsing, and analytics or compliance event reports. The companion holds the
 * shared mutable state. dbHelper and romHelper are built on first request and returned on later
 * calls. The three counters are raised and lowered by paired created/released calls, and
 * describeResources reads them. Instances carry no fields of their own and act as a
 * MaterialsListener that only logs results.
 */
package app.util4

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import analytics.events.AlgorithmEvent
import analytics.events.ErrorEvent
import app.device2.CommonUtils as DeviceCommonUtils
import app.download2.MaterialsListener
import app.materialcategory.GetColumnListResp
import app.media2.HexCodec
import app.util3.CommonUtils
import ai.timelapse.ImageTimeLapseClient
import ai.timelapse.ImageTimeLapseDelegate
import ai.core.AiClientConfig
import apk.ApkNames
import ui.handlers.AppContextHolder
import applog.AppLogger
import arrayutil.ArrayUtils
import bytecode.MethodEmitter
import bytecode.Slot
import bytecode.TypeRef
import codec.Base64Helper
import com.welsalia.common.CommonStrings
import com.bytedance.sdk.component.utils.v_2
import com.google.android.gms.internal.cast.m8_2
import com.google.android.gms.internal.cast.n2_2
import com.google.gson.Gson
import com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioEncoder
import com.huawei.hms.framework.common.ContextHolder
import com.huawei.hms.framework.common.IoUtils
import com.huawei.hms.framework.common.Logger
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException
import com.huawei.hms.videoeditor.sdk.util.h_2
import com.huawei.hms.videoeditor.sdk.util.j_2
import compliance.ComplianceReporter
import cutcolumn.CutColumn
import dbconfig.DbConfig
import debug.DebugLog
import facemodel.FaceModelClient
import facemodel.FaceModelDelegate
import welmerio.CutContentDotResponse
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.URL
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Arrays
import java.util.Locale
import java.util.UUID
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import layout.LayoutMath
import logging.Logger2
import logs.LogHelper
import modelconfig.ModelConfigSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.litepal.exceptions.InvalidAttributesException
import remoteconfig.RemoteConfig
import report.ReportCallback
import report.ReportManager
import rom.RomHelper
import romimpl.AospHelper
import romimpl.AsusHelper
import romimpl.CoolpadHelper
import romimpl.EmuiHelper
import romimpl.FlymeHelper
import romimpl.FreemeHelper
import romimpl.GenericHelper
import romimpl.HonorHelper
import romimpl.LenovoHelper
import romimpl.NubiaHelper
import romimpl.OppoCompatHelper
import romimpl.OppoHelper
import romimpl.PrizeHelper
import romimpl.SamsungHelper
import romimpl.UiVersionHelper
import romimpl.VivoHelper
import romimpl.XiaomiHelper
import strutil.StringUtilsB

/**
 * Instances have no state, so defaultInstance and fallbackInstance behave the same. onSuccess
 * expects a CutContentDotResponse and onFailure only logs the exception message.
 */
class MediaUtils : MaterialsListener<Any>, m8_2 {
    companion object {
        /**
         * Cached helper that getDatabaseHelper fills on its first successful call and returns
         * afterwards. Only getWritableDatabase takes the class lock around that lazy creation.
         */
        @JvmField
        var dbHelper: DatabaseHelper? = null
        /**
         * Live decoder count, changed only by onDecoderCreated and onDecoderReleased. Nothing
         * clamps it, so more releases than creations drive it below zero.
         */
        @JvmField
        var decoderCount: Int = 0
        /**
         * Live encoder count, kept by onEncoderCreated and onEncoderReleased in the same unclamped
         * way as decoderCount.
         */
        @JvmField
        var encoderCount: Int = 0
        /**
         * Live extractor count, kept by onExtractorCreated and onExtractorReleased.
         * describeResources prints it last.
         */
        @JvmField
        var extractorCount: Int = 0
        @JvmField
        val defaultInstance: MediaUtils = MediaUtils()
        /**
         * Vendor helper cached by getRomHelper. Once it is non-null, later calls return it without
         * detecting the device again and without checking whether it is available.
         */
        @JvmField
        var romHelper: RomHelper? = null
        @JvmField
        val EMPTY_ARGS: Array<Any> = arrayOf()
        @JvmField
        val fallbackInstance: MediaUtils = MediaUtils()


        @JvmStatic
        fun formatSdkTag(str: String?, str2: String?) {
            if (!TextUtils.isEmpty(str)) {
                if (!TextUtils.isEmpty(str2)) {
                    String.format("sdk:%s.%s:", *arrayOf<Any?>(str, str2))
                }
            }
        }


        /**
         * Checks the DbConfig settings on every call and then returns the cached helper, or
         * creates one. Because the checks run even when a helper is cached, a later change that
         * breaks a rule (version, cases) makes the next call throw. Order: the name must be
         * present, the version must be at least 1 and not below the stored one, cases is
         * normalised, and only then is the storage location resolved.
         */
        @JvmStatic
        fun getDatabaseHelper(): DatabaseHelper {
            val config: DbConfig = DbConfig.getInstance()
            var db = config.dbName
            if (TextUtils.isEmpty(db)) {
                // The configuration is loaded from its file only when no name is set yet. The
                // re-read below then throws if the file still gives none.
                DbConfig.load()

                db = config.dbName
                if (TextUtils.isEmpty(db)) {
                    throw InvalidAttributesException("dbname is empty or not defined in litepal.xml file, or your litepal.xml file is missing.")
                }
            }

            var dbName = db
            if (!db!!.endsWith("")) {
                dbName = android.support.v4.media.a_2.e(StringBuilder(), db, "")
                config.dbName = dbName
            }

            // Versions below 1 are rejected before the stored version is compared.
            val version = config.version
            if (version < 1) {
                throw InvalidAttributesException("the version of database can not be less than 1")
            }

            val defaultSharedPreferences = AppContextHolder.getInstance().getContext().getSharedPreferences("litepal_prefs", Context.MODE_PRIVATE)
            val simpleName = null
            if (!TextUtils.isEmpty(simpleName)) {
                throw NullPointerException()
            }
            // Downgrade guard. Config version 2 with a stored litepal_version of 3 throws. A
            // missing stored value reads as 0, so any version of at least 1 passes.
            if (version < defaultSharedPreferences.getInt("litepal_version", 0)) {
                throw InvalidAttributesException("the version in litepal.xml is earlier than the current version")
            }

            // An empty cases value is written back as lower into the shared config, so later calls
            // see lower. Any value other than upper, lower or keep throws.
            val cases = config.cases
            if (TextUtils.isEmpty(cases)) {
                config.cases = "lower"
            } else if (!cases.equals("upper") && !cases.equals("lower") && !cases.equals("keep")) {
                throw InvalidAttributesException("$cases is an invalid value for <cases></cases>")
            }


            val helper = dbHelper
            if (helper == null) {
                var databaseFile: String? = dbName

                // The storage setting picks the file path. external places the file in a databases
                // folder under the app's external files directory. internal or empty keeps the
                // bare name. Any other value is treated as a folder below the external storage
                // root.
                val storage = config.storage
                if ("external".equals(storage, ignoreCase = true)) {
                    databaseFile = "${AppContextHolder.getInstance().getContext().getExternalFilesDir("")}/databases/$dbName"
                } else if ("internal".equals(storage, ignoreCase = true) || TextUtils.isEmpty(storage)) {
                    databaseFile = dbName
                } else {
                    // Replacing "//" with "/" merges the slash that appears when storage itself
                    // starts with a slash. For example, storage "/data/x" becomes root +
                    // "/data/x".
                    val customStorageFolder = "${Environment.getExternalStorageDirectory().path}/$storage".replace(
                        "//", "/")
                    val file = File(customStorageFolder)
                    // The custom folder is created when it is missing, before the helper is given
                    // a path inside it.
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    databaseFile = androidx.camera.core.impl.utils.f.g(customStorageFolder, "", dbName)
                }

                // The new helper is stored in dbHelper, so every later call skips this block.
                return DatabaseHelper(databaseFile, version).also { dbHelper = it }
            } else {
                return helper
            }
        }


        /**
         * Builds count "{}" tokens for printLog. They are separated by a space when
         * StringUtilsB.isSpacing(" ") is true. For example, 3 gives "{} {} {}" with spacing or
         * "{}{}{}" without. A count of zero or less gives an empty string.
         */
        @JvmStatic
        fun buildPlaceholders(count: Int): String {
            if (count > 0) {
                // The initial capacity covers only the tokens. Space separators may make the
                // builder grow past it.
                val builder = StringBuilder("{}".length * count)
                builder.append("{}")
                var i = count - 1
                val isSpacing = StringUtilsB.isSpacing(" ")
                // i counts the tokens still to add after the first one. The loop runs count - 1
                // times and exits as soon as i reaches 0.
                while (true) {
                    val i2 = i - 1
                    if (i <= 0) {
                        break
                    }
                    if (isSpacing) {
                        builder.append(" ")
                    }
                    builder.append("{}")
                    i = i2
                }
                return builder.toString()
            }
            return ""
        }


        /**
         * Each call must be matched by one onEncoderReleased for describeResources to report zero
         * encoders again. The name only appears in the log line.
         */
        @JvmStatic
        fun onEncoderCreated(name: String?) {
            encoderCount++
            CommonUtils.logBuilderInt(StringBuilder("encoder($name) created, concurrent="), encoderCount)
        }


        /**
         * Decides whether this device's model name matches a remote list chosen by type. Blank
         * model or type returns false before any lookup, and an unrecognised type leaves the list
         * null, which also returns false. For a known type, the RemoteConfig entry under that key
         * gives a comma-separated string of model fragments, and any trimmed fragment contained in
         * ro.product.model counts as a match.
         */
        @JvmStatic
        fun checkSubscriptSettings(type: String?): Boolean {
            var deviceModelList: String?
            val deviceModel = CommonStrings.getSystemProperty("ro.product.model")
            if (DeviceCommonUtils.isBlank(deviceModel)) {
                return false
            }

            DebugLog.log("deviceModel==$deviceModel")
            if (DeviceCommonUtils.isBlank(type)) {
                return false
            }

            DebugLog.log("deviceType==$type")
            if (TextUtils.equals("productModelForNOVA9", type)) {
                ModelConfigSource.getInstance()
                val config = RemoteConfig.get("productModelForNOVA9")
                deviceModelList = if (config != null) config.getString("productModelForNOVA9") else ""
            } else if (TextUtils.equals("", type)) {
                ModelConfigSource.getInstance()
                val config = RemoteConfig.get("")
                deviceModelList = if (config != null) config.getString("") else ""
            } else if (TextUtils.equals("productModelForNOVA10", type)) {
                ModelConfigSource.getInstance()
                val config = RemoteConfig.get("productModelForNOVA10")
                deviceModelList = if (config != null) config.getString("productModelForNOVA10") else ""
            } else if (TextUtils.equals("productModelForP50", type)) {
                ModelConfigSource.getInstance()
                val config = RemoteConfig.get("productModelForP50")
                deviceModelList = if (config != null) config.getString("productModelForP50") else ""
            } else if (TextUtils.equals("", type)) {
                ModelConfigSource.getInstance()
                val config = RemoteConfig.get("")
                deviceModelList = if (config != null) config.getString("") else ""
            } else if (TextUtils.equals("", type)) {
                ModelConfigSource.getInstance()
                val config = RemoteConfig.get("")
                deviceModelList = if (config != null) config.getString("") else ""
            } else if (TextUtils.equals("", type)) {
                ModelConfigSource.getInstance()
                val config = RemoteConfig.get("")
                deviceModelList = if (config != null) config.getString("") else ""
            } else if (TextUtils.equals("productModelForMATE30", type)) {
                ModelConfigSource.getInstance()
                val config = RemoteConfig.get("productModelForMATE30")
                deviceModelList = if (config != null) config.getString("productModelForMATE30") else ""
            } else if (TextUtils.equals("productModelForMATE50", type)) {
                ModelConfigSource.getInstance()
                val config = RemoteConfig.get("productModelForMATE50")
                deviceModelList = if (config != null) config.getString("productModelForMATE50") else ""
            } else {
                deviceModelList = null
            }

            // An empty or missing remote string skips the matching and falls through to the
            // unsupported result below.
            if (!TextUtils.isEmpty(deviceModelList)) {
                DebugLog.log("modelForDeviceType==$deviceModelList")

                // split like java.lang.String.split: trailing empty entries are dropped
                val mDeviceModelList = deviceModelList!!.split(",").dropLastWhile { it.isEmpty() }.toMutableList()
                DebugLog.log("mDeviceModelList==${mDeviceModelList.toString()}")
                // Reached when the string holds only commas, e.g. ",,". In that case split yields
                // only empty entries, and dropLastWhile removes them all.
                if (mDeviceModelList.isEmpty()) {
                    DebugLog.log("unsupported device:${deviceModel}")
                    return false
                }
                for (m in mDeviceModelList) {
                    // This is a substring test, not an equality test. Fragment "AB-1" matches
                    // model "XAB-10" as well as "AB-1".
                    if (deviceModel!!.contains(m.trim())) {
                        DebugLog.log("supported device: ${deviceModel}")
                        return true
                    }
                }
            }

            DebugLog.log("unsupported device:${deviceModel}")
            return false
        }


        /**
         * Picks a vendor helper from Build.MANUFACTURER, Build.BRAND, Build.DISPLAY and system
         * properties. It caches the choice in romHelper and returns it if it reports available;
         * otherwise it walks a fallback chain. Earlier checks win. Lenovo and Motorola are tested
         * first, then Flyme and Nubia, then Xiaomi-type devices or a set property. After the cache
         * is filled, the context argument no longer affects the result.
         */
        @JvmStatic
        fun getRomHelper(context: Context?): RomHelper {
            var context2 = context
            // Helpers are built with the application context whenever a non-Application context is
            // passed. A null context is passed on as null.
            if (context2 != null && context2 !is Application) {
                context2 = context2.applicationContext
            }
            val romHelper2 = romHelper
            if (romHelper2 != null) {
                return romHelper2
            }

            val manufacturer = Build.MANUFACTURER
            val isLenovo = manufacturer.equals("LENOVO", true) || Build.BRAND.equals("LENOVO", true) || Build.BRAND.equals("", true)
            val isMotorola = manufacturer.equals("MOTOLORA", true) || Build.BRAND.equals("MOTOLORA", true)

            val romHelper3: RomHelper? = if (!isLenovo && !isMotorola) {
                if (manufacturer.equals("", true) || Build.BRAND.equals("", true) || Build.DISPLAY.uppercase(Locale.getDefault()).contains("FLYME")) {
                    FlymeHelper(context2)
                } else if (manufacturer.equals("NUBIA", true) || Build.BRAND.equals("NUBIA", true)) {
                    NubiaHelper(context2)
                } else {
                    val isXiaomi = manufacturer.equals("", true) || Build.BRAND.equals("", true) || Build.BRAND.equals("REDMI", true)
                    if (!isXiaomi && TextUtils.isEmpty(LayoutMath.getProp("", ""))
                        && !(manufacturer.equals("BLACKSHARK", true) || Build.BRAND.equals("BLACKSHARK", true))) {

                        if (manufacturer.equals("SAMSUNG", true) || Build.BRAND.equals("SAMSUNG", true)) {
                            SamsungHelper(context2)
                        } else if (manufacturer.equals("VIVO", true) || Build.BRAND.equals("VIVO", true)
                            || !TextUtils.isEmpty(LayoutMath.getProp("ro.vivo.os.version", ""))) {
                            VivoHelper(context2)
                        } else if (manufacturer.equals("ASUS", true) || Build.BRAND.equals("ASUS", true)) {
                            AsusHelper(context2)
                        } else {
                            val brand = Build.BRAND
                            // A HONOR-branded device keeps HonorHelper only if it reports
                            // available. Otherwise the HONOR brand makes the next condition false,
                            // so it ends up with EmuiHelper.
                            val honorHelper = if (brand.equals("HONOR", true)) HonorHelper(context2) else null
                            if (honorHelper != null && honorHelper.isAvailable()) {
                                honorHelper
                            } else if (!(manufacturer.equals("", true) || brand.equals("", true) || brand.equals("HONOR", true))
                                && TextUtils.isEmpty(LayoutMath.getProp("ro.build.version.emui", ""))) {
                                // This branch is for devices that are not OPPO, realme or OnePlus
                                // and have no OPPO ROM property. Those devices instead go to the
                                // else branch with OppoHelper.
                                if (!(manufacturer.equals("OPPO", true) || brand.equals("OPPO", true) || brand.equals("REALME", true)
                                            || !TextUtils.isEmpty(LayoutMath.getProp("ro.build.version.opporom", "")))
                                    && !(manufacturer.equals("ONEPLUS", true) || brand.equals("ONEPLUS", true))) {
                                    // Coolpad is detected by whether that package is installed.
                                    // Any failure, including a null context reaching the !!
                                    // operator, counts as not installed.
                                    val isCoolpad = try {
                                        context2!!.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                                        true
                                    } catch (e: java.lang.Exception) {
                                        false
                                    }
                                    if (isCoolpad) {
                                        CoolpadHelper(context2)
                                    } else if (LayoutMath.getProp("ro.odm.manufacturer", "").equals("PRIZE", true)) {
                                        PrizeHelper(context2)
                                    } else if (!TextUtils.isEmpty(LayoutMath.getProp("ro.build.freeme.label", ""))) {
                                        FreemeHelper(context2)
                                    } else if (!TextUtils.isEmpty(LayoutMath.getProp("ro.build.uiversion", ""))) {
                                        UiVersionHelper(context2)
                                    } else {
                                        // When nothing matches, romHelper3 stays null, and the
                                        // code below goes straight to the fallback chain.
                                        null
                                    }
                                } else {
                                    // OppoCompatHelper replaces OppoHelper when the latter reports
                                    // unavailable. Neither is rechecked afterwards.
                                    val oppoHelper = OppoHelper(context2)
                                    if (!oppoHelper.isAvailable()) {
                                        OppoCompatHelper(context2)
                                    } else {
                                        oppoHelper
                                    }
                                }
                            } else {
                                EmuiHelper(context2)
                            }
                        }
                    } else {
                        XiaomiHelper(context2)
                    }
                }
            } else {
                LenovoHelper(context2)
            }
            // The vendor choice is cached before its availability check. If it is unavailable, it
            // is overwritten with the fallback below.
            romHelper = romHelper3
            if (romHelper3 != null && romHelper3.isAvailable()) {
                return romHelper3
            }
            // Fallback order is GenericHelper, then AospHelper, each used only if available.
            // HexCodec is the last resort and is stored without any availability check.
            val helper = GenericHelper(context2)
            var fallback: RomHelper = helper
            if (!helper.isAvailable()) {
                val helper2 = AospHelper(context2)
                fallback = helper2
                if (!helper2.isAvailable()) {
                    fallback = HexCodec()
                }
            }
            romHelper = fallback
            return fallback
        }


        /**
         * Mirrors onEncoderCreated. A release without a matching creation leaves encoderCount
         * negative.
         */
        @JvmStatic
        fun onEncoderReleased(name: String?) {
            encoderCount--
            CommonUtils.logBuilderInt(StringBuilder("encoder($name) released, concurrent="), encoderCount)
        }


        /**
         * Rounds half up from the float pixel size. For example, 1.5 dp at density 2.0 gives 3.0 +
         * 0.5, which truncates to 3. Zero and negative inputs keep whatever the cast yields: -0.2
         * px plus 0.5 is 0.3, which becomes 0.
         */
        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int {
            val applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
            val px = (applyDimension + 0.5).toInt()
            // a positive size never rounds down to 0 px
            return if (px != 0 || !(applyDimension > 0.0f)) px else 1
        }


        /**
         * Decrements decoderCount even if it is already zero, then logs the new value.
         */
        @JvmStatic
        fun onDecoderReleased(str: String?) {
            decoderCount--
            CommonUtils.logBuilderInt(StringBuilder("decoder($str) released, concurrent="), decoderCount)
        }


        /**
         * Pairs with onDecoderReleased. The string is only used in the log text.
         */
        @JvmStatic
        fun onDecoderCreated(str: String?) {
            decoderCount++
            CommonUtils.logBuilderInt(StringBuilder("decoder($str) created, concurrent="), decoderCount)
        }



        /**
         * Pairs with onExtractorReleased. The log shows the count after the increment.
         */
        @JvmStatic
        fun onExtractorCreated(str: String?) {
            extractorCount++
            CommonUtils.logBuilderInt(StringBuilder("extractor($str) created, concurrent="), extractorCount)
        }


        /**
         * Reads the three counters without locking, so the text is a point-in-time view. The
         * extractor count and closing parenthesis are handed to ApkNames.finishWith to complete
         * the builder.
         */
        @JvmStatic
        fun describeResources(): String {
            return ApkNames.finishWith(CommonUtils.newBuilder("ResourceMonitor(decoders=").append(decoderCount).append(", encoders=").append(encoderCount).append(", extractors="), extractorCount, ")")
        }


        /**
         * Lowers extractorCount and logs the result. The count can go below zero like the other
         * counters.
         */
        @JvmStatic
        fun onExtractorReleased(str: String?) {
            extractorCount--
            CommonUtils.logBuilderInt(StringBuilder("extractor($str) released, concurrent="), extractorCount)
        }


        /**
         * Prints to standard error. The template is formatted directly when it has placeholders or
         * there are no arguments. Otherwise the template becomes the first value of a generated
         * template with one token per value, so no argument is lost. For example,
         * printLog("start", 1, 2) formats buildPlaceholders(3) with "start", 1, 2.
         */
        @JvmStatic
        fun printLog(format: String, vararg argumentArray: Any?) {  // format:字符串模板，其中"{}"为占位符，可以占多个位

            if (ArrayUtils.isEmptyArray(argumentArray) || format.contains("{}")) {
                System.err.println(StringUtilsB.format(format, *argumentArray))
            } else {
                // no placeholders in the template: print it and each argument through generated placeholders
                val format2 = buildPlaceholders(argumentArray.size + 1)
                System.err.println(StringUtilsB.format(format2, *ArrayUtils.insert(argumentArray, 0, format)))
            }
        }


        /**
         * Blends two ARGB colours by fraction f. The colour channels are converted to linear light
         * first and back to sRGB after, while alpha is taken from the raw 0..1 values. Each
         * channel is extracted by shift and mask 255 and divided by 255. Each channel pair and f
         * go through a_2.a, and the result is scaled by 255, rounded and shifted back into place.
         * Identical colours return at once, before any conversion.
         */
        @JvmStatic
        fun interpolateColor(f: Float, i: Int, i2: Int): Int {
            if (i == i2) {
                return i
            }

            val f2 = (i shr 24 and 255).toFloat() / 255.0f
            val o = srgbToLinear((i shr 16 and 255).toFloat() / 255.0f)
            val o2 = srgbToLinear((i shr 8 and 255).toFloat() / 255.0f)
            val o3 = srgbToLinear((i and 255).toFloat() / 255.0f)
            val o4 = srgbToLinear((i2 shr 16 and 255).toFloat() / 255.0f)
            val o5 = srgbToLinear((i2 shr 8 and 255).toFloat() / 255.0f)
            val o6 = srgbToLinear((i2 and 255).toFloat() / 255.0f)
            val lerp = androidx.appcompat.graphics.drawable.a_2.a((i2 shr 24 and 255).toFloat() / 255.0f, f2, f, f2)
            val linearToSrgb = linearToSrgb(androidx.appcompat.graphics.drawable.a_2.a(o4, o, f, o)) * 255.0f
            val linearToSrgb2 = linearToSrgb(androidx.appcompat.graphics.drawable.a_2.a(o5, o2, f, o2)) * 255.0f
            val linearToSrgb3 = 255.0f * linearToSrgb(androidx.appcompat.graphics.drawable.a_2.a(o6, o3, f, o3))
            return Math.round(lerp * 255.0f) shl 24 or (Math.round(linearToSrgb) shl 16) or (Math.round(linearToSrgb2) shl 8) or Math.round(linearToSrgb3)
        }


        /**
         * The class lock covers both creating the helper and opening the database. Two threads
         * calling here therefore cannot each build their own DatabaseHelper.
         */
        @JvmStatic
        fun getWritableDatabase(): SQLiteDatabase {
            return synchronized(MediaUtils::class.java) {
                getDatabaseHelper().writableDatabase
            }
        }


        /**
         * Prefixes "get" and upper-cases the first character by subtracting 32, but only when it
         * is in 97..122, the ASCII lowercase range. For example, "name" becomes "getName", "_id"
         * becomes "get_id", and "Name" becomes "getName". An empty name throws, because index 0
         * does not exist.
         */
        @JvmStatic
        fun toGetterName(name: String): String {
            val length = name.length
            val charArray = CharArray(length + 3)
            charArray[0] = 'g'
            var i = 1
            charArray[1] = 'e'
            charArray[2] = 't'
            val charCode = name.get(0).code
            val i2 = 97
            val i3 = 122
            charArray[3] = (if (charCode < i2 || charCode > i3)
                charCode.toChar()
            else
                (charCode - 32).toChar())
            // i starts at 1 because the first character was already written at index 3. Each later
            // character shifts by three positions.
            while (i < length) {
                charArray[i + 3] = name[i]
                i++
            }
            return String(charArray)
        }


        /**
         * Initialises the face model delegate with the configured context while holding the
         * client's lock, then reads the model level from the client. Any RuntimeException during
         * setup or the query is logged with its message and gives -1. The second try only wraps
         * the debug log.
         */
        @JvmStatic
        fun getFaceModelLevel(): Int {
            var modelLevel = -1
            try {
                val client = FaceModelClient.Holder.instance
                val context = AiClientConfig.getInstance().context
                // Synchronising on the client instance serialises this initialisation with any
                // other code that locks the same object.
                synchronized(client) {
                    FaceModelDelegate.DelegateHolder.instance.initialize(context)
                }
                modelLevel = FaceModelClient.getModelLevel()
            } catch (e: RuntimeException) {
                val sb22 = DeviceCommonUtils.newBuilder("getRemoteOnDeviceFenreNex exception:")
                sb22.append(e.message)
                Logger2.error(sb22.toString())
                return modelLevel
            }
            try {
                Logger2.debug("get model level==" + modelLevel)
                return modelLevel
            } catch (e: RuntimeException) {
                val sb2 = DeviceCommonUtils.newBuilder("getRemoteOnDeviceFenreNex exception:")
                sb2.append(e.message)
                Logger2.error(sb2.toString())
            }
            return modelLevel
        }


        /**
         * Same flow as getFaceModelLevel, but for the time-lapse client: the delegate receives the
         * context under the client's lock. -1 is returned when setup or the query throws a
         * RuntimeException.
         */
        @JvmStatic
        fun getFaceModelLevelAlt(): Int {
            var modelLevel = -1
            try {
                val client = ImageTimeLapseClient.ClientHolder.instance
                val context = AiClientConfig.getInstance().context
                synchronized(client) {
                    ImageTimeLapseDelegate.DelegateHolder.instance.setContext(context)
                }
                modelLevel = ImageTimeLapseClient.getModelLevel()
            } catch (e: RuntimeException) {
                val sb22 = LayoutMath.startBuilder("getRemoteOnDeviceFenreNex exception:")
                sb22.append(e.message)
                Logger2.error(sb22.toString())
                return modelLevel
            }
            try {
                Logger2.debug("get model level==" + modelLevel)
                return modelLevel
            } catch (e: RuntimeException) {
                val sb2 = LayoutMath.startBuilder("getRemoteOnDeviceFenreNex exception:")
                sb2.append(e.message)
                Logger2.error(sb2.toString())
            }
            return modelLevel
        }


        @JvmStatic
        fun isBlank(str: String?): Boolean {
            if (str != null) {
                if (!"".equals(str)) {
                    for (i in 0 until str.length) {
                        when (str.get(i)) {
                            ' ', '\t', '\r', '\n' -> {
                            }
                            else -> return false
                        }
                    }
                }
            }
            return true
        }


        @JvmStatic
        fun isEmptyList(list: List<*>?): Boolean {
            return list == null || list.isEmpty()
        }


        /**
         * Unlike isBlank, a string of spaces counts as not empty here.
         */
        @JvmStatic
        fun isNotEmpty(str: String?): Boolean {
            return str != null && str.length != 0
        }


        /**
         * Builds the text "sdk:a.b:" only when both parts are non-empty; otherwise the prefix is
         * empty. It then passes the tag and text to v_2.yo. For example, ("x", "y", "msg") gives
         * "sdk:x.y:msg", while ("x", null, "msg") gives "msg". A null message is appended as
         * "null".
         */
        @JvmStatic
        fun logDownloader(str: String?, str2: String?, str3: String?) {
            val a2: String = if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                String.format("sdk:%s.%s:", *arrayOf<Any?>(str, str2))
            } else {
                ""
            }
            v_2.yo("[TTDownloaderLogger]", a2 + str3)
        }


        /**
         * Writes to standard output, unlike printLog, which uses standard error. The stack trace
         * follows the message and is flushed only when a throwable is given.
         */
        @JvmStatic
        fun printError(e: Throwable?, format: String?, vararg argumentArray: Any?) {
            System.out.println(StringUtilsB.format(format, *argumentArray))
            if (e != null) {
                e.printStackTrace(System.out)
                System.out.flush()
            }
        }

        @JvmStatic
        fun checkLogMessage(msg: String) {
        }


        /**
         * Locale.ENGLISH keeps results independent of the device locale. Without it, "TITLE"
         * lower-cased under a Turkish locale would contain a dotless i. Null becomes an empty
         * string.
         */
        @JvmStatic
        fun toLowerLocale(str: String?): String {
            return str?.lowercase(Locale.ENGLISH) ?: ""
        }


        /**
         * Every element is filled with a new Slot, so no element is null despite the nullable
         * array type. A count of 0 gives an empty array, and a negative count throws.
         */
        @JvmStatic
        fun newInstances(i: Int): Array<Slot?> {
            val arrayOfNulls = arrayOfNulls<Slot>(i)
            for (i2 in 0 until i) {
                arrayOfNulls[i2] = Slot()
            }
            return arrayOfNulls
        }


        /**
         * Lower-cases first and then trims every character up to and including a space, which
         * covers control characters as well as blanks.
         */
        @JvmStatic
        fun toLowerTrim(str: String?): String {
            return toLowerLocale(str).trim { it <= ' ' }
        }


        /**
         * Reports an AI skill result only when path, skill and request id are all non-empty;
         * otherwise it logs a failure. The skill name is mapped to a category code, which
         * joinStrings combines with the request id into the dot id. That id is sent through
         * AlgorithmEvent with the result code and through ErrorEvent. An unknown skill leaves the
         * code empty.
         */
        @JvmStatic
        fun reportMediaDotting(resultCode: Long, mediaPath: String?, aiSkill: String?, requesTid: String?) {

            if (!TextUtils.isEmpty(mediaPath) && !TextUtils.isEmpty(aiSkill) && !TextUtils.isEmpty(requesTid)) {

                // isNG stays true when j_2.h throws or returns null. Media in that state takes the
                // branch that reads width and height through h_2.e.
                var isNG = true
                try {
                    if (j_2.h(mediaPath) != null) {
                        isNG = false
                    }
                } catch (e: Exception) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error(e.message)
                }

                val duration = com.huawei.hms.videoeditor.sdk.util.m_2.t(mediaPath)
                val wh = arrayOf<String?>("0", "0")
                var categoryCode = ""
                if (isNG) {
                    //不是视频
                    val options = h_2.e(mediaPath)
                    if (options != null) {
                        wh[0] = "" + options.width
                        wh[1] = "" + options.height
                        options.recycle()
                    }
                } else {
                    // For media that j_2.h accepted, width and height come from the retriever's
                    // video metadata keys. An IllegalArgumentException from setDataSource keeps
                    // the "0", "0" defaults.
                    val mediaMetadataRetriever = MediaMetadataRetriever()
                    try {
                        mediaMetadataRetriever.setDataSource(mediaPath!!)
                        wh[0] = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        wh[1] = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    } catch (e: java.lang.IllegalArgumentException) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("mediaMetadataRetriever error")
                    } finally {
                        // release runs in finally, so the retriever's native resources are freed
                        // even after a failed setDataSource.
                        mediaMetadataRetriever.release()
                    }
                }

                // A model-download skill name and the processing name of the same skill share one
                // code. For example, both "AiHair_Hair" and "AiHair_modelDownload" give 207.
                when (aiSkill) {
                    "AiHair_Hair", "AiHair_modelDownload" ->
                        categoryCode = "207"

                    "AiHumanSmile_HumanSmile" ->
                        categoryCode = "237"

                    "AiHumanTrack_modelDownload", "AiHumanTrack_humanTrack" ->
                        categoryCode = "203"

                    "AiWings_modelDownload", "AiWings_AiWings" ->
                        categoryCode = "220"

                    "AiHeadSeg_Segmentation", "AiHeadSeg_modelDownload" ->
                        categoryCode = "221"

                    "AiVideoSelection_modelDownload", "AiVideoSelection_AiVideoSelection" ->
                        categoryCode = "208"

                    "faceMask_modelDownload", "faceMask_faceDetect" ->
                        categoryCode = "202"

                    "AiTimeLapse_AiTimeLapse", "AiTimeLapse_modelDownload" ->
                        categoryCode = "209"

                    "AiHumanReenact_HumanReenact" ->
                        categoryCode = "205"

                    "AiBodySeg_Segmentation", "AiBodySeg_modelDownload" ->
                        categoryCode = "219"

                    "AiVelriRa_modelDownload", "AiVelriRa_Segmentation" ->
                        categoryCode = "239"

                    "AiColor_Color" ->
                        categoryCode = "206"
                }

                val dotId = CommonUtils.joinStrings(categoryCode, requesTid)
                duration.toString()

                AlgorithmEvent.report(false, aiSkill, 0.0, dotId, 1.0, resultCode.toDouble())
                ErrorEvent.report(dotId)
                return
            } else {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("report O&M dotting failed.")
                return
            }
        }


        /**
         * Returns null after printing the stack trace when the resolver throws, for example for a
         * missing file or a denied permission. A returned stream belongs to the caller, who must
         * close it.
         */
        @JvmStatic
        fun openInputStream2(context: Context, uri: Uri): InputStream? {
            var `is`: InputStream? = null
            try {
                `is` = context.contentResolver.openInputStream(uri)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return `is`
        }

        /**
         * Null input and an encoding failure both yield a zero-length array, so callers never
         * receive null.
         */
        @JvmStatic
        fun stringToUtf8Bytes(str: String?): ByteArray {
            if (str == null) {
                return ByteArray(0)
            }
            try {
                return str.toByteArray(charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                AppLogger.error("stringAsBytes:", e)
                return ByteArray(0)
            }

        }


        /**
         * Standard sRGB decoding: a linear segment up to 0.04045 and a 2.4 power curve above it.
         * For example, 0.5 gives (0.555 / 1.055)^2.4, about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(f: Float): Float {
            return if (f <= 0.04045f) {
                f / 12.92f
            } else {
                Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }


        /**
         * Multiplies, rotates left 15 bits, and multiplies again, all wrapping within 32 bits.
         * Nearby inputs end up far apart, and 0 maps to 0.
         */
        @JvmStatic
        fun hashInt(i: Int): Int {
            return Integer.rotateLeft(i * -862048943, 15) * 461845907
        }


        /**
         * Inverse of srgbToLinear: a linear segment up to 0.0031308 and a 1/2.4 power curve with
         * 1.055 scale and 0.055 offset above it. For example, 0.214 maps back to about 0.5.
         */
        @JvmStatic
        fun linearToSrgb(f: Float): Float {
            return if (f <= 0.0031308f) {
                f * 12.92f
            } else {
                (Math.pow(f.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }


        /**
         * Returns the 32 hexadecimal digits of a random UUID with the four hyphens removed.
         */
        @JvmStatic
        fun randomUuid(): String {
            return UUID.randomUUID().toString().replace("-", "")
        }


        /**
         * Returns the text from index i up to but not including i2. Empty text, a negative i, an
         * i2 beyond the length, or i2 smaller than i all give an empty string instead of an
         * exception. For example, (1, 3, "abcd") gives "bc", and (3, 1, "abcd") gives "".
         */
        @JvmStatic
        fun safeSubstring(i: Int, i2: Int, str: String?): String {
            if (!TextUtils.isEmpty(str)) {
                if (i >= 0) {
                    if (i2 <= str!!.length && i2 >= i) {
                        try {
                            return str.substring(i, i2)
                        } catch (e: Exception) {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("substring exception", e)
                            return ""
                        }

                    }
                }
            }
            return ""
        }


        /**
         * The bounds check allows an index equal to the length. ("abcd", 4) gives an empty string
         * from substring itself, while ("abcd", 5) is stopped by the check before substring runs.
         */
        @JvmStatic
        fun safeSubstringFrom(str: String?, i: Int): String {
            if (!TextUtils.isEmpty(str) && str!!.length >= i) {
                if (i >= 0) {
                    try {
                        return str.substring(i)
                    } catch (e: Exception) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("substring exception", e)
                        return ""
                    }

                }
            }
            return ""
        }


        /**
         * Delegates to LogHelper.newBuilder. startStringBuilder below makes the same call.
         */
        @JvmStatic
        fun newStringBuilder(str: String?): StringBuilder {
            return LogHelper.newBuilder(str)
        }


        /**
         * Derives a 128-bit AES key. All three inputs must be 16 bytes. A copy of csrk has every
         * byte shifted left 4, is XORed with csrk_mac, has every byte shifted right 6, and is
         * XORed with the salt. The result is Base64-encoded, and that text is the password of a
         * PBE key spec with _iv as salt and iterationC iterations. For example, byte 0x1F becomes
         * 0xF0 after the left shift, and 0xF0 becomes 0xFF after the right shift through sign
         * extension.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun deriveAesKey(csrk: ByteArray, csrk_mac: ByteArray, csrk_mac_salt: ByteArray, _iv: ByteArray, iterationC: Int): SecretKeySpec {
            if (csrk.size != 16 || csrk_mac.size != 16 || csrk_mac_salt.size != 16) {
                throw IllegalArgumentException("invalid data for generating the key.")
            }

            // Only this copy and the new arrays from xorBytes are shifted in place, so the
            // caller's csrk, csrk_mac and salt stay unchanged.
            val shiftedCsrk = csrk.copyOf()
            shiftBytes(shiftedCsrk, -4)

            val uMacV2t = xorBytes(shiftedCsrk, csrk_mac)
            shiftBytes(uMacV2t, 6)

            val charArray = Base64Helper.encode(xorBytes(uMacV2t, csrk_mac_salt)).toCharArray()
            val aesKey = SecretKeyFactory.getInstance("")
                .generateSecret(PBEKeySpec(charArray, _iv, iterationC, 128)).encoded
            return SecretKeySpec(aesKey, "AES")
        }


        /**
         * Opens a connection for str and configures it only when it is HTTPS. The socket factory
         * and hostname verifier come from n2_2; if that throws IllegalArgumentException, a warning
         * is logged and the connection is still returned. It sets 10 s timeouts, enables output,
         * disables caches, and sets a User-Agent header. An empty URL or a non-HTTPS connection
         * returns null. openConnection does not connect, so the caller still has to write and
         * read.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openHttpsConnection(context: Context?, str: String?, str2: String?): HttpsURLConnection? {
            if (TextUtils.isEmpty(str)) {
                return null
            }
            val openConnection = URL(str).openConnection()
            if (openConnection is HttpsURLConnection) {
                val httpsURLConnection: HttpsURLConnection = openConnection
                try {
                    httpsURLConnection.setSSLSocketFactory(n2_2.G(context))
                    httpsURLConnection.setHostnameVerifier(n2_2.b)
                } catch (e: IllegalArgumentException) {
                    Logger.w("URLConnectionHelper", "init https ssl socket failed.")
                }
                httpsURLConnection.connectTimeout = 10000
                httpsURLConnection.readTimeout = 10000
                httpsURLConnection.doOutput = true
                httpsURLConnection.useCaches = false

                val format: String
                if (context == null) {
                    format = String.format(Locale.ROOT, "", "")
                } else {
                    // ContextHolder's application context is preferred when it is set. The passed
                    // context supplies the package name and version only otherwise.
                    val packageName = (if (ContextHolder.getAppContext() == null) context else ContextHolder.getAppContext()).packageName
                    var appContext: Context = context
                    if (ContextHolder.getAppContext() != null) {
                        appContext = ContextHolder.getAppContext()
                    }
                    val packageManager = appContext.packageManager
                    var versionName: String?
                    try {
                        // A missing package is logged and gives an empty version name, so the
                        // header is still built.
                        versionName = packageManager.getPackageInfo(appContext.packageName, 16384).versionName
                    } catch (e2: PackageManager.NameNotFoundException) {
                        Logger.w("AgentUtil", "", e2)
                        versionName = ""
                    }

                    // The header combines package name, version name, Android release, device
                    // model and the service name. "no_service_name" is used when str2 is empty.
                    format = String.format(Locale.ROOT, "%s/%s (Linux; Android %s; %s) NetworkKit-grs/%s %s", *arrayOf<Any?>(packageName, versionName, Build.VERSION.RELEASE, Build.MODEL, "", if (TextUtils.isEmpty(str2)) "no_service_name" else str2))
                }

                Logger.d("URLConnectionHelper", "request to grs server with a User-Agent header is: " + format)
                httpsURLConnection.setRequestProperty("User-Agent", format)
                return httpsURLConnection
            }
            Logger.w("URLConnectionHelper", "urlConnection is not an instance of HttpsURLConnection")
            return null
        }


        /**
         * Turns a JSON array of column objects into CutColumn entries. title, template,
         * contentType and rootType are copied only when present. Each element of children is
         * converted by Gson onto CutColumn fields and stored as subColumns. Empty input returns a
         * response whose list was never set. Malformed JSON or a mismatched type throws
         * JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseContentTree(str: String?): GetColumnListResp {
            val getColumnListResp = GetColumnListResp()
            val arrayList = ArrayList<CutColumn>()
            if (!TextUtils.isEmpty(str)) {
                val jSONArray = JSONArray(str)
                for (i in 0 until jSONArray.length()) {
                    val cutColumn = CutColumn()
                    val jSONObject = jSONArray.getJSONObject(i)
                    if (jSONObject.has("")) {
                        cutColumn.setColumnId(jSONObject.getString(""))
                    }
                    if (jSONObject.has("title")) {
                        cutColumn.columnName = jSONObject.getString("title")
                    }
                    if (jSONObject.has("template")) {
                        cutColumn.template = jSONObject.getString("template")
                    }
                    if (jSONObject.has("contentType")) {
                        cutColumn.contentType = jSONObject.getInt("contentType")
                    }
                    if (jSONObject.has("rootType")) {
                        cutColumn.rootType = jSONObject.getString("rootType")
                    }
                    // Only one level is read with explicit keys. Children, and anything inside
                    // them, depend on how Gson maps CutColumn's fields.
                    if (jSONObject.has("children")) {
                        val arrayList2 = ArrayList<CutColumn>()
                        val jSONArray2 = jSONObject.getJSONArray("children")
                        var i2 = 0
                        while (i2 < jSONArray2.length()) {
                            arrayList2.add(Gson().fromJson(jSONArray2.get(i2).toString(), CutColumn::class.java))
                            i2++
                        }
                        cutColumn.subColumns = arrayList2
                    }
                    arrayList.add(cutColumn)
                }
                getColumnListResp.cutColumnList = arrayList
            }
            return getColumnListResp
        }


        /**
         * Writes the body as UTF-8. A null body is logged and skipped, with no stream opened. The
         * stream is closed in finally even if the write fails, and the IOException still reaches
         * the caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeHttpBody(httpsURLConnection: HttpsURLConnection, str: String?) {
            var outputStream: OutputStream? = null
            if (str == null) {
                Logger.i("URLConnectionHelper", "sendHttpBody: The Body Data is Null")
                return
            }
            try {
                outputStream = httpsURLConnection.getOutputStream()
                outputStream!!.write(str.toByteArray(charset("UTF-8")))
                outputStream.flush()
            } finally {
                IoUtils.closeSecure(outputStream)
            }
        }


        /**
         * Shifts every byte of the array in place. A negative shift moves left by -shift and drops
         * the high bits. A positive shift moves right with the sign kept, because the byte is
         * widened to Int first. For example, a shift of 2 turns 0x80 (-128) into 0xE0 (-32), not
         * 0x20.
         */
        @JvmStatic
        fun shiftBytes(bytes: ByteArray, shift: Int) {
            var i: Int = 0
            while (i < bytes.size) {
                if (shift < 0) {
                    bytes[i] = (bytes[i].toInt() shl -shift).toByte()
                } else {
                    bytes[i] = (bytes[i].toInt() shr shift).toByte()
                }
                i++
            }
        }


        /**
         * Returns false for a null list or empty text. Null elements are skipped, and the
         * comparison ignores case, so ["Abc"] contains "aBC".
         */
        @JvmStatic
        fun containsIgnoreCase(list: List<String?>?, str: String?): Boolean {
            if (list != null) {
                if (!TextUtils.isEmpty(str)) {
                    for (str2 in list) {
                        if (str2?.equals(str, ignoreCase = true) == true) {
                            return true
                        }
                    }
                }
            }
            return false
        }


        /**
         * Expects the layout: one leading byte (skipped), a 16-byte IV at indices 1..16, then the
         * ciphertext. For example, a 49-byte input decrypts its last 32 bytes with
         * AES/CBC/PKCS5Padding. Mode 2 is Cipher.DECRYPT_MODE. A null key throws before any cipher
         * work.
         */
        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decryptAes(secretKey: SecretKey?, bArr: ByteArray): ByteArray {
            if (secretKey == null) {
                throw java.lang.NullPointerException("key or cipherText must not be null.")
            }
            val copyOfRange = Arrays.copyOfRange(bArr, 1, 17)
            val instance = Cipher.getInstance("AES/CBC/PKCS5Padding")
            instance.init(2, secretKey, IvParameterSpec(copyOfRange))
            return instance.doFinal(bArr, copyOfRange.size + 1, bArr.size - copyOfRange.size - 1)
        }


        /**
         * Returns a new array and leaves both inputs unchanged. Arrays of different lengths throw
         * instead of being truncated.
         */
        @JvmStatic
        fun xorBytes(bArr: ByteArray, bArr2: ByteArray): ByteArray {
            if (bArr.size != bArr2.size) {
                throw java.lang.IllegalArgumentException("left and right must be the same length.")
            }
            val bArr3 = ByteArray(bArr.size)
            for (i in bArr.indices) {
                bArr3[i] = (bArr[i].toInt() xor bArr2[i].toInt()).toByte()
            }
            return bArr3
        }


        /**
         * Delegates to LogHelper.newBuilder, like newStringBuilder.
         */
        @JvmStatic
        fun startStringBuilder(str: String?): StringBuilder {
            return LogHelper.newBuilder(str)
        }


        /**
         * Emits a static valueOf call that boxes the primitive on the operand stack; 184 is the
         * JVM invokestatic opcode. Sorts 1 to 8 select boolean, char, byte, short, int, float,
         * long and double. Any other sort, including 12 after it is mapped to 10, emits nothing.
         */
        @JvmStatic
        fun boxPrimitive(emitter: MethodEmitter, type: TypeRef) {
            val sort = type.sort
            when (if (sort == 12) 10 else sort) {
                1 -> emitter.invokeMethod("java/lang/Boolean", 184, "valueOf", "(Z)Ljava/lang/Boolean;", false)
                2 -> emitter.invokeMethod("java/lang/Character", 184, "valueOf", "(C)Ljava/lang/Character;", false)
                3 -> emitter.invokeMethod("java/lang/Byte", 184, "valueOf", "(B)Ljava/lang/Byte;", false)
                4 -> emitter.invokeMethod("java/lang/Short", 184, "valueOf", "(S)Ljava/lang/Short;", false)
                5 -> emitter.invokeMethod("java/lang/Integer", 184, "valueOf", "(I)Ljava/lang/Integer;", false)
                6 -> emitter.invokeMethod("java/lang/Float", 184, "valueOf", "(F)Ljava/lang/Float;", false)
                7 -> emitter.invokeMethod("java/lang/Long", 184, "valueOf", "(J)Ljava/lang/Long;", false)
                8 -> emitter.invokeMethod("java/lang/Double", 184, "valueOf", "(D)Ljava/lang/Double;", false)
                else -> {
                }
            }
        }


        /**
         * Returns -3002 when the path has no dot or its extension is ".ogg" (compared ignoring
         * case). It also returns -3002 when a_2.h returns true for the path, after audio info is
         * fetched and the "no audio" line is logged. Every other case returns -3001, including a
         * null or empty path. For example, "a.OGG" and "clip" both give -3002.
         */
        @JvmStatic
        fun checkAudioFile(path: String?): Int {
            if (path != null && !TextUtils.isEmpty(path)) {
                val lastIndexOf = path.lastIndexOf(".")
                val supported: Boolean = if (lastIndexOf != -1) {
                    val extension = path.substring(lastIndexOf)
                    !"".equals(extension, ignoreCase = true) && !".ogg".equals(extension, ignoreCase = true)
                } else {
                    false
                }
                if (!supported) {
                    return -3002
                }
                if (if (!TextUtils.isEmpty(path)) androidx.appcompat.graphics.drawable.a_2.h(path) else false) {
                    HmcAudioEncoder.getAudioInfo(path)
                    AppLogger.info("There is no audio in $path")
                    return -3002
                }
            }
            return -3001
        }


        /**
         * Replaces the characters at even indices. For example, "abcde" becomes "*b*d*" and "ab"
         * becomes "*b". Null or empty input is returned unchanged.
         */
        @JvmStatic
        fun maskString(str: String?): String? {
            if (TextUtils.isEmpty(str)) {
                return str
            }
            val chars = str!!.toCharArray()
            for (i in chars.indices) {
                if (i % 2 == 0) {
                    chars[i] = '*'
                }
            }
            return String(chars)
        }


        /**
         * Sends lp_compliance_error with error_code in the payload, using the model that
         * ReportManager holds for id. If putOpt throws, the exception goes to v_2.b and the event
         * is still sent without the code.
         */
        @JvmStatic
        fun reportComplianceErrorById(errorCode: Int, id: Long) {
            val data = JSONObject()
            try {
                data.putOpt("error_code", errorCode)
            } catch (e: Exception) {
                v_2.b(e)
            }
            ComplianceReporter.sendEvent(null, "lp_compliance_error", data, ReportManager.Holder.instance.getModel(id))
        }


        /**
         * Same event and payload as reportComplianceErrorById, but with a caller-supplied model
         * instead of a lookup by id.
         */
        @JvmStatic
        fun reportComplianceError(errorCode: Int, model: ReportCallback) {
            val data = JSONObject()
            try {
                data.putOpt("error_code", errorCode)
            } catch (e: Exception) {
                v_2.b(e)
            }
            ComplianceReporter.sendEvent(null, "lp_compliance_error", data, model)
        }


        /**
         * Sends lp_app_dialog_click with no payload, and only when the model for id is non-empty.
         * The label is set on the model's event first, so the event carries it.
         */
        @JvmStatic
        fun reportDialogClick(label: String?, id: Long) {
            val model = ReportManager.Holder.instance.getModel(id)
            if (!model.isEmpty()) {
                model.event.setLabel(label)
                ComplianceReporter.sendEvent(null, "lp_app_dialog_click", null, model)
            }
        }
    }

    /**
     * The raw response is logged before the cast. A response of any other type is therefore logged
     * once and then throws ClassCastException.
     */
    override fun onSuccess(p0: Any) {
        CommonUtils.logInfoObject(p0, "response ")
        CommonUtils.logInfoObject(p0 as CutContentDotResponse, "welmerioResp ")
    }

    /**
     * Failures are only logged. Nothing is retried and no state changes.
     */
    override fun onFailure(p0: MaterialsException) {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.error(p0.message)
    }
}
