/*
 * A drawable that paints a gradient band sliding across its bounds. updateShader builds a linear
 * or radial shader sized from the config. draw reads the animator's fraction, rotates the shader
 * by the tilt and shifts it along the configured direction. onBoundsChange rebuilds the shader and
 * then tries to start the animator. The update listener uses kind 0, which makes
 * AnimatorUpdateDispatcher call invalidateSelf on this drawable for each update it receives. Until
 * config is set, draw paints nothing.
 */
package app.ui.effects;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import runtime.Interpolation;

public final class ShimmerDrawable
extends Drawable {
    /**
     * May be null. In that case draw uses a fraction of 0 and startAnimation does nothing.
     */
    public ValueAnimator animator;
    public ShimmerConfig config;
    public final AnimatorUpdateDispatcher updateListener = new AnimatorUpdateDispatcher(0, this);
    public final Paint paint = new Paint();
    /**
     * A copy of the size placed at the origin, so draw always paints from 0,0 whatever the left
     * and top of getBounds are.
     */
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();

    public ShimmerDrawable() {
        this.paint.setAntiAlias(true);
    }

    public final void startAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            if (valueAnimator.isStarted()) {
                return;
            }
            ShimmerConfig shimmerConfig = this.config;
            // Starts only if autoStart is set and the drawable has a callback, such as a hosting
            // view. An animator that is already running is left alone.
            if (shimmerConfig != null && shimmerConfig.autoStart && this.getCallback() != null) {
                this.animator.start();
            }
            return;
        }
    }

    public final void updateShader() {
        Rect rect = this.getBounds();
        int width = rect.width();
        int height = rect.height();
        // Empty bounds, or a missing config, leave any earlier shader on the paint unchanged.
        if (width != 0 && height != 0) {
            Shader shader;
            ShimmerConfig shimmerConfig = this.config;
            if (shimmerConfig == null) {
                return;
            }
            int shaderWidth = shimmerConfig.fixedWidth;
            // A positive fixed size wins. Otherwise the size is scaled; for example, a width of
            // 200 with a widthRatio of 1.5 gives 300.
            if (shaderWidth <= 0) {
                shaderWidth = Math.round((float)width * this.config.widthRatio);
            }
            int shaderHeight = this.config.fixedHeight;
            if (shaderHeight <= 0) {
                shaderHeight = Math.round((float)height * this.config.heightRatio);
            }
            if (this.config.shape != ShimmerConfig.RADIAL) {
                int direction = this.config.direction;
                float endY = 0.0f;
                // Directions 1 and 3 run the gradient along y, from 0 to shaderHeight. Every other
                // direction runs it along x, from 0 to shaderWidth.
                int vertical = direction == 1 || direction == 3 ? 1 : 0;
                float endX = vertical != 0 ? 0.0f : (float)shaderWidth;
                if (vertical != 0) {
                    endY = shaderHeight;
                }
                ShimmerConfig linearConfig = this.config;
                shader = new LinearGradient(0.0f, 0.0f, endX, endY, linearConfig.colors, linearConfig.positions, Shader.TileMode.CLAMP);
            } else {
                float centerX = (float)shaderWidth / 2.0f;
                float centerY = (float)shaderHeight / 2.0f;
                // The radius is the larger side divided by √2. For example, 100 by 60 gives a
                // radius of about 70.7.
                float radius = (float)(Math.max(shaderWidth, shaderHeight) / Math.sqrt(2.0));
                ShimmerConfig radialConfig = this.config;
                shader = new RadialGradient(centerX, centerY, radius, radialConfig.colors, radialConfig.positions, Shader.TileMode.CLAMP);
            }
            this.paint.setShader(shader);
            return;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.config == null) {
            return;
        }
        Paint paint = this.paint;
        if (paint.getShader() == null) {
            return;
        }
        // The tilt is in degrees. It widens the travel and also sets the rotation applied below.
        float tan = (float)Math.tan(Math.toRadians(this.config.tilt));
        Rect rect = this.bounds;
        float rectHeight = (float)rect.height();
        float rectWidth = (float)rect.width();
        float width = rect.width();
        float height = rect.height();
        // The tilt lengthens each travel. For example, a tilt of 20° has a tan of about 0.364, so
        // with a width of 200 and a height of 100 the horizontal travel is 200 + 36.4 = 236.4.
        float verticalTravel = rectHeight + tan * rectWidth;
        float horizontalTravel = width + tan * height;
        ValueAnimator valueAnimator = this.animator;
        float fraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
        float dx;
        float dy;
        // moves the gradient across the bounds along the configured direction
        int direction = this.config.direction;
        // Directions 1 and 3 move only in y and the rest only in x. Each passes its travel and the
        // negated travel to Interpolation.interpolate, and 1 and the default case use the opposite
        // sign order from 3 and 2.
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 3) {
                    dy = 0.0f;
                    dx = Interpolation.interpolate(horizontalTravel, -horizontalTravel, fraction, -horizontalTravel);
                } else {
                    dy = Interpolation.interpolate(-verticalTravel, verticalTravel, fraction, verticalTravel);
                    dx = 0.0f;
                }
            } else {
                dy = 0.0f;
                dx = Interpolation.interpolate(-horizontalTravel, horizontalTravel, fraction, horizontalTravel);
            }
        } else {
            dy = Interpolation.interpolate(verticalTravel, -verticalTravel, fraction, -verticalTravel);
            dx = 0.0f;
        }
        Matrix matrix = this.matrix;
        matrix.reset();
        // Rotates about the centre of the bounds first. postTranslate then applies the shift after
        // the rotation.
        matrix.setRotate(this.config.tilt, (float)rect.width() / 2.0f, (float)rect.height() / 2.0f);
        matrix.postTranslate(dx, dy);
        // Only the shader's local matrix moves; the rectangle being filled stays fixed.
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(rect, paint);
    }

    @Override
    public final int getOpacity() {
        ShimmerConfig shimmerConfig = this.config;
        // Opaque unless clipToChildren or alphaShimmer is set, which makes it translucent.
        int opacity = shimmerConfig == null || !(shimmerConfig.clipToChildren || shimmerConfig.alphaShimmer) ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
        return opacity;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // The shader must be rebuilt before startAnimation, so the first animated frame already
        // has a shader to draw.
        this.bounds.set(0, 0, width, height);
        this.updateShader();
        this.startAnimation();
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
