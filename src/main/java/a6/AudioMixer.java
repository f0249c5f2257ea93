package a6;

/**
 * The editor's mixer of the timeline's audio for the preview. AudioPlayTask plays a step's audio
 * only while the editor holds one and a player.
 */
public final class AudioMixer {
}
