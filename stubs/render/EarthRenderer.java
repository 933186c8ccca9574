// Stand-in for the rotating-globe renderer (app-side name render.EarthRenderer, its code not in the tree): only the members AmanVPN calls.
package render;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// Holds the globe the caller builds (one triangle strip per row, with its texture coordinates) and its
// texture; draws nothing.
public class EarthRenderer implements GLSurfaceView.Renderer {
    private static final int STEP_COUNT = 36;
    private static final float RADIUS = 1.0f;

    private final List<FloatBuffer> vertexBuffers = new ArrayList<>();
    private final List<FloatBuffer> textureBuffers = new ArrayList<>();
    private Bitmap texture;

    public int getStepCount() {
        return STEP_COUNT;
    }

    public float getRadius() {
        return RADIUS;
    }

    public List<FloatBuffer> getVertexBuffers() {
        return vertexBuffers;
    }

    public List<FloatBuffer> getTextureBuffers() {
        return textureBuffers;
    }

    public void setTexture(Bitmap texture) {
        this.texture = texture;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
