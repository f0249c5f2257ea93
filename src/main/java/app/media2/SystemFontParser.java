/*
 * Reads the system font configuration at /system/etc/fonts.xml and turns it into a list of
 * existing font file paths. loadFontFamilies walks the top-level familyset, passes each family
 * element to readFamily and skips anything else with skipElement. readFamily resolves a name,
 * chooses a single font file per family and stores it in families. getFontFilePaths only reads
 * families, so it returns nothing useful before loading.
 */
package app.media2;

import android.text.TextUtils;
import android.util.Xml;

import logging.Logger2;
import app.util3.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * System font parser, parse fonts.xml
 */
public final class SystemFontParser {
    /**
     * Keyed by resolved family name in first-insertion order; a later family with the same name
     * overwrites the entry through put but keeps its position.
     */
    public final LinkedHashMap<String, FontFamily> families = new LinkedHashMap<>();

    /**
     * Starting inside one open element at depth 1, it counts nesting and returns once the END_TAG
     * that closes it has been read. For <a><b/></a> entered at a, the depth goes 1, then 2 at b,
     * then 1, then 0 when a closes.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int unprocessed = 1;
        while (unprocessed != 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    unprocessed ++;
                    break;
                case XmlPullParser.END_TAG:
                    unprocessed --;
                    break;
                default:;
            }
        }
    }

    public final void readFamily(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "family");

        FontFamily fontFamily = new FontFamily();
        // lang overrides name; if the result is empty, the name becomes FONT_FAMILY_TAG_ plus the
        // current family count, e.g. FONT_FAMILY_TAG_2 when two are stored.
        String name = parser.getAttributeValue(null, "name");
        if (name == null) {
            name = "";
        }
        String lang = parser.getAttributeValue(null, "lang");
        if (lang != null) {
            name = lang;
        }
        if (TextUtils.isEmpty(name)) {
            name = CommonUtils.newBuilder("FONT_FAMILY_TAG_").append(families.size()).toString();
        }

        String variant = parser.getAttributeValue(null, "variant");
        if (variant != null) {
            fontFamily.label = variant;
        }

        // Priority is 1 for "elegant" and 2 otherwise; in every case not skipped, the new family
        // is parsed and replaces the stored one at the put below.
        FontFamily exist = families.get(name);
        // an existing "elegant" family is kept over a new one of another variant
        boolean toSkip = exist != null && Integer.compare(fontFamily.label.equals("elegant") ? 1 : 2,
                exist.label.equals("elegant") ? 1 : 2) > 0;
        if (toSkip) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("discard font family " + name + " for priority");
            skipElement(parser);
            return;
        }

        // Reads child elements until the family's END_TAG; children other than font are skipped
        // whole.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            if (!tag.equals("font")) {
                skipElement(parser);
                continue;
            }

            parser.require(XmlPullParser.START_TAG, null, "font");
            FontFile fontFile = new FontFile();
            // A missing index counts as 0; a non-decimal one makes parseInt throw
            // NumberFormatException, which loadFontFamilies does not catch.
            String index = parser.getAttributeValue(null, "index");
            if (index == null) {
                fontFile.styleCode = 0;
            } else {
                fontFile.styleCode = Integer.parseInt(index);
            }
            // The element's text is the file name; an empty <font/> yields END_TAG here and is
            // dropped.
            if (parser.next() == XmlPullParser.TEXT) {
                fontFile.styleName = parser.getText().trim();
            } else {
                fontFile = null;
            }
            // After the text the parser sits on TEXT, so skipElement advances through the font's
            // END_TAG, which the require then checks.
            if (parser.getEventType() != XmlPullParser.END_TAG) {
                skipElement(parser);
            }
            parser.require(XmlPullParser.END_TAG, null, "font");
            if (fontFile == null) {
                continue;
            }
            // The first font always becomes the source; a stored index-1 font is replaced by a
            // later index-0 one, and a later index-2 one is discarded.
            FontFile current = fontFamily.source;
            if (current != null) {
                // a lower index wins; on an equal index the lower rank wins
                boolean better;
                if (fontFile.styleCode != current.styleCode) {
                    better = fontFile.styleCode < current.styleCode;
                } else {
                    int currentRank = current.rank();
                    better = Integer.compare(fontFile.rank(), currentRank) < 0;
                }
                if (!better) {
                    CommonUtils.logBuilderString(CommonUtils.newBuilder("discard font ").append(fontFile.styleName).append(",current "), fontFamily.source.styleName);
                    continue;
                }
            }

            if (fontFamily.source != null) {
                CommonUtils.logBuilderString(CommonUtils.newBuilder("replace font ").append(fontFamily.source.styleName).append(" to "), fontFile.styleName);
            } else {
                CommonUtils.logBuilderString(CommonUtils.newBuilder("add font "), fontFile.styleName);
            }
            fontFamily.source = fontFile;
        }
        parser.require(XmlPullParser.END_TAG, null, "family");
        families.put(name, fontFamily);
    }

    /**
     * Get system font files
     * @return path list
     */
    public final String[] getFontFilePaths() {
        Set<String> pathSet = new LinkedHashSet<>();
        for (Map.Entry<String, FontFamily> e : families.entrySet()) {
            FontFile source = e.getValue().source;
            if (source == null) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.info(CommonUtils.newBuilder("family ").append(e.getKey()).append(" has no font file").toString());
                continue;
            }
            String path = CommonUtils.newBuilder("/system/fonts/").append(source.styleName).toString();
            if (!new File(path).isFile()) {
                Logger2.e("font file not exist ", path);
                continue;
            }
            pathSet.add(path);
        }
        String[] pathList = new String[pathSet.size()];
        pathSet.toArray(pathList);
        return pathList;
    }

    /**
     * Namespace processing is off, so null-namespace require checks match plain tag names; any XML
     * or I/O error ends loading quietly and keeps the families read so far.
     */
    public final void loadFontFamilies() {
        try (FileInputStream in = new FileInputStream("/system/etc/fonts.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(in, null);
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, "familyset");
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("family".equals(tag)) {
                    readFamily(parser);
                } else {
                    skipElement(parser);
                }
            }
            parser.require(XmlPullParser.END_TAG, null, "familyset");
        } catch (XmlPullParserException | IOException e) {
            e.toString();
        }
    }
}
