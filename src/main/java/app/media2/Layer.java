package app.media2;

public final class Layer extends TextureQuad {
	public Layer(int uid) {
		m_uid = uid;
		// Each layer gets its own BrightnessProgram when it is created, so layers never share one.
		m_filter = new BrightnessProgram();
	}
	
	public int m_uid;
	public int index;
	public float opacity = 0;
	public BrightnessProgram m_filter = null;
}
