package com.google.android.gms.internal.cast;

import android.content.Context;

import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpResult;

/**
 * The editor's handler base: each AI model key hands out three of them
 * (EditorRequestBase.j() update check, EditorRequestBase.k() query and download,
 * EditorRequestBase.l() cache path), the dynamic-module context providers answer B(), and the
 * analytics sender names event types through f(). A handler overrides only its own role; the rest
 * answer nothing.
 */
public class EditorHandlerBase {

    /** Update check: true when the stored model must be replaced (config from the store and the query). */
    public boolean H(EditorRequestBase model, HashMap configItem) {
        return false;
    }

    /**
     * Update check: orders a stored model version against a level. Numeric versions are compared as
     * numbers, so 10 is above 9; others as strings. A missing version sorts lowest.
     */
    public static int compareVersion(String version, String level) {
        if (version == null) {
            return -1;
        }
        try {
            return Long.compare(Long.parseLong(version.trim()), Long.parseLong(level));
        } catch (NumberFormatException e) {
            return version.compareTo(level);
        }
    }

    /** Update check: reads a version query's reply into the config. */
    public void I(HttpResult result, HashMap configItem) {
    }

    /** Update check: done. */
    public void p() {
    }

    /** Update check: the config keys the store keeps for the model. */
    public ArrayList r(EditorRequestBase model) {
        return new ArrayList();
    }

    /** Cache: the model file's name for the given config. */
    public String y(EditorRequestBase model, HashMap configItem) {
        return null;
    }

    /** Cache: the model's folder under the files folder. */
    public String z(EditorRequestBase model) {
        return null;
    }

    /** Query: the request body. */
    public String D(EditorRequestBase model) {
        return null;
    }

    /** Query: done. */
    public void E() {
    }

    /** Query: the reply was not a success. */
    public void F(HttpResult result) throws AIException {
    }

    /** Query: a successful reply. */
    public void v(HttpResult result) {
    }

    /** Query: the reply, passed on after the status check. */
    public void x(HttpResult result) {
    }

    /** Dynamic module: the context to load the named module from. */
    public Context B(Context context, String moduleName) {
        return context;
    }

    /** The version of the named module installed remotely, in HMS Core; 0: none is installed. */
    public static int C(Context context, String moduleName) {
        return 0;
    }

    /** The analytics name of an event type: 0 operation, 1 maintenance, else all types. */
    public static String f(int type) {
        if (type == 0) {
            return "oper";
        }
        if (type == 1) {
            return "maint";
        }
        return "alltype";
    }

    /** Audio model request: the model's name. */
    public String A() {
        return null;
    }

    /** Audio model request: the handler of its query reply. */
    public EditorHandlerBase s() {
        return this;
    }
}
