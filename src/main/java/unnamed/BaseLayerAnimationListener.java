/*
 * Adapts a Lottie keyframe animation listener to a BaseLayer: each value change calls the static
 * BaseLayer.a with the layer held since construction.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class BaseLayerAnimationListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public BaseLayerAnimationListener(BaseLayer baseLayer) {
        this.layer = baseLayer;
    }

    @Override
    public final void onValueChanged() {
        BaseLayer.a(this.layer);
    }
}
