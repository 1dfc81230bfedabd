package com.veltenor.simplestNotes;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Window-insets listeners; 4 pads the view by the system bars, the only one used. */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    /**
     * kind is ignored; every instance pads by the system bars.
     */
    public InsetsListener(int kind) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // This replaces any padding the layout gave the view.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
