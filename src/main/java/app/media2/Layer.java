package app.media2;

public final class Layer extends TextureQuad {
	public Layer(int uid) {
		m_uid = uid;
		// Each layer gets its own BrightnessFilter when it is created, so layers never share one.
		m_filter = new BrightnessFilter();
	}
	
	public int m_uid;
	public int index;
	public float opacity = 0;
	public BrightnessFilter m_filter = null;
}
