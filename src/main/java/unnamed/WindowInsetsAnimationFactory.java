/*
 * Builds a platform WindowInsetsAnimation for an inset type mask, an optional interpolator and a
 * duration in milliseconds.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WindowInsetsAnimationFactory {
    @NonNull
    public static WindowInsetsAnimation create(
            int typeMask,
            @Nullable Interpolator interpolator,
            long durationMillis
    ) {
        // This platform constructor exists only from API level 30.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
