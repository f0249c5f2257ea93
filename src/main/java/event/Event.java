/*
 * Base for request events. Each instance carries a fresh random UUID as its id, flags for caching,
 * cancellation and retry, a timeout, and an extras map. The constructor sets the defaults, and
 * dispatcher and task code read them through the final accessors. After construction, only
 * timeout, interceptor, target name, group id, extras, retry and cancellation can change here.
 */
package event;

import androidx.annotation.Nullable;

import app.media2.DelayTracker;
import app.media2.NetConfig;

import app.util4.MediaUtils;

import java.util.HashMap;
import java.util.UUID;

import serialization.JsonField;

public abstract class Event {
    @JsonField(serialize = false)
    private boolean cacheEnabled;
    @JsonField(serialize = false)
    private boolean cancelled;
    @JsonField(serialize = false)
    private boolean completed;
    @JsonField(serialize = false)
    private boolean enabled;
    @JsonField(serialize = false)
    private HashMap<String, Object> extras;
    @JsonField(serialize = false)
    private final String eventId;
    @JsonField(serialize = false)
    private String groupId;
    @JsonField(serialize = false)
    private DelayTracker interceptor;
    @JsonField(serialize = false)
    private String label;
    @JsonField(serialize = false)
    private NetConfig metadata;
    @JsonField(serialize = false)
    private int priority;
    @JsonField(serialize = false)
    private final boolean reserved;
    @JsonField(serialize = false)
    private boolean retryRequested;
    @JsonField(serialize = false)
    private int timeout;
    @JsonField(serialize = false)
    private String traceLabel;
    @JsonField(serialize = false)
    private String targetName;

    public String toString() {
        return "[InnerEvent]";
    }

    /**
     * Defaults are timeout 1002, priority -1, caching on, enabled on and retry requested. Extras
     * starts with one entry: key "IdentifierTag" holding "Default-HttpInterceptTag", because
     * putExtra takes the value first.
     */
    public Event() {
        UUID randomUUID = UUID.randomUUID();
        this.timeout = 1002;
        this.priority = -1;
        this.cacheEnabled = true;
        this.retryRequested = false;
        this.enabled = true;
        this.eventId = randomUUID.toString();
        this.reserved = false;
        this.retryRequested = true;
        putExtra("Default-HttpInterceptTag", "IdentifierTag");
    }

    /**
     * Arguments are value first, then key. The map is created on first use, and a repeated key
     * replaces its earlier value.
     */
    public final void putExtra(String str, String key) {
        if (this.extras == null) {
            this.extras = new HashMap<>();
        }
        this.extras.put(key, str);
    }

    public final int getTimeout() {
        return this.timeout;
    }

    /**
     * The tracker that times this event's stages, set by the task that runs it.
     */
    public final DelayTracker getInterceptor() {
        return this.interceptor;
    }

    public final String getTargetName() {
        return this.targetName;
    }

    /**
     * Fixed at construction. The dispatcher uses it as the key in HttpTask.pendingTasks.
     */
    public final String getEventId() {
        return this.eventId;
    }

    /**
     * A group id rejected by MediaUtils.isNotEmpty comes back as null, so callers need only a null
     * check.
     */
    public final String getGroupId() {
        if (MediaUtils.isNotEmpty(this.groupId)) {
            return this.groupId;
        }
        return null;
    }

    /**
     * The constructor always creates extras, so this returns "Default-HttpInterceptTag" unless
     * putExtra later stored another value under "IdentifierTag".
     */
    @Nullable
    public final Object getIdentifier() {
        HashMap<String, Object> extras = this.extras;
        if (extras == null) {
            return null;
        }
        return extras.get("IdentifierTag");
    }

    public final String getTraceLabel() {
        return this.traceLabel;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isRetryRequested() {
        return this.retryRequested;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    /**
     * Whether the reply may be kept in the request cache: the request then gets a cache key.
     */
    public final boolean isEncrypted() {
        return this.cacheEnabled;
    }

    /**
     * Whether the cached reply is kept encrypted.
     */
    public final boolean isChunked() {
        // Always false, because reserved is final and only assigned false in the constructor.
        return this.reserved;
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public final void setInterceptor(DelayTracker tracker) {
        this.interceptor = tracker;
    }

    public final void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public final void requestRetry() {
        this.retryRequested = true;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void cancel() {
        this.cancelled = true;
    }
}
