/*
 * Holds the feed's display and behaviour settings in one process-wide instance, starting from
 * built-in defaults that are overwritten whenever the settings service pushes a new JSON document.
 * The constructor registers the instance with SettingsNotifier. From then on, onConfigUpdate turns
 * each pushed object into a ConfigBundle, update copies its sections into fields through the
 * private apply methods, and ConfigManager is told only after every section is applied. The
 * getters read the fields directly, turning 0/1 ints into booleans and replacing missing colors,
 * cache sizes and widths with fixed fallbacks. Apart from categoryList, which is a synchronized
 * list, the fields are plain unsynchronized fields.
 */
package com.bytedance.sdk.dp.proguard.config;

import com.bytedance.sdk.dp.proguard.model.CacheConfig;
import com.bytedance.sdk.dp.proguard.model.ConfigBundle;
import com.bytedance.sdk.dp.proguard.model.CoreConfig;
import com.bytedance.sdk.dp.proguard.model.ExtraConfig;
import com.bytedance.sdk.dp.proguard.model.FeatureConfig;
import com.bytedance.sdk.dp.proguard.model.ImageConfig;
import com.bytedance.sdk.dp.proguard.model.StyleConfig;
import com.bytedance.sdk.dp.proguard.manager.ConfigManager;
import com.bytedance.sdk.dp.proguard.manager.PersonalRecEvent;
import com.bytedance.sdk.dp.proguard.event.EventBus;
import com.bytedance.sdk.dp.proguard.settings.ConfigListener;
import com.bytedance.sdk.dp.proguard.settings.SettingsNotifier;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.SpHelper;
import com.bytedance.sdk.dp.utils.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedConfig implements ConfigListener {

    /**
     * Assigned once, under the class lock in getInstance. Because it is volatile, a thread that
     * reads it as non-null also sees a fully constructed object.
     */
    private static volatile FeedConfig instance;
    private boolean flagEnabled;

    /**
     * There are seven groups of three values (text size, selected text size, indicator height) for
     * tab, title, subtitle, card, cover, badge and footer. applyCoreConfig replaces a group only
     * when its own sub-object is present, so a group missing from a push keeps its earlier values.
     */
    private int tabTextSize = 4;
    private int tabSelectedTextSize = 5;
    private int tabIndicatorHeight = 5;
    private int titleTextSize = 4;
    private int titleSelectedTextSize = 5;
    private int titleIndicatorHeight = 5;
    private int subTitleTextSize = 4;
    private int subTitleSelectedTextSize = 5;
    private int subTitleIndicatorHeight = 5;
    private int cardTextSize = 3;
    private int cardSelectedTextSize = 3;
    private int cardIndicatorHeight = 3;
    private int coverTextSize = 4;
    private int coverSelectedTextSize = 5;
    private int coverIndicatorHeight = 5;
    private int badgeTextSize = 1;
    private int badgeSelectedTextSize = 3;
    private int badgeIndicatorHeight = 3;
    private int footerTextSize = 3;
    private int footerSelectedTextSize = 3;
    private int footerIndicatorHeight = 3;

    private int lastSyncValue = 0;
    /**
     * A value of -1 or below makes the matching size getter return the fixed fallback. Any other
     * value is multiplied by 1024, so only the image cache starts on the fallback.
     */
    private int imageCacheMb = -1;
    private int videoCacheMb = 800;
    private int audioCacheMb = 800;
    private int fileCacheMb = 800;
    private int dbCacheMb = 800;
    /**
     * getMaxWidth returns 1440 in place of any negative value that the cache section stores here.
     */
    private int maxWidth = 1440;
    private int layoutMode = 1;
    /**
     * These three are the only values applyCacheConfig checks before storing. Non-positive sizes
     * fall back to 25 and 400, and a threshold outside (0, 1] falls back to 0.4.
     */
    private int pageSize = 25;
    private int pageSizeMax = 400;
    private double loadThreshold = 0.4d;
    private long timeoutMillis = 3000L;
    /**
     * Hex color strings. Each getter passes the stored value and this same starting literal to
     * StringUtils2.orDefault, so the literal is handed along as the default even after
     * applyStyleConfig has stored a pushed color.
     */
    private String titleColor = "#f04142";
    private String titleSelectedColor = "#f04142";
    private String indicatorColor = "#f04142";
    private String backgroundColor = "#fff2f2";
    private String buttonColor = "#f04142";
    private String primaryTextColor = "#222222";
    private String shadowColor = "#0a202225";
    private String lightTextColor = "#ffffff";
    private String accentColor = "#ec494c";
    private String secondaryTextColor = "#222222";
    private String hintTextColor = "#999999";
    private String tipTextColor = "#999999";
    private String highlightColor = "#FA3E40";
    private String blackColor = "#000000";

    private int dataPageSize = 24;
    private int tabMode = 0;
    private int feedMode = 0;
    /**
     * All of these are overwritten by applyCoreConfig on every core push. networkTimeoutSec is in
     * seconds and is converted to milliseconds by getNetworkTimeoutMs.
     */
    private int requestIntervalSec = 60;
    private int cardStyle = 2;
    /**
     * Stored as an int from the server. isAutoPlayEnabled treats exactly 1 as true, so 0, 2 or -1
     * all read as false.
     */
    private int autoPlayEnabled = 1;
    private int adMode = 0;
    private int networkTimeoutSec = 2;
    /**
     * These start at -1, and their getters return them unchanged. Callers therefore see -1 until a
     * core section supplies a value.
     */
    private int maxPreloadCount = -1;
    private int preloadAhead = -1;
    private int preloadBehind = -1;
    private int refreshIntervalSec = -1;
    private int maxItemCount = -1;
    private int autoRefreshEnabled = 1;
    private int refreshWindowSec = 60;
    private int reportLevel = 0;
    /**
     * Durations in milliseconds, copied from the core section without any range check.
     * sessionTimeoutMs starts at 0.
     */
    private long sessionTimeoutMs = 0L;
    private long requestTimeoutMs = 7000L;
    private long connectTimeoutMs = 5000L;
    private long readTimeoutMs = 7000L;
    private long writeTimeoutMs = 12000L;
    private long totalTimeoutMs = 14000L;
    private boolean offlineEnabled = false;
    private long splashDurationMs = 3000L;
    private long splashMaxMs = 5000L;
    private int loadingRetryCount = 16;
    private boolean debugEnabled = false;
    private int notifyMode = 0;
    private int publishTabIndex = -1;
    private int maxSearchCount = 60;
    private int maxHistoryCount = 30;

    /**
     * Replaced as a block by applyStyleConfig, but only when the pushed style carries a card-text
     * section.
     */
    private int cardTitleTextSize = 17;
    private int cardSubTextSize = 12;
    private int cardTitleLineCount = 15;
    private int cardDescLineCount = 15;
    private int cardTextTopPadding = 13;
    private int cardTextBottomPadding = 14;
    private int cardIconSize = 17;
    private int cardCoverRadius = 12;
    private int cardBadgeSize = 12;

    /**
     * Free-form string maps filled by callers. putSetting and getSetting work on settingsMap,
     * while putOverride writes to overridesMap. update touches neither map.
     */
    private Map<String, String> settingsMap = new HashMap<>();
    private Map<String, String> overridesMap = new HashMap<>();

    /**
     * Read from SpHelper under the key personalRec, with a default of 1, when the singleton is
     * built. setPersonalRec writes back under the same key, so the next construction reads the
     * last value stored there.
     */
    private int personalRec = SpHelper.getDefault().getInt("personalRec", 1);
    /**
     * Feature toggles as 0/1 ints. adsEnabled and adsCountdown come from the style section; the
     * rest come from the feature section. Each getter treats 1 as on, except the getter for
     * privacyMode.
     */
    private int adsEnabled = 0;
    private int adsCountdown = 0;
    private int commerceEnabled = 1;
    private int videoFeedEnabled = 1;
    private int newsFeedEnabled = 1;
    private int shortVideoEnabled = 1;
    private int liveEnabled = 1;
    private int searchEnabled = 1;
    private int downloadEnabled = 1;
    private int shareEnabled = 0;
    private int likeEnabled = 1;
    private int commentEnabled = 0;
    private int favoriteEnabled = 0;
    private int followEnabled = 0;
    private int rankEnabled = 1;
    private int historyEnabled = 1;
    /**
     * isPrivacyMode returns true only when this field is 0, so the starting value of 1 reads as
     * false.
     */
    private int privacyMode = 1;
    private int scrollEnabled = 0;

    /**
     * headerHeight and footerHeight come from the style layout section. The thumb sizes come from
     * the image section, and the margins and tabStyleFlag come from the cache section.
     */
    private int tabStyleFlag = 0;
    private int headerHeight = 4;
    private int footerHeight = 4;
    private int iconPadding = 16;
    private int bottomMargin = 5;
    private int topMargin = 8;
    private int fabMargin = 20;
    private int thumbWidth = 70;
    private int thumbHeight = 70;
    private int thumbRadius = 50;

    /**
     * Written by applyFeatureConfig; refreshTabCount is also written by its setter. The getters
     * compare with == 1, except isImageLoadEnabled, which counts any non-zero value as on.
     */
    private int refreshTabCount = 1;
    private int maxTabCount = 1;
    private int imageLoadFlag = 1;
    private int videoPreloadEnabled = 1;
    private int cacheEnabled = 1;
    private int timeoutPolicy = 1;
    private int retryPolicy = 1;

    /**
     * Starts as an immutable empty list. applyFeatureConfig replaces hiddenCategories with
     * whatever list object the feature section returns.
     */
    private List<String> hiddenCategories = Collections.emptyList();
    private List<String> pinnedCategories = Collections.emptyList();

    /**
     * The list is synchronized per call. It is seeded by initCategories, cleared and refilled in
     * place by applyStyleConfig, and returned by reference from getCategoriesByKey.
     */
    private List<StyleConfig.CategoryItem> categoryList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Keyed sub-configs taken from the cache section. getCategoriesByKey parses an entry only when
     * its value is a JSONObject. The whole map is replaced on each cache push.
     */
    private Map<String, Object> remoteConfigMap = new HashMap<>();

    /**
     * Both lists are replaced by reference by applyFeatureConfig, and the getters return those
     * same list objects.
     */
    private List<String> categoryIds = new ArrayList<>();
    private List<String> categoryTitles = new ArrayList<>();
    private boolean autoPlayVideo = true;
    private boolean autoRefreshOnStart = true;
    private boolean autoPlayAudio = true;
    /**
     * shakeEnabled and toastEnabled are 0/1 ints from the feature section. refreshMode comes from
     * the cache section and fetchMode from the feature section.
     */
    private int shakeEnabled = 0;
    private int toastEnabled = 0;
    private int refreshMode = 1;
    private int fetchMode = 1;

    /**
     * Registers as a SettingsNotifier listener, then seeds the default channels. The instance
     * receives pushes only after the first getInstance call has built it.
     */
    private FeedConfig() {
        SettingsNotifier.getInstance().addListener(this);
        initCategories();
    }

    /**
     * Double-checked locking. The unlocked check skips the lock once the instance exists. The
     * second check, inside the lock, stops two racing threads from both constructing an instance
     * and registering twice.
     */
    public static FeedConfig getInstance() {
        if (instance == null) {
            synchronized (FeedConfig.class) {
                if (instance == null) {
                    instance = new FeedConfig();
                }
            }
        }
        return instance;
    }

    // Default channel list, used until the server sends its own
    private void initCategories() {
        // Each call passes a display title, a channel id and categoryList to g_2.c, in the order
        // the channels should appear. The first id is __all__.
        androidx.media3.exoplayer.audio.g_2.c("推荐", "__all__", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("视频", "video", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("热点", "news_hot", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("社会", "news_society", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("娱乐", "news_entertainment", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("科技", "news_tech", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("懂车帝", "news_car", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("财经", "news_finance", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("军事", "news_military", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("体育", "news_sports", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("宠物", "news_pet", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("人文", "news_culture", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("国际", "news_world", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("时尚", "news_fashion", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("游戏", "news_game", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("旅游", "news_travel", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("历史", "news_history", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("探索", "news_discovery", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("美食", "news_food", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("养生", "news_regimen", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("健康", "news_health", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("育儿", "news_baby", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("故事", "news_story", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("美文", "news_essay", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("教育", "news_edu", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("房产", "news_house", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("职场", "news_career", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("摄影", "news_photography", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("动漫", "news_comic", categoryList);
        androidx.media3.exoplayer.audio.g_2.c("星座", "news_astrology", categoryList);
    }

    public String getButtonColor() {
        return StringUtils2.orDefault(buttonColor, "#f04142");
    }

    public String getPrimaryTextColor() {
        return StringUtils2.orDefault(primaryTextColor, "#222222");
    }

    public String getShadowColor() {
        return StringUtils2.orDefault(shadowColor, "#0a202225");
    }

    public String getLightTextColor() {
        return StringUtils2.orDefault(lightTextColor, "#ffffff");
    }

    public String getAccentColor() {
        return StringUtils2.orDefault(accentColor, "#ec494c");
    }

    public String getSecondaryTextColor() {
        return StringUtils2.orDefault(secondaryTextColor, "#222222");
    }

    public String getHintTextColor() {
        return StringUtils2.orDefault(hintTextColor, "#999999");
    }

    public String getTipTextColor() {
        return StringUtils2.orDefault(tipTextColor, "#999999");
    }

    public String getHighlightColor() {
        return StringUtils2.orDefault(highlightColor, "#FA3E40");
    }

    /**
     * blackColor is the only color set from the style layout section rather than from the colors
     * section.
     */
    public String getBlackColor() {
        return StringUtils2.orDefault(blackColor, "#000000");
    }

    public int getCardTitleTextSize() {
        return cardTitleTextSize;
    }

    public int getCardSubTextSize() {
        return cardSubTextSize;
    }

    public int getCardTextTopPadding() {
        return cardTextTopPadding;
    }

    public int getCardTextBottomPadding() {
        return cardTextBottomPadding;
    }

    public int getCardTitleLineCount() {
        return cardTitleLineCount;
    }

    public int getCardDescLineCount() {
        return cardDescLineCount;
    }

    public int getCardIconSize() {
        return cardIconSize;
    }

    public int getCardCoverRadius() {
        return cardCoverRadius;
    }

    public int getCardBadgeSize() {
        return cardBadgeSize;
    }

    public boolean isAutoPlayEnabled() {
        return autoPlayEnabled == 1;
    }

    public int getAdMode() {
        return adMode;
    }

    /**
     * Converts seconds to milliseconds in int arithmetic. For example, the starting value 2 gives
     * 2000.
     */
    public int getNetworkTimeoutMs() {
        return networkTimeoutSec * 1000;
    }

    public int getRequestIntervalSec() {
        return requestIntervalSec;
    }

    /**
     * Returns true only for 2, which is also the starting value; 0 and 1 read as false.
     */
    public boolean isCardStyle() {
        return cardStyle == 2;
    }

    /**
     * tabMode and feedMode count only 1 as true, and both start at 0.
     */
    public boolean isTabMode() {
        return tabMode == 1;
    }

    public int getRefreshIntervalSec() {
        return refreshIntervalSec;
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public boolean isAutoRefreshEnabled() {
        return autoRefreshEnabled == 1;
    }

    public int getRefreshWindowSec() {
        return refreshWindowSec;
    }

    public int getPreloadAhead() {
        return preloadAhead;
    }

    public int getPreloadBehind() {
        return preloadBehind;
    }

    public int getNotifyMode() {
        return notifyMode;
    }

    public int getReportLevel() {
        return reportLevel;
    }

    public long getSessionTimeoutMs() {
        return sessionTimeoutMs;
    }

    public long getRequestTimeoutMs() {
        return requestTimeoutMs;
    }

    public long getConnectTimeoutMs() {
        return connectTimeoutMs;
    }

    public long getReadTimeoutMs() {
        return readTimeoutMs;
    }

    public long getWriteTimeoutMs() {
        return writeTimeoutMs;
    }

    public long getTotalTimeoutMs() {
        return totalTimeoutMs;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    public long getSplashDurationMs() {
        return splashDurationMs;
    }

    public long getSplashMaxMs() {
        return splashMaxMs;
    }

    public int getLoadingRetryCount() {
        return loadingRetryCount;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public int getPublishTabIndex() {
        return publishTabIndex;
    }

    public int getMaxSearchCount() {
        return maxSearchCount;
    }

    public int getMaxHistoryCount() {
        return maxHistoryCount;
    }

    /**
     * Raw policy ints from the core section. Both start at 1 and are returned as stored.
     */
    public int getTimeoutPolicy() {
        return timeoutPolicy;
    }

    public int getRetryPolicy() {
        return retryPolicy;
    }

    public boolean isFeedMode() {
        return feedMode == 1;
    }

    public boolean isAdsEnabled() {
        return adsEnabled == 1;
    }

    /**
     * Copied from the style section alongside adsEnabled, and returned as stored.
     */
    public int getAdsCountdown() {
        return adsCountdown;
    }

    public int getTabTextSize() {
        return tabTextSize;
    }

    public int getTabSelectedTextSize() {
        return tabSelectedTextSize;
    }

    public int getTabIndicatorHeight() {
        return tabIndicatorHeight;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public int getTitleSelectedTextSize() {
        return titleSelectedTextSize;
    }

    public int getTitleIndicatorHeight() {
        return titleIndicatorHeight;
    }

    public int getSubTitleTextSize() {
        return subTitleTextSize;
    }

    public int getSubTitleSelectedTextSize() {
        return subTitleSelectedTextSize;
    }

    public int getSubTitleIndicatorHeight() {
        return subTitleIndicatorHeight;
    }

    public int getCardTextSize() {
        return cardTextSize;
    }

    public int getCardSelectedTextSize() {
        return cardSelectedTextSize;
    }

    public int getCardIndicatorHeight() {
        return cardIndicatorHeight;
    }

    public int getCoverTextSize() {
        return coverTextSize;
    }

    public int getCoverSelectedTextSize() {
        return coverSelectedTextSize;
    }

    public int getCoverIndicatorHeight() {
        return coverIndicatorHeight;
    }

    public int getBadgeTextSize() {
        return badgeTextSize;
    }

    public int getBadgeSelectedTextSize() {
        return badgeSelectedTextSize;
    }

    public int getBadgeIndicatorHeight() {
        return badgeIndicatorHeight;
    }

    public int getFooterTextSize() {
        return footerTextSize;
    }

    public int getFooterSelectedTextSize() {
        return footerSelectedTextSize;
    }

    public int getFooterIndicatorHeight() {
        return footerIndicatorHeight;
    }

    /**
     * Taken directly as a boolean from FeatureConfig.isAutoRefreshOnStart, with no int conversion.
     */
    public boolean isAutoRefreshOnStart() {
        return autoRefreshOnStart;
    }

    public boolean isCommerceEnabled() {
        return commerceEnabled == 1;
    }

    public boolean isVideoFeedEnabled() {
        return videoFeedEnabled == 1;
    }

    public boolean isNewsFeedEnabled() {
        return newsFeedEnabled == 1;
    }

    public boolean isShortVideoEnabled() {
        return shortVideoEnabled == 1;
    }

    public boolean isLiveEnabled() {
        return liveEnabled == 1;
    }

    public boolean isSearchEnabled() {
        return searchEnabled == 1;
    }

    public boolean isDownloadEnabled() {
        return downloadEnabled == 1;
    }

    public boolean isShareEnabled() {
        return shareEnabled == 1;
    }

    public boolean isLikeEnabled() {
        return likeEnabled == 1;
    }

    public boolean isCommentEnabled() {
        return commentEnabled == 1;
    }

    public boolean isFavoriteEnabled() {
        return favoriteEnabled == 1;
    }

    public boolean isFollowEnabled() {
        return followEnabled == 1;
    }

    public boolean isRankEnabled() {
        return rankEnabled == 1;
    }

    public boolean isHistoryEnabled() {
        return historyEnabled == 1;
    }

    public boolean isPrivacyMode() {
        return privacyMode == 0;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled == 1;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public int getFooterHeight() {
        return footerHeight;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public int getThumbRadius() {
        return thumbRadius;
    }

    /**
     * A stored value of -1 or below yields 512000 * 1024 = 524288000. Otherwise the result is the
     * stored value times 1024; for example, the video default of 800 gives 819200. The other four
     * size getters follow the same rule. The product is int arithmetic, so stored values above
     * 2097151 wrap around.
     */
    public int getImageCacheSize() {
        return imageCacheMb <= -1 ? 512000 * 1024 : imageCacheMb * 1024;
    }

    public int getVideoCacheSize() {
        return videoCacheMb <= -1 ? 512000 * 1024 : videoCacheMb * 1024;
    }

    public int getAudioCacheSize() {
        return audioCacheMb <= -1 ? 512000 * 1024 : audioCacheMb * 1024;
    }

    public int getFileCacheSize() {
        return fileCacheMb <= -1 ? 512000 * 1024 : fileCacheMb * 1024;
    }

    public int getDbCacheSize() {
        return dbCacheMb <= -1 ? 512000 * 1024 : dbCacheMb * 1024;
    }

    /**
     * Only negative values fall back to 1440; a stored 0 is returned as it is.
     */
    public int getMaxWidth() {
        return maxWidth < 0 ? 1440 : maxWidth;
    }

    /**
     * tabStyleFlag and refreshMode come from the cache section. refreshMode starts at 1, so
     * isRefreshMode reads true until a push changes it.
     */
    public boolean isTabStyleFlag() {
        return tabStyleFlag == 1;
    }

    public boolean isRefreshMode() {
        return refreshMode == 1;
    }

    /**
     * Returns true only when layoutMode is 2, so the starting value of 1 reads as false.
     */
    public boolean isLayoutMode() {
        return layoutMode == 2;
    }

    /**
     * Returns the raw int. setPersonalRec is the path that also stores the value and broadcasts
     * the change.
     */
    public int getPersonalRec() {
        return personalRec;
    }

    /**
     * Returns the list itself, not a copy. After a feature push, this is the list that
     * FeatureConfig returned.
     */
    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public List<String> getCategoryTitles() {
        return categoryTitles;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageSizeMax() {
        return pageSizeMax;
    }

    /**
     * Once applyCacheConfig has run, this value is always within (0, 1], because any value outside
     * that range is replaced by 0.4.
     */
    public double getLoadThreshold() {
        return loadThreshold;
    }

    public int getMaxTabCount() {
        return maxTabCount;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getDataPageSize() {
        return dataPageSize;
    }

    /**
     * Any non-zero value counts as enabled, unlike the == 1 flags, so -1 or 2 also read as true.
     */
    public boolean isImageLoadEnabled() {
        return imageLoadFlag != 0;
    }

    public boolean isVideoPreloadEnabled() {
        return videoPreloadEnabled == 1;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled == 1;
    }

    public boolean isShakeEnabled() {
        return shakeEnabled == 1;
    }

    public boolean isToastEnabled() {
        return toastEnabled == 1;
    }

    public boolean isAutoPlayVideo() {
        return autoPlayVideo;
    }

    public boolean isAutoPlayAudio() {
        return autoPlayAudio;
    }

    public String getTitleColor() {
        return StringUtils2.orDefault(titleColor, "#f04142");
    }

    public String getTitleSelectedColor() {
        return StringUtils2.orDefault(titleSelectedColor, "#f04142");
    }

    public String getIndicatorColor() {
        return StringUtils2.orDefault(indicatorColor, "#f04142");
    }

    public String getBackgroundColor() {
        return StringUtils2.orDefault(backgroundColor, "#fff2f2");
    }

    /**
     * Sections are applied in a fixed order: extra, core, style, feature, image, cache. No field
     * is written by two sections, so the order does not change the result. Each apply method
     * returns early on a null section, so a bundle missing some sections leaves those fields
     * untouched. The bundle itself must be non-null.
     */
    public void update(ConfigBundle bundle) {
        applyExtraConfig(bundle.getExtraConfig());
        applyCoreConfig(bundle.getCoreConfig());
        applyStyleConfig(bundle.getStyleConfig());
        applyFeatureConfig(bundle.getFeatureConfig());
        applyImageConfig(bundle.getImageConfig());
        applyCacheConfig(bundle.getCacheConfig());
    }

    /**
     * Negative values are ignored, and the inequality check only skips a redundant write.
     * applyCoreConfig assigns tabMode directly, without this negative filter.
     */
    public void setTabMode(int value) {
        if (value > -1 && tabMode != value) {
            tabMode = value;
        }
    }

    public void applyFeedMode(int value) {
        if (value > -1) {
            setFeedMode(value);
        }
    }

    public void setFeedMode(int value) {
        if (value > -1 && feedMode != value) {
            feedMode = value;
        }
    }

    /**
     * The field is set first, then stored in SpHelper under personalRec, then announced as a
     * PersonalRecEvent on EventBus. The new value is therefore in place before the event is
     * posted.
     */
    public void setPersonalRec(int personalRec) {
        this.personalRec = personalRec;
        SpHelper.getDefault().put("personalRec", personalRec);
        EventBus.getInstance().post(new PersonalRecEvent(personalRec));
    }

    /**
     * refreshTabCount has no getter in this class, and applyFeatureConfig overwrites it on every
     * feature push.
     */
    @Deprecated
    public void setRefreshTabCount(int refreshTabCount) {
        this.refreshTabCount = refreshTabCount;
    }

    /**
     * Returns null for any key that was never stored with putSetting.
     */
    public String getSetting(String key) {
        return settingsMap.get(key);
    }

    public void putOverride(String key, String value) {
        overridesMap.put(key, value);
    }

    /**
     * Each named section (commerce, video, style, features, content, log) is parsed by its own
     * SettingsParser method and handed to the bundle through setConfig, together with update_time.
     * ConfigManager is notified only after update has copied every section into the fields.
     */
    @Override
    public void onConfigUpdate(JSONObject object) {
        ConfigBundle bundle = new ConfigBundle();
        bundle.setUpdateTime(JSON.getLong(object, "update_time"));
        bundle.setConfig(SettingsParser.parseCommerce(JSON.getJsonObject(object, "commerce")));
        bundle.setConfig(SettingsParser.parseVideo(JSON.getJsonObject(object, "video")));
        bundle.setConfig(SettingsParser.parseStyle(JSON.getJsonObject(object, "style")));
        bundle.setConfig(SettingsParser.parseFeatures(JSON.getJsonObject(object, "features")));
        bundle.setConfig(SettingsParser.parseContent(JSON.getJsonObject(object, "content")));
        bundle.setConfig(SettingsParser.parseLog(JSON.getJsonObject(object, "log")));
        update(bundle);
        ConfigManager.getInstance().onConfigUpdated();
    }

    /**
     * Returns a freshly parsed list when the cache section stored a JSONObject under key. A
     * missing key, a null value or a non-object value all fall back to the shared categoryList
     * itself.
     */
    public List<StyleConfig.CategoryItem> getCategoriesByKey(String key) {
        JSONObject object = null;
        if (remoteConfigMap.get(key) instanceof JSONObject) {
            object = (JSONObject) remoteConfigMap.get(key);
        }
        return object == null ? categoryList : SettingsParser.parseCategories(object);
    }

    public void applyTabMode(int value) {
        if (value > -1) {
            setTabMode(value);
        }
    }

    public void putSetting(String key, String value) {
        settingsMap.put(key, value);
    }

    private void applyExtraConfig(ExtraConfig extraConfig) {
        if (extraConfig == null) {
            return;
        }
        lastSyncValue = extraConfig.getLastSyncValue();
    }

    private void applyCoreConfig(CoreConfig coreConfig) {
        if (coreConfig == null) {
            return;
        }
        // A null getTextSizes skips all seven groups. Otherwise each group is copied only if its
        // own sub-object is non-null.
        if (coreConfig.getTextSizes() != null) {
            if (coreConfig.getTextSizes().getTab() != null) {
                tabTextSize = coreConfig.getTextSizes().getTab().getTextSize();
                tabSelectedTextSize = coreConfig.getTextSizes().getTab().getSelectedTextSize();
                tabIndicatorHeight = coreConfig.getTextSizes().getTab().getIndicatorHeight();
            }
            if (coreConfig.getTextSizes().getTitle() != null) {
                titleTextSize = coreConfig.getTextSizes().getTitle().getTextSize();
                titleSelectedTextSize = coreConfig.getTextSizes().getTitle().getSelectedTextSize();
                titleIndicatorHeight = coreConfig.getTextSizes().getTitle().getIndicatorHeight();
            }
            if (coreConfig.getTextSizes().getSubTitle() != null) {
                subTitleTextSize = coreConfig.getTextSizes().getSubTitle().getTextSize();
                subTitleSelectedTextSize = coreConfig.getTextSizes().getSubTitle().getSelectedTextSize();
                subTitleIndicatorHeight = coreConfig.getTextSizes().getSubTitle().getIndicatorHeight();
            }
            if (coreConfig.getTextSizes().getCard() != null) {
                cardTextSize = coreConfig.getTextSizes().getCard().getTextSize();
                cardSelectedTextSize = coreConfig.getTextSizes().getCard().getSelectedTextSize();
                cardIndicatorHeight = coreConfig.getTextSizes().getCard().getIndicatorHeight();
            }
            if (coreConfig.getTextSizes().getCover() != null) {
                coverTextSize = coreConfig.getTextSizes().getCover().getTextSize();
                coverSelectedTextSize = coreConfig.getTextSizes().getCover().getSelectedTextSize();
                coverIndicatorHeight = coreConfig.getTextSizes().getCover().getIndicatorHeight();
            }
            if (coreConfig.getTextSizes().getBadge() != null) {
                badgeTextSize = coreConfig.getTextSizes().getBadge().getTextSize();
                badgeSelectedTextSize = coreConfig.getTextSizes().getBadge().getSelectedTextSize();
                badgeIndicatorHeight = coreConfig.getTextSizes().getBadge().getIndicatorHeight();
            }
            if (coreConfig.getTextSizes().getFooter() != null) {
                footerTextSize = coreConfig.getTextSizes().getFooter().getTextSize();
                footerSelectedTextSize = coreConfig.getTextSizes().getFooter().getSelectedTextSize();
                footerIndicatorHeight = coreConfig.getTextSizes().getFooter().getIndicatorHeight();
            }
        }
        // Every scalar field below is overwritten with the CoreConfig value whenever a core
        // section is present, with no range check. Unlike setTabMode, this also accepts negative
        // tabMode and feedMode values.
        requestIntervalSec = coreConfig.getRequestIntervalSec();
        tabMode = coreConfig.getTabMode();
        feedMode = coreConfig.getFeedMode();
        cardStyle = coreConfig.getCardStyle();
        layoutMode = coreConfig.getLayoutMode();
        maxPreloadCount = coreConfig.getMaxPreloadCount();
        refreshIntervalSec = coreConfig.getRefreshIntervalSec();
        maxItemCount = coreConfig.getMaxItemCount();
        autoRefreshEnabled = coreConfig.getAutoRefreshEnabled();
        refreshWindowSec = coreConfig.getRefreshWindowSec();
        preloadAhead = coreConfig.getPreloadAhead();
        preloadBehind = coreConfig.getPreloadBehind();
        notifyMode = coreConfig.getNotifyMode();
        publishTabIndex = coreConfig.getPublishTabIndex();
        maxSearchCount = coreConfig.getMaxSearchCount();
        maxHistoryCount = coreConfig.getMaxHistoryCount();
        timeoutPolicy = coreConfig.getTimeoutPolicy();
        retryPolicy = coreConfig.getRetryPolicy();
        autoPlayEnabled = coreConfig.getAutoPlayEnabled();
        adMode = coreConfig.getAdMode();
        networkTimeoutSec = coreConfig.getNetworkTimeoutSec();
        reportLevel = coreConfig.getReportLevel();
        sessionTimeoutMs = coreConfig.getSessionTimeoutMs();
        requestTimeoutMs = coreConfig.getRequestTimeoutMs();
        connectTimeoutMs = coreConfig.getConnectTimeoutMs();
        readTimeoutMs = coreConfig.getReadTimeoutMs();
        writeTimeoutMs = coreConfig.getWriteTimeoutMs();
        totalTimeoutMs = coreConfig.getTotalTimeoutMs();
        offlineEnabled = coreConfig.isOfflineEnabled();
        splashDurationMs = coreConfig.getSplashDurationMs();
        splashMaxMs = coreConfig.getSplashMaxMs();
        loadingRetryCount = coreConfig.getLoadingRetryCount();
        debugEnabled = coreConfig.isDebugEnabled();
        flagEnabled = coreConfig.isFlagEnabled();
    }

    /**
     * Four optional sub-sections (colors, categories, card text, layout) are each applied only
     * when present. adsEnabled and adsCountdown are copied on every style push.
     */
    private void applyStyleConfig(StyleConfig styleConfig) {
        if (styleConfig == null) {
            return;
        }
        if (styleConfig.getColors() != null) {
            titleColor = styleConfig.getColors().getTitleColor();
            titleSelectedColor = styleConfig.getColors().getTitleSelectedColor();
            indicatorColor = styleConfig.getColors().getIndicatorColor();
            backgroundColor = styleConfig.getColors().getBackgroundColor();
            buttonColor = styleConfig.getColors().getButtonColor();
            primaryTextColor = styleConfig.getColors().getPrimaryTextColor();
            shadowColor = styleConfig.getColors().getShadowColor();
            lightTextColor = styleConfig.getColors().getLightTextColor();
            accentColor = styleConfig.getColors().getAccentColor();
            secondaryTextColor = styleConfig.getColors().getSecondaryTextColor();
            hintTextColor = styleConfig.getColors().getHintTextColor();
            tipTextColor = styleConfig.getColors().getTipTextColor();
            highlightColor = styleConfig.getColors().getHighlightColor();
        }
        // The list is cleared and refilled in place rather than reassigned, so references already
        // handed out by getCategoriesByKey see the new channels. An empty pushed list leaves
        // categoryList empty.
        if (styleConfig.getCategories() != null) {
            categoryList.clear();
            categoryList.addAll(styleConfig.getCategories());
        }
        if (styleConfig.getCardText() != null) {
            cardTitleTextSize = styleConfig.getCardText().getTitleTextSize();
            cardSubTextSize = styleConfig.getCardText().getSubTextSize();
            cardTitleLineCount = styleConfig.getCardText().getTitleLineCount();
            cardTextTopPadding = styleConfig.getCardText().getTextTopPadding();
            cardTextBottomPadding = styleConfig.getCardText().getTextBottomPadding();
            cardDescLineCount = styleConfig.getCardText().getDescLineCount();
            cardIconSize = styleConfig.getCardText().getIconSize();
            cardCoverRadius = styleConfig.getCardText().getCoverRadius();
            cardBadgeSize = styleConfig.getCardText().getBadgeSize();
        }
        // The layout sub-section also carries commentEnabled and blackColor, so isCommentEnabled
        // and getBlackColor change only when a push includes a layout section.
        if (styleConfig.getLayout() != null) {
            headerHeight = styleConfig.getLayout().getHeaderHeight();
            footerHeight = styleConfig.getLayout().getFooterHeight();
            commentEnabled = styleConfig.getLayout().getCommentEnabled();
            blackColor = styleConfig.getLayout().getBlackColor();
        }
        adsEnabled = styleConfig.getAdsEnabled();
        adsCountdown = styleConfig.getAdsCountdown();
    }

    private void applyFeatureConfig(FeatureConfig featureConfig) {
        if (featureConfig == null) {
            return;
        }
        commerceEnabled = featureConfig.getCommerceEnabled();
        videoFeedEnabled = featureConfig.getVideoFeedEnabled();
        newsFeedEnabled = featureConfig.getNewsFeedEnabled();
        shortVideoEnabled = featureConfig.getShortVideoEnabled();
        liveEnabled = featureConfig.getLiveEnabled();
        downloadEnabled = featureConfig.getDownloadEnabled();
        searchEnabled = featureConfig.getSearchEnabled();
        shareEnabled = featureConfig.getShareEnabled();
        likeEnabled = featureConfig.getLikeEnabled();
        favoriteEnabled = featureConfig.getFavoriteEnabled();
        followEnabled = featureConfig.getFollowEnabled();
        rankEnabled = featureConfig.getRankEnabled();
        historyEnabled = featureConfig.getHistoryEnabled();
        privacyMode = featureConfig.getPrivacyMode();
        scrollEnabled = featureConfig.getScrollEnabled();
        // Both lists are stored by reference, not copied here.
        categoryIds = featureConfig.getCategoryIds();
        categoryTitles = featureConfig.getCategoryTitles();
        refreshTabCount = featureConfig.getRefreshTabCount();
        maxTabCount = featureConfig.getMaxTabCount();
        timeoutMillis = featureConfig.getTimeoutMillis();
        dataPageSize = featureConfig.getDataPageSize();
        hiddenCategories = featureConfig.getHiddenCategories();
        videoPreloadEnabled = featureConfig.getVideoPreloadEnabled();
        imageLoadFlag = featureConfig.getImageLoadFlag();
        cacheEnabled = featureConfig.getCacheEnabled();
        autoPlayVideo = featureConfig.isAutoPlayVideo();
        autoRefreshOnStart = featureConfig.isAutoRefreshOnStart();
        shakeEnabled = featureConfig.getShakeEnabled();
        fetchMode = featureConfig.getFetchMode();
        autoPlayAudio = featureConfig.isAutoPlayAudio();
        toastEnabled = featureConfig.getToastEnabled();
    }

    private void applyCacheConfig(CacheConfig cacheConfig) {
        if (cacheConfig == null) {
            return;
        }
        iconPadding = cacheConfig.getIconPadding();
        bottomMargin = cacheConfig.getBottomMargin();
        topMargin = cacheConfig.getTopMargin();
        fabMargin = cacheConfig.getFabMargin();
        imageCacheMb = cacheConfig.getImageCacheMb();
        videoCacheMb = cacheConfig.getVideoCacheMb();
        audioCacheMb = cacheConfig.getAudioCacheMb();
        fileCacheMb = cacheConfig.getFileCacheMb();
        dbCacheMb = cacheConfig.getDbCacheMb();
        maxWidth = cacheConfig.getMaxWidth();
        tabStyleFlag = cacheConfig.getTabStyleFlag();
        refreshMode = cacheConfig.getRefreshMode();
        // Examples: a pushed 0 or -5 becomes 25, while a pushed 30 is kept; pageSizeMax works the
        // same way with 400.
        pageSize = cacheConfig.getPageSize() > 0 ? cacheConfig.getPageSize() : 25;
        pageSizeMax = cacheConfig.getPageSizeMax() > 0 ? cacheConfig.getPageSizeMax() : 400;
        // A pushed 1.0 is kept because the upper bound is inclusive, while 0 or 1.5 become 0.4.
        loadThreshold = cacheConfig.getLoadThreshold() > 0 && cacheConfig.getLoadThreshold() <= 1 ? cacheConfig.getLoadThreshold() : 0.4d;
        // When the cache section has no remote config, the map is replaced with an empty one. Keys
        // from an earlier push then stop resolving, and getCategoriesByKey falls back to
        // categoryList.
        if (cacheConfig.getRemoteConfig() != null) {
            remoteConfigMap = cacheConfig.getRemoteConfig().toMap();
        } else {
            remoteConfigMap = new HashMap<>();
        }
    }

    /**
     * Only the thumb sub-object is read. Without it, the earlier thumb width, height and radius
     * stay in place.
     */
    private void applyImageConfig(ImageConfig imageConfig) {
        if (imageConfig == null) {
            return;
        }
        if (imageConfig.getThumb() != null) {
            thumbWidth = imageConfig.getThumb().getWidth();
            thumbHeight = imageConfig.getThumb().getHeight();
            thumbRadius = imageConfig.getThumb().getRadius();
        }
    }
}
