package com.cisco.android.instrumentation.recording.wireframe;

import android.util.SparseArray;

/**
 * Pool of reusable pixel grids keyed by sample width x height.
 */
public final class PixelGridPool {
    public final SparseArray<PixelGrid> grids = new SparseArray<>();

    /**
     * Returns a cleared grid for the given sample width and height, creating
     * one if absent. Reuses a matching pooled grid when available to avoid allocations.
     */
    public final PixelGrid getOrCreateGrid(int width, int height) {
        // Packs both sizes into one key, e.g. 20 wide by 3 high gives 3020; sizes stay distinct
        // only while width is below 1000.
        int key = height * 1000 + width;
        PixelGrid grid = grids.get(key);
        if (grid == null) {
            grid = new PixelGrid(width, height);
            grids.put(key, grid);
        } else {
            // A reused grid is zeroed so earlier sums do not leak in; a grid returned earlier for
            // this size is reset too.
            for (PixelGrid.ColorAccumulator cell : grid.cells) {
                cell.alphaSum = 0;
                cell.redSum = 0;
                cell.greenSum = 0;
                cell.blueSum = 0;
                cell.count = 0;
            }
        }
        return grid;
    }
}
