package geometry;

/** A polygon's vertex (x, y). */
public class Vertex {
    public float x;
    public float y;

    public Vertex(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
