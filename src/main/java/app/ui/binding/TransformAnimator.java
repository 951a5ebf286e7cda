/*
 * Turns a Lottie AnimatableTransform into keyframe animations, one per property it defines, and
 * composes their current values into a Matrix. addAnimationsTo and addListener connect the
 * animations to a layer and a listener, and setValueCallback can attach callbacks or create
 * missing animations. getMatrix and getMatrixForAmount both rebuild the same Matrix, so a caller
 * must use or copy it before the next call. Every field is typed Object and cast back on use,
 * which lets the second constructor reuse the fields for a screen's views. The transform methods
 * suit only instances built from an AnimatableTransform.
 */
package app.ui.binding;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Collections;

import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;

public final class TransformAnimator {
    /**
     * Each property field is null when the transform has no such property and no callback has
     * created one.
     */
    public Object anchorPoint;
    public Object endOpacity;
    public Object opacity;
    public Object position;
    public Object rotation;
    public Object scale;
    public Object skew;
    public Object skewAngle;
    public Object skewMatrix;
    public Object skewRotationMatrix;
    public Object startOpacity;
    public final Object matrix;
    /**
     * Used together with skewMatrix and skewRotationMatrix, only inside the skew step of
     * getMatrix.
     */
    public Object rotationMatrix;
    /**
     * Nine floats in the row-major order Matrix.setValues expects: indexes 0 and 4 are the
     * diagonal scales, 1 and 3 the shear terms, and 8 the last diagonal entry.
     */
    public Object matrixValues;

