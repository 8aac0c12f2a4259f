package pelsalio.moyan.camera.base.util;

import android.content.Context;

public class DisplayUtil {
    /**
     * Rounds to whole pixels: 4 dp at a density of 1.5 gives 6.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
