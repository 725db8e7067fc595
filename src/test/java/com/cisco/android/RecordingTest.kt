package com.cisco.android

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.cisco.android.instrumentation.recording.interactions.MotionEventTargetElement
import com.cisco.android.instrumentation.recording.interactions.R
import com.cisco.android.instrumentation.recording.interactions.extension.isInvisibleForInteractions
import com.cisco.android.instrumentation.recording.interactions.extension.motionEventTargetElement
import com.cisco.android.instrumentation.recording.wireframe.PaintLogger
import com.cisco.android.instrumentation.recording.wireframe.PixelGrid
import com.cisco.android.instrumentation.recording.wireframe.PixelGridPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RecordingTest {

    @Test
    fun gridCellsAverageToArgbAndEmptyCellsAreTransparent() {
        // Cells are indexed row by row, y * width + x, so with width 4, cell (2, 1) is index 6.
        val grid = PixelGrid(4, 2)
        grid.getCellAt(2, 1).apply {
            // Each channel is averaged with integer division: alpha (255+255)/2 = 255, (3+0)/2 =
            // 1, (100+50)/2 = 75, (0+200)/2 = 100.
            add(255, 3, 100, 0)
            add(255, 0, 50, 200)
        }
        assertSame(grid.getCell(6), grid.getCellAt(2, 1))
        assertEquals(Color.argb(255, 1, 75, 100), grid.getCell(6).toArgb())
        // A cell with no samples reads as transparent rather than as an average of nothing.
        assertEquals(Color.TRANSPARENT, grid.getCellAt(0, 0).toArgb())
    }

    @Test
    fun pooledGridComesBackCleared() {
        val pool = PixelGridPool()
        val grid = pool.getOrCreateGrid(20, 3)
        grid.getCellAt(1, 1).add(255, 10, 10, 10)

        // Asking again for the same size returns the same grid object, with its cells emptied.
        assertSame(grid, pool.getOrCreateGrid(20, 3))
        assertEquals(0, grid.getCellAt(1, 1).count)
        assertEquals(Color.TRANSPARENT, grid.getCellAt(1, 1).toArgb())
        // Sizes are matched in order, so 3 by 20 is a different grid from 20 by 3.
        assertNotSame(grid, pool.getOrCreateGrid(3, 20))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun paintIsLoggedUnderTheCategoryAndLeftInTheBuilder() {
        val paint = Paint().apply {
            // As a literal, 0x80FF0000 is beyond the Int range. toInt keeps the bits, so alpha is
            // 0x80, which is 128.
            color = 0x80FF0000.toInt()
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        val msg = StringBuilder("paint: ")

        PaintLogger.logPaint(paint, msg, ';', "Wireframe")

        // The separator is appended at the end, and the same text is logged under the category as
        // its tag.
        val expected = "paint: color=#80FF0000 style=STROKE strokeWidth=2.0 alpha=128;"
        assertEquals(expected, msg.toString())
        assertEquals(expected, ShadowLog.getLogsForTag("Wireframe").single().msg)
    }

    @Test
    fun viewTagsRoundTripAndReadOtherTypesAsNull() {
        val view = View(RuntimeEnvironment.getApplication())
        // The flag reads false while no tag is set.
        assertFalse(view.isInvisibleForInteractions)
        view.isInvisibleForInteractions = true
        assertTrue(view.isInvisibleForInteractions)
        view.isInvisibleForInteractions = false
        assertFalse(view.isInvisibleForInteractions)

        val element = MotionEventTargetElement()
        view.motionEventTargetElement = element
        assertSame(element, view.motionEventTargetElement)
        // A value of another type under the same tag id reads back as null instead of failing.
        view.setTag(R.id.sl_tag_motion_event_target_element, "other")
        assertNull(view.motionEventTargetElement)
    }
}