    /**
     * Each present property gets its own animation from createAnimation, and each absent one
     * leaves its field null.
     */
    public TransformAnimator(AnimatableTransform animatableTransform) {
        this.matrix = new Matrix();
        AnimatablePathValue animatablePointValue = animatableTransform.anchorPoint;
        this.anchorPoint = animatablePointValue == null ? null : animatablePointValue.createAnimation();
        AnimatableSplitDimensionPathValue animatablePositionValue = animatableTransform.position;
        this.position = animatablePositionValue == null ? null : animatablePositionValue.createAnimation();
        AnimatableIntegerValue animatableIntegerValue = animatableTransform.scale;
        this.scale = animatableIntegerValue == null ? null : animatableIntegerValue.createAnimation();
        AnimatableFloatValue animatableFloatValue = animatableTransform.rotation;
        this.rotation = animatableFloatValue == null ? null : animatableFloatValue.createAnimation();
        AnimatableFloatValue animatableFloatValue2 = animatableTransform.skew;
        FloatKeyframeAnimation floatKeyframeAnimation = animatableFloatValue2 == null ? null : (FloatKeyframeAnimation) animatableFloatValue2.createAnimation();
        this.skew = floatKeyframeAnimation;
        // The helper matrices and the 9-value scratch array exist only when a skew animation is
        // given here, or once setValueCallback adds one.
        if (floatKeyframeAnimation != null) {
            this.rotationMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.skewRotationMatrix = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.rotationMatrix = null;
            this.skewMatrix = null;
            this.skewRotationMatrix = null;
            this.matrixValues = null;
        }
        AnimatableFloatValue animatableFloatValue3 = animatableTransform.skewAngle;
        this.skewAngle = animatableFloatValue3 == null ? null : (FloatKeyframeAnimation) animatableFloatValue3.createAnimation();
        AnimatableIntegerValue animatableIntegerValue2 = animatableTransform.opacity;
        // opacity gets no explicit else branch; the field's default null stands for absence.
        if (animatableIntegerValue2 != null) {
            this.opacity = animatableIntegerValue2.createAnimation();
        }
        AnimatableFloatValue animatableFloatValue4 = animatableTransform.startOpacity;
        if (animatableFloatValue4 != null) {
            this.startOpacity = animatableFloatValue4.createAnimation();
        } else {
            this.startOpacity = null;
        }
        AnimatableFloatValue animatableFloatValue5 = animatableTransform.endOpacity;
        if (animatableFloatValue5 != null) {
            this.endOpacity = animatableFloatValue5.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Passes every field, including the null ones, so baseLayer.addAnimation gets a null for each absent
     * property.
     */
    public void addAnimationsTo(BaseLayer baseLayer) {
        baseLayer.addAnimation((BaseKeyframeAnimation) this.opacity);
        baseLayer.addAnimation((BaseKeyframeAnimation) this.startOpacity);
        baseLayer.addAnimation((BaseKeyframeAnimation) this.endOpacity);
        baseLayer.addAnimation((BaseKeyframeAnimation) this.anchorPoint);
        baseLayer.addAnimation((BaseKeyframeAnimation) this.position);
        baseLayer.addAnimation((BaseKeyframeAnimation) this.scale);
        baseLayer.addAnimation((BaseKeyframeAnimation) this.rotation);
        baseLayer.addAnimation((FloatKeyframeAnimation) this.skew);
        baseLayer.addAnimation((FloatKeyframeAnimation) this.skewAngle);
    }

    /**
     * Registers the listener on each animation present now, in the same order as addAnimationsTo,
     * and skips absent ones. Animations that setValueCallback creates later do not get the
     * listener.
     */
    public void addListener(BaseKeyframeAnimation.AnimationListener animationListener) {
        BaseKeyframeAnimation baseKeyframeAnimation = (BaseKeyframeAnimation) this.opacity;
        if (baseKeyframeAnimation != null) {
            baseKeyframeAnimation.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation baseKeyframeAnimation2 = (BaseKeyframeAnimation) this.startOpacity;
        if (baseKeyframeAnimation2 != null) {
            baseKeyframeAnimation2.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation baseKeyframeAnimation3 = (BaseKeyframeAnimation) this.endOpacity;
        if (baseKeyframeAnimation3 != null) {
            baseKeyframeAnimation3.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation baseKeyframeAnimation4 = (BaseKeyframeAnimation) this.anchorPoint;
        if (baseKeyframeAnimation4 != null) {
            baseKeyframeAnimation4.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation baseKeyframeAnimation5 = (BaseKeyframeAnimation) this.position;
        if (baseKeyframeAnimation5 != null) {
            baseKeyframeAnimation5.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation baseKeyframeAnimation6 = (BaseKeyframeAnimation) this.scale;
        if (baseKeyframeAnimation6 != null) {
            baseKeyframeAnimation6.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation baseKeyframeAnimation7 = (BaseKeyframeAnimation) this.rotation;
        if (baseKeyframeAnimation7 != null) {
            baseKeyframeAnimation7.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation baseKeyframeAnimation8 = (FloatKeyframeAnimation) this.skew;
        if (baseKeyframeAnimation8 != null) {
            baseKeyframeAnimation8.addUpdateListener(animationListener);
        }
        BaseKeyframeAnimation baseKeyframeAnimation9 = (FloatKeyframeAnimation) this.skewAngle;
        if (baseKeyframeAnimation9 != null) {
            baseKeyframeAnimation9.addUpdateListener(animationListener);
        }
    }

    /**
     * Returns true once the callback is attached to the property named by object, and false for
     * keys this transform does not handle. A missing property gets a ValueCallbackKeyframeAnimation built from the callback
     * and a neutral start value: an empty PointF, rotation 0 or opacity 100.
     */
    public boolean setValueCallback(LottieValueCallback lottieValueCallback, Object object) {
        BaseKeyframeAnimation baseKeyframeAnimation;
        // Example: TRANSFORM_ROTATION with no rotation creates a ValueCallbackKeyframeAnimation
        // starting at 0 and returns true. With a rotation present, control drops to the shared
        // setValueCallback call and still returns true.
        if (object == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            baseKeyframeAnimation = (BaseKeyframeAnimation) this.anchorPoint;
            if (baseKeyframeAnimation == null) {
                this.anchorPoint = new ValueCallbackKeyframeAnimation(lottieValueCallback, new PointF());
                return true;
            }
        } else {
            // Every key other than anchor and position takes this branch; position skips it and is
            // handled after it.
            if (object != LottieProperty.TRANSFORM_POSITION) {
                if (object == LottieProperty.TRANSFORM_POSITION_X) {
                    BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
                    // The split position keys apply only when position is a split-dimension animation.
                    // Otherwise control falls through the chain below and ends at return false.
                    if (positionAnimation instanceof SplitDimensionPathKeyframeAnimation) {
                        ((SplitDimensionPathKeyframeAnimation) positionAnimation).xValueCallback = lottieValueCallback;
                        return true;
                    }
                }
                if (object == LottieProperty.TRANSFORM_POSITION_Y) {
                    BaseKeyframeAnimation positionAnimation = (BaseKeyframeAnimation) this.position;
                    if (positionAnimation instanceof SplitDimensionPathKeyframeAnimation) {
                        ((SplitDimensionPathKeyframeAnimation) positionAnimation).yValueCallback = lottieValueCallback;
                        return true;
                    }
                }
                BaseKeyframeAnimation baseKeyframeAnimation2;
                if (object == LottieProperty.TRANSFORM_SCALE) {
                    baseKeyframeAnimation2 = (BaseKeyframeAnimation) this.scale;
                    if (baseKeyframeAnimation2 == null) {
                        // Scale starts from a new ScaleXY. Start and end opacity below use the
                        // float 100.0f, while opacity uses the integer 100.
                        this.scale = new ValueCallbackKeyframeAnimation(lottieValueCallback, new ScaleXY());
                        return true;
                    }
                } else if (object == LottieProperty.TRANSFORM_ROTATION) {
                    baseKeyframeAnimation2 = (BaseKeyframeAnimation) this.rotation;
                    if (baseKeyframeAnimation2 == null) {
                        this.rotation = new ValueCallbackKeyframeAnimation(lottieValueCallback, 0.0f);
                        return true;
                    }
                } else if (object == LottieProperty.TRANSFORM_OPACITY) {
                    baseKeyframeAnimation2 = (BaseKeyframeAnimation) this.opacity;
                    if (baseKeyframeAnimation2 == null) {
                        this.opacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, 100);
                        return true;
                    }
                } else if (object == LottieProperty.TRANSFORM_START_OPACITY) {
                    baseKeyframeAnimation2 = (BaseKeyframeAnimation) this.startOpacity;
                    if (baseKeyframeAnimation2 == null) {
                        this.startOpacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, 100.0f);
                        return true;
                    }
                } else if (object == LottieProperty.TRANSFORM_END_OPACITY) {
                    baseKeyframeAnimation2 = (BaseKeyframeAnimation) this.endOpacity;
                    if (baseKeyframeAnimation2 == null) {
                        this.endOpacity = new ValueCallbackKeyframeAnimation(lottieValueCallback, 100.0f);
                        return true;
                    }
                } else {
                    Object skewAnimation;
                    // Skew and skew angle are always driven through a FloatKeyframeAnimation, so a missing
                    // one is created with a single keyframe of 0 before the callback is attached.
                    if (object == LottieProperty.TRANSFORM_SKEW) {
                        if ((FloatKeyframeAnimation) this.skew == null) {
                            // A constant 0 skew has a tangent of 0 and so shears nothing until the
                            // callback supplies values.
                            this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0.0f)));
                            this.rotationMatrix = new Matrix();
                            this.skewMatrix = new Matrix();
                            this.skewRotationMatrix = new Matrix();
                            this.matrixValues = new float[9];
                        }
                        skewAnimation = this.skew;
                    } else {
                        if (object != LottieProperty.TRANSFORM_SKEW_ANGLE) {
                            return false;
                        }
                        if ((FloatKeyframeAnimation) this.skewAngle == null) {
                            this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(0.0f)));
                        }
                        skewAnimation = this.skewAngle;
                    }
                    baseKeyframeAnimation2 = (FloatKeyframeAnimation) skewAnimation;
                }
                // Reached for an existing scale, rotation or opacity animation, and every time for
                // skew and skew angle; the callback then supplies values to the animation already
                // in place.
                baseKeyframeAnimation2.setValueCallback(lottieValueCallback);
                return true;
            }
            // TRANSFORM_POSITION lands here and follows the anchor rule: when absent, a new
            // animation is created from a PointF; otherwise control falls through to the shared
            // call.
            baseKeyframeAnimation = (BaseKeyframeAnimation) this.position;
            if (baseKeyframeAnimation == null) {
                this.position = new ValueCallbackKeyframeAnimation(lottieValueCallback, new PointF());
                return true;
            }
        }

        // Shared tail for an existing anchor or position animation.
        baseKeyframeAnimation.setValueCallback(lottieValueCallback);
        return true;
    }

    /**
     * Zeroes the scratch array so each of the three fills in getMatrix starts from zeros, because
     * the entries a fill does not set must be 0. It assumes matrixValues exists, which holds
     * inside the skew branch.
     */
    public void resetMatrixValues() {
        for (int i = 0; i < 9; ++i) {
            ((float[]) this.matrixValues)[i] = 0.0f;
        }
    }

    /**
     * Each pre call applies to points before the ones already in the matrix. A point is therefore
     * moved by minus the anchor, then scaled, skewed and rotated, and finally translated by the
     * position. Example: with anchor (10, 10), scale 2 and position (100, 0), the point (10, 10)
     * goes to (0, 0), stays (0, 0), then ends at (100, 0), so the anchor lands on the position. A
     * step at its identity value is skipped.
     */
    public Matrix getMatrix() {
        Matrix matrix = (Matrix) this.matrix;
        matrix.reset();
        BaseKeyframeAnimation baseKeyframeAnimation = (BaseKeyframeAnimation) this.position;
        if (baseKeyframeAnimation != null) {
            // Position is null-checked both as an animation and as a value, and a (0, 0) position
            // adds no translation.
            PointF pointF = (PointF) baseKeyframeAnimation.getValue();
            if (pointF != null) {
                float positionX = pointF.x;
                if (positionX != 0.0f || pointF.y != 0.0f) {
                    matrix.preTranslate(positionX, pointF.y);
                }
            }
        }
        if ((baseKeyframeAnimation = (BaseKeyframeAnimation) this.rotation) != null) {
            // A ValueCallbackKeyframeAnimation holds a boxed Float and anything else is read as a
            // FloatKeyframeAnimation, so rotation must be one of those two types.
            float angle = baseKeyframeAnimation instanceof ValueCallbackKeyframeAnimation ? ((Float) baseKeyframeAnimation.getValue()) : ((FloatKeyframeAnimation) baseKeyframeAnimation).getFloatValue();
            if (angle != 0.0f) {
                matrix.preRotate(angle);
            }
        }
        FloatKeyframeAnimation skewAnimation = (FloatKeyframeAnimation) this.skew;
        if (skewAnimation != null) {
            FloatKeyframeAnimation valueAnimation = (FloatKeyframeAnimation) this.skewAngle;
            // With no skew angle, the defaults 0 and 1 equal what the two formulas give for an
            // angle of 0, since cos 90° is 0 and sin 90° is 1.
            float cosScale = valueAnimation == null ? 0.0f : (float) Math.cos(Math.toRadians(-valueAnimation.getFloatValue() + 90.0f));
            float sinScale = valueAnimation == null ? 1.0f : (float) Math.sin(Math.toRadians(90.0f - valueAnimation.getFloatValue()));
            // Tangent of the skew in degrees; a skew of 45 gives 1.
            float tangent = (float)Math.tan(Math.toRadians(skewAnimation.getFloatValue()));

            // The first fill is the rotation [c, s; −s, c] built from the two angle terms.
            resetMatrixValues();
            ((float[]) this.matrixValues)[0] = cosScale;
            ((float[]) this.matrixValues)[1] = sinScale;
            ((float[]) this.matrixValues)[3] = -sinScale;
            ((float[]) this.matrixValues)[4] = cosScale;
            ((float[]) this.matrixValues)[8] = 1.0f;
            ((Matrix) this.rotationMatrix).setValues((float[]) this.matrixValues);

            // The second fill is a vertical shear: y gains tangent times x.
            resetMatrixValues();
            ((float[]) this.matrixValues)[0] = 1.0f;
            ((float[]) this.matrixValues)[3] = tangent;
            ((float[]) this.matrixValues)[4] = 1.0f;
            ((float[]) this.matrixValues)[8] = 1.0f;
            ((Matrix) this.skewMatrix).setValues((float[]) this.matrixValues);

            // The third fill is the transpose of the first, which is its inverse because the
            // squares of the two terms add up to 1.
            resetMatrixValues();
            ((float[]) this.matrixValues)[0] = cosScale;
            ((float[]) this.matrixValues)[1] = -sinScale;
            ((float[]) this.matrixValues)[3] = sinScale;
            ((float[]) this.matrixValues)[4] = cosScale;
            ((float[]) this.matrixValues)[8] = 1.0f;

            ((Matrix) this.skewRotationMatrix).setValues((float[]) this.matrixValues);
            ((Matrix) this.skewMatrix).preConcat((Matrix) this.rotationMatrix);
            ((Matrix) this.skewRotationMatrix).preConcat((Matrix) this.skewMatrix);
            // skewRotationMatrix now holds the second rotation times the shear times the first
            // rotation, so the shear acts along the skew angle's direction. Example with skew 45
            // and angle 0: (x, y) maps to (x − y, y).
            matrix.preConcat((Matrix) this.skewRotationMatrix);
        }

        baseKeyframeAnimation = (BaseKeyframeAnimation) this.scale;
        if (baseKeyframeAnimation != null) {
            ScaleXY scaleXY = (ScaleXY) baseKeyframeAnimation.getValue();
            float scaleX = scaleXY.scaleX;
            // Scale (1, 1) is skipped; (2, 3) doubles x and triples y before skew and rotation
            // act.
            if (scaleX != 1.0f || scaleXY.scaleY != 1.0f) {
                matrix.preScale(scaleX, scaleXY.scaleY);
            }
        }

        // Subtracting the anchor last in call order makes it the first step applied, so scale,
        // skew and rotation all pivot around the anchor.
        baseKeyframeAnimation = (BaseKeyframeAnimation) this.anchorPoint;
        if (baseKeyframeAnimation != null) {
            PointF pointF2 = (PointF) baseKeyframeAnimation.getValue();
            float anchorX = pointF2.x;
            if (anchorX != 0.0f || pointF2.y != 0.0f) {
                matrix.preTranslate(-anchorX, -pointF2.y);
            }
        }

        return matrix;
    }

    /**
     * Moves from identity toward the full transform by amount: position scales linearly, scale by a
     * power, and rotation linearly about the anchor. Example with amount = 0.5: position (100, 0)
     * becomes (50, 0), scale 4 becomes 2 and rotation 90 becomes 45. amount = 0 gives identity. The
     * anchor is not subtracted here, and the result shares its Matrix with getMatrix.
     */
    public Matrix getMatrixForAmount(float amount) {
        BaseKeyframeAnimation baseKeyframeAnimation = (BaseKeyframeAnimation) this.position;
        // Position and scale are read once, before the shared matrix is reset.
        PointF pointF = (PointF) (baseKeyframeAnimation == null ? null : baseKeyframeAnimation.getValue());
        baseKeyframeAnimation = (BaseKeyframeAnimation) this.scale;
        ScaleXY scaleXY = baseKeyframeAnimation == null ? null : (ScaleXY) baseKeyframeAnimation.getValue();
        ((Matrix) this.matrix).reset();
        if (pointF != null) {
            ((Matrix) this.matrix).preTranslate(pointF.x * amount, pointF.y * amount);
        }

        if (scaleXY != null) {
            // Math.pow keeps scale multiplicative: amount 0 gives 1, amount 1 gives the full
            // scale, and amounts between give points between them on that multiplicative scale.
            double d = amount;
            ((Matrix) this.matrix).preScale((float)Math.pow(scaleXY.scaleX, d), (float)Math.pow(scaleXY.scaleY, d));
        }

        baseKeyframeAnimation = (BaseKeyframeAnimation) this.rotation;
        if (baseKeyframeAnimation != null) {
            // The value is cast straight to Float, which fits both rotation types getMatrix
            // accepts. Skew and opacity play no part in this method.
            float angle = ((Float) baseKeyframeAnimation.getValue());
            baseKeyframeAnimation = (BaseKeyframeAnimation) this.anchorPoint;
            // Without an anchor, the rotation pivots about the origin (0, 0).
            pointF = baseKeyframeAnimation == null ? null : (PointF) baseKeyframeAnimation.getValue();

            ((Matrix) this.matrix).preRotate(angle * amount, pointF == null?0.0f: pointF.x, pointF == null?0.0f: pointF.y);
        }

        return (Matrix) this.matrix;
    }

    // Holds the views of a screen layout in the same fields.
    public TransformAnimator(ConstraintLayout root, FrameLayout adViewContainer, ExtendedFloatingActionButton addWeightFab, TextView bmiText, TextView bmiCategoryText, LineChart chart, View divider, TextView expectedWeightText, TextView heightText, TextView weightText, LinearLayout weightCard, LinearLayout heightCard, RecyclerView recycler, Toolbar toolbar, MyCircularProgressIndicator weightGainProgress) {
        // The pairing depends only on position: the ad container goes into matrix, the chart into
        // scale and the toolbar into startOpacity, and so on. A reader must cast each field back
        // to the view type stored here.
        matrix = adViewContainer;
        rotationMatrix = addWeightFab;
        skewMatrix = bmiText;
        skewRotationMatrix = bmiCategoryText;
        scale = chart;
        rotation = divider;
        matrixValues = expectedWeightText;
        anchorPoint = heightText;
        position = weightText;
        opacity = weightCard;
        skew = heightCard;
        skewAngle = recycler;
        startOpacity = toolbar;
        endOpacity = weightGainProgress;
    }
}
