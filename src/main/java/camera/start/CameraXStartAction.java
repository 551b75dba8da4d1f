package camera.start;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;

/**
 * Wraps a CameraX instance as a Function so it can be chained as a step.
 */
public final class CameraXStartAction implements Function<Void, CameraX> {

    public final CameraX camera;

    public CameraXStartAction(CameraX camera) {
        this.camera = camera;
    }

    @Override
    public CameraX apply(Void input) {
        // Runs the CameraX follow-up step, then hands the same instance on.
        CameraX.a(camera, input);
        // Returns the stored instance itself, never a new one.
        return camera;
    }
}
