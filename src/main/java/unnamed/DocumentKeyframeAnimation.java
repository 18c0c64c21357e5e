/*
 * Animatable value over DocumentData keyframes; each createAnimation call wraps the same keyframe
 * list in a new DocumentDataAnimation.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframeAnimation extends AnimatableValueBase<DocumentData, DocumentData> {
  public DocumentKeyframeAnimation(List<ValueKeyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public DocumentDataAnimation createAnimation() {
    return new DocumentDataAnimation(keyframes);
  }
}
