/*
 * Checks that distance and area units convert through a metre or square-metre base, and that names
 * are looked up as units.
 */
package com.garritix.mapping.units

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UnitConversionTest {

    @Test
    fun distancesConvertThroughMeters() {
        // A cross-unit conversion takes two steps: one mile to metres, then those metres to feet,
        // gives about 5280.
        assertEquals(5280.0, DistanceUnit.FEET.fromMeters(DistanceUnit.MILES.toMeters(1.0)), 0.1)
        assertEquals(1760.0, DistanceUnit.YARDS.fromMeters(DistanceUnit.MILES.toMeters(1.0)), 0.1)
        assertEquals(2.5, DistanceUnit.KILOMETERS.fromMeters(2500.0), 1e-9)
        assertEquals(DistanceUnit.METERS, DistanceUnit.fromString("Meters"))
        // An unknown name such as an abbreviation returns null rather than throwing.
        assertNull(DistanceUnit.fromString("ft"))
    }

    @Test
    fun areasConvertThroughSquareMeters() {
        assertEquals(640.0, AreaUnit.ACRES.fromSquareMeters(AreaUnit.SQUARE_MILES.toSquareMeters(1.0)), 0.01)
        assertEquals(2.471, AreaUnit.ACRES.fromSquareMeters(AreaUnit.HECTARES.toSquareMeters(1.0)), 0.001)
        assertEquals(9.0, AreaUnit.SQUARE_FEET.fromSquareMeters(AreaUnit.SQUARE_YARDS.toSquareMeters(1.0)), 0.001)
        assertEquals(100.0, AreaUnit.HECTARES.fromSquareMeters(AreaUnit.SQUARE_KILOMETERS.toSquareMeters(1.0)), 1e-9)
        // An underscored name matches its unit, but a spaced abbreviation does not.
        assertEquals(AreaUnit.SQUARE_FEET, AreaUnit.fromString("square_feet"))
        assertNull(AreaUnit.fromString("sq ft"))
    }
}
