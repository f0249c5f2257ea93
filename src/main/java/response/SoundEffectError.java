package response;

import content.ContentItem;

import java.util.List;

/**
 * The answer of a sound material list request: the entries found (null when the server sent none).
 */
public final class SoundEffectError {
    public List<ContentItem> items;
}
