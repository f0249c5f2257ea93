/*
 * A textured quad node with an id, a start/end range, timing fields and a TransitionBlurShader
 * sized by capacity.
 */
package app.media2;

public final class RenderNode extends TextureQuad {
	public final int id;
	public int start;
	public int end;
	public long timestamp;
	public float speed = 0;
	public float frameDuration = 0.0133f;

	public RenderNode(int id, int capacity) {
		this.id = id;
		m_buffer = new TransitionBlurShader(capacity);
	}

	public final TransitionBlurShader m_buffer;

}
