package com.cisco.android.instrumentation.recording.wireframe;

import android.graphics.Color;

/**
 * Accumulates ARGB color values per grid cell for averaging at sample points.
 */
public final class PixelGrid {
    public final int width;
    public final int height;
    public final ColorAccumulator[] cells;

    public PixelGrid(int width, int height) {
        this.width = width;
        this.height = height;
        int size = width * height;
        // One accumulator per cell in row-major order, all allocated up front so no cell is ever
        // null.
        this.cells = new ColorAccumulator[size];
        for (int i = 0; i < size; i++) {
            this.cells[i] = new ColorAccumulator();
        }
    }

    public final ColorAccumulator getCellAt(int x, int y) {
        // Cell (x, y) sits at y * width + x, e.g. (2, 1) in a 4-wide grid is index 6; only the
        // array bounds are checked.
        return cells[y * width + x];
    }

    public final ColorAccumulator getCell(int index) {
        return cells[index];
    }

    public final int getWidth() { return width; }
    public final int getHeight() { return height; }

    /**
     * Accumulates ARGB color channel sums for averaging pixel values
     * within a grid cell region.
     */
    public static final class ColorAccumulator {
        public int count;
        public int alphaSum;
        public int redSum;
        public int greenSum;
        public int blueSum;

        public final int toArgb() {
            // An empty cell yields transparent instead of dividing by zero.
            if (count == 0) return Color.TRANSPARENT;
            // Integer division truncates each channel average, e.g. a red sum of 3 over 2 samples
            // gives 1.
            return Color.argb(
                alphaSum / count,
                redSum / count,
                greenSum / count,
                blueSum / count
            );
        }

        public final void add(int a, int r, int g, int b) {
            alphaSum += a;
            redSum += r;
            greenSum += g;
            blueSum += b;
            count++;
        }
    }
}
