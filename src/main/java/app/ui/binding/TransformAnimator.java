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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Collections;

import u1.x_2;

import x1.o_2;
import x1.q_2;

/**
 * Holds one keyframe animation per transform property and turns their current values into a
 * Matrix. Fields are typed Object so the second constructor can reuse them for views, and each
 * method casts them to the type it expects.
 */
public final class TransformAnimator {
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
    public Object rotationMatrix;
    public Object matrixValues;

    /**
     * A property stays null when the source transform lacks it, and every later method checks for
     * that null or passes it on.
     */
    public TransformAnimator(A1.e_2 animatableTransform) {
        this.matrix = new Matrix();
        A1.c_2 animatablePointValue = animatableTransform.a;
        this.anchorPoint = animatablePointValue == null ? null : animatablePointValue.a();
        A1.f_2 animatablePositionValue = animatableTransform.b;
        this.position = animatablePositionValue == null ? null : animatablePositionValue.a();
        A1.a_2 animatableIntegerValue = animatableTransform.c;
        this.scale = animatableIntegerValue == null ? null : animatableIntegerValue.a();
        A1.b_2 animatableFloatValue = animatableTransform.d;
        this.rotation = animatableFloatValue == null ? null : animatableFloatValue.a();
        A1.b_2 animatableFloatValue2 = animatableTransform.f;
        x1.i_2 floatKeyframeAnimation = animatableFloatValue2 == null ? null : (x1.i_2) animatableFloatValue2.a();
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
        A1.b_2 animatableFloatValue3 = animatableTransform.g;
        this.skewAngle = animatableFloatValue3 == null ? null : (x1.i_2) animatableFloatValue3.a();
        A1.a_2 animatableIntegerValue2 = animatableTransform.e;
        // Without an opacity source the field keeps its default null.
        if (animatableIntegerValue2 != null) {
            this.opacity = animatableIntegerValue2.a();
        }
        A1.b_2 animatableFloatValue4 = animatableTransform.h;
        if (animatableFloatValue4 != null) {
            this.startOpacity = animatableFloatValue4.a();
        } else {
            this.startOpacity = null;
        }
        A1.b_2 animatableFloatValue5 = animatableTransform.i;
        if (animatableFloatValue5 != null) {
            this.endOpacity = animatableFloatValue5.a();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Passes every field, including the null ones, so baseLayer.e receives a null for each absent
     * property.
     */
    public void addAnimationsTo(C1.b_2 baseLayer) {
        baseLayer.e((x1.e_2) this.opacity);
        baseLayer.e((x1.e_2) this.startOpacity);
        baseLayer.e((x1.e_2) this.endOpacity);
        baseLayer.e((x1.e_2) this.anchorPoint);
        baseLayer.e((x1.e_2) this.position);
        baseLayer.e((x1.e_2) this.scale);
        baseLayer.e((x1.e_2) this.rotation);
        baseLayer.e((x1.i_2) this.skew);
        baseLayer.e((x1.i_2) this.skewAngle);
    }

    /**
     * Registers the listener on each property that has an animation and skips the absent ones.
     */
    public void addListener(x1.a_2 animationListener) {
        x1.e_2 baseKeyframeAnimation = (x1.e_2) this.opacity;
        if (baseKeyframeAnimation != null) {
            baseKeyframeAnimation.a(animationListener);
        }
        x1.e_2 baseKeyframeAnimation2 = (x1.e_2) this.startOpacity;
        if (baseKeyframeAnimation2 != null) {
            baseKeyframeAnimation2.a(animationListener);
        }
        x1.e_2 baseKeyframeAnimation3 = (x1.e_2) this.endOpacity;
        if (baseKeyframeAnimation3 != null) {
            baseKeyframeAnimation3.a(animationListener);
        }
        x1.e_2 baseKeyframeAnimation4 = (x1.e_2) this.anchorPoint;
        if (baseKeyframeAnimation4 != null) {
            baseKeyframeAnimation4.a(animationListener);
        }
        x1.e_2 baseKeyframeAnimation5 = (x1.e_2) this.position;
        if (baseKeyframeAnimation5 != null) {
            baseKeyframeAnimation5.a(animationListener);
        }
        x1.e_2 baseKeyframeAnimation6 = (x1.e_2) this.scale;
        if (baseKeyframeAnimation6 != null) {
            baseKeyframeAnimation6.a(animationListener);
        }
        x1.e_2 baseKeyframeAnimation7 = (x1.e_2) this.rotation;
        if (baseKeyframeAnimation7 != null) {
            baseKeyframeAnimation7.a(animationListener);
        }
        x1.e_2 baseKeyframeAnimation8 = (x1.i_2) this.skew;
        if (baseKeyframeAnimation8 != null) {
            baseKeyframeAnimation8.a(animationListener);
        }
        x1.e_2 baseKeyframeAnimation9 = (x1.i_2) this.skewAngle;
        if (baseKeyframeAnimation9 != null) {
            baseKeyframeAnimation9.a(animationListener);
        }
    }

    /**
     * Returns true once the callback is attached to the property named by object, and false for
     * keys this transform does not handle. A missing property gets a q_2 built from the callback
     * and a neutral start value: an empty PointF, rotation 0 or opacity 100.
     */
    public boolean setValueCallback(f1.e_2 lottieValueCallback, Object object) {
        x1.e_2 baseKeyframeAnimation;
        if (object == x_2.a) {
            baseKeyframeAnimation = (x1.e_2) this.anchorPoint;
            if (baseKeyframeAnimation == null) {
                this.anchorPoint = new q_2(lottieValueCallback, new PointF());
                return true;
            }
        } else {
            if (object != x_2.b) {
                if (object == x_2.c) {
                    x1.e_2 positionAnimation = (x1.e_2) this.position;
                    // The split position keys apply only when position is an o_2. Otherwise
                    // control falls through the chain below and ends at return false.
                    if (positionAnimation instanceof o_2) {
                        ((o_2) positionAnimation).m = lottieValueCallback;
                        return true;
                    }
                }
                if (object == x_2.d) {
                    x1.e_2 positionAnimation = (x1.e_2) this.position;
                    if (positionAnimation instanceof o_2) {
                        ((o_2) positionAnimation).n = lottieValueCallback;
                        return true;
                    }
                }
                x1.e_2 baseKeyframeAnimation2;
                if (object == x_2.j) {
                    baseKeyframeAnimation2 = (x1.e_2) this.scale;
                    if (baseKeyframeAnimation2 == null) {
                        this.scale = new q_2(lottieValueCallback, new H1.c_2());
                        return true;
                    }
                } else if (object == x_2.k) {
                    baseKeyframeAnimation2 = (x1.e_2) this.rotation;
                    if (baseKeyframeAnimation2 == null) {
                        this.rotation = new q_2(lottieValueCallback, 0.0f);
                        return true;
                    }
                } else if (object == Integer.valueOf(3)) {
                    baseKeyframeAnimation2 = (x1.e_2) this.opacity;
                    if (baseKeyframeAnimation2 == null) {
                        this.opacity = new q_2(lottieValueCallback, 100);
                        return true;
                    }
                } else if (object == x_2.x) {
                    baseKeyframeAnimation2 = (x1.e_2) this.startOpacity;
                    if (baseKeyframeAnimation2 == null) {
                        this.startOpacity = new q_2(lottieValueCallback, 100.0f);
                        return true;
                    }
                } else if (object == x_2.y) {
                    baseKeyframeAnimation2 = (x1.e_2) this.endOpacity;
                    if (baseKeyframeAnimation2 == null) {
                        this.endOpacity = new q_2(lottieValueCallback, 100.0f);
                        return true;
                    }
                } else {
                    Object skewAnimation;
                    // Skew and skew angle are always driven through an x1.i_2, so a missing one is
                    // created with a single keyframe of 0 before the callback is attached.
                    if (object == x_2.l) {
                        if ((x1.i_2) this.skew == null) {
                            this.skew = new x1.i_2(Collections.singletonList(new H1.a_2(0.0f)));
                            this.rotationMatrix = new Matrix();
                            this.skewMatrix = new Matrix();
                            this.skewRotationMatrix = new Matrix();
                            this.matrixValues = new float[9];
                        }
                        skewAnimation = this.skew;
                    } else {
                        if (object != x_2.m) {
                            return false;
                        }
                        if ((x1.i_2) this.skewAngle == null) {
                            this.skewAngle = new x1.i_2(Collections.singletonList(new H1.a_2(0.0f)));
                        }
                        skewAnimation = this.skewAngle;
                    }
                    baseKeyframeAnimation2 = (x1.i_2) skewAnimation;
                }
                baseKeyframeAnimation2.k(lottieValueCallback);
                return true;
            }
            baseKeyframeAnimation = (x1.e_2) this.position;
            if (baseKeyframeAnimation == null) {
                this.position = new q_2(lottieValueCallback, new PointF());
                return true;
            }
        }

        baseKeyframeAnimation.k(lottieValueCallback);
        return true;
    }

    /**
     * Clears the shared scratch array so entries from the previous matrix do not leak into the
     * next setValues call.
     */
    public void resetMatrixValues() {
        for (int i = 0; i < 9; ++i) {
            ((float[]) this.matrixValues)[i] = 0.0f;
        }
    }

    /**
     * Builds the transform into one reused Matrix, so the returned object changes on the next call
     * here or to getMatrixForAmount. Pre-operations act on points in reverse order: subtract the
     * anchor, scale, skew, rotate, then move to the position. Example: with anchor (10, 10),
     * position (50, 50) and nothing else, point (10, 10) maps to (50, 50).
     */
    public Matrix getMatrix() {
        Matrix matrix = (Matrix) this.matrix;
        matrix.reset();
        x1.e_2 baseKeyframeAnimation = (x1.e_2) this.position;
        if (baseKeyframeAnimation != null) {
            PointF pointF = (PointF) baseKeyframeAnimation.f();
            if (pointF != null) {
                float positionX = pointF.x;
                // Zero offsets, zero rotation and unit scale are skipped because they leave the
                // matrix unchanged.
                if (positionX != 0.0f || pointF.y != 0.0f) {
                    matrix.preTranslate(positionX, pointF.y);
                }
            }
        }
        if ((baseKeyframeAnimation = (x1.e_2) this.rotation) != null) {
            // A q_2 holds a boxed Float and anything else is read as an x1.i_2, so rotation must
            // be one of those two types.
            float angle = baseKeyframeAnimation instanceof q_2 ? ((Float) baseKeyframeAnimation.f()) : ((x1.i_2) baseKeyframeAnimation).l();
            if (angle != 0.0f) {
                matrix.preRotate(angle);
            }
        }
        x1.i_2 skewAnimation = (x1.i_2) this.skew;
        if (skewAnimation != null) {
            x1.i_2 valueAnimation = (x1.i_2) this.skewAngle;
            // For skew angle a these give cosScale = sin(a) and sinScale = cos(a). With no skew
            // angle they equal the a = 0 case: 0 and 1.
            float cosScale = valueAnimation == null ? 0.0f : (float) Math.cos(Math.toRadians(-valueAnimation.l() + 90.0f));
            float sinScale = valueAnimation == null ? 1.0f : (float) Math.sin(Math.toRadians(90.0f - valueAnimation.l()));
            float tangent = (float)Math.tan(Math.toRadians(skewAnimation.l()));

            // setValues reads the array in row order: scaleX, skewX, transX, skewY, scaleY,
            // transY, then three perspective values. Index 8 must be 1 for an affine matrix.
            resetMatrixValues();
            ((float[]) this.matrixValues)[0] = cosScale;
            ((float[]) this.matrixValues)[1] = sinScale;
            ((float[]) this.matrixValues)[3] = -sinScale;
            ((float[]) this.matrixValues)[4] = cosScale;
            ((float[]) this.matrixValues)[8] = 1.0f;
            ((Matrix) this.rotationMatrix).setValues((float[]) this.matrixValues);

            // This shear adds x times tan(skew) to y. A 45 degree skew gives a factor of 1.
            resetMatrixValues();
            ((float[]) this.matrixValues)[0] = 1.0f;
            ((float[]) this.matrixValues)[3] = tangent;
            ((float[]) this.matrixValues)[4] = 1.0f;
            ((float[]) this.matrixValues)[8] = 1.0f;
            ((Matrix) this.skewMatrix).setValues((float[]) this.matrixValues);

            // This is the transpose of the rotation above, and it undoes that rotation because the
            // two values satisfy sin² + cos² = 1.
            resetMatrixValues();
            ((float[]) this.matrixValues)[0] = cosScale;
            ((float[]) this.matrixValues)[1] = -sinScale;
            ((float[]) this.matrixValues)[3] = sinScale;
            ((float[]) this.matrixValues)[4] = cosScale;
            ((float[]) this.matrixValues)[8] = 1.0f;

            ((Matrix) this.skewRotationMatrix).setValues((float[]) this.matrixValues);
            ((Matrix) this.skewMatrix).preConcat((Matrix) this.rotationMatrix);
            ((Matrix) this.skewRotationMatrix).preConcat((Matrix) this.skewMatrix);
            // skewRotationMatrix is now inverse rotation * shear * rotation. Points are rotated
            // onto the skew axis, sheared, and rotated back before the outer rotation applies.
            matrix.preConcat((Matrix) this.skewRotationMatrix);
        }

        baseKeyframeAnimation = (x1.e_2) this.scale;
        if (baseKeyframeAnimation != null) {
            H1.c_2 scaleXY = (H1.c_2) baseKeyframeAnimation.f();
            float scaleX = scaleXY.a;
            if (scaleX != 1.0f || scaleXY.b != 1.0f) {
                matrix.preScale(scaleX, scaleXY.b);
            }
        }

        baseKeyframeAnimation = (x1.e_2) this.anchorPoint;
        if (baseKeyframeAnimation != null) {
            PointF pointF2 = (PointF) baseKeyframeAnimation.f();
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
        x1.e_2 baseKeyframeAnimation = (x1.e_2) this.position;
        PointF pointF = (PointF) (baseKeyframeAnimation == null ? null : baseKeyframeAnimation.f());
        baseKeyframeAnimation = (x1.e_2) this.scale;
        H1.c_2 scaleXY = baseKeyframeAnimation == null ? null : (H1.c_2) baseKeyframeAnimation.f();
        ((Matrix) this.matrix).reset();
        if (pointF != null) {
            ((Matrix) this.matrix).preTranslate(pointF.x * amount, pointF.y * amount);
        }

        if (scaleXY != null) {
            double d = amount;
            ((Matrix) this.matrix).preScale((float)Math.pow(scaleXY.a, d), (float)Math.pow(scaleXY.b, d));
        }

        baseKeyframeAnimation = (x1.e_2) this.rotation;
        if (baseKeyframeAnimation != null) {
            float angle = ((Float) baseKeyframeAnimation.f());
            baseKeyframeAnimation = (x1.e_2) this.anchorPoint;
            pointF = baseKeyframeAnimation == null ? null : (PointF) baseKeyframeAnimation.f();

            ((Matrix) this.matrix).preRotate(angle * amount, pointF == null?0.0f: pointF.x, pointF == null?0.0f: pointF.y);
        }

        return (Matrix) this.matrix;
    }

    // Holds the views of a screen layout in the same fields.
    public TransformAnimator(ConstraintLayout root, FrameLayout adViewContainer, ExtendedFloatingActionButton addWeightFab, TextView bmiText, TextView bmiCategoryText, LineChart chart, View divider, TextView expectedWeightText, TextView heightText, TextView weightText, LinearLayout weightCard, LinearLayout heightCard, RecyclerView recycler, Toolbar toolbar, MyCircularProgressIndicator weightGainProgress) {
        // In this form the fields hold views, so the animation methods above fail their casts on
        // an instance built this way.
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
